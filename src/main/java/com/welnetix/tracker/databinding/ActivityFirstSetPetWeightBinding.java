/*
 * Holds typed references to the views of the activity_first_set_pet_weight layout: a next button,
 * an included top bar, an image, two NumberPickers and a unit label, all under a
 * LinearLayoutCompat root. Both inflate overloads end in bind, which looks up each required child
 * by id in a fixed order. It either builds the holder or throws, naming the first id it could not
 * find. The fields are final and set only by the private constructor, so callers read them
 * directly once an instance exists.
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

public final class ActivityFirstSetPetWeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TypefaceButton btnFirstSetPetWeightNext;

  /**
   * The included top bar is wrapped in its own binding, so its children are reached through this
   * field rather than through a bare View.
   */
  @NonNull
  public final LayoutTopBarBinding ilFirstSetPetWeightTopBar;

  @NonNull
  public final AppCompatImageView ivFirstSetPetWeightImage;

  @NonNull
  public final NumberPicker npFirstSetPetWeightTens;

  @NonNull
  public final NumberPicker npFirstSetPetWeightUnit;

  @NonNull
  public final TypefaceTextView tvFirstSetPetWeightUnit;

  /**
   * Private, so instances come only from bind, and only after every required view has been found
   * non-null.
   */
  private ActivityFirstSetPetWeightBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TypefaceButton btnFirstSetPetWeightNext,
      @NonNull LayoutTopBarBinding ilFirstSetPetWeightTopBar,
      @NonNull AppCompatImageView ivFirstSetPetWeightImage,
      @NonNull NumberPicker npFirstSetPetWeightTens, @NonNull NumberPicker npFirstSetPetWeightUnit,
      @NonNull TypefaceTextView tvFirstSetPetWeightUnit) {
    this.rootView = rootView;
    this.btnFirstSetPetWeightNext = btnFirstSetPetWeightNext;
    this.ilFirstSetPetWeightTopBar = ilFirstSetPetWeightTopBar;
    this.ivFirstSetPetWeightImage = ivFirstSetPetWeightImage;
    this.npFirstSetPetWeightTens = npFirstSetPetWeightTens;
    this.npFirstSetPetWeightUnit = npFirstSetPetWeightUnit;
    this.tvFirstSetPetWeightUnit = tvFirstSetPetWeightUnit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFirstSetPetWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFirstSetPetWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the returned View is the layout's own root, which bind
    // casts; the parent only supplies layout params here, and the addView below does any
    // attaching.
    View root = inflater.inflate(R.layout.activity_first_set_pet_weight, parent, false);
    if (attachToParent) {
      // The parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFirstSetPetWeightBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // The lookup order sets which id is reported when several views are missing: with both pickers
    // absent, the message names np_first_set_pet_weight_tens, because the unit picker is never
    // reached.
    missingId: {
      id = R.id.btn_first_set_pet_weight_next;
      // findChildViewById searches the children of rootView, so an id carried by rootView itself
      // is not matched.
      TypefaceButton btnFirstSetPetWeightNext = ViewBindings.findChildViewById(rootView, id);
      if (btnFirstSetPetWeightNext == null) {
        break missingId;
      }

      id = R.id.il_first_set_pet_weight_top_bar;
      View ilFirstSetPetWeightTopBar = ViewBindings.findChildViewById(rootView, id);
      if (ilFirstSetPetWeightTopBar == null) {
        break missingId;
      }
      LayoutTopBarBinding binding_ilFirstSetPetWeightTopBar = LayoutTopBarBinding.bind(ilFirstSetPetWeightTopBar);

      id = R.id.iv_first_set_pet_weight_image;
      AppCompatImageView ivFirstSetPetWeightImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstSetPetWeightImage == null) {
        break missingId;
      }

      id = R.id.np_first_set_pet_weight_tens;
      NumberPicker npFirstSetPetWeightTens = ViewBindings.findChildViewById(rootView, id);
      if (npFirstSetPetWeightTens == null) {
        break missingId;
      }

      id = R.id.np_first_set_pet_weight_unit;
      NumberPicker npFirstSetPetWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (npFirstSetPetWeightUnit == null) {
        break missingId;
      }

      id = R.id.tv_first_set_pet_weight_unit;
      TypefaceTextView tvFirstSetPetWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvFirstSetPetWeightUnit == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a root that is not a
      // LinearLayoutCompat.
      return new ActivityFirstSetPetWeightBinding((LinearLayoutCompat) rootView,
          btnFirstSetPetWeightNext, binding_ilFirstSetPetWeightTopBar, ivFirstSetPetWeightImage,
          npFirstSetPetWeightTens, npFirstSetPetWeightUnit, tvFirstSetPetWeightUnit);
    }
    // getResourceName gives the package:type/entry form, so the message reads like Missing
    // required view with ID: <package>:id/btn_first_set_pet_weight_next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
