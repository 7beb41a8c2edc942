/*
 * Binds the activity_add_pet_labels layout: an included top bar, kept as its own binding, and one
 * RecyclerView. Construction runs from inflate to bind to the private constructor. bind never
 * builds a partial object; it throws with the first absent ID instead.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;

public final class ActivityAddPetLabelsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutTopBarBinding addPetLabelsBar;

  @NonNull
  public final RecyclerView addPetLabelsRv;

  private ActivityAddPetLabelsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutTopBarBinding addPetLabelsBar, @NonNull RecyclerView addPetLabelsRv) {
    this.rootView = rootView;
    this.addPetLabelsBar = addPetLabelsBar;
    this.addPetLabelsRv = addPetLabelsRv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddPetLabelsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddPetLabelsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater call never attaches. When attachToParent is set, the root is added to parent
    // afterwards, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_add_pet_labels, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddPetLabelsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.add_pet_labels_bar;
      View addPetLabelsBar = ViewBindings.findChildViewById(rootView, id);
      if (addPetLabelsBar == null) {
        break missingId;
      }
      LayoutTopBarBinding binding_addPetLabelsBar = LayoutTopBarBinding.bind(addPetLabelsBar);

      // Reached only after the top bar has been found and bound. If this RecyclerView is missing,
      // id now names add_pet_labels_rv for the message.
      id = R.id.add_pet_labels_rv;
      RecyclerView addPetLabelsRv = ViewBindings.findChildViewById(rootView, id);
      if (addPetLabelsRv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayoutCompat.
      return new ActivityAddPetLabelsBinding((LinearLayoutCompat) rootView, binding_addPetLabelsBar,
          addPetLabelsRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
