/*
 * Binds the item_permission_state_layout tree: a RelativeLayout root with two TypefaceButtons, an
 * image view, a nested LinearLayoutCompat and two TypefaceTextViews. inflate builds the tree and
 * delegates to bind, which resolves the six children in declaration order. The holder is
 * constructed only when every lookup succeeds, so all public fields are non-null in any instance.
 * A missing child ends the lookups with a NullPointerException naming its resource id.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceButton;
import com.welnetix.tracker.widget.TypefaceTextView;

public final class ItemPermissionStateLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceButton btnPermissionEnableSet;

  @NonNull
  public final TypefaceButton btnPermissionSkipSet;

  @NonNull
  public final AppCompatImageView cbPermissionStateItem;

  @NonNull
  public final LinearLayoutCompat llPermissionSetLayout;

  @NonNull
  public final TypefaceTextView tvPermissionNameItem;

  @NonNull
  public final TypefaceTextView tvPermissionTipItem;

  /**
   * Private; bind is the only caller and has already confirmed each of the six views is non-null.
   */
  private ItemPermissionStateLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceButton btnPermissionEnableSet, @NonNull TypefaceButton btnPermissionSkipSet,
      @NonNull AppCompatImageView cbPermissionStateItem,
      @NonNull LinearLayoutCompat llPermissionSetLayout,
      @NonNull TypefaceTextView tvPermissionNameItem,
      @NonNull TypefaceTextView tvPermissionTipItem) {
    this.rootView = rootView;
    this.btnPermissionEnableSet = btnPermissionEnableSet;
    this.btnPermissionSkipSet = btnPermissionSkipSet;
    this.cbPermissionStateItem = cbPermissionStateItem;
    this.llPermissionSetLayout = llPermissionSetLayout;
    this.tvPermissionNameItem = tvPermissionNameItem;
    this.tvPermissionTipItem = tvPermissionTipItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPermissionStateLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The null parent means the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPermissionStateLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment off so parent, when given, only supplies the root's layout params;
    // attaching is done by the branch below.
    View root = inflater.inflate(R.layout.item_permission_state_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPermissionStateLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each null result breaks out of this block, so the return is skipped and the throw below
    // reports the id last assigned. With the order used here, a layout missing both buttons
    // reports btn_permission_enable_set.
    missingId: {
      id = R.id.btn_permission_enable_set;
      TypefaceButton btnPermissionEnableSet = ViewBindings.findChildViewById(rootView, id);
      if (btnPermissionEnableSet == null) {
        break missingId;
      }

      id = R.id.btn_permission_skip_set;
      TypefaceButton btnPermissionSkipSet = ViewBindings.findChildViewById(rootView, id);
      if (btnPermissionSkipSet == null) {
        break missingId;
      }

      id = R.id.cb_permission_state_item;
      AppCompatImageView cbPermissionStateItem = ViewBindings.findChildViewById(rootView, id);
      if (cbPermissionStateItem == null) {
        break missingId;
      }

      // The nested layout is looked up like the leaf views and bound as its own field, so callers
      // can reach it directly.
      id = R.id.ll_permission_set_layout;
      LinearLayoutCompat llPermissionSetLayout = ViewBindings.findChildViewById(rootView, id);
      if (llPermissionSetLayout == null) {
        break missingId;
      }

      id = R.id.tv_permission_name_item;
      TypefaceTextView tvPermissionNameItem = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionNameItem == null) {
        break missingId;
      }

      id = R.id.tv_permission_tip_item;
      TypefaceTextView tvPermissionTipItem = ViewBindings.findChildViewById(rootView, id);
      if (tvPermissionTipItem == null) {
        break missingId;
      }

      // The cast fixes the expected root type as RelativeLayout; a view of another type throws
      // ClassCastException.
      return new ItemPermissionStateLayoutBinding((RelativeLayout) rootView,
          btnPermissionEnableSet, btnPermissionSkipSet, cbPermissionStateItem,
          llPermissionSetLayout, tvPermissionNameItem, tvPermissionTipItem);
    }
    // Looks up the resource name of the failing id so the exception names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
