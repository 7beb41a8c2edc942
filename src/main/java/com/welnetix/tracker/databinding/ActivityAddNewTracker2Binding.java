/*
 * Holds typed references to the views of the activity_add_new_tracker2 layout, rooted at a
 * LinearLayoutCompat with an included top bar and a Lottie animation view. inflate builds the tree
 * and passes its root to bind. bind finds the top bar and then the animation view by id, wraps the
 * top bar in LayoutTopBarBinding, and throws with the missing view's resource name if either
 * lookup fails.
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
import com.airbnb.lottie.LottieAnimationView;

public final class ActivityAddNewTracker2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutTopBarBinding ilAddNewTracker2TopBar;

  @NonNull
  public final LottieAnimationView lavAddNewTracker2Lottie;

  private ActivityAddNewTracker2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutTopBarBinding ilAddNewTracker2TopBar,
      @NonNull LottieAnimationView lavAddNewTracker2Lottie) {
    this.rootView = rootView;
    this.ilAddNewTracker2TopBar = ilAddNewTracker2TopBar;
    this.lavAddNewTracker2Lottie = lavAddNewTracker2Lottie;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNewTracker2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent given, the layout's root keeps no container-derived layout parameters until
    // it is attached by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewTracker2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_add_new_tracker2, parent, false);
    // When attachToParent is true, parent must be non-null, since the root is added to it after
    // inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNewTracker2Binding bind(@NonNull View rootView) {
    int id;
    // The top bar is checked first, so its absence is reported even when the animation view is
    // missing too.
    missingId: {
      id = R.id.il_add_new_tracker2_top_bar;
      View ilAddNewTracker2TopBar = ViewBindings.findChildViewById(rootView, id);
      if (ilAddNewTracker2TopBar == null) {
        break missingId;
      }
      // The raw top bar view is replaced by its own binding, which is what ilAddNewTracker2TopBar
      // holds.
      LayoutTopBarBinding binding_ilAddNewTracker2TopBar = LayoutTopBarBinding.bind(ilAddNewTracker2TopBar);

      id = R.id.lav_add_new_tracker2_lottie;
      LottieAnimationView lavAddNewTracker2Lottie = ViewBindings.findChildViewById(rootView, id);
      if (lavAddNewTracker2Lottie == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a LinearLayoutCompat.
      return new ActivityAddNewTracker2Binding((LinearLayoutCompat) rootView,
          binding_ilAddNewTracker2TopBar, lavAddNewTracker2Lottie);
    }
    // Only a break reaches here, with id still holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
