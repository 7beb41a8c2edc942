/*
 * Binds the subscription popup item layout, a LinearLayoutCompat with three TypefaceTextViews for
 * auto-renew, cancel and history. The inflate overloads build the view tree and defer to bind,
 * which resolves each child by id in a fixed order. bind aborts with a NullPointerException naming
 * the first missing id, and otherwise wraps the root and children in an immutable holder exposed
 * through public final fields and getRoot.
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
import com.welnetix.tracker.widget.TypefaceTextView;

public final class PopSubscriptionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TypefaceTextView tvPopMySubscriptionAutoRenew;

  @NonNull
  public final TypefaceTextView tvPopMySubscriptionCancel;

  @NonNull
  public final TypefaceTextView tvPopMySubscriptionHistory;

  private PopSubscriptionItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TypefaceTextView tvPopMySubscriptionAutoRenew,
      @NonNull TypefaceTextView tvPopMySubscriptionCancel,
      @NonNull TypefaceTextView tvPopMySubscriptionHistory) {
    this.rootView = rootView;
    this.tvPopMySubscriptionAutoRenew = tvPopMySubscriptionAutoRenew;
    this.tvPopMySubscriptionCancel = tvPopMySubscriptionCancel;
    this.tvPopMySubscriptionHistory = tvPopMySubscriptionHistory;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSubscriptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSubscriptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; adding to it is done by hand below, which
    // throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.pop_subscription_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSubscriptionItemBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.tv_pop_my_subscription_auto_renew;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null on a miss rather than throwing, which is what lets the null checks route to the error
      // below.
      TypefaceTextView tvPopMySubscriptionAutoRenew = ViewBindings.findChildViewById(rootView, id);
      if (tvPopMySubscriptionAutoRenew == null) {
        break missingId;
      }

      id = R.id.tv_pop_my_subscription_cancel;
      TypefaceTextView tvPopMySubscriptionCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvPopMySubscriptionCancel == null) {
        break missingId;
      }

      id = R.id.tv_pop_my_subscription_history;
      TypefaceTextView tvPopMySubscriptionHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvPopMySubscriptionHistory == null) {
        break missingId;
      }

      return new PopSubscriptionItemBinding((LinearLayoutCompat) rootView,
          tvPopMySubscriptionAutoRenew, tvPopMySubscriptionCancel, tvPopMySubscriptionHistory);
    }
    // getResourceName turns the numeric id into its package-qualified resource name, so the
    // message shows a readable name instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
