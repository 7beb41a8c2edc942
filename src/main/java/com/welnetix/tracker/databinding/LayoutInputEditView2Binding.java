/*
 * Binds a two-part input layout, a title text view and an edit field, under a LinearLayoutCompat
 * root. bind checks the edit field first and the title second, throwing with the first absent ID;
 * inflate builds the tree and defers to bind.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceTextView;

/**
 * A view binding class for the layout {@code layout_input_edit_view2.xml}.
 */
@SuppressWarnings("unused")
public final class LayoutInputEditView2Binding implements ViewBinding {
  /**
   * The root type is LinearLayoutCompat, so bind's cast fails on any other root.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatEditText etInputView2Content;

  @NonNull
  public final TypefaceTextView tvInputView2NameTitle;

  private LayoutInputEditView2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatEditText etInputView2Content,
      @NonNull TypefaceTextView tvInputView2NameTitle) {
    this.rootView = rootView;
    this.etInputView2Content = etInputView2Content;
    this.tvInputView2NameTitle = tvInputView2NameTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInputEditView2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInputEditView2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only shapes LayoutParams; attaching on request needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_input_edit_view2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInputEditView2Binding bind(@NonNull View rootView) {
    // Carries the ID under lookup, so the error path can name the missing child.
    int id;
    missingId: {
      id = R.id.et_input_view2_content;
      AppCompatEditText etInputView2Content = ViewBindings.findChildViewById(rootView, id);
      if (etInputView2Content == null) {
        break missingId;
      }

      id = R.id.tv_input_view2_name_title;
      TypefaceTextView tvInputView2NameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInputView2NameTitle == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; the root must be a LinearLayoutCompat, or
      // ClassCastException follows.
      return new LayoutInputEditView2Binding((LinearLayoutCompat) rootView, etInputView2Content,
          tvInputView2NameTitle);
    }
    // Because the edit field is checked first, a layout missing both views reports
    // et_input_view2_content, not the title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
