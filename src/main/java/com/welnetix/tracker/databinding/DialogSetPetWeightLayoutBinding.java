/*
 * Binds the six views of the dialog_set_pet_weight_layout resource, three NumberPicker and three
 * TypefaceTextView, under a RelativeLayout root. Both inflate overloads inflate the layout and
 * then hand its root to bind. Callers that already hold an inflated view can call bind directly.
 * bind looks up each view by id and passes the results to the private constructor, so an instance
 * exists only when every view was found; otherwise bind throws.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceTextView;

public final class DialogSetPetWeightLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NumberPicker npDialogPetWeightTens;

  @NonNull
  public final NumberPicker npDialogPetWeightUnit;

  @NonNull
  public final NumberPicker npDialogWeightUnitSwitch;

  @NonNull
  public final TypefaceTextView tvDialogPetWeightDot;

  @NonNull
  public final TypefaceTextView tvDialogPetWeightTitle;

  @NonNull
  public final TypefaceTextView tvDialogWeightSetUnit;

  /**
   * Private, so bind is the single way to create an instance and its null checks cannot be
   * skipped.
   */
  private DialogSetPetWeightLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull NumberPicker npDialogPetWeightTens, @NonNull NumberPicker npDialogPetWeightUnit,
      @NonNull NumberPicker npDialogWeightUnitSwitch, @NonNull TypefaceTextView tvDialogPetWeightDot,
      @NonNull TypefaceTextView tvDialogPetWeightTitle,
      @NonNull TypefaceTextView tvDialogWeightSetUnit) {
    this.rootView = rootView;
    this.npDialogPetWeightTens = npDialogPetWeightTens;
    this.npDialogPetWeightUnit = npDialogPetWeightUnit;
    this.npDialogWeightUnitSwitch = npDialogWeightUnitSwitch;
    this.tvDialogPetWeightDot = tvDialogPetWeightDot;
    this.tvDialogPetWeightTitle = tvDialogPetWeightTitle;
    this.tvDialogWeightSetUnit = tvDialogWeightSetUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSetPetWeightLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, attributes on the layout's root element that depend on parent LayoutParams
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetPetWeightLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout's own root rather than the
    // parent; the parent, if given, still supplies LayoutParams for that root.
    View root = inflater.inflate(R.layout.dialog_set_pet_weight_layout, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSetPetWeightLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.np_dialog_pet_weight_tens;
      NumberPicker npDialogPetWeightTens = ViewBindings.findChildViewById(rootView, id);
      if (npDialogPetWeightTens == null) {
        break missingId;
      }

      id = R.id.np_dialog_pet_weight_unit;
      NumberPicker npDialogPetWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (npDialogPetWeightUnit == null) {
        break missingId;
      }

      id = R.id.np_dialog_weight_unit_switch;
      NumberPicker npDialogWeightUnitSwitch = ViewBindings.findChildViewById(rootView, id);
      if (npDialogWeightUnitSwitch == null) {
        break missingId;
      }

      id = R.id.tv_dialog_pet_weight_dot;
      TypefaceTextView tvDialogPetWeightDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPetWeightDot == null) {
        break missingId;
      }

      id = R.id.tv_dialog_pet_weight_title;
      TypefaceTextView tvDialogPetWeightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPetWeightTitle == null) {
        break missingId;
      }

      id = R.id.tv_dialog_weight_set_unit;
      TypefaceTextView tvDialogWeightSetUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogWeightSetUnit == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if rootView
      // is not a RelativeLayout.
      return new DialogSetPetWeightLayoutBinding((RelativeLayout) rootView, npDialogPetWeightTens,
          npDialogPetWeightUnit, npDialogWeightUnitSwitch, tvDialogPetWeightDot,
          tvDialogPetWeightTitle, tvDialogWeightSetUnit);
    }
    // id still holds the failing lookup's value; if np_dialog_pet_weight_tens is missing,
    // getResourceName yields the package name followed by :id/np_dialog_pet_weight_tens.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
