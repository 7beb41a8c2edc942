/*
 * Binds the first pet-height screen, rooted at a LinearLayoutCompat, to a next button, an included
 * top bar wrapped in LayoutTopBarBinding, an image view, two NumberPickers and a unit text view.
 * Every instance comes through bind, either directly or after inflate, and bind checks each id in
 * field order before building the object.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceButton;
import com.welnetix.tracker.widget.TypefaceTextView;

public final class ActivityFirstSetPetHeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TypefaceButton btnFirstSetPetHeightNext;

  @NonNull
  public final LayoutTopBarBinding ilFirstSetPetHeightTopBar;

  @NonNull
  public final AppCompatImageView ivFirstSetPetHeightType;

  /**
   * The two pickers are separate fields; this class only exposes them and does not combine their
   * values.
   */
  @NonNull
  public final NumberPicker npFirstSetPetHeightTens;

  @NonNull
  public final NumberPicker npFirstSetPetHeightUnit;

  @NonNull
  public final TypefaceTextView tvFirstSetPetHeightUnit;

  /**
   * Private, so an instance only exists after bind has found all six child views.
   */
  private ActivityFirstSetPetHeightBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TypefaceButton btnFirstSetPetHeightNext,
      @NonNull LayoutTopBarBinding ilFirstSetPetHeightTopBar,
      @NonNull AppCompatImageView ivFirstSetPetHeightType,
      @NonNull NumberPicker npFirstSetPetHeightTens,
      @NonNull NumberPicker npFirstSetPetHeightUnit,
      @NonNull TypefaceTextView tvFirstSetPetHeightUnit) {
    this.rootView = rootView;
    this.btnFirstSetPetHeightNext = btnFirstSetPetHeightNext;
    this.ilFirstSetPetHeightTopBar = ilFirstSetPetHeightTopBar;
    this.ivFirstSetPetHeightType = ivFirstSetPetHeightType;
    this.npFirstSetPetHeightTens = npFirstSetPetHeightTens;
    this.npFirstSetPetHeightUnit = npFirstSetPetHeightUnit;
    this.tvFirstSetPetHeightUnit = tvFirstSetPetHeightUnit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstSetPetHeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstSetPetHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent only lends layout parameters; if attachToParent is true
    // the parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_first_set_pet_height, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstSetPetHeightBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks to the throw after it, and success returns from
    // inside, so the throw runs only for a missing view.
    missingId: {
      id = R.id.btn_first_set_pet_height_next;
      TypefaceButton btnFirstSetPetHeightNext = ViewBindings.findChildViewById(rootView, id);
      if (btnFirstSetPetHeightNext == null) {
        break missingId;
      }

      id = R.id.il_first_set_pet_height_top_bar;
      View ilFirstSetPetHeightTopBar = ViewBindings.findChildViewById(rootView, id);
      if (ilFirstSetPetHeightTopBar == null) {
        break missingId;
      }
      // The top bar is bound only after its view is known to be non-null, so a missing include is
      // reported here with its own id.
      LayoutTopBarBinding binding_ilFirstSetPetHeightTopBar = LayoutTopBarBinding.bind(ilFirstSetPetHeightTopBar);

      id = R.id.iv_first_set_pet_height_type;
      AppCompatImageView ivFirstSetPetHeightType = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstSetPetHeightType == null) {
        break missingId;
      }

      id = R.id.np_first_set_pet_height_tens;
      // The NumberPicker type comes from the assignment, so a different view kind under this id
      // fails with ClassCastException here rather than with the missing-view message.
      NumberPicker npFirstSetPetHeightTens = ViewBindings.findChildViewById(rootView, id);
      if (npFirstSetPetHeightTens == null) {
        break missingId;
      }

      id = R.id.np_first_set_pet_height_unit;
      NumberPicker npFirstSetPetHeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (npFirstSetPetHeightUnit == null) {
        break missingId;
      }

      id = R.id.tv_first_set_pet_height_unit;
      TypefaceTextView tvFirstSetPetHeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstSetPetHeightUnit == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayoutCompat.
      return new ActivityFirstSetPetHeightBinding((LinearLayoutCompat) rootView,
          btnFirstSetPetHeightNext, binding_ilFirstSetPetHeightTopBar, ivFirstSetPetHeightType,
          npFirstSetPetHeightTens, npFirstSetPetHeightUnit, tvFirstSetPetHeightUnit);
    }
    // Example: if both pickers are absent, id was last set to R.id.np_first_set_pet_height_tens
    // before the break, so only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
