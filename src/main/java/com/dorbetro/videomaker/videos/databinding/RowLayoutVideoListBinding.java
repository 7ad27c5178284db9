/*
 * Holds typed references to the views of row_layout_video_list and provides the static ways to
 * create one binding per row. The inflate and bind overloads all reach ViewDataBinding with
 * R.layout.row_layout_video_list; those without a component use DataBindingUtil's default one. The
 * constructor only stores the six views it is given, with no child binding to register.
 */
package com.dorbetro.videomaker.videos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbetro.videomaker.videos.R;

/**
 * Base type for row_layout_video_list: a CardView root holding the thumbnail, two badges and the
 * name row.
 */
public abstract class RowLayoutVideoListBinding extends ViewDataBinding {
  /**
   * The row's root view.
   */
  @NonNull
  public final CardView cvVideoList;

  @NonNull
  public final ImageView ivBackNewHot;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final LinearLayout layoutVideoName;

  @NonNull
  public final TextView tvVideoName;

  @NonNull
  public final ImageView videoListThumb;

  /**
   * Views arrive in this class's field order. The subclass maps its slot array into this order.
   */
  protected RowLayoutVideoListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvVideoList, ImageView ivBackNewHot, ImageView ivNew, LinearLayout layoutVideoName,
      TextView tvVideoName, ImageView videoListThumb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvVideoList = cvVideoList;
    this.ivBackNewHot = ivBackNewHot;
    this.ivNew = ivNew;
    this.layoutVideoName = layoutVideoName;
    this.tvVideoName = tvVideoName;
    this.videoListThumb = videoListThumb;
  }

  @NonNull
  public static RowLayoutVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. When attachToRoot is true, the row is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLayoutVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RowLayoutVideoListBinding>inflateInternal(inflater, R.layout.row_layout_video_list, root, attachToRoot, component);
  }

  @NonNull
  public static RowLayoutVideoListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowLayoutVideoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The returned row has no parent until the caller adds it.
    return ViewDataBinding.<RowLayoutVideoListBinding>inflateInternal(inflater, R.layout.row_layout_video_list, null, false, component);
  }

  public static RowLayoutVideoListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowLayoutVideoListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from row_layout_video_list.
    return (RowLayoutVideoListBinding)bind(component, view, R.layout.row_layout_video_list);
  }
}
