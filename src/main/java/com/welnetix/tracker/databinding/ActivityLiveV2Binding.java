/*
 * Wraps the inflated activity_live_v2 layout in an object holding a typed reference to each of its
 * fourteen required child views, four of which are included sub-layouts held as their own binding
 * objects. Either inflate builds the view tree and passes its root to bind, or a caller passes an
 * existing root to bind directly. bind resolves every id below that root and throws
 * NullPointerException naming the first id it cannot find. Otherwise it hands all references to
 * the private constructor, so every instance has every field set.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
import com.welnetix.tracker.widget.TypefaceTextView;
import com.airbnb.lottie.LottieAnimationView;
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout;

/**
 * A view binding class for the layout file activity_live_v2.xml.<br>
 * A convenient reference to all IDs in the view can be found here.
 */
public final class ActivityLiveV2Binding implements ViewBinding {
  /**
   * Root of the layout; bind casts the view it receives to this type, so a root of any other class
   * makes bind throw ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MapDeviceNetView dnLiveV2MapNetView;

  @NonNull
  public final FragmentContainerView fcLiveV2MapFragment;

  /**
   * Not a view but the binding of the included layout found under
   * il_live_v2_bluetooth_find_device; its inner views are reached through this object.
   */
  @NonNull
  public final LayoutBluetoothFindDeviceBinding ilLiveV2BluetoothFindDevice;

  @NonNull
  public final LayoutLiveV2DataInfoBinding ilLiveV2OperateLayout;

  @NonNull
  public final LayoutLiveIssueBinding ilMapLiveV2IssueLayout;

  @NonNull
  public final AppCompatImageView ivMapLiveV2BluetoothBtn;

  @NonNull
  public final AppCompatImageView ivMapLiveV2RefreshBtn;

  @NonNull
  public final LottieAnimationView lavLiveV2StateAnim;

  /**
   * Despite the ll prefix this holds a binding object: the view found under ll_live_v2_map_top_pet
   * is wrapped by LayoutTopPetDataSmallBinding.bind.
   */
  @NonNull
  public final LayoutTopPetDataSmallBinding llLiveV2MapTopPet;

  @NonNull
  public final QMUIRoundLinearLayout llLiveV2StateLayout;

  @NonNull
  public final MapMarkerInfoView miLiveV2MapAddressView;

  @NonNull
  public final RecyclerView rvLiveV2MapDeviceMsg;

