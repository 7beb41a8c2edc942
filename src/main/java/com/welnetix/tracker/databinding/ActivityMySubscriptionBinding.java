/*
 * Gives typed access to the activity_my_subscription layout: an included top bar held as a
 * LayoutTopBarBinding and a RecyclerView. bind resolves both in that order and builds the object
 * only when both exist. Otherwise it throws a NullPointerException naming the first missing id.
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

public final class ActivityMySubscriptionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutTopBarBinding ilMySubscriptionTopBar;

  /**
   * Only located by bind; its adapter and layout manager are not set in this class.
   */
  @NonNull
  public final RecyclerView rvMySubscriptionList;

  private ActivityMySubscriptionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutTopBarBinding ilMySubscriptionTopBar,
      @NonNull RecyclerView rvMySubscriptionList) {
    this.rootView = rootView;
    this.ilMySubscriptionTopBar = ilMySubscriptionTopBar;
    this.rvMySubscriptionList = rvMySubscriptionList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMySubscriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the layout root comes back. addView below runs only when
    // attachToParent is true, and then it needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_my_subscription, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMySubscriptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.il_my_subscription_top_bar;
      View ilMySubscriptionTopBar = ViewBindings.findChildViewById(rootView, id);
      if (ilMySubscriptionTopBar == null) {
        break missingId;
      }
      // The included bar is bound as a LayoutTopBarBinding before the list is sought, so a missing
      // bar stops the lookup before the list is checked.
      LayoutTopBarBinding binding_ilMySubscriptionTopBar = LayoutTopBarBinding.bind(ilMySubscriptionTopBar);

      id = R.id.rv_my_subscription_list;
      RecyclerView rvMySubscriptionList = ViewBindings.findChildViewById(rootView, id);
      if (rvMySubscriptionList == null) {
        break missingId;
      }

      return new ActivityMySubscriptionBinding((LinearLayoutCompat) rootView,
          binding_ilMySubscriptionTopBar, rvMySubscriptionList);
    }
    // Only reached by break. For example, a missing list gives a message ending in
    // :id/rv_my_subscription_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
