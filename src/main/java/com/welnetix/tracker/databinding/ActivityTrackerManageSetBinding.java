/*
 * Gives typed access to the activity_tracker_manage_set layout: a round button, a RecyclerView,
 * four text views, three image views, a plain View and an included top bar. Callers inflate
 * through either inflate overload or pass an existing root to bind. bind checks all eleven IDs in
 * a fixed order and only then constructs the binding, so a returned instance never holds a null
 * field. Any missing ID ends in an exception that names it.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceRoundButton;
import com.welnetix.tracker.widget.TypefaceTextView;

public final class ActivityTrackerManageSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TypefaceRoundButton trackerDeviceBluetoothTips;

  @NonNull
  public final RecyclerView trackerDeviceSettingRv;

  @NonNull
  public final TypefaceTextView trackerManageDeviceBattery;

  @NonNull
  public final TypefaceTextView trackerManageDeviceCard;

  @NonNull
  public final TypefaceTextView trackerManageDeviceGps;

  @NonNull
  public final AppCompatImageView trackerManageDeviceGpsImage;

  @NonNull
  public final AppCompatImageView trackerManageDeviceImage;

  @NonNull
  public final View trackerManageDeviceLine;

  @NonNull
  public final TypefaceTextView trackerManageDeviceNetwork;

  @NonNull
  public final AppCompatImageView trackerManageDeviceNetworkImage;

  @NonNull
  public final LayoutTopBarBinding trackerManageSettingBar;

  private ActivityTrackerManageSetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TypefaceRoundButton trackerDeviceBluetoothTips,
      @NonNull RecyclerView trackerDeviceSettingRv,
      @NonNull TypefaceTextView trackerManageDeviceBattery,
      @NonNull TypefaceTextView trackerManageDeviceCard,
      @NonNull TypefaceTextView trackerManageDeviceGps,
      @NonNull AppCompatImageView trackerManageDeviceGpsImage,
      @NonNull AppCompatImageView trackerManageDeviceImage, @NonNull View trackerManageDeviceLine,
      @NonNull TypefaceTextView trackerManageDeviceNetwork,
      @NonNull AppCompatImageView trackerManageDeviceNetworkImage,
      @NonNull LayoutTopBarBinding trackerManageSettingBar) {
    this.rootView = rootView;
    this.trackerDeviceBluetoothTips = trackerDeviceBluetoothTips;
    this.trackerDeviceSettingRv = trackerDeviceSettingRv;
    this.trackerManageDeviceBattery = trackerManageDeviceBattery;
    this.trackerManageDeviceCard = trackerManageDeviceCard;
    this.trackerManageDeviceGps = trackerManageDeviceGps;
    this.trackerManageDeviceGpsImage = trackerManageDeviceGpsImage;
    this.trackerManageDeviceImage = trackerManageDeviceImage;
    this.trackerManageDeviceLine = trackerManageDeviceLine;
    this.trackerManageDeviceNetwork = trackerManageDeviceNetwork;
    this.trackerManageDeviceNetworkImage = trackerManageDeviceNetworkImage;
    this.trackerManageSettingBar = trackerManageSettingBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTrackerManageSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTrackerManageSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params. The inflater is told not to attach, so
    // it returns the layout root itself, and addView attaches it afterwards only on request, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_tracker_manage_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTrackerManageSetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The eleven lookups run in the order below, and the first null ends the search. Only one
    // missing ID is ever reported even if several are absent, and reordering the steps changes
    // which ID that is.
    missingId: {
      id = R.id.tracker_device_bluetooth_tips;
      // Assigning the generic lookup result to a typed local casts it, so a view of another class
      // at this ID throws ClassCastException rather than reaching the missing-view path.
      TypefaceRoundButton trackerDeviceBluetoothTips = ViewBindings.findChildViewById(rootView, id);
      if (trackerDeviceBluetoothTips == null) {
        break missingId;
      }

      id = R.id.tracker_device_setting_rv;
      RecyclerView trackerDeviceSettingRv = ViewBindings.findChildViewById(rootView, id);
      if (trackerDeviceSettingRv == null) {
        break missingId;
      }

      id = R.id.tracker_manage_device_battery;
      TypefaceTextView trackerManageDeviceBattery = ViewBindings.findChildViewById(rootView, id);
      if (trackerManageDeviceBattery == null) {
        break missingId;
      }

      id = R.id.tracker_manage_device_card;
      TypefaceTextView trackerManageDeviceCard = ViewBindings.findChildViewById(rootView, id);
      if (trackerManageDeviceCard == null) {
        break missingId;
      }

      id = R.id.tracker_manage_device_gps;
      TypefaceTextView trackerManageDeviceGps = ViewBindings.findChildViewById(rootView, id);
      if (trackerManageDeviceGps == null) {
        break missingId;
      }

      id = R.id.tracker_manage_device_gps_image;
      AppCompatImageView trackerManageDeviceGpsImage = ViewBindings.findChildViewById(rootView, id);
      if (trackerManageDeviceGpsImage == null) {
        break missingId;
      }

      id = R.id.tracker_manage_device_image;
      AppCompatImageView trackerManageDeviceImage = ViewBindings.findChildViewById(rootView, id);
      if (trackerManageDeviceImage == null) {
        break missingId;
      }

      id = R.id.tracker_manage_device_line;
      View trackerManageDeviceLine = ViewBindings.findChildViewById(rootView, id);
      if (trackerManageDeviceLine == null) {
        break missingId;
      }

      id = R.id.tracker_manage_device_network;
      TypefaceTextView trackerManageDeviceNetwork = ViewBindings.findChildViewById(rootView, id);
      if (trackerManageDeviceNetwork == null) {
        break missingId;
      }

      id = R.id.tracker_manage_device_network_image;
      AppCompatImageView trackerManageDeviceNetworkImage = ViewBindings.findChildViewById(rootView, id);
      if (trackerManageDeviceNetworkImage == null) {
        break missingId;
      }

      id = R.id.tracker_manage_setting_bar;
      View trackerManageSettingBar = ViewBindings.findChildViewById(rootView, id);
      if (trackerManageSettingBar == null) {
        break missingId;
      }
      // Only the top bar is an include here, so it alone is wrapped by a nested bind call, which
      // can throw for views missing inside the top bar.
      LayoutTopBarBinding binding_trackerManageSettingBar = LayoutTopBarBinding.bind(trackerManageSettingBar);

      return new ActivityTrackerManageSetBinding((LinearLayoutCompat) rootView,
          trackerDeviceBluetoothTips, trackerDeviceSettingRv, trackerManageDeviceBattery,
          trackerManageDeviceCard, trackerManageDeviceGps, trackerManageDeviceGpsImage,
          trackerManageDeviceImage, trackerManageDeviceLine, trackerManageDeviceNetwork,
          trackerManageDeviceNetworkImage, binding_trackerManageSettingBar);
    }
    // This is reached only through a break, so id always holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
