/*
 * Binds the map-picker dialog: a LinearLayoutCompat root with a RecyclerView of choices and a
 * cancel round button. bind finds the cancel button, then the list, and returns a binding only
 * when both exist. Both inflate overloads reach the same check.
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
import com.welnetix.tracker.widget.TypefaceRoundButton;

public final class DialogSelectMapLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TypefaceRoundButton btnCancelSelectMap;

  @NonNull
  public final RecyclerView selectMapRecyclerView;

  private DialogSelectMapLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TypefaceRoundButton btnCancelSelectMap,
      @NonNull RecyclerView selectMapRecyclerView) {
    this.rootView = rootView;
    this.btnCancelSelectMap = btnCancelSelectMap;
    this.selectMapRecyclerView = selectMapRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With no parent, layout_* attributes on the root element are not turned into layout params, and
   * nothing is attached.
   */
  @NonNull
  public static DialogSelectMapLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectMapLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_map_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * On failure, id is the id assigned last. With a cancel button present but no list, the message
   * names select_map_recycler_view.
   */
  @NonNull
  public static DialogSelectMapLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_cancel_select_map;
      TypefaceRoundButton btnCancelSelectMap = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelSelectMap == null) {
        break missingId;
      }

      id = R.id.select_map_recycler_view;
      RecyclerView selectMapRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectMapRecyclerView == null) {
        break missingId;
      }

      return new DialogSelectMapLayoutBinding((LinearLayoutCompat) rootView, btnCancelSelectMap,
          selectMapRecyclerView);
    }
    // The resource name, not the integer, goes into the message so the failing layout entry can be
    // read directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
