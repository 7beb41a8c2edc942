/*
 * Gives typed access to the activity_associated_pet layout: an included top bar plus a
 * RecyclerView. Both inflate overloads lead to bind, which resolves the two views by id and throws
 * naming the first missing one. Only bind calls the private constructor, so both fields are always
 * non-null.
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

public final class ActivityAssociatedPetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutTopBarBinding associatedPetBar;

  @NonNull
  public final RecyclerView associatedPetRecyclerView;

  private ActivityAssociatedPetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutTopBarBinding associatedPetBar,
      @NonNull RecyclerView associatedPetRecyclerView) {
    this.rootView = rootView;
    this.associatedPetBar = associatedPetBar;
    this.associatedPetRecyclerView = associatedPetRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAssociatedPetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAssociatedPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the layout root comes back; attaching is done by hand
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_associated_pet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAssociatedPetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break jumps past the return to the throw with id left at the failed lookup; if only the
    // RecyclerView is absent, id is R.id.associated_pet_recycler_view.
    missingId: {
      id = R.id.associated_pet_bar;
      View associatedPetBar = ViewBindings.findChildViewById(rootView, id);
      if (associatedPetBar == null) {
        break missingId;
      }
      // The include's View is kept only as the nested binding built from it.
      LayoutTopBarBinding binding_associatedPetBar = LayoutTopBarBinding.bind(associatedPetBar);

      id = R.id.associated_pet_recycler_view;
      RecyclerView associatedPetRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (associatedPetRecyclerView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat.
      return new ActivityAssociatedPetBinding((LinearLayoutCompat) rootView,
          binding_associatedPetBar, associatedPetRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
