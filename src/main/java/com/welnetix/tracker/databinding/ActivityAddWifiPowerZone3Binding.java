/*
 * Gives typed access to the activity_add_wifi_power_zone3 layout: an included top bar and a
 * RecyclerView. Both inflate overloads funnel into bind, which resolves each view by id and throws
 * on the first absence, naming that id. Only bind calls the private constructor, so both fields
 * are always set.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;

public final class ActivityAddWifiPowerZone3Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutTopBarBinding ilAddWifiZone3TopBar;

  @NonNull
  public final RecyclerView rvAddWifiZone3WifiNetwork;

  private ActivityAddWifiPowerZone3Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutTopBarBinding ilAddWifiZone3TopBar,
      @NonNull RecyclerView rvAddWifiZone3WifiNetwork) {
    this.rootView = rootView;
    this.ilAddWifiZone3TopBar = ilAddWifiZone3TopBar;
    this.rvAddWifiZone3WifiNetwork = rvAddWifiZone3WifiNetwork;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddWifiPowerZone3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddWifiPowerZone3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, so the layout root itself is returned; it is added to parent
    // only when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_add_wifi_power_zone3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddWifiPowerZone3Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out jumps to the throw with id left at the lookup that failed, for example
    // R.id.rv_add_wifi_zone3_wifi_network if the list is absent; the top bar is checked first.
    missingId: {
      id = R.id.il_add_wifi_zone3_top_bar;
      View ilAddWifiZone3TopBar = ViewBindings.findChildViewById(rootView, id);
      if (ilAddWifiZone3TopBar == null) {
        break missingId;
      }
      // The included bar is kept as its own binding, built from the View that was found.
      LayoutTopBarBinding binding_ilAddWifiZone3TopBar = LayoutTopBarBinding.bind(ilAddWifiZone3TopBar);

      id = R.id.rv_add_wifi_zone3_wifi_network;
      RecyclerView rvAddWifiZone3WifiNetwork = ViewBindings.findChildViewById(rootView, id);
      if (rvAddWifiZone3WifiNetwork == null) {
        break missingId;
      }

      // Runs only after both lookups succeed, and the root must be a LinearLayoutCompat for the
      // cast.
      return new ActivityAddWifiPowerZone3Binding((LinearLayoutCompat) rootView,
          binding_ilAddWifiZone3TopBar, rvAddWifiZone3WifiNetwork);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
