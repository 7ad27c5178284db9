/*
 * Binds the home app bar layout. The constructor maps the inflated view tree into a 28-slot array
 * and passes most slots to the superclass as typed view fields. It keeps the root and the
 * LinearLayout in slot 1 in private fields, and it gets the included content_home layout as a
 * nested binding from slot 2. Rebinding is tracked by a dirty bit mask guarded by this object's
 * lock: invalidateAll and child change callbacks set bits, hasPendingBindings reads them, and
 * executeBindings clears them before forwarding the pass to the nested binding. Lifecycle owner
 * changes are passed down to the nested binding as well.
 */
package com.dorbetro.videomaker.videos.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AppBarHomeBindingImpl extends AppBarHomeBinding {

    /**
     * Says which layouts are included and where they go; it is built once in the static block,
     * before any instance maps its views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource ids to their slot in the array that mapBindings fills.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Bit 0 marks a change reported by contentHome and bit 1 marks a full rebind; -1 sets every
     * bit until the constructor's invalidateAll overwrites the mask.
     */
    private long mDirtyFlags = -1L;
    static {
        // The 28 slots cover indices 0 to 27: the root at 0, the include parent at 1, the included
        // binding at 2 and the id-mapped views at 3 to 27.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        // The content_home include sits inside the view in slot 1, and its binding is stored in
        // slot 2, which is why the constructor casts bindings[2] to ContentHomeBinding.
        sIncludes.setIncludes(1, 
            new String[] {"content_home"},
            new int[] {2},
            new int[] {com.dorbetro.videomaker.videos.R.layout.content_home});
        // Each index below must match the cast used for that slot in the private constructor; if
        // only one side changes, the cast fails or a field gets the wrong view.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dorbetro.videomaker.videos.R.id.status_bar, 3);
        sViewsWithIds.put(com.dorbetro.videomaker.videos.R.id.toolbar, 4);
        sViewsWithIds.put(com.dorbetro.videomaker.videos.R.id.img_back, 5);
        sViewsWithIds.put(com.dorbetro.videomaker.videos.R.id.ic_category, 6);
        sViewsWithIds.put(com.dorbetro.videomaker.videos.R.id.category_btn, 7);
        sViewsWithIds.put(com.dorbetro.videomaker.videos.R.id.category_icon, 8);
        sViewsWithIds.put(com.dorbetro.videomaker.videos.R.id.text_category, 9);
        sViewsWithIds.put(com.dorbetro.videomaker.videos.R.id.img_search, 10);
        sViewsWithIds.put(com.dorbetro.videomaker.videos.R.id.img_filter, 11);
        sViewsWithIds.put(com.dorbetro.videomaker.videos.R.id.layout_random, 12);
        sViewsWithIds.put(com.dorbetro.videomaker.videos.R.id.img_random, 13);
        sViewsWithIds.put(com.dorbetro.videomaker.videos.R.id.text_random, 14);
        sViewsWithIds.put(com.dorbetro.videomaker.videos.R.id.tvrandom, 15);
        sViewsWithIds.put(com.dorbetro.videomaker.videos.R.id.layout_popular, 16);
        sViewsWithIds.put(com.dorbetro.videomaker.videos.R.id.img_popular, 17);
        sViewsWithIds.put(com.dorbetro.videomaker.videos.R.id.text_popular, 18);
        sViewsWithIds.put(com.dorbetro.videomaker.videos.R.id.tvpopular, 19);
        sViewsWithIds.put(com.dorbetro.videomaker.videos.R.id.layout_latest, 20);
        sViewsWithIds.put(com.dorbetro.videomaker.videos.R.id.img_latest, 21);
        sViewsWithIds.put(com.dorbetro.videomaker.videos.R.id.text_latest, 22);
        sViewsWithIds.put(com.dorbetro.videomaker.videos.R.id.tvlatest, 23);
        sViewsWithIds.put(com.dorbetro.videomaker.videos.R.id.layout_oldest, 24);
        sViewsWithIds.put(com.dorbetro.videomaker.videos.R.id.img_oldest, 25);
        sViewsWithIds.put(com.dorbetro.videomaker.videos.R.id.text_oldest, 26);
        sViewsWithIds.put(com.dorbetro.videomaker.videos.R.id.tvold, 27);
    }

    public AppBarHomeBindingImpl(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks root once and fills the array, which is then passed to the private
        // constructor, because a this(...) call must come first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private AppBarHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields, matching the single contentHome case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.dorbetro.videomaker.videos.databinding.ContentHomeBinding) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            );
        // Slots 0 and 1 have no public field, so this class keeps them itself; the root gets the
        // layout tag used to recognise it later, and slot 1 gets its binding_1 tag.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag("layout/app_bar_home_0");
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag("binding_1");
        // Stores this binding on root, so a later lookup of the same root view returns this
        // instance instead of mapping the views again.
        setRootTag(root);
        // Runs last, so that every field, contentHome included, is set before the first rebind is
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the mask with only the full-rebind bit rather than ORing it in; a pending bit 0
        // is dropped because the full pass covers it.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated before requestRebind, so the scheduled pass finds the child's
        // pending work when executeBindingsOn runs.
        contentHome.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // This binding's own bits are checked first under the lock; the child is asked only when
        // nothing is pending here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (contentHome.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        contentHome.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is contentHome; any other id is not observed and reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeContentHome((com.dorbetro.videomaker.videos.databinding.ContentHomeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentHome(com.dorbetro.videomaker.videos.databinding.ContentHomeBinding contentHome, int fieldId) {
        // Field id 0 counts as a change to the whole nested binding, so the method sets bit 0x1
        // and returns true to ask for a rebind; any other id returns false and leaves the mask
        // unchanged.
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
        // The snapshot and the clear happen together under the lock, so a change that arrives
        // during the pass sets a fresh bit and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // This layout binds no expressions of its own, so the pass only runs the nested binding's
        // pending work.
        executeBindingsOn(contentHome);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /* flag mapping
        flag 0 (0x1L): contentHome
        flag 1 (0x2L): null
    flag mapping end*/
}
