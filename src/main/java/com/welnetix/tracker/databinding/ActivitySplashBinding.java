/*
 * Holds typed references to the splash layout's debug image, name text, logo image and Lottie
 * animation view under a ConstraintLayout root. Either inflate overload creates the tree and calls
 * bind. bind resolves all four ids in order and fills the final fields, and getRoot returns the
 * root for display.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.airbnb.lottie.LottieAnimationView;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivSplashDebug;

  @NonNull
  public final AppCompatTextView ivSplashName;

  @NonNull
  public final AppCompatImageView splashLogoIv;

  @NonNull
  public final LottieAnimationView splashLottieAnimationView;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivSplashDebug, @NonNull AppCompatTextView ivSplashName,
      @NonNull AppCompatImageView splashLogoIv,
      @NonNull LottieAnimationView splashLottieAnimationView) {
    this.rootView = rootView;
    this.ivSplashDebug = ivSplashDebug;
    this.ivSplashName = ivSplashName;
    this.splashLogoIv = splashLogoIv;
    this.splashLottieAnimationView = splashLottieAnimationView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so bind receives the layout's own root. The
    // optional parent only contributes layout params, and attaching afterwards requires it to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Four lookups run in declared order, and the first that returns null breaks out with id still
    // holding that child's id. So a layout missing both splash_logo_iv and the animation view
    // reports only splash_logo_iv.
    missingId: {
      id = R.id.iv_splash_debug;
      AppCompatImageView ivSplashDebug = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashDebug == null) {
        break missingId;
      }

      id = R.id.iv_splash_name;
      AppCompatTextView ivSplashName = ViewBindings.findChildViewById(rootView, id);
      if (ivSplashName == null) {
        break missingId;
      }

      id = R.id.splash_logo_iv;
      AppCompatImageView splashLogoIv = ViewBindings.findChildViewById(rootView, id);
      if (splashLogoIv == null) {
        break missingId;
      }

      id = R.id.splash_lottie_animation_view;
      LottieAnimationView splashLottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (splashLottieAnimationView == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ActivitySplashBinding((ConstraintLayout) rootView, ivSplashDebug, ivSplashName,
          splashLogoIv, splashLottieAnimationView);
    }
    // This point is reached only by a break, so id here is always the missing child's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
