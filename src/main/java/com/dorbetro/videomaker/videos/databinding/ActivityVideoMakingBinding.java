/*
 * Gives typed access to the views of the activity_video_making layout, so callers can reach the
 * player, thumbnail, image list and export controls without looking each one up by id. The static
 * inflate and bind methods are the entry points. Inflate builds the view hierarchy from the layout
 * resource, bind wraps a hierarchy that already exists, and both return the concrete subclass the
 * data binding library picks for that layout. The constructor only stores the views it is handed
 * and registers the included export layout's binding as a child of this one.
 */
package com.dorbetro.videomaker.videos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.dorbetro.videomaker.videos.R;

/**
 * Abstract because the data binding library supplies the instance; subclasses pass each view in
 * already cast, and the fields never change after construction.
 */
public abstract class ActivityVideoMakingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnExportVideo;

  @NonNull
  public final CardView cvView;

  @NonNull
  public final PlayerView exoPlayerVideoDetail;

  @NonNull
  public final ImageView exoThumb;

  @NonNull
  public final ImageView ibBack;

  @NonNull
  public final AspectRatioFrameLayout layoutAspectView;

  /**
   * A child binding for an included layout, not a View, so its own views are reached through this
   * object.
   */
  @NonNull
  public final LayoutExportVideoBinding layoutExportVideo;

  /**
   * Besides being a view of this screen, it hosts the included export layout.
   */
  @NonNull
  public final RelativeLayout llAvialHeight;

  @NonNull
  public final LinearLayout llVideoParent;

  @NonNull
  public final ProgressBar progressBarExoplayer;

  @NonNull
  public final RelativeLayout relOverlay;

  @NonNull
  public final RecyclerView rvImageList;

  @NonNull
  public final FrameLayout statusBar;

  @NonNull
  public final View viewMain;

  /**
   * _localFieldCount is how many observable fields the base class tracks for change callbacks; the
   * subclass passes 1, for the included binding.
   */
  protected ActivityVideoMakingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnExportVideo, CardView cvView, PlayerView exoPlayerVideoDetail,
      ImageView exoThumb, ImageView ibBack, AspectRatioFrameLayout layoutAspectView,
      LayoutExportVideoBinding layoutExportVideo, RelativeLayout llAvialHeight,
      LinearLayout llVideoParent, ProgressBar progressBarExoplayer, RelativeLayout relOverlay,
      RecyclerView rvImageList, FrameLayout statusBar, View viewMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExportVideo = btnExportVideo;
    this.cvView = cvView;
    this.exoPlayerVideoDetail = exoPlayerVideoDetail;
    this.exoThumb = exoThumb;
    this.ibBack = ibBack;
    this.layoutAspectView = layoutAspectView;
    this.layoutExportVideo = layoutExportVideo;
    // Registers the child after the field is assigned so the base class links a non-null binding,
    // letting lifecycle and rebinding reach the included layout.
    setContainedBinding(this.layoutExportVideo);
    this.llAvialHeight = llAvialHeight;
    this.llVideoParent = llVideoParent;
    this.progressBarExoplayer = progressBarExoplayer;
    this.relOverlay = relOverlay;
    this.rvImageList = rvImageList;
    this.statusBar = statusBar;
    this.viewMain = viewMain;
  }

  @NonNull
  public static ActivityVideoMakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was set through DataBindingUtil.setDefaultComponent, which may be
    // null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoMakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated root is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityVideoMakingBinding>inflateInternal(inflater, R.layout.activity_video_making, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoMakingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoMakingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoMakingBinding>inflateInternal(inflater, R.layout.activity_video_making, null, false, component);
  }

  public static ActivityVideoMakingBinding bind(@NonNull View view) {
    // The view must be the root of a hierarchy inflated from activity_video_making; the library
    // matches its root tag against this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoMakingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library returns the binding class registered for
    // R.layout.activity_video_making.
    return (ActivityVideoMakingBinding)bind(component, view, R.layout.activity_video_making);
  }
}
