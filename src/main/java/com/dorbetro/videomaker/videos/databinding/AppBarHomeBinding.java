/*
 * Gives typed access to the views of the app_bar_home layout: a toolbar and status bar, several
 * image buttons, four groups of layout, image and text views named latest, oldest, popular and
 * random, and an included content layout exposed as its own binding. Static inflate and bind
 * methods create the hierarchy from the layout resource or wrap an existing one, and return the
 * subclass the data binding library provides. The constructor stores each view it receives and
 * registers the included binding as a child, so lifecycle and pending work can reach it.
 */
package com.dorbetro.videomaker.videos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
 * Abstract so the library-supplied subclass can locate the views and pass them to the constructor;
 * the fields are final and set once.
 */
public abstract class AppBarHomeBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout categoryBtn;

  @NonNull
  public final ImageView categoryIcon;

  /**
   * The binding of an included layout, not a View; its views are reached through this object.
   */
  @NonNull
  public final ContentHomeBinding contentHome;

  @NonNull
  public final ImageView icCategory;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgFilter;

  @NonNull
  public final ImageView imgLatest;

  @NonNull
  public final ImageView imgOldest;

  @NonNull
  public final ImageView imgPopular;

  @NonNull
  public final ImageView imgRandom;

  @NonNull
  public final ImageView imgSearch;

  /**
   * Each of the four options has its own layout, image, text and tv field, and the fields share a
   * name suffix.
   */
  @NonNull
  public final LinearLayout layoutLatest;

  @NonNull
  public final LinearLayout layoutOldest;

  @NonNull
  public final LinearLayout layoutPopular;

  @NonNull
  public final LinearLayout layoutRandom;

  @NonNull
  public final FrameLayout statusBar;

  @NonNull
  public final TextView textCategory;

  @NonNull
  public final TextView textLatest;

  @NonNull
  public final TextView textOldest;

  @NonNull
  public final TextView textPopular;

  @NonNull
  public final TextView textRandom;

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
   * Takes every view already cast, in parameter order. _localFieldCount is the number of
   * observable fields the base class tracks, as chosen by the subclass.
   */
  protected AppBarHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout categoryBtn, ImageView categoryIcon, ContentHomeBinding contentHome,
      ImageView icCategory, ImageView imgBack, ImageView imgFilter, ImageView imgLatest,
      ImageView imgOldest, ImageView imgPopular, ImageView imgRandom, ImageView imgSearch,
      LinearLayout layoutLatest, LinearLayout layoutOldest, LinearLayout layoutPopular,
      LinearLayout layoutRandom, FrameLayout statusBar, TextView textCategory, TextView textLatest,
      TextView textOldest, TextView textPopular, TextView textRandom, Toolbar toolbar,
      TextView tvlatest, TextView tvold, TextView tvpopular, TextView tvrandom) {
    // The base class must be set up before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.categoryBtn = categoryBtn;
    this.categoryIcon = categoryIcon;
    this.contentHome = contentHome;
    // Registers the included binding once the field holds it, so that it becomes a child of this
    // binding.
    setContainedBinding(this.contentHome);
    this.icCategory = icCategory;
    this.imgBack = imgBack;
    this.imgFilter = imgFilter;
    this.imgLatest = imgLatest;
    this.imgOldest = imgOldest;
    this.imgPopular = imgPopular;
    this.imgRandom = imgRandom;
    this.imgSearch = imgSearch;
    this.layoutLatest = layoutLatest;
    this.layoutOldest = layoutOldest;
    this.layoutPopular = layoutPopular;
    this.layoutRandom = layoutRandom;
    this.statusBar = statusBar;
    this.textCategory = textCategory;
    this.textLatest = textLatest;
    this.textOldest = textOldest;
    this.textPopular = textPopular;
    this.textRandom = textRandom;
    this.toolbar = toolbar;
    this.tvlatest = tvlatest;
    this.tvold = tvold;
    this.tvpopular = tvpopular;
    this.tvrandom = tvrandom;
  }

  @NonNull
  public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which may be null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Builds the tree from app_bar_home. When attachToRoot is false, root supplies only layout
    // parameters.
    return ViewDataBinding.<AppBarHomeBinding>inflateInternal(inflater, R.layout.app_bar_home, root, attachToRoot, component);
  }

  @NonNull
  public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout parameters are not resolved against a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AppBarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the parent-taking overload, with a null root and no attaching.
    return ViewDataBinding.<AppBarHomeBinding>inflateInternal(inflater, R.layout.app_bar_home, null, false, component);
  }

  public static AppBarHomeBinding bind(@NonNull View view) {
    // The view must be the root of a hierarchy inflated from app_bar_home.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBarHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The library returns the binding class registered for R.layout.app_bar_home, which makes the
    // cast valid.
    return (AppBarHomeBinding)bind(component, view, R.layout.app_bar_home);
  }
}
