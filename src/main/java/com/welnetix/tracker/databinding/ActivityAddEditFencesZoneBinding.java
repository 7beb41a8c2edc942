/*
 * Exposes the views of the add/edit fences-zone layout, whose root is a RelativeLayout, as
 * nineteen typed, non-null fields. The inflate overloads build the tree from
 * R.layout.activity_add_edit_fences_zone and pass its root to bind. bind looks up every child by
 * id and builds the binding only when all of them exist. The fields include buttons, a fragment
 * container, three shape views, two RecyclerViews and several layout groups. The top bar and the
 * name input are included layouts, and each is bound through its own binding class. Every field is
 * set once in the private constructor, and the binding holds no other state.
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
import com.welnetix.tracker.widget.FencesCircleView;
import com.welnetix.tracker.widget.FencesPolygonView;
import com.welnetix.tracker.widget.FencesRectView;
import com.welnetix.tracker.widget.TypefaceButton;
import com.welnetix.tracker.widget.TypefaceTextView;

public final class ActivityAddEditFencesZoneBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout's top element must be of that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutTopBarBinding addEditFencesZoneTopBar;

  @NonNull
  public final TypefaceButton btnCancelFencesZone;

  @NonNull
  public final TypefaceButton btnSaveFencesZone;

  /**
   * Only the container view is bound. Any fragment placed in it is not reachable through this
   * binding.
   */
  @NonNull
  public final FragmentContainerView fcFencesMapFragment;

  /**
   * The circle, polygon and rect views are separate required children. The layout must contain all
   * three, or bind throws.
   */
  @NonNull
  public final FencesCircleView fencesZoneCircleView;

  /**
   * Typed as a plain View, so a widget of any class that carries this id satisfies bind. The same
   * holds for fencesZoneZoomingView.
   */
  @NonNull
  public final View fencesZonePlaceholderView;

  @NonNull
  public final FencesPolygonView fencesZonePolygonView;

  @NonNull
  public final FencesRectView fencesZoneRectView;

  @NonNull
  public final View fencesZoneZoomingView;

  /**
   * Uses LayoutInputEditViewBinding, a different class from the LayoutInputEditView2Binding used
   * on the card payment screen.
   */
  @NonNull
  public final LayoutInputEditViewBinding ilFencesZoneNameInput;

  @NonNull
  public final AppCompatImageView ivFencesZoneMapSwitchBtn;

  @NonNull
  public final AppCompatImageView ivFencesZoneRefreshBtn;

  @NonNull
  public final RelativeLayout rlAddEditFencesZoneInfoLayout;

  @NonNull
  public final RelativeLayout rlAddEditFencesZoneMapLayout;

  @NonNull
  public final RecyclerView rvFencesZoneImageTypeList;

  @NonNull
  public final RecyclerView rvFencesZoneShapeList;

  @NonNull
  public final TypefaceTextView tvFencesZoneGpsLocation;

  @NonNull
  public final TypefaceTextView tvFencesZoneShapeResetBtn;

  @NonNull
  public final TypefaceTextView tvFencesZoneShapeTitle;

  /**
   * Private, so instances come only from bind once every lookup has returned a non-null view.
   */
  private ActivityAddEditFencesZoneBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutTopBarBinding addEditFencesZoneTopBar,
      @NonNull TypefaceButton btnCancelFencesZone, @NonNull TypefaceButton btnSaveFencesZone,
      @NonNull FragmentContainerView fcFencesMapFragment,
      @NonNull FencesCircleView fencesZoneCircleView, @NonNull View fencesZonePlaceholderView,
      @NonNull FencesPolygonView fencesZonePolygonView, @NonNull FencesRectView fencesZoneRectView,
      @NonNull View fencesZoneZoomingView, @NonNull LayoutInputEditViewBinding ilFencesZoneNameInput,
      @NonNull AppCompatImageView ivFencesZoneMapSwitchBtn,
      @NonNull AppCompatImageView ivFencesZoneRefreshBtn,
      @NonNull RelativeLayout rlAddEditFencesZoneInfoLayout,
      @NonNull RelativeLayout rlAddEditFencesZoneMapLayout,
      @NonNull RecyclerView rvFencesZoneImageTypeList,
      @NonNull RecyclerView rvFencesZoneShapeList,
      @NonNull TypefaceTextView tvFencesZoneGpsLocation,
      @NonNull TypefaceTextView tvFencesZoneShapeResetBtn,
      @NonNull TypefaceTextView tvFencesZoneShapeTitle) {
    this.rootView = rootView;
    this.addEditFencesZoneTopBar = addEditFencesZoneTopBar;
    this.btnCancelFencesZone = btnCancelFencesZone;
    this.btnSaveFencesZone = btnSaveFencesZone;
    this.fcFencesMapFragment = fcFencesMapFragment;
    this.fencesZoneCircleView = fencesZoneCircleView;
    this.fencesZonePlaceholderView = fencesZonePlaceholderView;
    this.fencesZonePolygonView = fencesZonePolygonView;
    this.fencesZoneRectView = fencesZoneRectView;
    this.fencesZoneZoomingView = fencesZoneZoomingView;
    this.ilFencesZoneNameInput = ilFencesZoneNameInput;
    this.ivFencesZoneMapSwitchBtn = ivFencesZoneMapSwitchBtn;
    this.ivFencesZoneRefreshBtn = ivFencesZoneRefreshBtn;
    this.rlAddEditFencesZoneInfoLayout = rlAddEditFencesZoneInfoLayout;
    this.rlAddEditFencesZoneMapLayout = rlAddEditFencesZoneMapLayout;
    this.rvFencesZoneImageTypeList = rvFencesZoneImageTypeList;
    this.rvFencesZoneShapeList = rvFencesZoneShapeList;
    this.tvFencesZoneGpsLocation = tvFencesZoneGpsLocation;
    this.tvFencesZoneShapeResetBtn = tvFencesZoneShapeResetBtn;
    this.tvFencesZoneShapeTitle = tvFencesZoneShapeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddEditFencesZoneBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root without parent layout params and detached, ready for
    // the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddEditFencesZoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is passed false so that it returns this layout's root, not the parent, and bind
    // is given that root. When attachToParent is true, the parent must be non-null, or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_add_edit_fences_zone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddEditFencesZoneBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one ends the lookup.
    int id;
    missingId: {
      // Lookups follow the alphabetical order of the id names: add_, btn_, fc_, fences_, il_, iv_,
      // rl_, rv_, tv_. If fences_zone_circle_view and rv_fences_zone_shape_list are both absent,
      // the circle view is the one reported.
      id = R.id.add_edit_fences_zone_top_bar;
      View addEditFencesZoneTopBar = ViewBindings.findChildViewById(rootView, id);
      if (addEditFencesZoneTopBar == null) {
        break missingId;
      }
      // LayoutTopBarBinding.bind checks the views inside the include and may throw its own
      // missing-view error before any later id here is tried.
      LayoutTopBarBinding binding_addEditFencesZoneTopBar = LayoutTopBarBinding.bind(addEditFencesZoneTopBar);

      id = R.id.btn_cancel_fences_zone;
      TypefaceButton btnCancelFencesZone = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelFencesZone == null) {
        break missingId;
      }

      id = R.id.btn_save_fences_zone;
      TypefaceButton btnSaveFencesZone = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveFencesZone == null) {
        break missingId;
      }

      id = R.id.fc_fences_map_fragment;
      // The result of findChildViewById is cast to the declared type. If a plain FrameLayout
      // carried this id, the assignment would throw ClassCastException instead of reaching the
      // missing-id path.
      FragmentContainerView fcFencesMapFragment = ViewBindings.findChildViewById(rootView, id);
      if (fcFencesMapFragment == null) {
        break missingId;
      }

      id = R.id.fences_zone_circle_view;
      FencesCircleView fencesZoneCircleView = ViewBindings.findChildViewById(rootView, id);
      if (fencesZoneCircleView == null) {
        break missingId;
      }

      id = R.id.fences_zone_placeholder_view;
      // A plain View lookup, so only the presence of the id is checked, not the class of the view.
      View fencesZonePlaceholderView = ViewBindings.findChildViewById(rootView, id);
      if (fencesZonePlaceholderView == null) {
        break missingId;
      }

      id = R.id.fences_zone_polygon_view;
      FencesPolygonView fencesZonePolygonView = ViewBindings.findChildViewById(rootView, id);
      if (fencesZonePolygonView == null) {
        break missingId;
      }

      id = R.id.fences_zone_rect_view;
      FencesRectView fencesZoneRectView = ViewBindings.findChildViewById(rootView, id);
      if (fencesZoneRectView == null) {
        break missingId;
      }

      id = R.id.fences_zone_zooming_view;
      View fencesZoneZoomingView = ViewBindings.findChildViewById(rootView, id);
      if (fencesZoneZoomingView == null) {
        break missingId;
      }

      id = R.id.il_fences_zone_name_input;
      View ilFencesZoneNameInput = ViewBindings.findChildViewById(rootView, id);
      if (ilFencesZoneNameInput == null) {
        break missingId;
      }
      // The name input's inner views are checked by LayoutInputEditViewBinding.bind, and that
      // check can throw before the image-view lookups that follow.
      LayoutInputEditViewBinding binding_ilFencesZoneNameInput = LayoutInputEditViewBinding.bind(ilFencesZoneNameInput);

      id = R.id.iv_fences_zone_map_switch_btn;
      AppCompatImageView ivFencesZoneMapSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivFencesZoneMapSwitchBtn == null) {
        break missingId;
      }

      id = R.id.iv_fences_zone_refresh_btn;
      AppCompatImageView ivFencesZoneRefreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivFencesZoneRefreshBtn == null) {
        break missingId;
      }

      id = R.id.rl_add_edit_fences_zone_info_layout;
      RelativeLayout rlAddEditFencesZoneInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlAddEditFencesZoneInfoLayout == null) {
        break missingId;
      }

      id = R.id.rl_add_edit_fences_zone_map_layout;
      RelativeLayout rlAddEditFencesZoneMapLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlAddEditFencesZoneMapLayout == null) {
        break missingId;
      }

      id = R.id.rv_fences_zone_image_type_list;
      // Both lists are bound as plain RecyclerViews. The binding does not set an adapter or a
      // layout manager on them.
      RecyclerView rvFencesZoneImageTypeList = ViewBindings.findChildViewById(rootView, id);
      if (rvFencesZoneImageTypeList == null) {
        break missingId;
      }

      id = R.id.rv_fences_zone_shape_list;
      RecyclerView rvFencesZoneShapeList = ViewBindings.findChildViewById(rootView, id);
      if (rvFencesZoneShapeList == null) {
        break missingId;
      }

      id = R.id.tv_fences_zone_gps_location;
      TypefaceTextView tvFencesZoneGpsLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvFencesZoneGpsLocation == null) {
        break missingId;
      }

      id = R.id.tv_fences_zone_shape_reset_btn;
      TypefaceTextView tvFencesZoneShapeResetBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvFencesZoneShapeResetBtn == null) {
        break missingId;
      }

      id = R.id.tv_fences_zone_shape_title;
      TypefaceTextView tvFencesZoneShapeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFencesZoneShapeTitle == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only after all nineteen lookups succeed. A root of another
      // class fails here with ClassCastException, not the missing-view error.
      return new ActivityAddEditFencesZoneBinding((RelativeLayout) rootView,
          binding_addEditFencesZoneTopBar, btnCancelFencesZone, btnSaveFencesZone,
          fcFencesMapFragment, fencesZoneCircleView, fencesZonePlaceholderView,
          fencesZonePolygonView, fencesZoneRectView, fencesZoneZoomingView,
          binding_ilFencesZoneNameInput, ivFencesZoneMapSwitchBtn, ivFencesZoneRefreshBtn,
          rlAddEditFencesZoneInfoLayout, rlAddEditFencesZoneMapLayout, rvFencesZoneImageTypeList,
          rvFencesZoneShapeList, tvFencesZoneGpsLocation, tvFencesZoneShapeResetBtn,
          tvFencesZoneShapeTitle);
    }
    // id still names the failed lookup, so the first missing view in the order above is reported,
    // e.g. "Missing required view with ID: com.welnetix.tracker:id/fences_zone_rect_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
