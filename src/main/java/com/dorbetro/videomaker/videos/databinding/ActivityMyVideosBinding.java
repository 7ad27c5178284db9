/*
 * Holds typed view fields for the activity_my_videos layout and provides the static ways to create
 * them. The inflate and bind overloads all reach ViewDataBinding with R.layout.activity_my_videos.
 * Overloads without a component supply DataBindingUtil's default component first. The constructor
 * stores the views it is given and registers the included content_home binding as contained in
 * this one.
 */
package com.dorbetro.videomaker.videos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbetro.videomaker.videos.R;

/**
 * Base type for activity_my_videos: a back button, the included content_home and the banner
 * holder.
 */
public abstract class ActivityMyVideosBinding extends ViewDataBinding {
  @NonNull
  public final ContentHomeBinding contentCategoryData;

  @NonNull
  public final LinearLayout fbBanner;

  @NonNull
  public final ImageView ibBack;

  /**
   * The views arrive already found by the subclass. _localFieldCount tells the base class how many
   * observed fields to track.
   */
  protected ActivityMyVideosBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentHomeBinding contentCategoryData, LinearLayout fbBanner, ImageView ibBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentCategoryData = contentCategoryData;
    // Ties the child binding to this one straight after it is stored.
    setContainedBinding(this.contentCategoryData);
    this.fbBanner = fbBanner;
    this.ibBack = ibBack;
  }

  @NonNull
  public static ActivityMyVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityMyVideosBinding>inflateInternal(inflater, R.layout.activity_my_videos, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMyVideosBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMyVideosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is not attached anywhere.
    return ViewDataBinding.<ActivityMyVideosBinding>inflateInternal(inflater, R.layout.activity_my_videos, null, false, component);
  }

  public static ActivityMyVideosBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMyVideosBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view that comes from this layout.
    return (ActivityMyVideosBinding)bind(component, view, R.layout.activity_my_videos);
  }
}
