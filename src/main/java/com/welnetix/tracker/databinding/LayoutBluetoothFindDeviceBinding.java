/*
 * Binds the layout_bluetooth_find_device resource: a RelativeLayout root with a stop button, a
 * SignalRadarView, an included sub-layout, an image view, a MyBluetoothAnimView, a MySignalView, a
 * tips text view and a plain View. Both inflate overloads finish in bind, which checks the eight
 * children in declaration order. The include is turned into a nested
 * LayoutDeviceLightImageButtonBinding as soon as it is found. The first absent child stops the
 * lookup and is reported by resource name in a NullPointerException, so a returned binding never
 * has a null field.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.MyBluetoothAnimView;
import com.welnetix.tracker.widget.MySignalView;
import com.welnetix.tracker.widget.SignalRadarView;
import com.welnetix.tracker.widget.TypefaceButton;
import com.welnetix.tracker.widget.TypefaceTextView;

public final class LayoutBluetoothFindDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceButton btnLiveV2StopRadar;

  @NonNull
  public final SignalRadarView findBleDeviceRadoView;

  /**
   * Nested binding for the included layout; its inner views are reached through this object rather
   * than directly from this class.
   */
  @NonNull
  public final LayoutDeviceLightImageButtonBinding ilLiveV2RadarLightSwitch;

  @NonNull
  public final AppCompatImageView ivLiveV2FindDeviceSound;

  @NonNull
  public final MyBluetoothAnimView ivMapLiveV2BleConState;

  @NonNull
  public final MySignalView liveV2BluetoothSignal;

  @NonNull
  public final TypefaceTextView tvFindDeviceTips;

  /**
   * Typed as plain View, so findChildViewById accepts any view class under this id.
   */
  @NonNull
  public final View vFindBleDeviceSpaceView;

  private LayoutBluetoothFindDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceButton btnLiveV2StopRadar, @NonNull SignalRadarView findBleDeviceRadoView,
      @NonNull LayoutDeviceLightImageButtonBinding ilLiveV2RadarLightSwitch,
      @NonNull AppCompatImageView ivLiveV2FindDeviceSound,
      @NonNull MyBluetoothAnimView ivMapLiveV2BleConState, @NonNull MySignalView liveV2BluetoothSignal,
      @NonNull TypefaceTextView tvFindDeviceTips, @NonNull View vFindBleDeviceSpaceView) {
    this.rootView = rootView;
    this.btnLiveV2StopRadar = btnLiveV2StopRadar;
    this.findBleDeviceRadoView = findBleDeviceRadoView;
    this.ilLiveV2RadarLightSwitch = ilLiveV2RadarLightSwitch;
    this.ivLiveV2FindDeviceSound = ivLiveV2FindDeviceSound;
    this.ivMapLiveV2BleConState = ivMapLiveV2BleConState;
    this.liveV2BluetoothSignal = liveV2BluetoothSignal;
    this.tvFindDeviceTips = tvFindDeviceTips;
    this.vFindBleDeviceSpaceView = vFindBleDeviceSpaceView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBluetoothFindDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBluetoothFindDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; the root is added to parent below only when asked, which keeps
    // bind's argument the inflated root.
    View root = inflater.inflate(R.layout.layout_bluetooth_find_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBluetoothFindDeviceBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup so that a break carries the id of the view that failed;
    // with eight lookups, a missing tv_find_device_tips, say, means the first six were found and
    // that name is reported.
    missingId: {
      id = R.id.btn_live_v2_stop_radar;
      TypefaceButton btnLiveV2StopRadar = ViewBindings.findChildViewById(rootView, id);
      if (btnLiveV2StopRadar == null) {
        break missingId;
      }

      id = R.id.find_ble_device_rado_view;
      SignalRadarView findBleDeviceRadoView = ViewBindings.findChildViewById(rootView, id);
      if (findBleDeviceRadoView == null) {
        break missingId;
      }

      id = R.id.il_live_v2_radar_light_switch;
      // Found as View and bound below; an exception from LayoutDeviceLightImageButtonBinding.bind
      // leaves this method before the remaining five children are checked.
      View ilLiveV2RadarLightSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ilLiveV2RadarLightSwitch == null) {
        break missingId;
      }
      LayoutDeviceLightImageButtonBinding binding_ilLiveV2RadarLightSwitch = LayoutDeviceLightImageButtonBinding.bind(ilLiveV2RadarLightSwitch);

      id = R.id.iv_live_v2_find_device_sound;
      AppCompatImageView ivLiveV2FindDeviceSound = ViewBindings.findChildViewById(rootView, id);
      if (ivLiveV2FindDeviceSound == null) {
        break missingId;
      }

      id = R.id.iv_map_live_v2_ble_con_state;
      MyBluetoothAnimView ivMapLiveV2BleConState = ViewBindings.findChildViewById(rootView, id);
      if (ivMapLiveV2BleConState == null) {
        break missingId;
      }

      id = R.id.live_v2_bluetooth_signal;
      MySignalView liveV2BluetoothSignal = ViewBindings.findChildViewById(rootView, id);
      if (liveV2BluetoothSignal == null) {
        break missingId;
      }

      id = R.id.tv_find_device_tips;
      TypefaceTextView tvFindDeviceTips = ViewBindings.findChildViewById(rootView, id);
      if (tvFindDeviceTips == null) {
        break missingId;
      }

      id = R.id.v_find_ble_device_space_view;
      View vFindBleDeviceSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (vFindBleDeviceSpaceView == null) {
        break missingId;
      }

      // The eight children reach the private constructor in the same order in which the fields are
      // declared.
      return new LayoutBluetoothFindDeviceBinding((RelativeLayout) rootView, btnLiveV2StopRadar,
          findBleDeviceRadoView, binding_ilLiveV2RadarLightSwitch, ivLiveV2FindDeviceSound,
          ivMapLiveV2BleConState, liveV2BluetoothSignal, tvFindDeviceTips, vFindBleDeviceSpaceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
