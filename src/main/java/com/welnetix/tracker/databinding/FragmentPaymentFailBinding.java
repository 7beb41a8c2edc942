/*
 * Binds the fragment_payment_fail layout: two buttons, an animation view, a spacer and a tip text,
 * all under a RelativeLayout root. The inflate methods build the tree and call bind, which looks
 * up each child by id in a fixed order. bind constructs the binding only when all five are
 * present; otherwise it throws a NullPointerException naming the first missing id. Once bound,
 * callers take views from the public final fields and the root from getRoot.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceRoundButton;
import com.welnetix.tracker.widget.TypefaceTextView;
import com.airbnb.lottie.LottieAnimationView;

public final class FragmentPaymentFailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceRoundButton paymentFailAgain;

  @NonNull
  public final TypefaceRoundButton paymentFailBack;

  @NonNull
  public final LottieAnimationView paymentFailLottieAnimation;

  /**
   * Even the plain Space spacer is required, so a layout without payment_fail_space cannot be
   * bound.
   */
  @NonNull
  public final Space paymentFailSpace;

  @NonNull
  public final TypefaceTextView paymentFailTips;

  private FragmentPaymentFailBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceRoundButton paymentFailAgain,
      @NonNull TypefaceRoundButton paymentFailBack,
      @NonNull LottieAnimationView paymentFailLottieAnimation, @NonNull Space paymentFailSpace,
      @NonNull TypefaceTextView paymentFailTips) {
    this.rootView = rootView;
    this.paymentFailAgain = paymentFailAgain;
    this.paymentFailBack = paymentFailBack;
    this.paymentFailLottieAnimation = paymentFailLottieAnimation;
    this.paymentFailSpace = paymentFailSpace;
    this.paymentFailTips = paymentFailTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentFailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true the root is added after inflation,
    // so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.fragment_payment_fail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentFailBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      // Lookups run in field order; for instance, if both payment_fail_back and payment_fail_tips
      // are missing, id still holds payment_fail_back at the break, and only that name is
      // reported.
      id = R.id.payment_fail_again;
      TypefaceRoundButton paymentFailAgain = ViewBindings.findChildViewById(rootView, id);
      if (paymentFailAgain == null) {
        break missingId;
      }

      id = R.id.payment_fail_back;
      TypefaceRoundButton paymentFailBack = ViewBindings.findChildViewById(rootView, id);
      if (paymentFailBack == null) {
        break missingId;
      }

      id = R.id.payment_fail_lottie_animation;
      LottieAnimationView paymentFailLottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (paymentFailLottieAnimation == null) {
        break missingId;
      }

      id = R.id.payment_fail_space;
      Space paymentFailSpace = ViewBindings.findChildViewById(rootView, id);
      if (paymentFailSpace == null) {
        break missingId;
      }

      id = R.id.payment_fail_tips;
      TypefaceTextView paymentFailTips = ViewBindings.findChildViewById(rootView, id);
      if (paymentFailTips == null) {
        break missingId;
      }

      // Reached only once every lookup succeeded; the cast needs the root to be a RelativeLayout.
      return new FragmentPaymentFailBinding((RelativeLayout) rootView, paymentFailAgain,
          paymentFailBack, paymentFailLottieAnimation, paymentFailSpace, paymentFailTips);
    }
    // getResourceName turns the saved integer id back into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
