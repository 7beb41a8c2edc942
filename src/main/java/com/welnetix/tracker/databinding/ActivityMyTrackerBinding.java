/*
 * Gives typed access to the activity_my_tracker layout: an included top bar held as a
 * LayoutTopBarBinding, a QMUITabSegment2 and a ViewPager2. It has the same structure as the
 * my-pets binding but uses different ids. bind checks tracker_devices_bar, tracker_manage_tab and
 * tracker_manage_viewpager2 in that order and throws at the first one missing. The tab and pager
 * are stored but not linked here.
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
import com.qmuiteam.qmui.widget.tab.QMUITabSegment2;

public final class ActivityMyTrackerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Binding of the included bar, not the bar's view; its children are reached through this object.
   */
  @NonNull
  public final LayoutTopBarBinding trackerDevicesBar;

  @NonNull
  public final QMUITabSegment2 trackerManageTab;

  @NonNull
  public final ViewPager2 trackerManageViewpager2;

  private ActivityMyTrackerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutTopBarBinding trackerDevicesBar, @NonNull QMUITabSegment2 trackerManageTab,
      @NonNull ViewPager2 trackerManageViewpager2) {
    this.rootView = rootView;
    this.trackerDevicesBar = trackerDevicesBar;
    this.trackerManageTab = trackerManageTab;
    this.trackerManageViewpager2 = trackerManageViewpager2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the root is returned. A passed parent only shapes layout
    // parameters, and when attachToParent is true it must be non-null.
    View root = inflater.inflate(R.layout.activity_my_tracker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyTrackerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tracker_devices_bar;
      View trackerDevicesBar = ViewBindings.findChildViewById(rootView, id);
      if (trackerDevicesBar == null) {
        break missingId;
      }
      LayoutTopBarBinding binding_trackerDevicesBar = LayoutTopBarBinding.bind(trackerDevicesBar);

      id = R.id.tracker_manage_tab;
      // Generic lookup: a view with this id of another class throws ClassCastException here rather
      // than reaching the missing-id path.
      QMUITabSegment2 trackerManageTab = ViewBindings.findChildViewById(rootView, id);
      if (trackerManageTab == null) {
        break missingId;
      }

      id = R.id.tracker_manage_viewpager2;
      ViewPager2 trackerManageViewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (trackerManageViewpager2 == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayoutCompat.
      return new ActivityMyTrackerBinding((LinearLayoutCompat) rootView, binding_trackerDevicesBar,
          trackerManageTab, trackerManageViewpager2);
    }
    // id still holds the failed lookup. For example, a missing tab gives a resource name ending in
    // :id/tracker_manage_tab.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
