/*
 * Binds the head-upload edit layout: a RelativeLayout root holding an included head-image section
 * and a plain View. bind finds the include and wraps it with LayoutHeadImageViewBinding.bind. It
 * then finds the spacer view and only after that constructs the binding, so a returned object
 * always has both references.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;

public final class LayoutUploadHeadEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutHeadImageViewBinding ilPetProfileHead;

  /**
   * Held as a plain View, so no widget-specific API comes through this field; bind checks only
   * that a view with this id exists.
   */
  @NonNull
  public final View viewPetProfileSpace;

  private LayoutUploadHeadEditBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutHeadImageViewBinding ilPetProfileHead, @NonNull View viewPetProfileSpace) {
    this.rootView = rootView;
    this.ilPetProfileHead = ilPetProfileHead;
    this.viewPetProfileSpace = viewPetProfileSpace;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUploadHeadEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUploadHeadEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflated root, not the parent, is what bind receives.
    View root = inflater.inflate(R.layout.layout_upload_head_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUploadHeadEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.il_pet_profile_head;
      // The include is fetched as a bare View; the typed lookups for its children are left to
      // LayoutHeadImageViewBinding.bind on the next line.
      View ilPetProfileHead = ViewBindings.findChildViewById(rootView, id);
      if (ilPetProfileHead == null) {
        break missingId;
      }
      LayoutHeadImageViewBinding binding_ilPetProfileHead = LayoutHeadImageViewBinding.bind(ilPetProfileHead);

      id = R.id.view_pet_profile_space;
      View viewPetProfileSpace = ViewBindings.findChildViewById(rootView, id);
      if (viewPetProfileSpace == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new LayoutUploadHeadEditBinding((RelativeLayout) rootView, binding_ilPetProfileHead,
          viewPetProfileSpace);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
