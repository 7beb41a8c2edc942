/*
 * Binds the item_virtual_fences_layout: a RelativeLayout root with two image views, two
 * TypefaceTextViews and a TypefaceRoundButton, each exposed as a final field. Inflating goes
 * through bind, which finds the five ids beneath the root one after another in id-name order. It
 * either builds the binding from all of them or throws NullPointerException carrying the resource
 * name of the first id it could not find.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceRoundButton;
import com.welnetix.tracker.widget.TypefaceTextView;

public final class ItemVirtualFencesLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivVirtualFencesListArrowRight;

  @NonNull
  public final AppCompatImageView ivVirtualFencesListType;

  @NonNull
  public final TypefaceTextView tvVirtualFencesListAddress;

  @NonNull
  public final TypefaceTextView tvVirtualFencesListName;

  /**
   * Typed as TypefaceRoundButton; a view of another class under this id makes the assignment in
   * bind throw ClassCastException.
   */
  @NonNull
  public final TypefaceRoundButton tvVirtualFencesListSwitchState;

  /**
   * Only bind calls this, after every argument has been checked against null.
   */
  private ItemVirtualFencesLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivVirtualFencesListArrowRight,
      @NonNull AppCompatImageView ivVirtualFencesListType,
      @NonNull TypefaceTextView tvVirtualFencesListAddress,
      @NonNull TypefaceTextView tvVirtualFencesListName,
      @NonNull TypefaceRoundButton tvVirtualFencesListSwitchState) {
    this.rootView = rootView;
    this.ivVirtualFencesListArrowRight = ivVirtualFencesListArrowRight;
    this.ivVirtualFencesListType = ivVirtualFencesListType;
    this.tvVirtualFencesListAddress = tvVirtualFencesListAddress;
    this.tvVirtualFencesListName = tvVirtualFencesListName;
    this.tvVirtualFencesListSwitchState = tvVirtualFencesListSwitchState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVirtualFencesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVirtualFencesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false keeps its layout params for the root while still returning the
    // root itself. The explicit addView below attaches it and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_virtual_fences_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVirtualFencesLayoutBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // For example, a missing tv_virtual_fences_list_address breaks with id at that value after
    // both image views were found, and the name and switch-state lookups are skipped.
    missingId: {
      id = R.id.iv_virtual_fences_list_arrow_right;
      AppCompatImageView ivVirtualFencesListArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivVirtualFencesListArrowRight == null) {
        break missingId;
      }

      id = R.id.iv_virtual_fences_list_type;
      AppCompatImageView ivVirtualFencesListType = ViewBindings.findChildViewById(rootView, id);
      if (ivVirtualFencesListType == null) {
        break missingId;
      }

      id = R.id.tv_virtual_fences_list_address;
      TypefaceTextView tvVirtualFencesListAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvVirtualFencesListAddress == null) {
        break missingId;
      }

      id = R.id.tv_virtual_fences_list_name;
      TypefaceTextView tvVirtualFencesListName = ViewBindings.findChildViewById(rootView, id);
      if (tvVirtualFencesListName == null) {
        break missingId;
      }

      id = R.id.tv_virtual_fences_list_switch_state;
      TypefaceRoundButton tvVirtualFencesListSwitchState = ViewBindings.findChildViewById(rootView, id);
      if (tvVirtualFencesListSwitchState == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a RelativeLayout.
      return new ItemVirtualFencesLayoutBinding((RelativeLayout) rootView,
          ivVirtualFencesListArrowRight, ivVirtualFencesListType, tvVirtualFencesListAddress,
          tvVirtualFencesListName, tvVirtualFencesListSwitchState);
    }
    // Reached only by a break; the resource name makes the message identify which layout id was
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
