/*
 * Gives the subscription-history screen a typed top-bar binding and RecyclerView under a
 * LinearLayoutCompat root. inflate builds the tree and calls bind, which finds the top-bar
 * include, wraps it in LayoutTopBarBinding and then finds the list. getRoot returns the root.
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

public final class ActivitySubscriptionHistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutTopBarBinding ilSubscriptionHistoryTopBar;

  @NonNull
  public final RecyclerView rvSubscriptionHistoryList;

  private ActivitySubscriptionHistoryBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutTopBarBinding ilSubscriptionHistoryTopBar,
      @NonNull RecyclerView rvSubscriptionHistoryList) {
    this.rootView = rootView;
    this.ilSubscriptionHistoryTopBar = ilSubscriptionHistoryTopBar;
    this.rvSubscriptionHistoryList = rvSubscriptionHistoryList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is left unattached, so root is the layout's own root for bind. A given parent
    // still sets layout params, and attaching afterwards needs it to be non-null.
    View root = inflater.inflate(R.layout.activity_subscription_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionHistoryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // The top bar is checked first, so if both children were missing, the message would name
    // il_subscription_history_top_bar.
    missingId: {
      id = R.id.il_subscription_history_top_bar;
      View ilSubscriptionHistoryTopBar = ViewBindings.findChildViewById(rootView, id);
      if (ilSubscriptionHistoryTopBar == null) {
        break missingId;
      }
      // The include's inner views are resolved by LayoutTopBarBinding, not here.
      LayoutTopBarBinding binding_ilSubscriptionHistoryTopBar = LayoutTopBarBinding.bind(ilSubscriptionHistoryTopBar);

      id = R.id.rv_subscription_history_list;
      RecyclerView rvSubscriptionHistoryList = ViewBindings.findChildViewById(rootView, id);
      if (rvSubscriptionHistoryList == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root, and the wrapped top bar is stored in place of
      // its raw view.
      return new ActivitySubscriptionHistoryBinding((LinearLayoutCompat) rootView,
          binding_ilSubscriptionHistoryTopBar, rvSubscriptionHistoryList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
