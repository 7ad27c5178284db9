/*
 * Maps the app's ten data binding layouts to their binding classes, in both directions. NAMES and
 * LAYOUT_IDS are parallel arrays. getDataBinder finds a layout id's index, checks the root view's
 * tag against the name at that index, and builds the binding for that index. getLayoutId goes from
 * a tag back to the id. Both lookups build tags in the form "layout/<name>_0".
 */
package com.dorbetro.videomaker.videos;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorbetro.videomaker.videos.databinding.ActivityCategoryDataBindingImpl;
import com.dorbetro.videomaker.videos.databinding.ActivityMyVideosBindingImpl;
import com.dorbetro.videomaker.videos.databinding.ActivityVideoMakingBindingImpl;
import com.dorbetro.videomaker.videos.databinding.ActivityVideoPreviewBindingImpl;
import com.dorbetro.videomaker.videos.databinding.AppBarHomeBindingImpl;
import com.dorbetro.videomaker.videos.databinding.ContentHomeBindingImpl;
import com.dorbetro.videomaker.videos.databinding.LayoutExportVideoBindingImpl;
import com.dorbetro.videomaker.videos.databinding.LayoutNoCreationsBindingImpl;
import com.dorbetro.videomaker.videos.databinding.LayoutNoInternetBindingImpl;
import com.dorbetro.videomaker.videos.databinding.RowLayoutVideoListBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Layout names with a binding class; the index picks the Impl in getDataBinder.
  private static final String[] NAMES = {"activity_video_making", "activity_video_preview",
      "app_bar_home", "content_home", "layout_export_video", "layout_no_creations",
      "layout_no_internet", "activity_category_data", "activity_my_videos",
      "row_layout_video_list"};

  /**
   * Entry i is the resource for NAMES[i], and the switch in getDataBinder assumes the same order,
   * so change both arrays and the switch together.
   */
  private static final int[] LAYOUT_IDS = {R.layout.activity_video_making,
      R.layout.activity_video_preview, R.layout.app_bar_home, R.layout.content_home,
      R.layout.layout_export_video, R.layout.layout_no_creations, R.layout.layout_no_internet,
      R.layout.activity_category_data, R.layout.activity_my_videos,
      R.layout.row_layout_video_list};

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A linear scan for the index. It stays -1 when the id is not one of these ten, and then null
    // is returned.
    int index = -1;
    for (int i = 0; i < LAYOUT_IDS.length; i++) {
      if (LAYOUT_IDS[i] == layoutId) {
        index = i;
      }
    }
    if (index < 0) {
      return null;
    }
    // A root view of one of these layouts carries the tag "layout/<name>_0". For
    // R.layout.content_home the index is 3, so the tag must equal "layout/content_home_0" or an
    // exception is thrown.
    final Object tag = view.getTag();
    if (tag == null) {
      throw new RuntimeException("view must have a tag");
    }
    if (!("layout/" + NAMES[index] + "_0").equals(tag)) {
      throw new IllegalArgumentException("The tag for " + NAMES[index] + " is invalid. Received: " + tag);
    }
    switch (index) {
      case 0: return new ActivityVideoMakingBindingImpl(component, view);
      case 1: return new ActivityVideoPreviewBindingImpl(component, view);
      case 2: return new AppBarHomeBindingImpl(component, view);
      case 3: return new ContentHomeBindingImpl(component, view);
      case 4: return new LayoutExportVideoBindingImpl(component, view);
      case 5: return new LayoutNoCreationsBindingImpl(component, view);
      case 6: return new LayoutNoInternetBindingImpl(component, view);
      case 7: return new ActivityCategoryDataBindingImpl(component, view);
      case 8: return new ActivityMyVideosBindingImpl(component, view);
      // index is 0 to 9 here, so default serves only 9, the video list row.
      default: return new RowLayoutVideoListBindingImpl(component, view);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // No layout here uses <merge>.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // The tag "layout/app_bar_home_0" matches index 2 and gives R.layout.app_bar_home. An
    // unmatched or null tag falls through to 0.
    for (int i = 0; i < NAMES.length; i++) {
      if (("layout/" + NAMES[i] + "_0").equals(tag)) {
        return LAYOUT_IDS[i];
      }
    }
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 has a name; any other id gives null.
    return localId == BR._all ? "_all" : null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Reports exactly one dependency, the library's base adapters mapper.
    List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
