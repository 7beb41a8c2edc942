/*
 * Wraps the item_home_pet_device_state layout, a LinearLayoutCompat root with a BatteryView, a
 * MyBluetoothAnimView and two text views, and exposes each as a final field. inflate builds the
 * tree, attaches it only when asked, and relies on bind for all view lookups. bind checks the four
 * children in order and returns a binding only when every one is present; otherwise it throws with
 * the resource name of the first missing id. The binding stores references to the live views, so
 * callers update the item through these fields.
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
import com.welnetix.tracker.widget.BatteryView;
import com.welnetix.tracker.widget.MyBluetoothAnimView;
import com.welnetix.tracker.widget.TypefaceTextView;

public final class ItemHomePetDeviceStateBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final BatteryView bvHomePetDevicePower;

  @NonNull
  public final MyBluetoothAnimView mbaHomePetDeviceSearchAnimItem;

  @NonNull
  public final TypefaceTextView tvHomePetDeviceStateItem;

  @NonNull
  public final TypefaceTextView tvHomePetDeviceStateNameItem;

  private ItemHomePetDeviceStateBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull BatteryView bvHomePetDevicePower,
      @NonNull MyBluetoothAnimView mbaHomePetDeviceSearchAnimItem,
      @NonNull TypefaceTextView tvHomePetDeviceStateItem,
      @NonNull TypefaceTextView tvHomePetDeviceStateNameItem) {
    this.rootView = rootView;
    this.bvHomePetDevicePower = bvHomePetDevicePower;
    this.mbaHomePetDeviceSearchAnimItem = mbaHomePetDeviceSearchAnimItem;
    this.tvHomePetDeviceStateItem = tvHomePetDeviceStateItem;
    this.tvHomePetDeviceStateNameItem = tvHomePetDeviceStateNameItem;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePetDeviceStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePetDeviceStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only shapes the root's layout params here; adding the view to it happens
    // below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_home_pet_device_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePetDeviceStateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bv_home_pet_device_power;
      // Each typed lookup relies on the view with this id being of the declared class; a mismatch
      // throws ClassCastException instead of reaching the missing-view branch.
      BatteryView bvHomePetDevicePower = ViewBindings.findChildViewById(rootView, id);
      if (bvHomePetDevicePower == null) {
        break missingId;
      }

      id = R.id.mba_home_pet_device_search_anim_item;
      // The animation view is only located here; nothing starts or stops it.
      MyBluetoothAnimView mbaHomePetDeviceSearchAnimItem = ViewBindings.findChildViewById(rootView, id);
      if (mbaHomePetDeviceSearchAnimItem == null) {
        break missingId;
      }

      id = R.id.tv_home_pet_device_state_item;
      TypefaceTextView tvHomePetDeviceStateItem = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePetDeviceStateItem == null) {
        break missingId;
      }

      id = R.id.tv_home_pet_device_state_name_item;
      TypefaceTextView tvHomePetDeviceStateNameItem = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePetDeviceStateNameItem == null) {
        break missingId;
      }

      // All four views exist at this point; the cast requires a LinearLayoutCompat root.
      return new ItemHomePetDeviceStateBinding((LinearLayoutCompat) rootView, bvHomePetDevicePower,
          mbaHomePetDeviceSearchAnimItem, tvHomePetDeviceStateItem, tvHomePetDeviceStateNameItem);
    }
    // For example, a layout lacking only tv_home_pet_device_state_name_item passes the first three
    // checks, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
