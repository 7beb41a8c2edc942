/*
 * Holds typed references to the views of the activity_add_new_tracker1 layout, rooted at a
 * LinearLayoutCompat with a next button, an included top bar, an image view and three text views.
 * inflate creates the tree and passes its root to bind, while bind can also be called on an
 * already inflated tree. bind searches for the six children in a fixed order and stops at the
 * first one that is absent, throwing with its resource name. The top bar is kept as a nested
 * LayoutTopBarBinding, and the other fields are the views themselves, all final and set only by
 * the private constructor.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceButton;
import com.welnetix.tracker.widget.TypefaceTextView;

public final class ActivityAddNewTracker1Binding implements ViewBinding {
  /**
   * Set once from the root handed to bind and returned unchanged by getRoot, so it is the same
   * object the caller inflated or supplied.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TypefaceButton btnChargePowerOnNext;

  @NonNull
  public final LayoutTopBarBinding ilAddNewTracker1TopBar;

  @NonNull
  public final AppCompatImageView ivChargePowerOnGif;

  @NonNull
  public final TypefaceTextView tvChargePowerOnBackLoginBtn;

  @NonNull
  public final TypefaceTextView tvChargePowerOnStepOne;

  @NonNull
  public final TypefaceTextView tvChargePowerOnStepTwo;

  private ActivityAddNewTracker1Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull TypefaceButton btnChargePowerOnNext,
      @NonNull LayoutTopBarBinding ilAddNewTracker1TopBar,
      @NonNull AppCompatImageView ivChargePowerOnGif,
      @NonNull TypefaceTextView tvChargePowerOnBackLoginBtn,
      @NonNull TypefaceTextView tvChargePowerOnStepOne,
      @NonNull TypefaceTextView tvChargePowerOnStepTwo) {
    this.rootView = rootView;
    this.btnChargePowerOnNext = btnChargePowerOnNext;
    this.ilAddNewTracker1TopBar = ilAddNewTracker1TopBar;
    this.ivChargePowerOnGif = ivChargePowerOnGif;
    this.tvChargePowerOnBackLoginBtn = tvChargePowerOnBackLoginBtn;
    this.tvChargePowerOnStepOne = tvChargePowerOnStepOne;
    this.tvChargePowerOnStepTwo = tvChargePowerOnStepTwo;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddNewTracker1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout parameters declared on the layout's root element are not resolved
    // against any container until the caller attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddNewTracker1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the returned view as the layout's root
    // rather than the parent, which is the view bind searches.
    View root = inflater.inflate(R.layout.activity_add_new_tracker1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddNewTracker1Binding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming that view; for
    // example, if both step text views are missing, only tv_charge_power_on_step_one is reported,
    // because its check runs first.
    missingId: {
      id = R.id.btn_charge_power_on_next;
      TypefaceButton btnChargePowerOnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnChargePowerOnNext == null) {
        break missingId;
      }

      id = R.id.il_add_new_tracker1_top_bar;
      View ilAddNewTracker1TopBar = ViewBindings.findChildViewById(rootView, id);
      if (ilAddNewTracker1TopBar == null) {
        break missingId;
      }
      // The included top bar is wrapped in LayoutTopBarBinding here, and the wrapper, not the raw
      // view, is stored in ilAddNewTracker1TopBar.
      LayoutTopBarBinding binding_ilAddNewTracker1TopBar = LayoutTopBarBinding.bind(ilAddNewTracker1TopBar);

      id = R.id.iv_charge_power_on_gif;
      AppCompatImageView ivChargePowerOnGif = ViewBindings.findChildViewById(rootView, id);
      if (ivChargePowerOnGif == null) {
        break missingId;
      }

      id = R.id.tv_charge_power_on_back_login_btn;
      TypefaceTextView tvChargePowerOnBackLoginBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvChargePowerOnBackLoginBtn == null) {
        break missingId;
      }

      id = R.id.tv_charge_power_on_step_one;
      TypefaceTextView tvChargePowerOnStepOne = ViewBindings.findChildViewById(rootView, id);
      if (tvChargePowerOnStepOne == null) {
        break missingId;
      }

      id = R.id.tv_charge_power_on_step_two;
      TypefaceTextView tvChargePowerOnStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvChargePowerOnStepTwo == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayoutCompat.
      return new ActivityAddNewTracker1Binding((LinearLayoutCompat) rootView, btnChargePowerOnNext,
          binding_ilAddNewTracker1TopBar, ivChargePowerOnGif, tvChargePowerOnBackLoginBtn,
          tvChargePowerOnStepOne, tvChargePowerOnStepTwo);
    }
    // The message carries the full resource name, such as
    // com.welnetix.tracker:id/tv_charge_power_on_step_two.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
