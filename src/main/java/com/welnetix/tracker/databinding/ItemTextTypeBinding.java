/*
 * Wraps the item_text_type layout so callers reach a RelativeLayout root and five child views
 * through final fields instead of repeated lookups. Both inflate overloads produce the root view
 * and pass it to bind. bind checks the views in a fixed order and throws NullPointerException
 * naming the first id it cannot find, so a binding object only exists once every view has been
 * found.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceTextView;

public final class ItemTextTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceTextView menuNameText;

  @NonNull
  public final AppCompatImageView menuRightImageView;

  @NonNull
  public final AppCompatEditText menuValueEdit;

  @NonNull
  public final AppCompatImageView menuValueImageView;

  @NonNull
  public final TypefaceTextView menuValueText;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private ItemTextTypeBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceTextView menuNameText, @NonNull AppCompatImageView menuRightImageView,
      @NonNull AppCompatEditText menuValueEdit, @NonNull AppCompatImageView menuValueImageView,
      @NonNull TypefaceTextView menuValueText) {
    this.rootView = rootView;
    this.menuNameText = menuNameText;
    this.menuRightImageView = menuRightImageView;
    this.menuValueEdit = menuValueEdit;
    this.menuValueImageView = menuValueImageView;
    this.menuValueText = menuValueText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTextTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTextTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater take layout params from parent but still return
    // the item root itself, which bind needs; attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_text_type, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTextTypeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Lookups run in id-name order. If menu_name_text resolves but menu_right_image_view does not,
    // id still holds R.id.menu_right_image_view at the break, and the later three lookups never
    // run.
    missingId: {
      id = R.id.menu_name_text;
      TypefaceTextView menuNameText = ViewBindings.findChildViewById(rootView, id);
      if (menuNameText == null) {
        break missingId;
      }

      id = R.id.menu_right_image_view;
      AppCompatImageView menuRightImageView = ViewBindings.findChildViewById(rootView, id);
      if (menuRightImageView == null) {
        break missingId;
      }

      id = R.id.menu_value_edit;
      AppCompatEditText menuValueEdit = ViewBindings.findChildViewById(rootView, id);
      if (menuValueEdit == null) {
        break missingId;
      }

      id = R.id.menu_value_image_view;
      AppCompatImageView menuValueImageView = ViewBindings.findChildViewById(rootView, id);
      if (menuValueImageView == null) {
        break missingId;
      }

      id = R.id.menu_value_text;
      TypefaceTextView menuValueText = ViewBindings.findChildViewById(rootView, id);
      if (menuValueText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound view is not a RelativeLayout, even when
      // all ids were found.
      return new ItemTextTypeBinding((RelativeLayout) rootView, menuNameText, menuRightImageView,
          menuValueEdit, menuValueImageView, menuValueText);
    }
    // getResourceName gives the full "package:type/entry" form, so the message names the layout id
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
