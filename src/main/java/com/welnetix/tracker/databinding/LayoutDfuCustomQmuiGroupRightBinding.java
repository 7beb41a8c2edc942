/*
 * Binds the right-hand part of a group row, rooted in a LinearLayoutCompat, which holds a red-dot
 * image and a detail text view, so callers can show the dot and set the text directly. inflate
 * builds the tree and forwards its root to bind. bind looks up the image first and then the text,
 * and returns a binding only when both exist.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceTextView;

public final class LayoutDfuCustomQmuiGroupRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivDfuRedDot;

  @NonNull
  public final TypefaceTextView tvCustomGroupDfuDetailText;

  /**
   * Private, so both views reach it only after bind has checked them.
   */
  private LayoutDfuCustomQmuiGroupRightBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivDfuRedDot,
      @NonNull TypefaceTextView tvCustomGroupDfuDetailText) {
    this.rootView = rootView;
    this.ivDfuRedDot = ivDfuRedDot;
    this.tvCustomGroupDfuDetailText = tvCustomGroupDfuDetailText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDfuCustomQmuiGroupRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDfuCustomQmuiGroupRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the returned root is this layout and not parent. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.layout_dfu_custom_qmui_group_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDfuCustomQmuiGroupRightBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // If both children are absent, only iv_dfu_red_dot is reported, because it is checked first
    // and the block is left there.
    missingId: {
      id = R.id.iv_dfu_red_dot;
      AppCompatImageView ivDfuRedDot = ViewBindings.findChildViewById(rootView, id);
      if (ivDfuRedDot == null) {
        break missingId;
      }

      id = R.id.tv_custom_group_dfu_detail_text;
      TypefaceTextView tvCustomGroupDfuDetailText = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomGroupDfuDetailText == null) {
        break missingId;
      }

      // The cast throws ClassCastException for any other root type.
      return new LayoutDfuCustomQmuiGroupRightBinding((LinearLayoutCompat) rootView, ivDfuRedDot,
          tvCustomGroupDfuDetailText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
