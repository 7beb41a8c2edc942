/*
 * Binds the activity_swipe_action layout, whose root holds an included top bar and an included
 * pull-refresh layout, each exposed through its own binding class. The inflate overloads inflate
 * the layout and defer to bind, which must find both includes by ID or it throws.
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

import com.welnetix.tracker.R;

public final class ActivitySwipeActionBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutTopBarBinding swipeTestBar;

  @NonNull
  public final LayoutOnlyPullRefreshBinding swipeTestPull;

  private ActivitySwipeActionBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutTopBarBinding swipeTestBar,
      @NonNull LayoutOnlyPullRefreshBinding swipeTestPull) {
    this.rootView = rootView;
    this.swipeTestBar = swipeTestBar;
    this.swipeTestPull = swipeTestPull;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwipeActionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated detached and gets no layout params from a parent
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwipeActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_swipe_action, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwipeActionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order, top bar first. A break skips the constructor call, and the ID left in
    // id is the one reported.
    missingId: {
      id = R.id.swipe_test_bar;
      View swipeTestBar = ViewBindings.findChildViewById(rootView, id);
      if (swipeTestBar == null) {
        break missingId;
      }
      LayoutTopBarBinding binding_swipeTestBar = LayoutTopBarBinding.bind(swipeTestBar);

      id = R.id.swipe_test_pull;
      View swipeTestPull = ViewBindings.findChildViewById(rootView, id);
      if (swipeTestPull == null) {
        break missingId;
      }
      LayoutOnlyPullRefreshBinding binding_swipeTestPull = LayoutOnlyPullRefreshBinding.bind(swipeTestPull);

      return new ActivitySwipeActionBinding((LinearLayoutCompat) rootView, binding_swipeTestBar,
          binding_swipeTestPull);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message,
    // and it throws Resources.NotFoundException if the ID has no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
