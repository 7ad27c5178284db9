/*
 * Binds row_layout_video_list by mapping its tree into six slots: the CardView root at 0 and the
 * five views with ids after it. It then hands them to the base class, tags the root and sets its
 * single dirty flag. Nothing is observed and no variables are kept, so a rebind only clears the
 * flag under the lock.
 */
package com.dorbetro.videomaker.videos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Binding for row_layout_video_list; no expressions or variables, so a rebind only clears its
 * flag.
 */
public class RowLayoutVideoListBindingImpl extends RowLayoutVideoListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    /**
     * All bits start set until the constructor's invalidateAll sets it to 0x1.
     */
    private long mDirtyFlags = -1L;
    static {
        // Six slots: the root CardView at 0 and the five views with ids at 1 to 5.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorbetro.videomaker.videos.R.id.video_list_thumb, 1);
        sViewsWithIds.put(com.dorbetro.videomaker.videos.R.id.iv_back_new_hot, 2);
        sViewsWithIds.put(com.dorbetro.videomaker.videos.R.id.iv_new, 3);
        sViewsWithIds.put(com.dorbetro.videomaker.videos.R.id.layout_video_name, 4);
        sViewsWithIds.put(com.dorbetro.videomaker.videos.R.id.tv_video_name, 5);
    }

    public RowLayoutVideoListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, that is the highest index 5 plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RowLayoutVideoListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base constructor wants cvVideoList first and videoListThumb last, so slot 1 (the
        // thumbnail) is passed at the end and slots 2 to 5 go in between.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            );
        // cvVideoList is the root in slot 0, so the layout tag goes on it.
        this.cvVideoList.setTag("layout/row_layout_video_list_0");
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Marks the one flag and requests the first rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The rebind only clears the flag under the lock.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so no change is ever reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
