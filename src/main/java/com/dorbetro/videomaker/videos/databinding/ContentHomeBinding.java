/*
 * Declares the typed view fields of the content_home layout and the static methods that inflate or
 * bind it. Each factory method ends in the library's inflateInternal or bind with
 * R.layout.content_home. A concrete subclass supplies the views through the constructor, which
 * also links the two nested layout bindings to this one.
 */
package com.dorbetro.videomaker.videos.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.dorbetro.videomaker.videos.R;

public abstract class ContentHomeBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton fab;

  @NonNull
  public final LayoutNoCreationsBinding layoutNoCreation;

  @NonNull
  public final LayoutNoInternetBinding layoutNoInternet;

  @NonNull
  public final RelativeLayout mainLayout;

  @NonNull
  public final ProgressBar progressVideoList;

  @NonNull
  public final RecyclerView rvVideoList;

  @NonNull
  public final SwipeRefreshLayout swipeVideoList;

  @NonNull
  public final TextView textNoData;

  protected ContentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton fab, LayoutNoCreationsBinding layoutNoCreation,
      LayoutNoInternetBinding layoutNoInternet, RelativeLayout mainLayout,
      ProgressBar progressVideoList, RecyclerView rvVideoList,
      SwipeRefreshLayout swipeVideoList, TextView textNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fab = fab;
    this.layoutNoCreation = layoutNoCreation;
    // Registering the nested binding as contained sends its rebind requests to this binding, which
    // assigning the field alone does not do.
    setContainedBinding(this.layoutNoCreation);
    this.layoutNoInternet = layoutNoInternet;
    // Same registration for the no-internet binding.
    setContainedBinding(this.layoutNoInternet);
    this.mainLayout = mainLayout;
    this.progressVideoList = progressVideoList;
    this.rvVideoList = rvVideoList;
    this.swipeVideoList = swipeVideoList;
    this.textNoData = textNoData;
  }

  @NonNull
  public static ContentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component; with attachToRoot false the view is returned
    // unattached, and root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContentHomeBinding>inflateInternal(inflater, R.layout.content_home, root, attachToRoot, component);
  }

  @NonNull
  public static ContentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is inflated detached and without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContentHomeBinding>inflateInternal(inflater, R.layout.content_home, null, false, component);
  }

  public static ContentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only if the view came from
    // R.layout.content_home.
    return (ContentHomeBinding)bind(component, view, R.layout.content_home);
  }
}
