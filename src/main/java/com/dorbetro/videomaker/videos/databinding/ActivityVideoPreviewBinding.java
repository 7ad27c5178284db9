/*
 * Gives typed access to the views of the activity_video_preview layout, covering the header
 * buttons, the player and its aspect frame, a row of image buttons, and the adRel and fbBanner
 * containers. Static inflate and bind methods create a hierarchy from the layout resource or wrap
 * an existing one, returning the concrete subclass the data binding library provides. The layout
 * has no included layouts, so the constructor just stores each view it receives.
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

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.dorbetro.videomaker.videos.R;

/**
 * Abstract so that the library-supplied subclass can resolve the views and pass them in; every
 * field is final and set once.
 */
public abstract class ActivityVideoPreviewBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout adRel;

  @NonNull
  public final CardView cvView;

  @NonNull
  public final PlayerView exoPlayerVideoDetail;

  @NonNull
  public final LinearLayout fbBanner;

  @NonNull
  public final ImageView ibBack;

  @NonNull
  public final ImageView ibBackHome;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivFb;

  @NonNull
  public final ImageView ivInsta;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final ImageView ivWa;

  @NonNull
  public final AspectRatioFrameLayout layoutAspectView;

  /**
   * Used as a plain container here; unlike the video-making screen, no layout is included inside
   * it.
   */
  @NonNull
  public final RelativeLayout llAvialHeight;

  @NonNull
  public final LinearLayout llVideoParent;

  @NonNull
  public final ProgressBar progressBarExoplayer;

  @NonNull
  public final RelativeLayout rlHeaer;

  @NonNull
  public final FrameLayout statusBar;

  @NonNull
  public final View viewMain;

  /**
   * Takes the views already cast in parameter order. _localFieldCount comes from the subclass as
   * 0, since nothing here is observed.
   */
  protected ActivityVideoPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout adRel, CardView cvView, PlayerView exoPlayerVideoDetail, LinearLayout fbBanner,
      ImageView ibBack, ImageView ibBackHome, ImageView ivDownload, ImageView ivFb, ImageView ivInsta,
      ImageView ivShare, ImageView ivWa, AspectRatioFrameLayout layoutAspectView,
      RelativeLayout llAvialHeight, LinearLayout llVideoParent, ProgressBar progressBarExoplayer,
      RelativeLayout rlHeaer, FrameLayout statusBar, View viewMain) {
    // The base class must be initialised before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.adRel = adRel;
    this.cvView = cvView;
    this.exoPlayerVideoDetail = exoPlayerVideoDetail;
    this.fbBanner = fbBanner;
    this.ibBack = ibBack;
    this.ibBackHome = ibBackHome;
    this.ivDownload = ivDownload;
    this.ivFb = ivFb;
    this.ivInsta = ivInsta;
    this.ivShare = ivShare;
    this.ivWa = ivWa;
    this.layoutAspectView = layoutAspectView;
    this.llAvialHeight = llAvialHeight;
    this.llVideoParent = llVideoParent;
    this.progressBarExoplayer = progressBarExoplayer;
    this.rlHeaer = rlHeaer;
    this.statusBar = statusBar;
    this.viewMain = viewMain;
  }

  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null if none was ever set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the tree from activity_video_preview. When attachToRoot is false, root is used only
    // for layout parameters.
    return ViewDataBinding.<ActivityVideoPreviewBinding>inflateInternal(inflater, R.layout.activity_video_preview, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-taking overload, with a null root and no attaching.
    return ViewDataBinding.<ActivityVideoPreviewBinding>inflateInternal(inflater, R.layout.activity_video_preview, null, false, component);
  }

  public static ActivityVideoPreviewBinding bind(@NonNull View view) {
    // The view must be the root of a hierarchy inflated from activity_video_preview.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoPreviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library looks up the binding class registered for this layout and returns an instance of
    // it, which makes the cast valid.
    return (ActivityVideoPreviewBinding)bind(component, view, R.layout.activity_video_preview);
  }
}
