/*
 * Binds the invite-no-device layout, holding its LinearLayoutCompat root, the
 * btn_invite_no_device_ok button and the included top bar in final fields. inflate creates the
 * view tree and passes its root to bind; bind checks the two required children in order and throws
 * naming the first one missing, so a returned instance never has a null field.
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
import com.welnetix.tracker.widget.TypefaceButton;

public final class ActivityInviteNoDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TypefaceButton btnInviteNoDeviceOk;

  /**
   * Included top bar, exposed through its own binding rather than as a bare view.
   */
  @NonNull
  public final LayoutTopBarBinding ilInviteNoDeviceTopBar;

  private ActivityInviteNoDeviceBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TypefaceButton btnInviteNoDeviceOk,
      @NonNull LayoutTopBarBinding ilInviteNoDeviceTopBar) {
    this.rootView = rootView;
    this.btnInviteNoDeviceOk = btnInviteNoDeviceOk;
    this.ilInviteNoDeviceTopBar = ilInviteNoDeviceTopBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteNoDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteNoDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the check below, so the inflater returns the inflated root itself
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_invite_no_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteNoDeviceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_invite_no_device_ok;
      TypefaceButton btnInviteNoDeviceOk = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteNoDeviceOk == null) {
        break missingId;
      }

      id = R.id.il_invite_no_device_top_bar;
      View ilInviteNoDeviceTopBar = ViewBindings.findChildViewById(rootView, id);
      if (ilInviteNoDeviceTopBar == null) {
        break missingId;
      }
      // Wrapping the include root only after its null check means the nested bind never receives
      // null.
      LayoutTopBarBinding binding_ilInviteNoDeviceTopBar = LayoutTopBarBinding.bind(ilInviteNoDeviceTopBar);

      // The cast requires rootView to be a LinearLayoutCompat; any other type throws
      // ClassCastException.
      return new ActivityInviteNoDeviceBinding((LinearLayoutCompat) rootView, btnInviteNoDeviceOk,
          binding_ilInviteNoDeviceTopBar);
    }
    // id holds whichever lookup failed; with only two checks it is either the button's id or the
    // top bar's include id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
