/*
 * Binds the view tree of R.layout.fragment_add_family. Inflate builds the tree, and bind looks up
 * a Lottie animation view, a round button and an edit text under a LinearLayoutCompat root, then
 * stores them in final fields. Instances are created only by bind, which throws if any of the
 * three views is missing.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceRoundButton;
import com.airbnb.lottie.LottieAnimationView;

public final class FragmentAddFamilyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LottieAnimationView addFamilyLottieAnimation;

  @NonNull
  public final TypefaceRoundButton btnAddFamily;

  @NonNull
  public final AppCompatEditText btnAddFamilyEmail;

  private FragmentAddFamilyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LottieAnimationView addFamilyLottieAnimation,
      @NonNull TypefaceRoundButton btnAddFamily, @NonNull AppCompatEditText btnAddFamilyEmail) {
    this.rootView = rootView;
    this.addFamilyLottieAnimation = addFamilyLottieAnimation;
    this.btnAddFamily = btnAddFamily;
    this.btnAddFamilyEmail = btnAddFamilyEmail;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below so that the root itself
    // reaches bind. Passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_add_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddFamilyBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The views are checked in this order, and the first id not found is the one named in the
      // exception.
      id = R.id.add_family_lottie_animation;
      LottieAnimationView addFamilyLottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (addFamilyLottieAnimation == null) {
        break missingId;
      }

      id = R.id.btn_add_family;
      TypefaceRoundButton btnAddFamily = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFamily == null) {
        break missingId;
      }

      id = R.id.btn_add_family_email;
      AppCompatEditText btnAddFamilyEmail = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFamilyEmail == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayoutCompat.
      return new FragmentAddFamilyBinding((LinearLayoutCompat) rootView, addFamilyLottieAnimation,
          btnAddFamily, btnAddFamilyEmail);
    }
    // Resolves the failing id to a name of the form package:id/entry for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
