/*
 * Holds typed references to the named views of the activity_category_data layout and provides the
 * static ways to create them. Each inflate and bind overload ends in ViewDataBinding with
 * R.layout.activity_category_data. The overloads without a component pass DataBindingUtil's
 * default component. The constructor receives views the subclass has already found, stores them in
 * its own field order, and registers the included content_home binding as contained in this one.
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
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorbetro.videomaker.videos.R;

/**
 * Base type for activity_category_data: a toolbar, the inline sort options, the included
 * content_home and the banner holder.
 */
public abstract class ActivityCategoryDataBinding extends ViewDataBinding {
  /**
   * Binding of the included content_home layout. The constructor registers it through
   * setContainedBinding as soon as it is assigned.
   */
  @NonNull
  public final ContentHomeBinding contentCategoryData;

  /**
   * Holder for the banner; the layout fills it with no data-binding expression.
   */
  @NonNull
  public final LinearLayout fbBanner;

  @NonNull
  public final ImageView ibBack;

  @NonNull
  public final ImageView ibFilter;

  @NonNull
  public final LinearLayout layoutLatest;

  @NonNull
  public final LinearLayout layoutOldest;

  @NonNull
  public final LinearLayout layoutPopular;

  @NonNull
  public final LinearLayout layoutRandom;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvlatest;

  @NonNull
  public final TextView tvold;

  @NonNull
  public final TextView tvpopular;

  @NonNull
  public final TextView tvrandom;

  /**
   * The arguments after _localFieldCount follow this class's field order rather than the layout
   * order, so the subclass must reorder its slot array to match them.
   */
  protected ActivityCategoryDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ContentHomeBinding contentCategoryData, LinearLayout fbBanner, ImageView ibBack,
      ImageView ibFilter, LinearLayout layoutLatest, LinearLayout layoutOldest,
      LinearLayout layoutPopular, LinearLayout layoutRandom, TextView textTitle, Toolbar toolbar,
      TextView tvlatest, TextView tvold, TextView tvpopular, TextView tvrandom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentCategoryData = contentCategoryData;
    // Registers the included binding as contained by this one, which is what ties the two bindings
    // together.
    setContainedBinding(this.contentCategoryData);
    this.fbBanner = fbBanner;
    this.ibBack = ibBack;
    this.ibFilter = ibFilter;
    this.layoutLatest = layoutLatest;
    this.layoutOldest = layoutOldest;
    this.layoutPopular = layoutPopular;
    this.layoutRandom = layoutRandom;
    this.textTitle = textTitle;
    this.toolbar = toolbar;
    this.tvlatest = tvlatest;
    this.tvold = tvold;
    this.tvpopular = tvpopular;
    this.tvrandom = tvrandom;
  }

  /**
   * Uses the default component. When attachToRoot is true the new tree is added to root, following
   * LayoutInflater's rules.
   */
  @NonNull
  public static ActivityCategoryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCategoryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCategoryDataBinding>inflateInternal(inflater, R.layout.activity_category_data, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCategoryDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCategoryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root of the returned binding stays detached until the
    // caller adds it to a view.
    return ViewDataBinding.<ActivityCategoryDataBinding>inflateInternal(inflater, R.layout.activity_category_data, null, false, component);
  }

  public static ActivityCategoryDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCategoryDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the general type. It holds only when
    // the view comes from this layout.
    return (ActivityCategoryDataBinding)bind(component, view, R.layout.activity_category_data);
  }
}
