/*
 * Maps layout resource IDs and view tags to the binding classes for this module's sixteen layouts,
 * and maps binding variable IDs to names. getDataBinder first translates a layout ID through
 * INTERNAL_LAYOUT_ID_LOOKUP into a small local number. That number picks a switch branch, which
 * checks the root view's tag before building the binding. getLayoutId works the other way, from a
 * tag string back to a layout ID through InnerLayoutIdLookup, and convertBrIdToString reads
 * InnerBrLookup. collectDependencies supplies the mappers of three other modules.
 */
package com.brineza.video;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.brineza.video.databinding.ActivityAlbumImageBindingImpl;
import com.brineza.video.databinding.ActivityClassifyMoreBindingImpl;
import com.brineza.video.databinding.ActivityDetailsMoviesBindingImpl;
import com.brineza.video.databinding.ActivityFilterBindingImpl;
import com.brineza.video.databinding.ActivityLauncherBindingImpl;
import com.brineza.video.databinding.ActivityMainBindingImpl;
import com.brineza.video.databinding.ActivitySearchBindingImpl;
import com.brineza.video.databinding.ActivitySearchMoviesBindingImpl;
import com.brineza.video.databinding.ActivityVideoDurationBindingImpl;
import com.brineza.video.databinding.ActivityVideoPlayBindingImpl;
import com.brineza.video.databinding.ActivityVipBindingImpl;
import com.brineza.video.databinding.ActivityVipPayBindingImpl;
import com.brineza.video.databinding.FraBitmapBindingImpl;
import com.brineza.video.databinding.FraMainMyBindingImpl;
import com.brineza.video.databinding.FraMainOneBindingImpl;
import com.brineza.video.databinding.FraMainTwoBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 16 with no gaps and none equal to 0, because
   * SparseIntArray.get returns 0 for a missing key and getDataBinder reads 0 as a layout that does
   * not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYALBUMIMAGE = 1;

  private static final int LAYOUT_ACTIVITYCLASSIFYMORE = 2;

  private static final int LAYOUT_ACTIVITYDETAILSMOVIES = 3;

  private static final int LAYOUT_ACTIVITYFILTER = 4;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 5;

  private static final int LAYOUT_ACTIVITYMAIN = 6;

  private static final int LAYOUT_ACTIVITYSEARCH = 7;

  private static final int LAYOUT_ACTIVITYSEARCHMOVIES = 8;

  private static final int LAYOUT_ACTIVITYVIDEODURATION = 9;

  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 10;

  private static final int LAYOUT_ACTIVITYVIP = 11;

  private static final int LAYOUT_ACTIVITYVIPPAY = 12;

  private static final int LAYOUT_FRABITMAP = 13;

  private static final int LAYOUT_FRAMAINMY = 14;

  private static final int LAYOUT_FRAMAINONE = 15;

  private static final int LAYOUT_FRAMAINTWO = 16;

  /**
   * Keys are R.layout IDs and values are the local numbers above; the initial capacity of 16
   * matches the entries the static block puts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Each R.layout ID is paired with exactly one local number. Adding a layout needs a new
    // constant, an entry here, a switch case in getDataBinder and a tag entry in
    // InnerLayoutIdLookup, or lookups in one direction or the other will miss it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_album_image, LAYOUT_ACTIVITYALBUMIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_classify_more, LAYOUT_ACTIVITYCLASSIFYMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_details_movies, LAYOUT_ACTIVITYDETAILSMOVIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_filter, LAYOUT_ACTIVITYFILTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search_movies, LAYOUT_ACTIVITYSEARCHMOVIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_duration, LAYOUT_ACTIVITYVIDEODURATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_pay, LAYOUT_ACTIVITYVIPPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_bitmap, LAYOUT_FRABITMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_my, LAYOUT_FRAMAINMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_one, LAYOUT_FRAMAINONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fra_main_two, LAYOUT_FRAMAINTWO);
  }

  /**
   * Builds the binding for a single root view. It returns null when the layout ID is not in this
   * module, throws when the view has no tag or a tag that does not match, and otherwise constructs
   * the binding class for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.activity_main yields 6, while any unlisted R.layout ID yields 0 and
    // skips straight to the final return null without reading the tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to belong here, so views from other modules'
      // layouts never reach the null-tag exception.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag ending in _0 for its own layout. For activity_main the tag
      // "layout/activity_main_0" builds ActivityMainBindingImpl, while any other value, including
      // another layout's tag, throws IllegalArgumentException that names the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYALBUMIMAGE: {
          if ("layout/activity_album_image_0".equals(tag)) {
            return new ActivityAlbumImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_album_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLASSIFYMORE: {
          if ("layout/activity_classify_more_0".equals(tag)) {
            return new ActivityClassifyMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_classify_more is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILSMOVIES: {
          if ("layout/activity_details_movies_0".equals(tag)) {
            return new ActivityDetailsMoviesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_details_movies is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFILTER: {
          if ("layout/activity_filter_0".equals(tag)) {
            return new ActivityFilterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_filter is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHMOVIES: {
          if ("layout/activity_search_movies_0".equals(tag)) {
            return new ActivitySearchMoviesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_movies is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEODURATION: {
          if ("layout/activity_video_duration_0".equals(tag)) {
            return new ActivityVideoDurationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_duration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAY: {
          if ("layout/activity_video_play_0".equals(tag)) {
            return new ActivityVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIPPAY: {
          if ("layout/activity_vip_pay_0".equals(tag)) {
            return new ActivityVipPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_FRABITMAP: {
          if ("layout/fra_bitmap_0".equals(tag)) {
            return new FraBitmapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_bitmap is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINMY: {
          if ("layout/fra_main_my_0".equals(tag)) {
            return new FraMainMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINONE: {
          if ("layout/fra_main_one_0".equals(tag)) {
            return new FraMainOneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_one is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAMAINTWO: {
          if ("layout/fra_main_two_0".equals(tag)) {
            return new FraMainTwoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fra_main_two is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout IDs missing from the lookup, since every registered local number has
    // a case that either returns or throws.
    return null;
  }

  /**
   * Multi-view variant that reads the tag from views[0] only. It returns null for a null or empty
   * array, and also for any registered layout whose first view has a tag; it throws only when that
   * tag is null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: a tag such as "layout/fra_bitmap_0" gives
   * R.layout.fra_bitmap. A null or unknown tag gives 0, so callers can treat 0 as not found.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading sKeys here is the first use of InnerLayoutIdLookup, so its HashMap is built on this
    // call rather than when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check guards the unboxing; assigning a missing entry straight to an int would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding variable ID from 0 to 2, and null for any other ID because
   * SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list and new mapper objects on every call; the capacity of 3 matches the three
   * mappers added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.example.videoedit.DataBinderMapperImpl());
    result.add(new com.viterbi.common.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the same ID-to-name pairs as the constants in BR, so a change to either must be matched
   * in the other.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "OnClickListener");
      sKeys.put(2, "onClickListener");
    }
  }

  /**
   * Keys are the same _0 tag strings that getDataBinder compares against, and the two must stay in
   * step for a tag to map to its layout and back.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/activity_album_image_0", R.layout.activity_album_image);
      sKeys.put("layout/activity_classify_more_0", R.layout.activity_classify_more);
      sKeys.put("layout/activity_details_movies_0", R.layout.activity_details_movies);
      sKeys.put("layout/activity_filter_0", R.layout.activity_filter);
      sKeys.put("layout/activity_launcher_0", R.layout.activity_launcher);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_search_movies_0", R.layout.activity_search_movies);
      sKeys.put("layout/activity_video_duration_0", R.layout.activity_video_duration);
      sKeys.put("layout/activity_video_play_0", R.layout.activity_video_play);
      sKeys.put("layout/activity_vip_0", R.layout.activity_vip);
      sKeys.put("layout/activity_vip_pay_0", R.layout.activity_vip_pay);
      sKeys.put("layout/fra_bitmap_0", R.layout.fra_bitmap);
      sKeys.put("layout/fra_main_my_0", R.layout.fra_main_my);
      sKeys.put("layout/fra_main_one_0", R.layout.fra_main_one);
      sKeys.put("layout/fra_main_two_0", R.layout.fra_main_two);
    }
  }
}
