/*
 * Declares the two view fields of the no-creations layout, an image button and its container,
 * along with static inflate and bind methods for R.layout.layout_no_creations. A concrete subclass
 * supplies the views; bindings that include this layout hold it as a nested binding.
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

public abstract class LayoutNoCreationsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnStartCreating;

  @NonNull
  public final LinearLayout layoutStartCreating;

  /**
   * Stores the mapped views once; both fields are final, so they cannot be replaced after
   * construction.
   */
  protected LayoutNoCreationsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnStartCreating, LinearLayout layoutStartCreating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStartCreating = btnStartCreating;
    this.layoutStartCreating = layoutStartCreating;
  }

  @NonNull
  public static LayoutNoCreationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the result is added to root or root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoCreationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutNoCreationsBinding>inflateInternal(inflater, R.layout.layout_no_creations, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutNoCreationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and so without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutNoCreationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutNoCreationsBinding>inflateInternal(inflater, R.layout.layout_no_creations, null, false, component);
  }

  public static LayoutNoCreationsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutNoCreationsBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from R.layout.layout_no_creations; the cast assumes the returned
    // binding has this type.
    return (LayoutNoCreationsBinding)bind(component, view, R.layout.layout_no_creations);
  }
}
