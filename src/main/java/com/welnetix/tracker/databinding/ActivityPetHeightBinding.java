/*
 * Binds the pet height screen: a LinearLayoutCompat root holding a save button, a top bar wrapped
 * in its own binding, an image, three NumberPickers and two text views. inflate creates the layout
 * from activity_pet_height and passes the root to bind. bind resolves all eight children in a
 * fixed order and either returns a fully populated binding or throws, naming the first ID it could
 * not find.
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

public final class ActivityPetHeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TypefaceButton btnPetHeightSave;

  /**
   * Holds the binding built from the child with ID il_pet_height_top_bar, not the raw view.
   */
  @NonNull
  public final LayoutTopBarBinding ilPetHeightTopBar;

  @NonNull
  public final AppCompatImageView ivSetHeightPetType;

  /**
   * The three NumberPicker fields are handed over as found; their ranges, values and listeners are
   * left to whoever uses the binding.
   */
  @NonNull
  public final NumberPicker npDialogHeightUnitSwitch;

  @NonNull
  public final NumberPicker npDialogPetHeightTens;

  @NonNull
  public final NumberPicker npDialogPetHeightUnit;

  @NonNull
  public final TypefaceTextView tvDialogPetHeightDot;

  @NonNull
  public final TypefaceTextView tvShowHeightUnit;

  private ActivityPetHeightBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TypefaceButton btnPetHeightSave, @NonNull LayoutTopBarBinding ilPetHeightTopBar,
      @NonNull AppCompatImageView ivSetHeightPetType,
      @NonNull NumberPicker npDialogHeightUnitSwitch, @NonNull NumberPicker npDialogPetHeightTens,
      @NonNull NumberPicker npDialogPetHeightUnit, @NonNull TypefaceTextView tvDialogPetHeightDot,
      @NonNull TypefaceTextView tvShowHeightUnit) {
    this.rootView = rootView;
    this.btnPetHeightSave = btnPetHeightSave;
    this.ilPetHeightTopBar = ilPetHeightTopBar;
    this.ivSetHeightPetType = ivSetHeightPetType;
    this.npDialogHeightUnitSwitch = npDialogHeightUnitSwitch;
    this.npDialogPetHeightTens = npDialogPetHeightTens;
    this.npDialogPetHeightUnit = npDialogPetHeightUnit;
    this.tvDialogPetHeightDot = tvDialogPetHeightDot;
    this.tvShowHeightUnit = tvShowHeightUnit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    // Returns the LinearLayoutCompat that bind received.
    return rootView;
  }

  @NonNull
  public static ActivityPetHeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent without attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPetHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root even when attaching, because the
    // inflater would otherwise return the parent and bind would search the wrong tree. Attaching
    // with a null parent throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_pet_height, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPetHeightBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each assignment to id precedes its lookup, so on break id identifies the first missing view
    // in this sequence.
    missingId: {
      id = R.id.btn_pet_height_save;
      TypefaceButton btnPetHeightSave = ViewBindings.findChildViewById(rootView, id);
      if (btnPetHeightSave == null) {
        break missingId;
      }

      id = R.id.il_pet_height_top_bar;
      View ilPetHeightTopBar = ViewBindings.findChildViewById(rootView, id);
      if (ilPetHeightTopBar == null) {
        break missingId;
      }
      // The top bar binding is created right after its view is found, so a failure inside that
      // nested bind surfaces before the image and pickers are searched.
      LayoutTopBarBinding binding_ilPetHeightTopBar = LayoutTopBarBinding.bind(ilPetHeightTopBar);

      id = R.id.iv_set_height_pet_type;
      AppCompatImageView ivSetHeightPetType = ViewBindings.findChildViewById(rootView, id);
      if (ivSetHeightPetType == null) {
        break missingId;
      }

      // The pickers are looked up in the order unit switch, tens, unit; when several are absent,
      // the first in that order is the one reported.
      id = R.id.np_dialog_height_unit_switch;
      NumberPicker npDialogHeightUnitSwitch = ViewBindings.findChildViewById(rootView, id);
      if (npDialogHeightUnitSwitch == null) {
        break missingId;
      }

      id = R.id.np_dialog_pet_height_tens;
      NumberPicker npDialogPetHeightTens = ViewBindings.findChildViewById(rootView, id);
      if (npDialogPetHeightTens == null) {
        break missingId;
      }

      id = R.id.np_dialog_pet_height_unit;
      NumberPicker npDialogPetHeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (npDialogPetHeightUnit == null) {
        break missingId;
      }

      id = R.id.tv_dialog_pet_height_dot;
      TypefaceTextView tvDialogPetHeightDot = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPetHeightDot == null) {
        break missingId;
      }

      id = R.id.tv_show_height_unit;
      TypefaceTextView tvShowHeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvShowHeightUnit == null) {
        break missingId;
      }

      // A root of any type other than LinearLayoutCompat raises ClassCastException here instead of
      // the missing-view error.
      return new ActivityPetHeightBinding((LinearLayoutCompat) rootView, btnPetHeightSave,
          binding_ilPetHeightTopBar, ivSetHeightPetType, npDialogHeightUnitSwitch,
          npDialogPetHeightTens, npDialogPetHeightUnit, tvDialogPetHeightDot, tvShowHeightUnit);
    }
    // Example: if np_dialog_pet_height_tens is absent, id keeps that ID, and the message ends with
    // its full resource name of the form package:id/np_dialog_pet_height_tens.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
