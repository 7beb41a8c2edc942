/*
 * Holds the two required views of the activity_help_active_tracker layout, an included top bar and
 * an image view, beneath a LinearLayoutCompat root. inflate builds the hierarchy and passes it to
 * bind. bind resolves the top bar before the image and throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;

public final class ActivityHelpActiveTrackerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutTopBarBinding ilHelpActiveTrackerBar;

  /**
   * Resolved from R.id.iv_help_power_on_off_gif within this layout's own root, the same id name
   * that ActivityHelpPowerOnOffBinding looks up in its own layout.
   */
  @NonNull
  public final AppCompatImageView ivHelpPowerOnOffGif;

  private ActivityHelpActiveTrackerBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutTopBarBinding ilHelpActiveTrackerBar,
      @NonNull AppCompatImageView ivHelpPowerOnOffGif) {
    this.rootView = rootView;
    this.ilHelpActiveTrackerBar = ilHelpActiveTrackerBar;
    this.ivHelpPowerOnOffGif = ivHelpPowerOnOffGif;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHelpActiveTrackerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are taken from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpActiveTrackerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_help_active_tracker, parent, false);
    // parent must be non-null on this branch; the Nullable annotation holds only when
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpActiveTrackerBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.il_help_active_tracker_bar;
      View ilHelpActiveTrackerBar = ViewBindings.findChildViewById(rootView, id);
      if (ilHelpActiveTrackerBar == null) {
        break missingId;
      }
      // The bar is bound right after its own null check, so a missing top bar is reported before
      // the image is ever looked up.
      LayoutTopBarBinding binding_ilHelpActiveTrackerBar = LayoutTopBarBinding.bind(ilHelpActiveTrackerBar);

      id = R.id.iv_help_power_on_off_gif;
      AppCompatImageView ivHelpPowerOnOffGif = ViewBindings.findChildViewById(rootView, id);
      if (ivHelpPowerOnOffGif == null) {
        break missingId;
      }

      return new ActivityHelpActiveTrackerBinding((LinearLayoutCompat) rootView,
          binding_ilHelpActiveTrackerBar, ivHelpPowerOnOffGif);
    }
    // If the top bar is missing, id still holds il_help_active_tracker_bar, and getResourceName
    // turns it into the name shown in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
