/*
 * Binds the activity_notifications_set layout: a LinearLayoutCompat root with a RecyclerView, an
 * included top bar, and three inclusions of one item layout, each wrapped in its own
 * ItemNotificationsSetLayoutBinding. bind locates the five children in the order the fields are
 * declared. It builds a nested binding from each included root as soon as that root is found and
 * throws NullPointerException for the first missing ID. The inflate overloads only create the view
 * tree and delegate to bind.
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

public final class ActivityNotificationsSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * One of three separate bindings of the same item layout class; each wraps the subtree under its
   * own include ID, so the three hold different view instances.
   */
  @NonNull
  public final ItemNotificationsSetLayoutBinding ilNotificationsSetDisplayFences;

  @NonNull
  public final LayoutTopBarBinding ilNotificationsSetTopBar;

  @NonNull
  public final ItemNotificationsSetLayoutBinding ilNotificationsSetTrackerActivity;

  @NonNull
  public final ItemNotificationsSetLayoutBinding ilNotificationsSetTrackerStatus;

  @NonNull
  public final RecyclerView rvList;

  private ActivityNotificationsSetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ItemNotificationsSetLayoutBinding ilNotificationsSetDisplayFences,
      @NonNull LayoutTopBarBinding ilNotificationsSetTopBar,
      @NonNull ItemNotificationsSetLayoutBinding ilNotificationsSetTrackerActivity,
      @NonNull ItemNotificationsSetLayoutBinding ilNotificationsSetTrackerStatus,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.ilNotificationsSetDisplayFences = ilNotificationsSetDisplayFences;
    this.ilNotificationsSetTopBar = ilNotificationsSetTopBar;
    this.ilNotificationsSetTrackerActivity = ilNotificationsSetTrackerActivity;
    this.ilNotificationsSetTrackerStatus = ilNotificationsSetTrackerStatus;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationsSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationsSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout parameters from it while the call still
    // returns the inflated root, not the parent. The addView below attaches it on request and
    // needs a non-null parent then.
    View root = inflater.inflate(R.layout.activity_notifications_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationsSetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each nested binding is built from the view found under its own include ID, so the three
      // ItemNotificationsSetLayoutBinding instances are bound to different subtrees.
      id = R.id.il_notifications_set_display_fences;
      View ilNotificationsSetDisplayFences = ViewBindings.findChildViewById(rootView, id);
      if (ilNotificationsSetDisplayFences == null) {
        break missingId;
      }
      ItemNotificationsSetLayoutBinding binding_ilNotificationsSetDisplayFences = ItemNotificationsSetLayoutBinding.bind(ilNotificationsSetDisplayFences);

      id = R.id.il_notifications_set_top_bar;
      View ilNotificationsSetTopBar = ViewBindings.findChildViewById(rootView, id);
      if (ilNotificationsSetTopBar == null) {
        break missingId;
      }
      LayoutTopBarBinding binding_ilNotificationsSetTopBar = LayoutTopBarBinding.bind(ilNotificationsSetTopBar);

      id = R.id.il_notifications_set_tracker_activity;
      View ilNotificationsSetTrackerActivity = ViewBindings.findChildViewById(rootView, id);
      if (ilNotificationsSetTrackerActivity == null) {
        break missingId;
      }
      ItemNotificationsSetLayoutBinding binding_ilNotificationsSetTrackerActivity = ItemNotificationsSetLayoutBinding.bind(ilNotificationsSetTrackerActivity);

      id = R.id.il_notifications_set_tracker_status;
      View ilNotificationsSetTrackerStatus = ViewBindings.findChildViewById(rootView, id);
      if (ilNotificationsSetTrackerStatus == null) {
        break missingId;
      }
      ItemNotificationsSetLayoutBinding binding_ilNotificationsSetTrackerStatus = ItemNotificationsSetLayoutBinding.bind(ilNotificationsSetTrackerStatus);

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // Arguments follow the constructor order: display fences, top bar, tracker activity, tracker
      // status, list. Swapping two ItemNotificationsSetLayoutBinding arguments would still compile
      // because they share a type, so the order matters here.
      return new ActivityNotificationsSetBinding((LinearLayoutCompat) rootView,
          binding_ilNotificationsSetDisplayFences, binding_ilNotificationsSetTopBar,
          binding_ilNotificationsSetTrackerActivity, binding_ilNotificationsSetTrackerStatus,
          rvList);
    }
    // Turns the numeric ID into a readable name such as "com.welnetix.tracker:id/rv_list" for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
