/*
 * Gives typed access to the activity_help_create_pet_fence layout: an included top bar and a
 * RecyclerView, both required, under a LinearLayoutCompat root. Callers get an instance through
 * inflate or bind. bind checks each view in turn and throws with the resource name of the first
 * absent one.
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

public final class ActivityHelpCreatePetFenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutTopBarBinding ilHelpCreatePetFenceBar;

  /**
   * Only the reference is held; no adapter or layout manager is set anywhere in this class.
   */
  @NonNull
  public final RecyclerView rvHelpCreatePetFenceContent;

  private ActivityHelpCreatePetFenceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutTopBarBinding ilHelpCreatePetFenceBar,
      @NonNull RecyclerView rvHelpCreatePetFenceContent) {
    this.rootView = rootView;
    this.ilHelpCreatePetFenceBar = ilHelpCreatePetFenceBar;
    this.rvHelpCreatePetFenceContent = rvHelpCreatePetFenceContent;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpCreatePetFenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpCreatePetFenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout params only; with attachToRoot false, the returned view
    // stays the layout root that bind casts.
    View root = inflater.inflate(R.layout.activity_help_create_pet_fence, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpCreatePetFenceBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    // The RecyclerView is looked up only after the top bar is found and bound, so a layout missing
    // both reports il_help_create_pet_fence_bar.
    missingId: {
      id = R.id.il_help_create_pet_fence_bar;
      View ilHelpCreatePetFenceBar = ViewBindings.findChildViewById(rootView, id);
      if (ilHelpCreatePetFenceBar == null) {
        break missingId;
      }
      LayoutTopBarBinding binding_ilHelpCreatePetFenceBar = LayoutTopBarBinding.bind(ilHelpCreatePetFenceBar);

      id = R.id.rv_help_create_pet_fence_content;
      RecyclerView rvHelpCreatePetFenceContent = ViewBindings.findChildViewById(rootView, id);
      if (rvHelpCreatePetFenceContent == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind receives a view that is not a
      // LinearLayoutCompat.
      return new ActivityHelpCreatePetFenceBinding((LinearLayoutCompat) rootView,
          binding_ilHelpCreatePetFenceBar, rvHelpCreatePetFenceContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
