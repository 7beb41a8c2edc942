/*
 * Holds the views of the activity_add_wifi_power_zone1 layout. Three of the seven fields are
 * nested bindings of included layouts (a Bluetooth state section, a top bar and a head image); the
 * rest are a button, a text view and two custom views. inflate creates the layout and hands the
 * root to bind, and bind may also be called on an existing root. bind resolves each ID in a fixed
 * order, wraps included layouts as it goes, and either returns a complete instance or throws,
 * naming the first ID it could not find.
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
import com.welnetix.tracker.widget.MyRoomView;
import com.welnetix.tracker.widget.MyWiFiSignalView;
import com.welnetix.tracker.widget.TypefaceButton;
import com.welnetix.tracker.widget.TypefaceTextView;

public final class ActivityAddWifiPowerZone1Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TypefaceButton btnAddWifiZone1Next;

  /**
   * Holds a nested binding rather than a View, so the included layout's content is reached through
   * this object.
   */
  @NonNull
  public final LayoutBleConnectStateBinding ilAddWifiZone1BluetoothTips;

  @NonNull
  public final LayoutTopBarBinding ilAddWifiZone1TopBar;

  @NonNull
  public final LayoutHeadImageViewBinding ivAddWifiZone1PetHead;

  @NonNull
  public final MyRoomView rvAddWifiZone1Room;

  @NonNull
  public final MyWiFiSignalView svAddWifiZone1Signal;

  @NonNull
  public final TypefaceTextView tvAddWifiZone1LaterBtn;

  /**
   * Private, so every instance passes through bind's checks first. All seven final fields are set
   * once here.
   */
  private ActivityAddWifiPowerZone1Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull TypefaceButton btnAddWifiZone1Next,
      @NonNull LayoutBleConnectStateBinding ilAddWifiZone1BluetoothTips,
      @NonNull LayoutTopBarBinding ilAddWifiZone1TopBar,
      @NonNull LayoutHeadImageViewBinding ivAddWifiZone1PetHead,
      @NonNull MyRoomView rvAddWifiZone1Room, @NonNull MyWiFiSignalView svAddWifiZone1Signal,
      @NonNull TypefaceTextView tvAddWifiZone1LaterBtn) {
    this.rootView = rootView;
    this.btnAddWifiZone1Next = btnAddWifiZone1Next;
    this.ilAddWifiZone1BluetoothTips = ilAddWifiZone1BluetoothTips;
    this.ilAddWifiZone1TopBar = ilAddWifiZone1TopBar;
    this.ivAddWifiZone1PetHead = ivAddWifiZone1PetHead;
    this.rvAddWifiZone1Room = rvAddWifiZone1Room;
    this.svAddWifiZone1Signal = svAddWifiZone1Signal;
    this.tvAddWifiZone1LaterBtn = tvAddWifiZone1LaterBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddWifiPowerZone1Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddWifiPowerZone1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A supplied parent is used only for layout params here. Attaching is left to addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_add_wifi_power_zone1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddWifiPowerZone1Binding bind(@NonNull View rootView) {
    // Any missing view breaks out with its ID, which is reported below.
    int id;
    missingId: {
      // The button is checked first. If it is missing, no nested binding is created, and the
      // message names btn_add_wifi_zone1_next.
      id = R.id.btn_add_wifi_zone1_next;
      TypefaceButton btnAddWifiZone1Next = ViewBindings.findChildViewById(rootView, id);
      if (btnAddWifiZone1Next == null) {
        break missingId;
      }

      id = R.id.il_add_wifi_zone1_bluetooth_tips;
      View ilAddWifiZone1BluetoothTips = ViewBindings.findChildViewById(rootView, id);
      if (ilAddWifiZone1BluetoothTips == null) {
        break missingId;
      }
      // Each included layout is bound right after it is found. Three such nested calls run in
      // order (Bluetooth tips, top bar, pet head), and any exception from one of them propagates
      // before later IDs are checked.
      LayoutBleConnectStateBinding binding_ilAddWifiZone1BluetoothTips = LayoutBleConnectStateBinding.bind(ilAddWifiZone1BluetoothTips);

      id = R.id.il_add_wifi_zone1_top_bar;
      View ilAddWifiZone1TopBar = ViewBindings.findChildViewById(rootView, id);
      if (ilAddWifiZone1TopBar == null) {
        break missingId;
      }
      LayoutTopBarBinding binding_ilAddWifiZone1TopBar = LayoutTopBarBinding.bind(ilAddWifiZone1TopBar);

      id = R.id.iv_add_wifi_zone1_pet_head;
      View ivAddWifiZone1PetHead = ViewBindings.findChildViewById(rootView, id);
      if (ivAddWifiZone1PetHead == null) {
        break missingId;
      }
      // The last nested binding. The remaining three lookups return the custom views themselves.
      LayoutHeadImageViewBinding binding_ivAddWifiZone1PetHead = LayoutHeadImageViewBinding.bind(ivAddWifiZone1PetHead);

      // If all four earlier views exist but this one is absent, id equals
      // R.id.rv_add_wifi_zone1_room at the break, and that name appears in the exception.
      id = R.id.rv_add_wifi_zone1_room;
      MyRoomView rvAddWifiZone1Room = ViewBindings.findChildViewById(rootView, id);
      if (rvAddWifiZone1Room == null) {
        break missingId;
      }

      id = R.id.sv_add_wifi_zone1_signal;
      MyWiFiSignalView svAddWifiZone1Signal = ViewBindings.findChildViewById(rootView, id);
      if (svAddWifiZone1Signal == null) {
        break missingId;
      }

      // The final lookup; once this succeeds, all seven references are present.
      id = R.id.tv_add_wifi_zone1_later_btn;
      TypefaceTextView tvAddWifiZone1LaterBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvAddWifiZone1LaterBtn == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for the cast to succeed; any other root type throws
      // ClassCastException.
      return new ActivityAddWifiPowerZone1Binding((LinearLayoutCompat) rootView, btnAddWifiZone1Next,
          binding_ilAddWifiZone1BluetoothTips, binding_ilAddWifiZone1TopBar,
          binding_ivAddWifiZone1PetHead, rvAddWifiZone1Room, svAddWifiZone1Signal,
          tvAddWifiZone1LaterBtn);
    }
    // Reached only through a break, when id holds the first missing ID, which is converted to its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
