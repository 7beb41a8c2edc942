/*
 * Exposes the activity_help_tracker_battery layout as typed fields: an included top bar and a
 * RecyclerView under a LinearLayoutCompat root. The inflate overloads create the hierarchy and
 * delegate to bind. bind verifies the bar, then the list, and throws a NullPointerException
 * carrying the resource name of the first one missing.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;

public final class ActivityHelpTrackerBatteryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutTopBarBinding ilHelpTrackerBatteryBar;

  /**
   * Only the view reference is kept; this class configures no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvHelpTrackerBatteryContent;

  private ActivityHelpTrackerBatteryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutTopBarBinding ilHelpTrackerBatteryBar,
      @NonNull RecyclerView rvHelpTrackerBatteryContent) {
    this.rootView = rootView;
    this.ilHelpTrackerBatteryBar = ilHelpTrackerBatteryBar;
    this.rvHelpTrackerBatteryContent = rvHelpTrackerBatteryContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpTrackerBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpTrackerBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the result the layout root even when a parent is given, which the cast
    // in bind relies on; the parent here only shapes layout params.
    View root = inflater.inflate(R.layout.activity_help_tracker_battery, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpTrackerBatteryBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // The bar is checked first, so a layout missing both views reports
    // il_help_tracker_battery_bar, and rv_help_tracker_battery_content is never looked up.
    missingId: {
      id = R.id.il_help_tracker_battery_bar;
      View ilHelpTrackerBatteryBar = ViewBindings.findChildViewById(rootView, id);
      if (ilHelpTrackerBatteryBar == null) {
        break missingId;
      }
      LayoutTopBarBinding binding_ilHelpTrackerBatteryBar = LayoutTopBarBinding.bind(ilHelpTrackerBatteryBar);

      id = R.id.rv_help_tracker_battery_content;
      RecyclerView rvHelpTrackerBatteryContent = ViewBindings.findChildViewById(rootView, id);
      if (rvHelpTrackerBatteryContent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root view of another type.
      return new ActivityHelpTrackerBatteryBinding((LinearLayoutCompat) rootView,
          binding_ilHelpTrackerBatteryBar, rvHelpTrackerBatteryContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
