/*
 * Binds the activity_payment_result layout: a LinearLayoutCompat root holding an included top bar,
 * wrapped in its own LayoutTopBarBinding, and a FragmentContainerView. bind finds both children by
 * ID and either builds the binding or throws NullPointerException naming the first one absent;
 * both inflate overloads delegate to it.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;

public final class ActivityPaymentResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutTopBarBinding paymentResultBar;

  @NonNull
  public final FragmentContainerView paymentResultFrame;

  private ActivityPaymentResultBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutTopBarBinding paymentResultBar,
      @NonNull FragmentContainerView paymentResultFrame) {
    this.rootView = rootView;
    this.paymentResultBar = paymentResultBar;
    this.paymentResultFrame = paymentResultFrame;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_payment_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentResultBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.payment_result_bar;
      View paymentResultBar = ViewBindings.findChildViewById(rootView, id);
      if (paymentResultBar == null) {
        break missingId;
      }
      LayoutTopBarBinding binding_paymentResultBar = LayoutTopBarBinding.bind(paymentResultBar);

      id = R.id.payment_result_frame;
      // Only the container view is bound; any fragment shown inside it is not referenced by this
      // binding.
      FragmentContainerView paymentResultFrame = ViewBindings.findChildViewById(rootView, id);
      if (paymentResultFrame == null) {
        break missingId;
      }

      return new ActivityPaymentResultBinding((LinearLayoutCompat) rootView,
          binding_paymentResultBar, paymentResultFrame);
    }
    // id still holds the lookup that failed, for example R.id.payment_result_frame when only the
    // top bar was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
