/*
 * Holds final references to the views of the activity_add_pet_height layout: an included top bar
 * wrapped in its own binding, a save button and two NumberPickers. inflate builds the layout and
 * hands the root to bind, and bind can also be called directly on an existing root. bind finds
 * each view by ID in order and constructs the object only if all four exist; otherwise it throws
 * with the name of the first missing ID.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceRoundButton;

public final class ActivityAddPetHeightBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutTopBarBinding addPetHeightBar;

  @NonNull
  public final TypefaceRoundButton btnAddPetHeightSava;

  @NonNull
  public final NumberPicker petHeightPicker1;

  @NonNull
  public final NumberPicker petHeightPicker2;

  private ActivityAddPetHeightBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutTopBarBinding addPetHeightBar,
      @NonNull TypefaceRoundButton btnAddPetHeightSava, @NonNull NumberPicker petHeightPicker1,
      @NonNull NumberPicker petHeightPicker2) {
    this.rootView = rootView;
    this.addPetHeightBar = addPetHeightBar;
    this.btnAddPetHeightSava = btnAddPetHeightSava;
    this.petHeightPicker1 = petHeightPicker1;
    this.petHeightPicker2 = petHeightPicker2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPetHeightBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent: the root is inflated without container layout params and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPetHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. Attaching happens in addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_pet_height, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPetHeightBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.add_pet_height_bar;
      View addPetHeightBar = ViewBindings.findChildViewById(rootView, id);
      if (addPetHeightBar == null) {
        break missingId;
      }
      // The top bar is wrapped in its nested binding before the remaining lookups. Any exception
      // from that call propagates as is, before the button or the pickers are checked.
      LayoutTopBarBinding binding_addPetHeightBar = LayoutTopBarBinding.bind(addPetHeightBar);

      id = R.id.btn_add_pet_height_sava;
      TypefaceRoundButton btnAddPetHeightSava = ViewBindings.findChildViewById(rootView, id);
      if (btnAddPetHeightSava == null) {
        break missingId;
      }

      id = R.id.pet_height_picker1;
      NumberPicker petHeightPicker1 = ViewBindings.findChildViewById(rootView, id);
      if (petHeightPicker1 == null) {
        break missingId;
      }

      // If the first picker is found and this one is not, id is R.id.pet_height_picker2 at the
      // break, so the message names pet_height_picker2.
      id = R.id.pet_height_picker2;
      NumberPicker petHeightPicker2 = ViewBindings.findChildViewById(rootView, id);
      if (petHeightPicker2 == null) {
        break missingId;
      }

      // The cast succeeds only when the bound root is a LinearLayoutCompat.
      return new ActivityAddPetHeightBinding((LinearLayoutCompat) rootView, binding_addPetHeightBar,
          btnAddPetHeightSava, petHeightPicker1, petHeightPicker2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
