/*
 * Holds typed references to the views of the fragment_map_v2 layout so callers avoid repeated id
 * lookups. Either inflate method builds the view tree from that layout and passes its root to
 * bind. bind finds each required child by id, wraps the included top-pet layout in its own nested
 * binding, and throws a NullPointerException naming the first id it cannot find. The private
 * constructor is reached only from bind, so every instance holds all nine child references and
 * none is null. The root must be a FrameLayout, since bind casts it to one.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.MapDeviceNetView;
import com.welnetix.tracker.widget.MapMarkerInfoView;
import com.welnetix.tracker.widget.NonSwipeRecyclerView;

public final class FragmentMapV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MapDeviceNetView dnHomeMapNetView;

  @NonNull
  public final FragmentContainerView fcHomeMapFragment;

  @NonNull
  public final AppCompatImageView homeMapBluetoothBtn;

  @NonNull
  public final LinearLayoutCompat homeMapLiveBtn;

  @NonNull
  public final AppCompatImageView homeMapRefreshBtn;

  /**
   * Wraps the included top-pet layout as its own binding, so that layout's children are reached
   * through this object's fields rather than as plain views.
   */
  @NonNull
  public final LayoutTopPetDataSmallBinding llHomeMapTopPet;

  @NonNull
  public final MapMarkerInfoView miHomeMapAddressView;

  @NonNull
  public final RecyclerView rvHomeMapDeviceMsg;

  @NonNull
  public final NonSwipeRecyclerView rvHomeMapDeviceState;

  /**
   * Private, so bind is the only caller and has already checked every view; that is what keeps all
   * the final fields non-null.
   */
  private FragmentMapV2Binding(@NonNull FrameLayout rootView,
      @NonNull MapDeviceNetView dnHomeMapNetView, @NonNull FragmentContainerView fcHomeMapFragment,
      @NonNull AppCompatImageView homeMapBluetoothBtn,
      @NonNull LinearLayoutCompat homeMapLiveBtn, @NonNull AppCompatImageView homeMapRefreshBtn,
      @NonNull LayoutTopPetDataSmallBinding llHomeMapTopPet,
      @NonNull MapMarkerInfoView miHomeMapAddressView, @NonNull RecyclerView rvHomeMapDeviceMsg,
      @NonNull NonSwipeRecyclerView rvHomeMapDeviceState) {
    this.rootView = rootView;
    this.dnHomeMapNetView = dnHomeMapNetView;
    this.fcHomeMapFragment = fcHomeMapFragment;
    this.homeMapBluetoothBtn = homeMapBluetoothBtn;
    this.homeMapLiveBtn = homeMapLiveBtn;
    this.homeMapRefreshBtn = homeMapRefreshBtn;
    this.llHomeMapTopPet = llHomeMapTopPet;
    this.miHomeMapAddressView = miHomeMapAddressView;
    this.rvHomeMapDeviceMsg = rvHomeMapDeviceMsg;
    this.rvHomeMapDeviceState = rvHomeMapDeviceState;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMapV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMapV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach off even when attachToParent is true: parent only supplies the root's
    // layout params, and the root is added by hand below so that bind gets the layout root rather
    // than the parent.
    View root = inflater.inflate(R.layout.fragment_map_v2, parent, false);
    // When attachToParent is true, parent must not be null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMapV2Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id set for the error below.
    int id;
    missingId: {
      id = R.id.dn_home_map_net_view;
      // The assignment casts the found view to its declared type, so a view of another class under
      // this id throws ClassCastException rather than the missing-view error.
      MapDeviceNetView dnHomeMapNetView = ViewBindings.findChildViewById(rootView, id);
      if (dnHomeMapNetView == null) {
        break missingId;
      }

      id = R.id.fc_home_map_fragment;
      FragmentContainerView fcHomeMapFragment = ViewBindings.findChildViewById(rootView, id);
      if (fcHomeMapFragment == null) {
        break missingId;
      }

      id = R.id.home_map_bluetooth_btn;
      AppCompatImageView homeMapBluetoothBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeMapBluetoothBtn == null) {
        break missingId;
      }

      id = R.id.home_map_live_btn;
      LinearLayoutCompat homeMapLiveBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeMapLiveBtn == null) {
        break missingId;
      }

      id = R.id.home_map_refresh_btn;
      AppCompatImageView homeMapRefreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (homeMapRefreshBtn == null) {
        break missingId;
      }

      id = R.id.ll_home_map_top_pet;
      View llHomeMapTopPet = ViewBindings.findChildViewById(rootView, id);
      if (llHomeMapTopPet == null) {
        break missingId;
      }
      // Built before the remaining lookups, so any exception from the nested bind escapes before
      // the views below are checked.
      LayoutTopPetDataSmallBinding binding_llHomeMapTopPet = LayoutTopPetDataSmallBinding.bind(llHomeMapTopPet);

      id = R.id.mi_home_map_address_view;
      MapMarkerInfoView miHomeMapAddressView = ViewBindings.findChildViewById(rootView, id);
      if (miHomeMapAddressView == null) {
        break missingId;
      }

      id = R.id.rv_home_map_device_msg;
      RecyclerView rvHomeMapDeviceMsg = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeMapDeviceMsg == null) {
        break missingId;
      }

      id = R.id.rv_home_map_device_state;
      NonSwipeRecyclerView rvHomeMapDeviceState = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeMapDeviceState == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast needs the layout root to be a
      // FrameLayout.
      return new FragmentMapV2Binding((FrameLayout) rootView, dnHomeMapNetView, fcHomeMapFragment,
          homeMapBluetoothBtn, homeMapLiveBtn, homeMapRefreshBtn, binding_llHomeMapTopPet,
          miHomeMapAddressView, rvHomeMapDeviceMsg, rvHomeMapDeviceState);
    }
    // id still holds the lookup that failed; for a missing home_map_live_btn the name, in
    // package:type/entry form, ends in id/home_map_live_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
