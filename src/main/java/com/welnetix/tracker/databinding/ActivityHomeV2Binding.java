/*
 * Inflates or wraps the activity_home_v2 layout and exposes its RelativeLayout root, five plain
 * View references, a BottomNavigationView and a ViewPager2. bind checks all seven ids in order and
 * throws a NullPointerException naming the first missing one. Otherwise it builds the binding
 * through the private constructor. getRoot hands back the same root that bind received.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.welnetix.tracker.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityHomeV2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This field and the next four are typed only as View, so callers get the plain View API on them
   * and need a cast for anything more specific.
   */
  @NonNull
  public final View homeAccountV2Line;

  @NonNull
  public final View homeActivityV2Line;

  @NonNull
  public final View homeMapV2Line;

  @NonNull
  public final View homePetV2Line;

  @NonNull
  public final View homeRouteV2Line;

  @NonNull
  public final BottomNavigationView homeV2BottomTabLayout;

  @NonNull
  public final ViewPager2 homeV2ViewPager2;

  /**
   * The five View parameters share one type, so their order here and in the call from bind must
   * line up. Swapping two would still compile but would expose the wrong view under each name.
   */
  private ActivityHomeV2Binding(@NonNull RelativeLayout rootView, @NonNull View homeAccountV2Line,
      @NonNull View homeActivityV2Line, @NonNull View homeMapV2Line,
      @NonNull View homePetV2Line, @NonNull View homeRouteV2Line,
      @NonNull BottomNavigationView homeV2BottomTabLayout, @NonNull ViewPager2 homeV2ViewPager2) {
    this.rootView = rootView;
    this.homeAccountV2Line = homeAccountV2Line;
    this.homeActivityV2Line = homeActivityV2Line;
    this.homeMapV2Line = homeMapV2Line;
    this.homePetV2Line = homePetV2Line;
    this.homeRouteV2Line = homeRouteV2Line;
    this.homeV2BottomTabLayout = homeV2BottomTabLayout;
    this.homeV2ViewPager2 = homeV2ViewPager2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation. When attachToParent is true it must be
   * non-null, since addView is called on it afterwards.
   */
  @NonNull
  public static ActivityHomeV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The five View ids are checked before the navigation bar and the pager. If several are
    // missing, the message names the first one in this order.
    missingId: {
      id = R.id.home_account_v2_line;
      View homeAccountV2Line = ViewBindings.findChildViewById(rootView, id);
      if (homeAccountV2Line == null) {
        break missingId;
      }

      id = R.id.home_activity_v2_line;
      View homeActivityV2Line = ViewBindings.findChildViewById(rootView, id);
      if (homeActivityV2Line == null) {
        break missingId;
      }

      id = R.id.home_map_v2_line;
      View homeMapV2Line = ViewBindings.findChildViewById(rootView, id);
      if (homeMapV2Line == null) {
        break missingId;
      }

      id = R.id.home_pet_v2_line;
      View homePetV2Line = ViewBindings.findChildViewById(rootView, id);
      if (homePetV2Line == null) {
        break missingId;
      }

      id = R.id.home_route_v2_line;
      View homeRouteV2Line = ViewBindings.findChildViewById(rootView, id);
      if (homeRouteV2Line == null) {
        break missingId;
      }

      id = R.id.home_v2_bottom_tab_layout;
      BottomNavigationView homeV2BottomTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeV2BottomTabLayout == null) {
        break missingId;
      }

      id = R.id.home_v2_view_pager2;
      ViewPager2 homeV2ViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (homeV2ViewPager2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound root is not a RelativeLayout.
      return new ActivityHomeV2Binding((RelativeLayout) rootView, homeAccountV2Line,
          homeActivityV2Line, homeMapV2Line, homePetV2Line, homeRouteV2Line,
          homeV2BottomTabLayout, homeV2ViewPager2);
    }
    // Example: if only home_v2_view_pager2 is missing, all six earlier checks pass, id ends as
    // R.id.home_v2_view_pager2, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
