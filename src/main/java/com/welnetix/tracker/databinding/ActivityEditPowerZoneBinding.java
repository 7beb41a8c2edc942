/*
 * Gives typed access to the views of the activity_edit_power_zone layout: a RelativeLayout screen
 * with two buttons, a fragment container, a list, text views and three nested layouts. Both
 * inflate overloads build the tree and hand it to bind. bind walks a fixed sequence of IDs, wraps
 * each nested layout in its own binding as soon as its view is found, and constructs the object
 * only when all sixteen child references and the root are in hand. The first absent ID stops the
 * walk and is reported in a NullPointerException, so no partly filled instance is ever returned.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceButton;
import com.welnetix.tracker.widget.TypefaceTextView;

public final class ActivityEditPowerZoneBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the passed root to that type; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceButton btnCancelWifiZone;

  @NonNull
  public final TypefaceButton btnSaveWifiZone;

  /**
   * Binding object returned by LayoutTopBarBinding.bind for the view found under
   * edit_power_zone_top_bar; its inner views are reached through it, not through this class.
   */
  @NonNull
  public final LayoutTopBarBinding editPowerZoneTopBar;

  /**
   * Held only as a plain View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View editWifiInfoPlaceholderView;

  /**
   * References the container view only; any fragment placed in it is not held by this binding.
   */
  @NonNull
  public final FragmentContainerView fcEditPowerZoneMapFragment;

  /**
   * Nested binding built from the view found under il_edit_power_zone_bluetooth_tips, in the same
   * way as the top bar.
   */
  @NonNull
  public final LayoutBleConnectStateBinding ilEditPowerZoneBluetoothTips;

  /**
   * Nested binding built by LayoutInputEditViewBinding.bind from the view found under
   * il_wifi_name_input_layout.
   */
  @NonNull
  public final LayoutInputEditViewBinding ilWifiNameInputLayout;

  @NonNull
  public final AppCompatImageView ivEditWifiZoneMapTypeBtn;

  @NonNull
  public final AppCompatImageView ivEditWifiZoneRefreshBtn;

  /**
   * This and rlEditWifiInfoLayout are child RelativeLayouts found by ID, separate from rootView
   * even though they share its type.
   */
  @NonNull
  public final RelativeLayout rlEditPowerZoneMapLayout;

  @NonNull
  public final RelativeLayout rlEditWifiInfoLayout;

  @NonNull
  public final RecyclerView rvEditWifiZoneType;

  @NonNull
  public final TypefaceTextView tvTxtWifiNameTitle;

  @NonNull
  public final TypefaceTextView tvWifiGpsLocation;

  @NonNull
  public final TypefaceTextView tvWifiNameContent;

  @NonNull
  public final View viewWifiNameLine;

  /**
   * Private; bind is its only caller and passes references it has already checked for null.
   */
  private ActivityEditPowerZoneBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceButton btnCancelWifiZone, @NonNull TypefaceButton btnSaveWifiZone,
      @NonNull LayoutTopBarBinding editPowerZoneTopBar,
      @NonNull View editWifiInfoPlaceholderView,
      @NonNull FragmentContainerView fcEditPowerZoneMapFragment,
      @NonNull LayoutBleConnectStateBinding ilEditPowerZoneBluetoothTips,
      @NonNull LayoutInputEditViewBinding ilWifiNameInputLayout,
      @NonNull AppCompatImageView ivEditWifiZoneMapTypeBtn,
      @NonNull AppCompatImageView ivEditWifiZoneRefreshBtn,
      @NonNull RelativeLayout rlEditPowerZoneMapLayout,
      @NonNull RelativeLayout rlEditWifiInfoLayout, @NonNull RecyclerView rvEditWifiZoneType,
      @NonNull TypefaceTextView tvTxtWifiNameTitle, @NonNull TypefaceTextView tvWifiGpsLocation,
      @NonNull TypefaceTextView tvWifiNameContent, @NonNull View viewWifiNameLine) {
    this.rootView = rootView;
    this.btnCancelWifiZone = btnCancelWifiZone;
    this.btnSaveWifiZone = btnSaveWifiZone;
    this.editPowerZoneTopBar = editPowerZoneTopBar;
    this.editWifiInfoPlaceholderView = editWifiInfoPlaceholderView;
    this.fcEditPowerZoneMapFragment = fcEditPowerZoneMapFragment;
    this.ilEditPowerZoneBluetoothTips = ilEditPowerZoneBluetoothTips;
    this.ilWifiNameInputLayout = ilWifiNameInputLayout;
    this.ivEditWifiZoneMapTypeBtn = ivEditWifiZoneMapTypeBtn;
    this.ivEditWifiZoneRefreshBtn = ivEditWifiZoneRefreshBtn;
    this.rlEditPowerZoneMapLayout = rlEditPowerZoneMapLayout;
    this.rlEditWifiInfoLayout = rlEditWifiInfoLayout;
    this.rvEditWifiZoneType = rvEditWifiZoneType;
    this.tvTxtWifiNameTitle = tvTxtWifiNameTitle;
    this.tvWifiGpsLocation = tvWifiGpsLocation;
    this.tvWifiNameContent = tvWifiNameContent;
    this.viewWifiNameLine = viewWifiNameLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditPowerZoneBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditPowerZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the inflater build layout params for parent;
    // attaching happens only below, and a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_power_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditPowerZoneBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported below.
    int id;
    missingId: {
      // IDs are checked in field order; with both btn_save_wifi_zone and rv_edit_wifi_zone_type
      // absent, id still holds btn_save_wifi_zone at the break, so only that one is reported.
      id = R.id.btn_cancel_wifi_zone;
      TypefaceButton btnCancelWifiZone = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelWifiZone == null) {
        break missingId;
      }

      id = R.id.btn_save_wifi_zone;
      TypefaceButton btnSaveWifiZone = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveWifiZone == null) {
        break missingId;
      }

      id = R.id.edit_power_zone_top_bar;
      View editPowerZoneTopBar = ViewBindings.findChildViewById(rootView, id);
      if (editPowerZoneTopBar == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found; if a later ID is missing, this
      // object is dropped along with the exception.
      LayoutTopBarBinding binding_editPowerZoneTopBar = LayoutTopBarBinding.bind(editPowerZoneTopBar);

      id = R.id.edit_wifi_info_placeholder_view;
      View editWifiInfoPlaceholderView = ViewBindings.findChildViewById(rootView, id);
      if (editWifiInfoPlaceholderView == null) {
        break missingId;
      }

      id = R.id.fc_edit_power_zone_map_fragment;
      // Found by ID like any other view; this lookup does not create or attach a fragment.
      FragmentContainerView fcEditPowerZoneMapFragment = ViewBindings.findChildViewById(rootView, id);
      if (fcEditPowerZoneMapFragment == null) {
        break missingId;
      }

      id = R.id.il_edit_power_zone_bluetooth_tips;
      View ilEditPowerZoneBluetoothTips = ViewBindings.findChildViewById(rootView, id);
      if (ilEditPowerZoneBluetoothTips == null) {
        break missingId;
      }
      // As with the top bar, only the binding object is kept, not the raw view.
      LayoutBleConnectStateBinding binding_ilEditPowerZoneBluetoothTips = LayoutBleConnectStateBinding.bind(ilEditPowerZoneBluetoothTips);

      id = R.id.il_wifi_name_input_layout;
      View ilWifiNameInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (ilWifiNameInputLayout == null) {
        break missingId;
      }
      LayoutInputEditViewBinding binding_ilWifiNameInputLayout = LayoutInputEditViewBinding.bind(ilWifiNameInputLayout);

      id = R.id.iv_edit_wifi_zone_map_type_btn;
      AppCompatImageView ivEditWifiZoneMapTypeBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivEditWifiZoneMapTypeBtn == null) {
        break missingId;
      }

      id = R.id.iv_edit_wifi_zone_refresh_btn;
      AppCompatImageView ivEditWifiZoneRefreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivEditWifiZoneRefreshBtn == null) {
        break missingId;
      }

      id = R.id.rl_edit_power_zone_map_layout;
      RelativeLayout rlEditPowerZoneMapLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlEditPowerZoneMapLayout == null) {
        break missingId;
      }

      id = R.id.rl_edit_wifi_info_layout;
      RelativeLayout rlEditWifiInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlEditWifiInfoLayout == null) {
        break missingId;
      }

      id = R.id.rv_edit_wifi_zone_type;
      RecyclerView rvEditWifiZoneType = ViewBindings.findChildViewById(rootView, id);
      if (rvEditWifiZoneType == null) {
        break missingId;
      }

      id = R.id.tv_txt_wifi_name_title;
      TypefaceTextView tvTxtWifiNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTxtWifiNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_wifi_gps_location;
      TypefaceTextView tvWifiGpsLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiGpsLocation == null) {
        break missingId;
      }

      id = R.id.tv_wifi_name_content;
      TypefaceTextView tvWifiNameContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiNameContent == null) {
        break missingId;
      }

      id = R.id.view_wifi_name_line;
      View viewWifiNameLine = ViewBindings.findChildViewById(rootView, id);
      if (viewWifiNameLine == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; a different root type throws
      // ClassCastException here, after all lookups have passed.
      return new ActivityEditPowerZoneBinding((RelativeLayout) rootView, btnCancelWifiZone,
          btnSaveWifiZone, binding_editPowerZoneTopBar, editWifiInfoPlaceholderView,
          fcEditPowerZoneMapFragment, binding_ilEditPowerZoneBluetoothTips,
          binding_ilWifiNameInputLayout, ivEditWifiZoneMapTypeBtn, ivEditWifiZoneRefreshBtn,
          rlEditPowerZoneMapLayout, rlEditWifiInfoLayout, rvEditWifiZoneType, tvTxtWifiNameTitle,
          tvWifiGpsLocation, tvWifiNameContent, viewWifiNameLine);
    }
    // Resolves the last assigned id to its full resource name so the message names the exact view
    // that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