  /**
   * The view declared under rv_map_live_v2_device_state must be this class or a subclass,
   * otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NonSwipeRecyclerView rvMapLiveV2DeviceState;

  @NonNull
  public final TypefaceTextView tvLiveV2StateContent;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so no argument reaching
   * it is null.
   */
  private ActivityLiveV2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull MapDeviceNetView dnLiveV2MapNetView,
      @NonNull FragmentContainerView fcLiveV2MapFragment,
      @NonNull LayoutBluetoothFindDeviceBinding ilLiveV2BluetoothFindDevice,
      @NonNull LayoutLiveV2DataInfoBinding ilLiveV2OperateLayout,
      @NonNull LayoutLiveIssueBinding ilMapLiveV2IssueLayout,
      @NonNull AppCompatImageView ivMapLiveV2BluetoothBtn,
      @NonNull AppCompatImageView ivMapLiveV2RefreshBtn,
      @NonNull LottieAnimationView lavLiveV2StateAnim,
      @NonNull LayoutTopPetDataSmallBinding llLiveV2MapTopPet,
      @NonNull QMUIRoundLinearLayout llLiveV2StateLayout,
      @NonNull MapMarkerInfoView miLiveV2MapAddressView,
      @NonNull RecyclerView rvLiveV2MapDeviceMsg,
      @NonNull NonSwipeRecyclerView rvMapLiveV2DeviceState,
      @NonNull TypefaceTextView tvLiveV2StateContent) {
    this.rootView = rootView;
    this.dnLiveV2MapNetView = dnLiveV2MapNetView;
    this.fcLiveV2MapFragment = fcLiveV2MapFragment;
    this.ilLiveV2BluetoothFindDevice = ilLiveV2BluetoothFindDevice;
    this.ilLiveV2OperateLayout = ilLiveV2OperateLayout;
    this.ilMapLiveV2IssueLayout = ilMapLiveV2IssueLayout;
    this.ivMapLiveV2BluetoothBtn = ivMapLiveV2BluetoothBtn;
    this.ivMapLiveV2RefreshBtn = ivMapLiveV2RefreshBtn;
    this.lavLiveV2StateAnim = lavLiveV2StateAnim;
    this.llLiveV2MapTopPet = llLiveV2MapTopPet;
    this.llLiveV2StateLayout = llLiveV2StateLayout;
    this.miLiveV2MapAddressView = miLiveV2MapAddressView;
    this.rvLiveV2MapDeviceMsg = rvLiveV2MapDeviceMsg;
    this.rvMapLiveV2DeviceState = rvMapLiveV2DeviceState;
    this.tvLiveV2StateContent = tvLiveV2StateContent;
  }

  /**
   * Returns the same view that was given to bind, the top of the whole bound tree.
   */
  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attaching, so the root comes back
   * detached and without layout params taken from a container.
   */
  @NonNull
  public static ActivityLiveV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root;
    // attaching is always left to the explicit addView below.
    View root = inflater.inflate(R.layout.activity_live_v2, parent, false);
    // A true attachToParent needs a non-null parent, otherwise addView is called on null and
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Inflated and caller-supplied roots go through the same lookups, so an inflated layout
    // lacking a required id fails here as well.
    return bind(root);
  }

  /**
   * Accepts any already built view tree, not only one from inflate; each id is searched among
   * rootView's descendants, and the results feed the constructor in a fixed order.
   */
  @NonNull
  public static ActivityLiveV2Binding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The order of these blocks decides which id is reported: if both fc_live_v2_map_fragment
      // and tv_live_v2_state_content were absent, only the first is named, because the block exits
      // at its check.
      id = R.id.dn_live_v2_map_net_view;
      MapDeviceNetView dnLiveV2MapNetView = ViewBindings.findChildViewById(rootView, id);
      if (dnLiveV2MapNetView == null) {
        break missingId;
      }

      id = R.id.fc_live_v2_map_fragment;
      FragmentContainerView fcLiveV2MapFragment = ViewBindings.findChildViewById(rootView, id);
      if (fcLiveV2MapFragment == null) {
        break missingId;
      }

      id = R.id.il_live_v2_bluetooth_find_device;
      View ilLiveV2BluetoothFindDevice = ViewBindings.findChildViewById(rootView, id);
      if (ilLiveV2BluetoothFindDevice == null) {
        break missingId;
      }
      // An included layout is found as a plain View and wrapped only after its null check, so the
      // sub-binding's bind is never handed null.
      LayoutBluetoothFindDeviceBinding binding_ilLiveV2BluetoothFindDevice = LayoutBluetoothFindDeviceBinding.bind(ilLiveV2BluetoothFindDevice);

      id = R.id.il_live_v2_operate_layout;
      View ilLiveV2OperateLayout = ViewBindings.findChildViewById(rootView, id);
      if (ilLiveV2OperateLayout == null) {
        break missingId;
      }
      LayoutLiveV2DataInfoBinding binding_ilLiveV2OperateLayout = LayoutLiveV2DataInfoBinding.bind(ilLiveV2OperateLayout);

      id = R.id.il_map_live_v2_issue_layout;
      View ilMapLiveV2IssueLayout = ViewBindings.findChildViewById(rootView, id);
      if (ilMapLiveV2IssueLayout == null) {
        break missingId;
      }
      LayoutLiveIssueBinding binding_ilMapLiveV2IssueLayout = LayoutLiveIssueBinding.bind(ilMapLiveV2IssueLayout);

      id = R.id.iv_map_live_v2_bluetooth_btn;
      AppCompatImageView ivMapLiveV2BluetoothBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivMapLiveV2BluetoothBtn == null) {
        break missingId;
      }

      id = R.id.iv_map_live_v2_refresh_btn;
      AppCompatImageView ivMapLiveV2RefreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivMapLiveV2RefreshBtn == null) {
        break missingId;
      }

      id = R.id.lav_live_v2_state_anim;
      LottieAnimationView lavLiveV2StateAnim = ViewBindings.findChildViewById(rootView, id);
      if (lavLiveV2StateAnim == null) {
        break missingId;
      }

      id = R.id.ll_live_v2_map_top_pet;
      View llLiveV2MapTopPet = ViewBindings.findChildViewById(rootView, id);
      if (llLiveV2MapTopPet == null) {
        break missingId;
      }
      LayoutTopPetDataSmallBinding binding_llLiveV2MapTopPet = LayoutTopPetDataSmallBinding.bind(llLiveV2MapTopPet);

      id = R.id.ll_live_v2_state_layout;
      QMUIRoundLinearLayout llLiveV2StateLayout = ViewBindings.findChildViewById(rootView, id);
      if (llLiveV2StateLayout == null) {
        break missingId;
      }

      id = R.id.mi_live_v2_map_address_view;
      MapMarkerInfoView miLiveV2MapAddressView = ViewBindings.findChildViewById(rootView, id);
      if (miLiveV2MapAddressView == null) {
        break missingId;
      }

      id = R.id.rv_live_v2_map_device_msg;
      RecyclerView rvLiveV2MapDeviceMsg = ViewBindings.findChildViewById(rootView, id);
      if (rvLiveV2MapDeviceMsg == null) {
        break missingId;
      }

      id = R.id.rv_map_live_v2_device_state;
      NonSwipeRecyclerView rvMapLiveV2DeviceState = ViewBindings.findChildViewById(rootView, id);
      if (rvMapLiveV2DeviceState == null) {
        break missingId;
      }

      id = R.id.tv_live_v2_state_content;
      TypefaceTextView tvLiveV2StateContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveV2StateContent == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the root cast happens here, so a wrong
      // root type fails only after every child was found.
      return new ActivityLiveV2Binding((LinearLayoutCompat) rootView, dnLiveV2MapNetView,
          fcLiveV2MapFragment, binding_ilLiveV2BluetoothFindDevice, binding_ilLiveV2OperateLayout,
          binding_ilMapLiveV2IssueLayout, ivMapLiveV2BluetoothBtn, ivMapLiveV2RefreshBtn,
          lavLiveV2StateAnim, binding_llLiveV2MapTopPet, llLiveV2StateLayout, miLiveV2MapAddressView,
          rvLiveV2MapDeviceMsg, rvMapLiveV2DeviceState, tvLiveV2StateContent);
    }
    // id still holds the last value assigned before the break, the one not found; getResourceName
    // turns it into the package:id/entry form, with entry fc_live_v2_map_fragment in the example
    // above.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is an exception rather than a null field, so a caller never receives a partly bound
    // instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
