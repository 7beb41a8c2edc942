/*
 * Holds typed references to the activity_add_tracker_success layout: an OK button, an included
 * countdown section wrapped in LayoutSubscribeCountDownBinding, an image view and two text views.
 * inflate inflates the layout and passes the root to bind; bind can also wrap an existing root.
 * bind resolves the five IDs in a fixed order and builds the instance only when every one is
 * present. Otherwise it throws with the name of the first missing ID.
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
import com.welnetix.tracker.widget.TypefaceButton;
import com.welnetix.tracker.widget.TypefaceTextView;

public final class ActivityAddTrackerSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TypefaceButton btnAddTrackerSuccessOk;

  /**
   * Holds the nested binding of the included countdown layout, not the raw View that was found by
   * its ID.
   */
  @NonNull
  public final LayoutSubscribeCountDownBinding ilAddSuccessDeviceCountDown;

  @NonNull
  public final AppCompatImageView ivAddTrackerSuccessAnim;

  @NonNull
  public final TypefaceTextView tvAddSuccessDeviceExpiresOn;

  @NonNull
  public final TypefaceTextView tvAddTrackerSuccessDeviceOutId;

  /**
   * Private, so instances exist only after bind has confirmed all five views. Each field is final
   * and assigned once.
   */
  private ActivityAddTrackerSuccessBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TypefaceButton btnAddTrackerSuccessOk,
      @NonNull LayoutSubscribeCountDownBinding ilAddSuccessDeviceCountDown,
      @NonNull AppCompatImageView ivAddTrackerSuccessAnim,
      @NonNull TypefaceTextView tvAddSuccessDeviceExpiresOn,
      @NonNull TypefaceTextView tvAddTrackerSuccessDeviceOutId) {
    this.rootView = rootView;
    this.btnAddTrackerSuccessOk = btnAddTrackerSuccessOk;
    this.ilAddSuccessDeviceCountDown = ilAddSuccessDeviceCountDown;
    this.ivAddTrackerSuccessAnim = ivAddTrackerSuccessAnim;
    this.tvAddSuccessDeviceExpiresOn = tvAddSuccessDeviceExpiresOn;
    this.tvAddTrackerSuccessDeviceOutId = tvAddTrackerSuccessDeviceOutId;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddTrackerSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddTrackerSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout params during inflation. The root is attached by
    // addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_tracker_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddTrackerSuccessBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // The first lookup is a plain button. If it is missing, the break happens with id equal to
      // R.id.btn_add_tracker_success_ok, before any nested binding is built.
      id = R.id.btn_add_tracker_success_ok;
      TypefaceButton btnAddTrackerSuccessOk = ViewBindings.findChildViewById(rootView, id);
      if (btnAddTrackerSuccessOk == null) {
        break missingId;
      }

      id = R.id.il_add_success_device_count_down;
      View ilAddSuccessDeviceCountDown = ViewBindings.findChildViewById(rootView, id);
      if (ilAddSuccessDeviceCountDown == null) {
        break missingId;
      }
      // The found View is wrapped in its own binding before the image and text views are checked.
      // An exception from that nested call propagates before the later IDs are examined.
      LayoutSubscribeCountDownBinding binding_ilAddSuccessDeviceCountDown = LayoutSubscribeCountDownBinding.bind(ilAddSuccessDeviceCountDown);

      id = R.id.iv_add_tracker_success_anim;
      AppCompatImageView ivAddTrackerSuccessAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivAddTrackerSuccessAnim == null) {
        break missingId;
      }

      id = R.id.tv_add_success_device_expires_on;
      TypefaceTextView tvAddSuccessDeviceExpiresOn = ViewBindings.findChildViewById(rootView, id);
      if (tvAddSuccessDeviceExpiresOn == null) {
        break missingId;
      }

      // If every earlier view exists but this one does not, id is
      // R.id.tv_add_tracker_success_device_out_id at the break, and that resource name is
      // reported.
      id = R.id.tv_add_tracker_success_device_out_id;
      TypefaceTextView tvAddTrackerSuccessDeviceOutId = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTrackerSuccessDeviceOutId == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat, or it throws ClassCastException.
      return new ActivityAddTrackerSuccessBinding((LinearLayoutCompat) rootView,
          btnAddTrackerSuccessOk, binding_ilAddSuccessDeviceCountDown, ivAddTrackerSuccessAnim,
          tvAddSuccessDeviceExpiresOn, tvAddTrackerSuccessDeviceOutId);
    }
    // getResourceName turns the integer ID into its full resource name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
