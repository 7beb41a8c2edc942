/*
 * Gives the virtual-fences screen typed access to its views, which come as two matching sets for
 * the safe zone and the no-go zone: an add button, a list and a title. It also holds a scroll
 * container and a top bar. inflate builds activity_virtual_fences and passes the root to bind,
 * which checks each required child in turn. The first one that is absent stops bind with a
 * NullPointerException naming that id.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceRoundButton;
import com.welnetix.tracker.widget.TypefaceTextView;

/**
 * Holds references only and never touches the views. Fields are final and filled once through the
 * private constructor that bind calls.
 */
public final class ActivityVirtualFencesBinding implements ViewBinding {
  /**
   * Exposed through getRoot, and cast to LinearLayoutCompat by bind.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TypefaceRoundButton btnAddFencesNoGoZone;

  @NonNull
  public final TypefaceRoundButton btnAddFencesSafeZone;

  /**
   * The two lists are bound as bare RecyclerViews. This class sets no adapter on either one.
   */
  @NonNull
  public final RecyclerView rvFencesNoGoZone;

  @NonNull
  public final RecyclerView rvFencesSafeZone;

  /**
   * The scroll container is checked like any other required child, even though the code here never
   * reads it.
   */
  @NonNull
  public final NestedScrollView svVirtualFencesLayout;

  @NonNull
  public final TypefaceTextView tvFencesNoGoZoneTitle;

  @NonNull
  public final TypefaceTextView tvFencesSafeZoneTitle;

  /**
   * The top bar is an included layout, so this field holds that section's binding rather than a
   * view.
   */
  @NonNull
  public final LayoutTopBarBinding virtualFencesTopBar;

  /**
   * Reached only from bind, after all eight lookups have succeeded.
   */
  private ActivityVirtualFencesBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TypefaceRoundButton btnAddFencesNoGoZone,
      @NonNull TypefaceRoundButton btnAddFencesSafeZone,
      @NonNull RecyclerView rvFencesNoGoZone, @NonNull RecyclerView rvFencesSafeZone,
      @NonNull NestedScrollView svVirtualFencesLayout,
      @NonNull TypefaceTextView tvFencesNoGoZoneTitle,
      @NonNull TypefaceTextView tvFencesSafeZoneTitle,
      @NonNull LayoutTopBarBinding virtualFencesTopBar) {
    this.rootView = rootView;
    this.btnAddFencesNoGoZone = btnAddFencesNoGoZone;
    this.btnAddFencesSafeZone = btnAddFencesSafeZone;
    this.rvFencesNoGoZone = rvFencesNoGoZone;
    this.rvFencesSafeZone = rvFencesSafeZone;
    this.svVirtualFencesLayout = svVirtualFencesLayout;
    this.tvFencesNoGoZoneTitle = tvFencesNoGoZoneTitle;
    this.tvFencesSafeZoneTitle = tvFencesSafeZoneTitle;
    this.virtualFencesTopBar = virtualFencesTopBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The root keeps no parent-derived layout parameters until the caller
   * places it.
   */
  @NonNull
  public static ActivityVirtualFencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   * Inflation itself always attaches with false.
   */
  @NonNull
  public static ActivityVirtualFencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_virtual_fences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the buttons first, then the lists, the scroll view, the titles and finally the top
   * bar. The first missing id in that order is the one reported, and the root must be a
   * LinearLayoutCompat or the final cast throws.
   */
  @NonNull
  public static ActivityVirtualFencesBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Setting id before each search keeps the error message pointing at the view that failed. If
      // both add buttons were missing, only btn_add_fences_no_go_zone would be named.
      id = R.id.btn_add_fences_no_go_zone;
      TypefaceRoundButton btnAddFencesNoGoZone = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFencesNoGoZone == null) {
        break missingId;
      }

      id = R.id.btn_add_fences_safe_zone;
      TypefaceRoundButton btnAddFencesSafeZone = ViewBindings.findChildViewById(rootView, id);
      if (btnAddFencesSafeZone == null) {
        break missingId;
      }

      id = R.id.rv_fences_no_go_zone;
      RecyclerView rvFencesNoGoZone = ViewBindings.findChildViewById(rootView, id);
      if (rvFencesNoGoZone == null) {
        break missingId;
      }

      id = R.id.rv_fences_safe_zone;
      RecyclerView rvFencesSafeZone = ViewBindings.findChildViewById(rootView, id);
      if (rvFencesSafeZone == null) {
        break missingId;
      }

      id = R.id.sv_virtual_fences_layout;
      NestedScrollView svVirtualFencesLayout = ViewBindings.findChildViewById(rootView, id);
      if (svVirtualFencesLayout == null) {
        break missingId;
      }

      id = R.id.tv_fences_no_go_zone_title;
      TypefaceTextView tvFencesNoGoZoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFencesNoGoZoneTitle == null) {
        break missingId;
      }

      id = R.id.tv_fences_safe_zone_title;
      TypefaceTextView tvFencesSafeZoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFencesSafeZoneTitle == null) {
        break missingId;
      }

      id = R.id.virtual_fences_top_bar;
      // Found as a plain View so that LayoutTopBarBinding.bind can read the included bar's inner
      // views.
      View virtualFencesTopBar = ViewBindings.findChildViewById(rootView, id);
      if (virtualFencesTopBar == null) {
        break missingId;
      }
      LayoutTopBarBinding binding_virtualFencesTopBar = LayoutTopBarBinding.bind(virtualFencesTopBar);

      return new ActivityVirtualFencesBinding((LinearLayoutCompat) rootView, btnAddFencesNoGoZone,
          btnAddFencesSafeZone, rvFencesNoGoZone, rvFencesSafeZone, svVirtualFencesLayout,
          tvFencesNoGoZoneTitle, tvFencesSafeZoneTitle, binding_virtualFencesTopBar);
    }
    // Turns the stored numeric id into its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
