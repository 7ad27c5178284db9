/*
 * Concrete binding for content_home. It maps the inflated tree into an 8-slot array, hands the
 * typed slots to the superclass and gets the no-internet and no-creations layouts as nested
 * bindings. A three-bit mask under this object's lock tracks pending work: bits 0 and 1 are set
 * when the matching nested binding reports a change, and bit 2 is set by invalidateAll. Each
 * invalidation, pending check, lifecycle owner change and binding pass is forwarded to both nested
 * bindings, the no-internet one first.
 */
package com.dorbetro.videomaker.videos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ContentHomeBindingImpl extends ContentHomeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set; the constructor's invalidateAll then reduces it to bit 2.
     */
    private long mDirtyFlags = -1L;
    static {
        // Eight slots: the root at 0, the two included bindings at 1 and 2, and the id-mapped
        // views at 3 to 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        // Both includes are children of the root in slot 0; layout_no_internet goes to slot 1 and
        // layout_no_creations to slot 2, matching the constructor's casts.
        sIncludes.setIncludes(0, 
            new String[] {"layout_no_internet", "layout_no_creations"},
            new int[] {1, 2},
            new int[] {com.dorbetro.videomaker.videos.R.layout.layout_no_internet,
                com.dorbetro.videomaker.videos.R.layout.layout_no_creations});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorbetro.videomaker.videos.R.id.swipe_video_list, 3);
        sViewsWithIds.put(com.dorbetro.videomaker.videos.R.id.rv_video_list, 4);
        sViewsWithIds.put(com.dorbetro.videomaker.videos.R.id.progress_video_list, 5);
        sViewsWithIds.put(com.dorbetro.videomaker.videos.R.id.fab, 6);
        sViewsWithIds.put(com.dorbetro.videomaker.videos.R.id.text_no_data, 7);
    }

    public ContentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ContentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, routed in onFieldChange: 0 for the no-creations binding and 1
        // for the no-internet binding.
        super(bindingComponent, root, 2
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (com.dorbetro.videomaker.videos.databinding.LayoutNoCreationsBinding) bindings[2]
            , (com.dorbetro.videomaker.videos.databinding.LayoutNoInternetBinding) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // The root has a public field, mainLayout, so its tag is set through that field; the tag
        // marks the view as this layout's root for later lookups.
        this.mainLayout.setTag("layout/content_home_0");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the mask with only the full-rebind bit, dropping bits 0 and 1 because a
                // full pass covers both children.
                mDirtyFlags = 0x4L;
        }
        layoutNoInternet.invalidateAll();
        layoutNoCreation.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutNoInternet.hasPendingBindings()) {
            return true;
        }
        // Reached only when this binding and the no-internet binding both have nothing pending.
        if (layoutNoCreation.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutNoInternet.setLifecycleOwner(lifecycleOwner);
        layoutNoCreation.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field ids follow the flag mapping at the end of the class: 0 is no-creations
            // (bit 0x1) and 1 is no-internet (bit 0x2).
            case 0 :
                return onChangeLayoutNoCreation((com.dorbetro.videomaker.videos.databinding.LayoutNoCreationsBinding) object, fieldId);
            case 1 :
                return onChangeLayoutNoInternet((com.dorbetro.videomaker.videos.databinding.LayoutNoInternetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutNoCreation(com.dorbetro.videomaker.videos.databinding.LayoutNoCreationsBinding LayoutNoCreation, int fieldId) {
        // Field id 0 counts as a change to the whole nested binding. For example, a change from
        // the no-creations layout turns a clear mask into 0x1 and returns true, so a rebind
        // follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNoInternet(com.dorbetro.videomaker.videos.databinding.LayoutNoInternetBinding LayoutNoInternet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is cleared under the lock before the children run, so a change raised during
        // the pass sets a new bit and leads to another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutNoInternet);
        executeBindingsOn(layoutNoCreation);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /* flag mapping
        flag 0 (0x1L): layoutNoCreation
        flag 1 (0x2L): layoutNoInternet
        flag 2 (0x4L): null
    flag mapping end*/
}
