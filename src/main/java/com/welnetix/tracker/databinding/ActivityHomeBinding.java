/*
 * Inflates or wraps the activity_home layout and exposes its LinearLayoutCompat root, a
 * BottomNavigationView and a ViewPager2. bind looks up both ids in order and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.welnetix.tracker.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BottomNavigationView bottomTabLayout;

  @NonNull
  public final ViewPager2 homeViewPager2;

  private ActivityHomeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BottomNavigationView bottomTabLayout, @NonNull ViewPager2 homeViewPager2) {
    this.rootView = rootView;
    this.bottomTabLayout = bottomTabLayout;
    this.homeViewPager2 = homeViewPager2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies layout params during inflation. It must be non-null when attachToParent
   * is true, because addView is then called on it.
   */
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // bottom_tab_layout is checked first, so if both views are missing the message names it and
    // not home_view_pager2.
    missingId: {
      id = R.id.bottom_tab_layout;
      BottomNavigationView bottomTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomTabLayout == null) {
        break missingId;
      }

      id = R.id.home_view_pager2;
      ViewPager2 homeViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (homeViewPager2 == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the bound root is not a LinearLayoutCompat.
      return new ActivityHomeBinding((LinearLayoutCompat) rootView, bottomTabLayout,
          homeViewPager2);
    }
    // getResourceName turns the integer id left behind by the failed check into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
