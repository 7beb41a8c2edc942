/*
 * Holds typed references to the views of the input-edit layout so callers can reach them without
 * repeating lookups. A binding comes from an inflate overload, which inflates the layout and
 * passes its root to bind, or from bind called on a root inflated elsewhere. bind looks up every
 * child view by id and either builds the binding or throws naming the first absent view, so a
 * returned binding never holds a null field.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceTextView;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public final class LayoutInputEditViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText etInputContent;

  @NonNull
  public final QMUIAlphaImageButton ivInputRepresentImage;

  @NonNull
  public final RelativeLayout rlEtInputLayout;

  @NonNull
  public final TypefaceTextView tvInputNameTitle;

  @NonNull
  public final TypefaceTextView tvInputUnitDescribe;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private LayoutInputEditViewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText etInputContent, @NonNull QMUIAlphaImageButton ivInputRepresentImage,
      @NonNull RelativeLayout rlEtInputLayout, @NonNull TypefaceTextView tvInputNameTitle,
      @NonNull TypefaceTextView tvInputUnitDescribe) {
    this.rootView = rootView;
    this.etInputContent = etInputContent;
    this.ivInputRepresentImage = ivInputRepresentImage;
    this.rlEtInputLayout = rlEtInputLayout;
    this.tvInputNameTitle = tvInputNameTitle;
    this.tvInputUnitDescribe = tvInputUnitDescribe;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Builds a detached binding with no parent, so the caller must add getRoot() to a hierarchy
   * itself.
   */
  @NonNull
  public static LayoutInputEditViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputEditViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and the single addView below does the attach. parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_input_edit_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputEditViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.et_input_content;
      AppCompatEditText etInputContent = ViewBindings.findChildViewById(rootView, id);
      if (etInputContent == null) {
        break missingId;
      }

      id = R.id.iv_input_represent_image;
      QMUIAlphaImageButton ivInputRepresentImage = ViewBindings.findChildViewById(rootView, id);
      if (ivInputRepresentImage == null) {
        break missingId;
      }

      id = R.id.rl_et_input_layout;
      RelativeLayout rlEtInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlEtInputLayout == null) {
        break missingId;
      }

      id = R.id.tv_input_name_title;
      TypefaceTextView tvInputNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInputNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_input_unit_describe;
      TypefaceTextView tvInputUnitDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvInputUnitDescribe == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout. Any other root type throws
      // ClassCastException here, after all five lookups have succeeded.
      return new LayoutInputEditViewBinding((RelativeLayout) rootView, etInputContent,
          ivInputRepresentImage, rlEtInputLayout, tvInputNameTitle, tvInputUnitDescribe);
    }
    // Reached only through break, with id holding the lookup that failed. For example, if
    // iv_input_represent_image is absent, the message names that id and the later views are never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
