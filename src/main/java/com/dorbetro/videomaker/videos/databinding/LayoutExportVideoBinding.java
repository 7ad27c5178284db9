/*
 * Holds typed references to the export progress layout's views: a rounded horizontal progress bar,
 * its container, a text view and the root. It also offers static inflate and bind methods, each of
 * which ends in the library's inflateInternal or bind with R.layout.layout_export_video. A
 * concrete subclass fills the fields through the constructor.
 */
package com.dorbetro.videomaker.videos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbetro.videomaker.videos.R;
import com.sasank.roundedhorizontalprogress.RoundedHorizontalProgressBar;

public abstract class LayoutExportVideoBinding extends ViewDataBinding {
  @NonNull
  public final RoundedHorizontalProgressBar cpExportProgress;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final TextView perTxt;

  @NonNull
  public final RelativeLayout rlExportVideo;

  /**
   * The fields are final and set once here from the views the subclass mapped, so callers read
   * them directly without looking views up.
   */
  protected LayoutExportVideoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundedHorizontalProgressBar cpExportProgress, LinearLayout llProgress, TextView perTxt,
      RelativeLayout rlExportVideo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cpExportProgress = cpExportProgress;
    this.llProgress = llProgress;
    this.perTxt = perTxt;
    this.rlExportVideo = rlExportVideo;
  }

  @NonNull
  public static LayoutExportVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated view is
    // added to root or root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExportVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutExportVideoBinding>inflateInternal(inflater, R.layout.layout_export_video, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutExportVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is detached and has no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutExportVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutExportVideoBinding>inflateInternal(inflater, R.layout.layout_export_video, null, false, component);
  }

  public static LayoutExportVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutExportVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that already exists; the cast assumes the view came from
    // R.layout.layout_export_video.
    return (LayoutExportVideoBinding)bind(component, view, R.layout.layout_export_video);
  }
}
