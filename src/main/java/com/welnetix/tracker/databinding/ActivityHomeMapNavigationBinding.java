/*
 * Inflates or wraps the activity_home_map_navigation layout and gives typed access to its
 * RelativeLayout root, nine plain views and two nested bindings for included layouts. bind
 * resolves eleven ids in a fixed order. The two included layouts, the top bar and the pet head,
 * are each turned into their own binding right after they are found. The first id that cannot be
 * found ends the lookup and is reported by resource name in a NullPointerException, so bind never
 * returns a partly filled binding.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceTextView;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public final class ActivityHomeMapNavigationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceTextView homeMapNavigationAddress;

  /**
   * Holds the binding made from the included top bar rather than the bar view itself; the raw view
   * is not kept in a separate field.
   */
  @NonNull
  public final LayoutTopBarBinding homeMapNavigationBar;

  @NonNull
  public final View homeMapNavigationDetailLine;

  @NonNull
  public final FragmentContainerView homeMapNavigationMapView;

  /**
   * Like homeMapNavigationBar, holds the binding made from the included pet-head view, not the
   * view.
   */
  @NonNull
  public final LayoutHeadImageViewBinding homeMapNavigationPetHead;

  @NonNull
  public final RelativeLayout homeMapNavigationPetLayout;

  @NonNull
  public final LinearLayoutCompat llNavigationDistanceValue;

  @NonNull
  public final LinearLayoutCompat llNavigationWalkValue;

  @NonNull
  public final TypefaceTextView mapNavigationDistanceValue;

  @NonNull
  public final TypefaceTextView mapNavigationWalkValue;

  @NonNull
  public final QMUIAlphaImageButton selectMapNavigationBtn;

  /**
   * Several parameters share a type: three TypefaceTextView, two LinearLayoutCompat and the plain
   * View. Swapping such arguments in the call from bind would still compile but would store views
   * in the wrong fields.
   */
  private ActivityHomeMapNavigationBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceTextView homeMapNavigationAddress,
      @NonNull LayoutTopBarBinding homeMapNavigationBar, @NonNull View homeMapNavigationDetailLine,
      @NonNull FragmentContainerView homeMapNavigationMapView,
      @NonNull LayoutHeadImageViewBinding homeMapNavigationPetHead,
      @NonNull RelativeLayout homeMapNavigationPetLayout,
      @NonNull LinearLayoutCompat llNavigationDistanceValue,
      @NonNull LinearLayoutCompat llNavigationWalkValue,
      @NonNull TypefaceTextView mapNavigationDistanceValue,
      @NonNull TypefaceTextView mapNavigationWalkValue,
      @NonNull QMUIAlphaImageButton selectMapNavigationBtn) {
    this.rootView = rootView;
    this.homeMapNavigationAddress = homeMapNavigationAddress;
    this.homeMapNavigationBar = homeMapNavigationBar;
    this.homeMapNavigationDetailLine = homeMapNavigationDetailLine;
    this.homeMapNavigationMapView = homeMapNavigationMapView;
    this.homeMapNavigationPetHead = homeMapNavigationPetHead;
    this.homeMapNavigationPetLayout = homeMapNavigationPetLayout;
    this.llNavigationDistanceValue = llNavigationDistanceValue;
    this.llNavigationWalkValue = llNavigationWalkValue;
    this.mapNavigationDistanceValue = mapNavigationDistanceValue;
    this.mapNavigationWalkValue = mapNavigationWalkValue;
    this.selectMapNavigationBtn = selectMapNavigationBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeMapNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeMapNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that root is the layout's own root. Attaching afterwards then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_home_map_navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeMapNavigationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups follow the alphabetical order of the ids. When several views are missing, the one
    // reported is the first in this order.
    missingId: {
      id = R.id.home_map_navigation_address;
      TypefaceTextView homeMapNavigationAddress = ViewBindings.findChildViewById(rootView, id);
      if (homeMapNavigationAddress == null) {
        break missingId;
      }

      id = R.id.home_map_navigation_bar;
      View homeMapNavigationBar = ViewBindings.findChildViewById(rootView, id);
      if (homeMapNavigationBar == null) {
        break missingId;
      }
      // The top bar is turned into its binding before the remaining lookups run. It is built even
      // if a later lookup fails and the whole result is thrown away.
      LayoutTopBarBinding binding_homeMapNavigationBar = LayoutTopBarBinding.bind(homeMapNavigationBar);

      id = R.id.home_map_navigation_detail_line;
      View homeMapNavigationDetailLine = ViewBindings.findChildViewById(rootView, id);
      if (homeMapNavigationDetailLine == null) {
        break missingId;
      }

      id = R.id.home_map_navigation_map_view;
      FragmentContainerView homeMapNavigationMapView = ViewBindings.findChildViewById(rootView, id);
      if (homeMapNavigationMapView == null) {
        break missingId;
      }

      id = R.id.home_map_navigation_pet_head;
      View homeMapNavigationPetHead = ViewBindings.findChildViewById(rootView, id);
      if (homeMapNavigationPetHead == null) {
        break missingId;
      }
      // Same pattern as the top bar: the pet-head view is wrapped by
      // LayoutHeadImageViewBinding.bind, and only that binding reaches the constructor.
      LayoutHeadImageViewBinding binding_homeMapNavigationPetHead = LayoutHeadImageViewBinding.bind(homeMapNavigationPetHead);

      id = R.id.home_map_navigation_pet_layout;
      RelativeLayout homeMapNavigationPetLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeMapNavigationPetLayout == null) {
        break missingId;
      }

      id = R.id.ll_navigation_distance_value;
      LinearLayoutCompat llNavigationDistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (llNavigationDistanceValue == null) {
        break missingId;
      }

      id = R.id.ll_navigation_walk_value;
      LinearLayoutCompat llNavigationWalkValue = ViewBindings.findChildViewById(rootView, id);
      if (llNavigationWalkValue == null) {
        break missingId;
      }

      id = R.id.map_navigation_distance_value;
      TypefaceTextView mapNavigationDistanceValue = ViewBindings.findChildViewById(rootView, id);
      if (mapNavigationDistanceValue == null) {
        break missingId;
      }

      id = R.id.map_navigation_walk_value;
      TypefaceTextView mapNavigationWalkValue = ViewBindings.findChildViewById(rootView, id);
      if (mapNavigationWalkValue == null) {
        break missingId;
      }

      id = R.id.select_map_navigation_btn;
      QMUIAlphaImageButton selectMapNavigationBtn = ViewBindings.findChildViewById(rootView, id);
      if (selectMapNavigationBtn == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a RelativeLayout.
      return new ActivityHomeMapNavigationBinding((RelativeLayout) rootView,
          homeMapNavigationAddress, binding_homeMapNavigationBar, homeMapNavigationDetailLine,
          homeMapNavigationMapView, binding_homeMapNavigationPetHead, homeMapNavigationPetLayout,
          llNavigationDistanceValue, llNavigationWalkValue, mapNavigationDistanceValue,
          mapNavigationWalkValue, selectMapNavigationBtn);
    }
    // Example: if every view up to ll_navigation_walk_value is found but
    // map_navigation_distance_value is not, id holds R.id.map_navigation_distance_value here and
    // the message names that resource. The two nested bindings already made are dropped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
