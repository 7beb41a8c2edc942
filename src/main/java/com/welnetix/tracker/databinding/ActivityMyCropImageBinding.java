/*
 * Gives typed access to the two children of the activity_my_crop_image layout: an included top
 * bar, wrapped in LayoutTopBarBinding, and a CropImageView from the canhub cropper library.
 * inflate builds the tree and defers to bind. bind checks both ids in turn and throws with the
 * missing id's resource name if either is absent.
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
import com.canhub.cropper.CropImageView;

public final class ActivityMyCropImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutTopBarBinding photoCropImageBar;

  @NonNull
  public final CropImageView photoCropImageView;

  private ActivityMyCropImageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutTopBarBinding photoCropImageBar, @NonNull CropImageView photoCropImageView) {
    this.rootView = rootView;
    this.photoCropImageBar = photoCropImageBar;
    this.photoCropImageView = photoCropImageView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyCropImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyCropImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, not the parent, is returned. The root is added to
    // parent only when asked, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.activity_my_crop_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyCropImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.photo_crop_image_bar;
      View photoCropImageBar = ViewBindings.findChildViewById(rootView, id);
      if (photoCropImageBar == null) {
        break missingId;
      }
      LayoutTopBarBinding binding_photoCropImageBar = LayoutTopBarBinding.bind(photoCropImageBar);

      id = R.id.photo_crop_image_view;
      // Checked after the top bar, so when both are missing the error names photo_crop_image_bar.
      CropImageView photoCropImageView = ViewBindings.findChildViewById(rootView, id);
      if (photoCropImageView == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayoutCompat, or it throws
      // ClassCastException.
      return new ActivityMyCropImageBinding((LinearLayoutCompat) rootView,
          binding_photoCropImageBar, photoCropImageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
