/*
 * Holds the views of the activity_add_tracker_device layout: an included top bar wrapped in its
 * own binding, a TypefaceRoundButton and a VerifyEditText. Instances come only from bind, which is
 * reached directly or through inflate. bind checks each ID in order and throws, naming the first
 * absent one, rather than return a binding with null fields.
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
import com.welnetix.tracker.widget.VerifyEditText;

public final class ActivityAddTrackerDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutTopBarBinding addTrackerDeviceBar;

  @NonNull
  public final TypefaceRoundButton btnTrackerActivate;

  @NonNull
  public final VerifyEditText trackerIdEditText;

  /**
   * Private, so every instance passes through bind's presence checks. The final fields are set
   * once here and are never reassigned.
   */
  private ActivityAddTrackerDeviceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutTopBarBinding addTrackerDeviceBar,
      @NonNull TypefaceRoundButton btnTrackerActivate,
      @NonNull VerifyEditText trackerIdEditText) {
    this.rootView = rootView;
    this.addTrackerDeviceBar = addTrackerDeviceBar;
    this.btnTrackerActivate = btnTrackerActivate;
    this.trackerIdEditText = trackerIdEditText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddTrackerDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTrackerDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here. Attaching is done by addView, which
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_tracker_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddTrackerDeviceBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      id = R.id.add_tracker_device_bar;
      View addTrackerDeviceBar = ViewBindings.findChildViewById(rootView, id);
      if (addTrackerDeviceBar == null) {
        break missingId;
      }
      // The included bar is wrapped before the button and edit text are looked up, so any
      // exception from this nested call comes first.
      LayoutTopBarBinding binding_addTrackerDeviceBar = LayoutTopBarBinding.bind(addTrackerDeviceBar);

      id = R.id.btn_tracker_activate;
      TypefaceRoundButton btnTrackerActivate = ViewBindings.findChildViewById(rootView, id);
      if (btnTrackerActivate == null) {
        break missingId;
      }

      // Last lookup. If the button was found but this field is missing, the break leaves id as
      // R.id.tracker_id_edit_text, and the exception names it.
      id = R.id.tracker_id_edit_text;
      VerifyEditText trackerIdEditText = ViewBindings.findChildViewById(rootView, id);
      if (trackerIdEditText == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed.
      return new ActivityAddTrackerDeviceBinding((LinearLayoutCompat) rootView,
          binding_addTrackerDeviceBar, btnTrackerActivate, trackerIdEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
