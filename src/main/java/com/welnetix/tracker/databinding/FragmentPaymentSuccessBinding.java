/*
 * Binds the fragment_payment_success layout, exposing a back button, an animation view and an
 * amount text under a LinearLayoutCompat root. Inflation defers to bind, which finds the three
 * views by id in order. bind builds the binding through the private constructor only when none is
 * missing, so each public field is non-null once returned.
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
import com.welnetix.tracker.widget.TypefaceRoundButton;
import com.welnetix.tracker.widget.TypefaceTextView;
import com.airbnb.lottie.LottieAnimationView;

public final class FragmentPaymentSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TypefaceRoundButton btnPaymentSuccessBack;

  @NonNull
  public final LottieAnimationView paymentSuccessLottieAnimation;

  @NonNull
  public final TypefaceTextView paymentSuccessMoneyText;

  private FragmentPaymentSuccessBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TypefaceRoundButton btnPaymentSuccessBack,
      @NonNull LottieAnimationView paymentSuccessLottieAnimation,
      @NonNull TypefaceTextView paymentSuccessMoneyText) {
    this.rootView = rootView;
    this.btnPaymentSuccessBack = btnPaymentSuccessBack;
    this.paymentSuccessLottieAnimation = paymentSuccessLottieAnimation;
    this.paymentSuccessMoneyText = paymentSuccessMoneyText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPaymentSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params; attaching is done by
    // addView below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_payment_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPaymentSuccessBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.btn_payment_success_back;
      // The declared type is checked at assignment, so a view of another class under this id
      // raises a ClassCastException instead of the missing-view error.
      TypefaceRoundButton btnPaymentSuccessBack = ViewBindings.findChildViewById(rootView, id);
      if (btnPaymentSuccessBack == null) {
        break missingId;
      }

      id = R.id.payment_success_lottie_animation;
      LottieAnimationView paymentSuccessLottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (paymentSuccessLottieAnimation == null) {
        break missingId;
      }

      id = R.id.payment_success_money_text;
      TypefaceTextView paymentSuccessMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (paymentSuccessMoneyText == null) {
        break missingId;
      }

      // A rootView that is not a LinearLayoutCompat fails this cast even when all three children
      // were found.
      return new FragmentPaymentSuccessBinding((LinearLayoutCompat) rootView, btnPaymentSuccessBack,
          paymentSuccessLottieAnimation, paymentSuccessMoneyText);
    }
    // id here is whichever of the three lookups came back null, for example
    // payment_success_money_text if only the text is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
