/*
 * Binds R.layout.fragment_add_family_success. Bind finds a Lottie animation view, a round button
 * and a text view below a LinearLayoutCompat root and passes them to the private constructor.
 * Inflate calls bind on the fresh tree, and bind can also be applied to an existing view whose
 * root matches this layout.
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

public final class FragmentAddFamilySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Uses the same id, add_family_lottie_animation, as FragmentAddFamilyBinding, but it is looked
   * up only inside this layout's tree.
   */
  @NonNull
  public final LottieAnimationView addFamilyLottieAnimation;

  @NonNull
  public final TypefaceRoundButton btnAddFamilyBack;

  @NonNull
  public final TypefaceTextView sharePetEmailText;

  private FragmentAddFamilySuccessBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LottieAnimationView addFamilyLottieAnimation,
      @NonNull TypefaceRoundButton btnAddFamilyBack,
      @NonNull TypefaceTextView sharePetEmailText) {
    this.rootView = rootView;
    this.addFamilyLottieAnimation = addFamilyLottieAnimation;
    this.btnAddFamilyBack = btnAddFamilyBack;
    this.sharePetEmailText = sharePetEmailText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddFamilySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must attach the returned root and it gets no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddFamilySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and then added by hand, so bind always receives the layout root; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.fragment_add_family_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddFamilySuccessBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    missingId: {
      // The first lookup that returns null ends the block with id still naming that view, and the
      // remaining views are not checked.
      id = R.id.add_family_lottie_animation;
      LottieAnimationView addFamilyLottieAnimation = ViewBindings.findChildViewById(rootView, id);
      if (addFamilyLottieAnimation == null) {
        break missingId;
      }

      id = R.id.btn_add_family_back;
      TypefaceRoundButton btnAddFamilyBack = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFamilyBack == null) {
        break missingId;
      }

      id = R.id.share_pet_email_text;
      TypefaceTextView sharePetEmailText = ViewBindings.findChildViewById(rootView, id);
      if (sharePetEmailText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayoutCompat.
      return new FragmentAddFamilySuccessBinding((LinearLayoutCompat) rootView,
          addFamilyLottieAnimation, btnAddFamilyBack, sharePetEmailText);
    }
    // getResourceName gives the package:id/entry form used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
