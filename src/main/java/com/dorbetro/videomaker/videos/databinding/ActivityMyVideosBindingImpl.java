/*
 * Concrete binding for activity_my_videos. The constructor maps the tree into four slots: the
 * root, the included content_home, the back button and the banner holder. It then passes them to
 * the base class, tags the root and invalidates everything. Its own state is one flag word, and
 * each lifecycle and rebind call is forwarded to the contentCategoryData child binding.
 */
package com.dorbetro.videomaker.videos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for activity_my_videos; the included content_home is the only child binding it tracks
 * and forwards to.
 */
public class ActivityMyVideosBindingImpl extends ActivityMyVideosBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits start set; the constructor's invalidateAll narrows this to 0x2.
     */
    private long mDirtyFlags = -1L;
    static {
        // Slots: 0 is the root, 1 the included content_home, 2 and 3 the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // content_home is included under the root and takes slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"content_home"},
            new int[] {1},
            new int[] {com.dorbetro.videomaker.videos.R.layout.content_home});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorbetro.videomaker.videos.R.id.ib_back, 2);
        sViewsWithIds.put(com.dorbetro.videomaker.videos.R.id.fbBanner, 3);
    }

    public ActivityMyVideosBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, that is the highest index 3 plus one; sIncludes and sViewsWithIds must agree
        // with this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are reordered to the base constructor's order: the child in slot 1, then the banner in
     * slot 3, then the back button in slot 2.
     */
    private ActivityMyVideosBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included contentCategoryData, field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.dorbetro.videomaker.videos.databinding.ContentHomeBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        // The root LinearLayout has no base-class field, so it is kept here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag("layout/activity_my_videos_0");
        setRootTag(root);
        // Called last, because it reaches contentCategoryData, which must already be set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) only marks the binding as dirty; no variable is tied to it.
                mDirtyFlags = 0x2L;
        }
        contentCategoryData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A dirty child makes this binding report pending work even when its own flags are 0.
        if (contentCategoryData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentCategoryData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeContentCategoryData((com.dorbetro.videomaker.videos.databinding.ContentHomeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentCategoryData(com.dorbetro.videomaker.videos.databinding.ContentHomeBinding ContentCategoryData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A change to field 0 of the child sets flag 0x1; for example, 0x2 becomes
                    // 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock keeps any flag set during the pass for the next rebind.
            mDirtyFlags = 0;
        }
        // Binds the included layout; this binding has nothing of its own to set.
        executeBindingsOn(contentCategoryData);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value without storing them.
        boolean variableSet = true;
        return variableSet;
    }

    /* flag mapping
        flag 0 (0x1L): contentCategoryData
        flag 1 (0x2L): null
    flag mapping end*/
}
