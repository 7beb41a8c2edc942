/*
 * Turns the pet-weight screen layout into an object with typed, non-null fields for its required
 * views, so callers read fields instead of searching by ID. Both inflate overloads end in bind,
 * which looks up every required ID under the root and wraps the included top bar in its own
 * binding. bind then either returns a fully filled instance or throws on the first ID it cannot
 * find. Fields are final, and the private constructor is called only from bind.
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

public final class ActivityPetWeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TypefaceButton btnSetPetWeightSave;

  /**
   * Holds the included top bar's own binding object rather than a View, so its child views are
   * reached through this nested object.
   */
  @NonNull
  public final LayoutTopBarBinding ilPetWeightTopBar;

  @NonNull
  public final AppCompatImageView ivSetPetWeightImage;

  @NonNull
  public final NumberPicker npSetPetWeightTens;

  @NonNull
  public final NumberPicker npSetPetWeightUnit;

  @NonNull
  public final TypefaceTextView tvPetWeightAboutWeight;

  @NonNull
  public final TypefaceTextView tvSetPetWeightUnit;

  /**
   * Private, so each instance comes from bind, which has already checked every argument against
   * null.
   */
  private ActivityPetWeightBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TypefaceButton btnSetPetWeightSave, @NonNull LayoutTopBarBinding ilPetWeightTopBar,
      @NonNull AppCompatImageView ivSetPetWeightImage, @NonNull NumberPicker npSetPetWeightTens,
      @NonNull NumberPicker npSetPetWeightUnit, @NonNull TypefaceTextView tvPetWeightAboutWeight,
      @NonNull TypefaceTextView tvSetPetWeightUnit) {
    this.rootView = rootView;
    this.btnSetPetWeightSave = btnSetPetWeightSave;
    this.ilPetWeightTopBar = ilPetWeightTopBar;
    this.ivSetPetWeightImage = ivSetPetWeightImage;
    this.npSetPetWeightTens = npSetPetWeightTens;
    this.npSetPetWeightUnit = npSetPetWeightUnit;
    this.tvPetWeightAboutWeight = tvPetWeightAboutWeight;
    this.tvSetPetWeightUnit = tvSetPetWeightUnit;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPetWeightBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a container and stays detached until
    // a caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPetWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching happens
    // separately through addView, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_pet_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPetWeightBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this labeled block to the throw below, with id still holding
    // the failed ID. Only a pass where all seven lookups succeed reaches the return inside.
    missingId: {
      id = R.id.btn_set_pet_weight_save;
      TypefaceButton btnSetPetWeightSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSetPetWeightSave == null) {
        break missingId;
      }

      id = R.id.il_pet_weight_top_bar;
      View ilPetWeightTopBar = ViewBindings.findChildViewById(rootView, id);
      if (ilPetWeightTopBar == null) {
        break missingId;
      }
      // The include is checked for presence before it is wrapped, so a missing include is reported
      // under il_pet_weight_top_bar.
      LayoutTopBarBinding binding_ilPetWeightTopBar = LayoutTopBarBinding.bind(ilPetWeightTopBar);

      id = R.id.iv_set_pet_weight_image;
      AppCompatImageView ivSetPetWeightImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSetPetWeightImage == null) {
        break missingId;
      }

      id = R.id.np_set_pet_weight_tens;
      NumberPicker npSetPetWeightTens = ViewBindings.findChildViewById(rootView, id);
      if (npSetPetWeightTens == null) {
        break missingId;
      }

      id = R.id.np_set_pet_weight_unit;
      NumberPicker npSetPetWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (npSetPetWeightUnit == null) {
        break missingId;
      }

      id = R.id.tv_pet_weight_about_weight;
      TypefaceTextView tvPetWeightAboutWeight = ViewBindings.findChildViewById(rootView, id);
      if (tvPetWeightAboutWeight == null) {
        break missingId;
      }

      id = R.id.tv_set_pet_weight_unit;
      TypefaceTextView tvSetPetWeightUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSetPetWeightUnit == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayoutCompat; any other root type
      // fails here with ClassCastException.
      return new ActivityPetWeightBinding((LinearLayoutCompat) rootView, btnSetPetWeightSave,
          binding_ilPetWeightTopBar, ivSetPetWeightImage, npSetPetWeightTens, npSetPetWeightUnit,
          tvPetWeightAboutWeight, tvSetPetWeightUnit);
    }
    // Example: if np_set_pet_weight_unit is absent but the four views before it exist, id still
    // names it and the message ends with its full name, such as package:id/np_set_pet_weight_unit.
    // Views after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
