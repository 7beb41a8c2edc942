/*
 * Gives typed access to the item_home_map_device_state layout, whose FrameLayout root contains a
 * BatteryView, two image views and two text views. inflate creates the tree without letting the
 * inflater attach it, adds it to the parent only if asked, and then calls bind. bind resolves the
 * five views one by one in a fixed order, and the first miss jumps out of the labeled block and
 * becomes a NullPointerException naming that id. The private constructor runs only when all five
 * are found, so callers never see a partly filled binding.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.BatteryView;
import com.welnetix.tracker.widget.TypefaceTextView;

public final class ItemHomeMapDeviceStateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final BatteryView bvHomeMapDevicePower;

  @NonNull
  public final AppCompatImageView ivHomeMapDeviceItem;

  @NonNull
  public final AppCompatImageView ivHomeMapDeviceStateItem;

  @NonNull
  public final TypefaceTextView tvHomeMapDeviceNameItem;

  @NonNull
  public final TypefaceTextView tvMapDeviceStateDetailItem;

  private ItemHomeMapDeviceStateBinding(@NonNull FrameLayout rootView,
      @NonNull BatteryView bvHomeMapDevicePower,
      @NonNull AppCompatImageView ivHomeMapDeviceItem,
      @NonNull AppCompatImageView ivHomeMapDeviceStateItem,
      @NonNull TypefaceTextView tvHomeMapDeviceNameItem,
      @NonNull TypefaceTextView tvMapDeviceStateDetailItem) {
    this.rootView = rootView;
    this.bvHomeMapDevicePower = bvHomeMapDevicePower;
    this.ivHomeMapDeviceItem = ivHomeMapDeviceItem;
    this.ivHomeMapDeviceStateItem = ivHomeMapDeviceStateItem;
    this.tvHomeMapDeviceNameItem = tvHomeMapDeviceNameItem;
    this.tvMapDeviceStateDetailItem = tvMapDeviceStateDetailItem;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMapDeviceStateBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMapDeviceStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching under this method's own control; parent supplies only layout
    // params and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_map_device_state, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMapDeviceStateBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.bv_home_map_device_power;
      // The view with this id must be a BatteryView, or the implicit cast throws
      // ClassCastException.
      BatteryView bvHomeMapDevicePower = ViewBindings.findChildViewById(rootView, id);
      if (bvHomeMapDevicePower == null) {
        break missingId;
      }

      id = R.id.iv_home_map_device_item;
      AppCompatImageView ivHomeMapDeviceItem = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeMapDeviceItem == null) {
        break missingId;
      }

      id = R.id.iv_home_map_device_state_item;
      AppCompatImageView ivHomeMapDeviceStateItem = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeMapDeviceStateItem == null) {
        break missingId;
      }

      id = R.id.tv_home_map_device_name_item;
      TypefaceTextView tvHomeMapDeviceNameItem = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeMapDeviceNameItem == null) {
        break missingId;
      }

      id = R.id.tv_map_device_state_detail_item;
      TypefaceTextView tvMapDeviceStateDetailItem = ViewBindings.findChildViewById(rootView, id);
      if (tvMapDeviceStateDetailItem == null) {
        break missingId;
      }

      // Reached once every lookup has returned non-null; the cast requires the layout root to be a
      // FrameLayout.
      return new ItemHomeMapDeviceStateBinding((FrameLayout) rootView, bvHomeMapDevicePower,
          ivHomeMapDeviceItem, ivHomeMapDeviceStateItem, tvHomeMapDeviceNameItem,
          tvMapDeviceStateDetailItem);
    }
    // If every view is missing, the message names bv_home_map_device_power, because it is checked
    // first and no later lookup runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
