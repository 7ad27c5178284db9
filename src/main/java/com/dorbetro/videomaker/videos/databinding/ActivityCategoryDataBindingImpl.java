/*
 * Concrete binding for activity_category_data. It finds its views once, then keeps a dirty-flag
 * word in step with the included content_home binding. The constructor maps the view tree into a
 * 15-slot array using the static include and id tables, hands the slots to the base class, tags
 * the root and calls invalidateAll. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each pass on to contentCategoryData after handling their own state. After the
 * field initializer, every read and write of mDirtyFlags happens under the object's lock.
 */
package com.dorbetro.videomaker.videos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for activity_category_data; the included content_home is the only child binding it
 * tracks and forwards to.
 */
public class ActivityCategoryDataBindingImpl extends ActivityCategoryDataBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts at -1, so every bit is set until the constructor's invalidateAll replaces it with
     * 0x2.
     */
    private long mDirtyFlags = -1L;
    static {
        // Slots: 0 is the root, 1 the included content_home, 2 to 14 the views with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The root in slot 0 includes content_home, which lands in slot 1 and is inflated from
        // R.layout.content_home.
        sIncludes.setIncludes(0, 
            new String[] {"content_home"},
            new int[] {1},
            new int[] {com.dorbetro.videomaker.videos.R.layout.content_home});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorbetro.videomaker.videos.R.id.toolbar, 2);
        sViewsWithIds.put(com.dorbetro.videomaker.videos.R.id.ib_back, 3);
        sViewsWithIds.put(com.dorbetro.videomaker.videos.R.id.text_title, 4);
        sViewsWithIds.put(com.dorbetro.videomaker.videos.R.id.ib_filter, 5);
        sViewsWithIds.put(com.dorbetro.videomaker.videos.R.id.layout_random, 6);
        sViewsWithIds.put(com.dorbetro.videomaker.videos.R.id.tvrandom, 7);
        sViewsWithIds.put(com.dorbetro.videomaker.videos.R.id.layout_popular, 8);
        sViewsWithIds.put(com.dorbetro.videomaker.videos.R.id.tvpopular, 9);
        sViewsWithIds.put(com.dorbetro.videomaker.videos.R.id.layout_latest, 10);
        sViewsWithIds.put(com.dorbetro.videomaker.videos.R.id.tvlatest, 11);
        sViewsWithIds.put(com.dorbetro.videomaker.videos.R.id.layout_oldest, 12);
        sViewsWithIds.put(com.dorbetro.videomaker.videos.R.id.tvold, 13);
        sViewsWithIds.put(com.dorbetro.videomaker.videos.R.id.fbBanner, 14);
    }

    public ActivityCategoryDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills 15 slots. The count must be the highest slot index
        // plus one (14 + 1 here), or a view would have no place.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityCategoryDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included contentCategoryData, field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (com.dorbetro.videomaker.videos.databinding.ContentHomeBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 is the root LinearLayout. It is kept here because the base class has no field for
        // it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags the root with this layout's key, which is read back when a binding is looked up
        // from the view.
        this.mboundView0.setTag("layout/activity_category_data_0");
        setRootTag(root);
        // Must run last, after every field is set, because it touches contentCategoryData and
        // schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is flag 1, which has no variable behind it. Setting it alone is enough to
                // make hasPendingBindings true until the next executeBindings.
                mDirtyFlags = 0x2L;
        }
        // The child invalidates itself as well, so its views rebind in the same pass.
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
        // Pending work in the child counts as pending here: with flags at 0 here but the child
        // dirty, the result is still true.
        if (contentCategoryData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner as this binding.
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
        // Only field 0 of the child counts as a change. It ORs in 0x1, giving 0x1 from a clean
        // state or 0x3 while flag 1 is still set, and returns true to report the change.
        if (fieldId == 0) {
            synchronized(this) {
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
            // Copies and clears under the lock, so a flag set during the binding pass stays for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Rebinding the included content_home is the only binding work here.
        executeBindingsOn(contentCategoryData);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id and value.
        boolean variableSet = true;
        return variableSet;
    }

    /* flag mapping
        flag 0 (0x1L): contentCategoryData
        flag 1 (0x2L): null
    flag mapping end*/
}
