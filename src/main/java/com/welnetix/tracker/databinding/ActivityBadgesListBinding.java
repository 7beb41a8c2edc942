/*
 * Gives typed access to the activity_badges_list layout: an included top bar and a RecyclerView.
 * Both inflate overloads end in bind, which resolves the two views by id and throws naming the
 * first missing one. Only bind reaches the private constructor, so both fields are always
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

public final class ActivityBadgesListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutTopBarBinding petBadgesListTopBar;

  @NonNull
  public final RecyclerView rvPetParentBadgesList;

  private ActivityBadgesListBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutTopBarBinding petBadgesListTopBar,
      @NonNull RecyclerView rvPetParentBadgesList) {
    this.rootView = rootView;
    this.petBadgesListTopBar = petBadgesListTopBar;
    this.rvPetParentBadgesList = rvPetParentBadgesList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBadgesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBadgesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root is returned; it joins parent only when attachToParent
    // is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_badges_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBadgesListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break skips the return and reaches the throw with id at the failed lookup; a missing top
    // bar stops the search here, before the RecyclerView is looked up.
    missingId: {
      id = R.id.pet_badges_list_top_bar;
      View petBadgesListTopBar = ViewBindings.findChildViewById(rootView, id);
      if (petBadgesListTopBar == null) {
        break missingId;
      }
      // The include is stored as its nested binding rather than as a View.
      LayoutTopBarBinding binding_petBadgesListTopBar = LayoutTopBarBinding.bind(petBadgesListTopBar);

      id = R.id.rv_pet_parent_badges_list;
      RecyclerView rvPetParentBadgesList = ViewBindings.findChildViewById(rootView, id);
      if (rvPetParentBadgesList == null) {
        break missingId;
      }

      // The cast requires a LinearLayoutCompat root.
      return new ActivityBadgesListBinding((LinearLayoutCompat) rootView,
          binding_petBadgesListTopBar, rvPetParentBadgesList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
