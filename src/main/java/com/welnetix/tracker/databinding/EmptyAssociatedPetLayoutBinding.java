/*
 * Binds the empty_associated_pet_layout resource, a LinearLayoutCompat root holding one required
 * TypefaceRoundButton, through the same inflate-then-bind path as the other bindings here.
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

public final class EmptyAssociatedPetLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TypefaceRoundButton emptyAssociatedPetAdd;

  /**
   * Called only from bind, after the button lookup succeeds.
   */
  private EmptyAssociatedPetLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TypefaceRoundButton emptyAssociatedPetAdd) {
    this.rootView = rootView;
    this.emptyAssociatedPetAdd = emptyAssociatedPetAdd;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyAssociatedPetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyAssociatedPetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached and attached afterwards only when asked, so bind always gets
    // the layout's LinearLayoutCompat root.
    View root = inflater.inflate(R.layout.empty_associated_pet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyAssociatedPetLayoutBinding bind(@NonNull View rootView) {
    // With a single lookup, id can only hold R.id.empty_associated_pet_add when the throw below
    // runs.
    int id;
    missingId: {
      id = R.id.empty_associated_pet_add;
      TypefaceRoundButton emptyAssociatedPetAdd = ViewBindings.findChildViewById(rootView, id);
      if (emptyAssociatedPetAdd == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view given to bind is not a LinearLayoutCompat.
      return new EmptyAssociatedPetLayoutBinding((LinearLayoutCompat) rootView, emptyAssociatedPetAdd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
