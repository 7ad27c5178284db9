/*
 * Supplies the concrete binding for the video-making screen. A static table maps view ids, plus
 * the one included layout, to slots in an array. mapBindings fills that array by walking the
 * inflated tree, and each slot is cast into its matching field. Change tracking uses one long of
 * dirty bits guarded by the instance lock: bit 0 marks a change in the included export binding,
 * and bit 1 marks a full invalidation. The layout declares no variables, so executeBindings only
 * clears the bits and passes the work down to the included binding.
 */
package com.dorbetro.videomaker.videos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorbetro.videomaker.videos.BR;
import com.dorbetro.videomaker.videos.R;

public class ActivityVideoMakingBindingImpl extends ActivityVideoMakingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots: 0 for the root, 1 for the view hosting the include, 2 for the include,
        // and 3 to 14 for the id views; the count must match the 15 given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The include sits inside the view in slot 1, and its binding lands in slot 2. The name,
        // slot and layout arrays are parallel, one entry per include.
        sIncludes.setIncludes(1, 
            new String[] {"layout_export_video"},
            new int[] {2},
            new int[] {R.layout.layout_export_video});
        // Maps each id to its slot. For example R.id.ib_back maps to 4, so bindings[4] becomes the
        // ibBack ImageView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_bar, 3);
        sViewsWithIds.put(R.id.ib_back, 4);
        sViewsWithIds.put(R.id.btn_export_video, 5);
        sViewsWithIds.put(R.id.ll_video_parent, 6);
        sViewsWithIds.put(R.id.cv_view, 7);
        sViewsWithIds.put(R.id.layout_aspect_view, 8);
        sViewsWithIds.put(R.id.exo_player_video_detail, 9);
        sViewsWithIds.put(R.id.progressBar_exoplayer, 10);
        sViewsWithIds.put(R.id.view_main, 11);
        sViewsWithIds.put(R.id.exo_thumb, 12);
        sViewsWithIds.put(R.id.rv_image_list, 13);
        sViewsWithIds.put(R.id.rel_overlay, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityVideoMakingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The returned array has 15 entries; any slot the walk did not find stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityVideoMakingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, which is the included binding with local id
        // 0. The cast order must follow the parent constructor's parameter order, or a
        // ClassCastException follows.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.exoplayer2.ui.AspectRatioFrameLayout) bindings[8]
            , (com.dorbetro.videomaker.videos.databinding.LayoutExportVideoBinding) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.FrameLayout) bindings[3]
            , (android.view.View) bindings[11]
            );
        // Tags the view that hosts the include with its slot number, matching slot 1 in sIncludes.
        this.llAvialHeight.setTag("binding_1");
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Marks the root with the layout name and variant 0, which the static bind relies on to
        // accept this hierarchy.
        this.mboundView0.setTag("layout/activity_video_making_0");
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        // Replaces the all-ones initial flags with a full invalidation so the first frame binds.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1; bit 0 is set only by the child change callback.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the contained binding too, so its pending work is run later by
        // executeBindingsOn.
        layoutExportVideo.invalidateAll();
        // Schedules executeBindings rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that the callbacks and executeBindings use.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still waiting in the included binding also counts as pending here.
        if (layoutExportVideo.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so that observers in the included layout follow the same lifecycle.
        layoutExportVideo.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the included binding; any other id returns false, so no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutExportVideo((com.dorbetro.videomaker.videos.databinding.LayoutExportVideoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutExportVideo(com.dorbetro.videomaker.videos.databinding.LayoutExportVideoBinding LayoutExportVideo, int fieldId) {
        switch (fieldId) {
            // Only a whole-binding change (BR._all) marks bit 0; any other field id returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags under the lock, so a change that arrives during execution
            // sets new bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings whichever bit was set.
        executeBindingsOn(layoutExportVideo);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and true is returned for every
        // id.
        boolean variableSet = true;
        return variableSet;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutExportVideo
        flag 1 (0x2L): null
    flag mapping end*/
}
