/*
 * Binds the item_pet_labels_layout tree, whose root is itself a TypefaceTextView with no child
 * lookups. bind casts the root and exposes that same view both as the root and as labelNameText.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceTextView;

public final class ItemPetLabelsLayoutBinding implements ViewBinding {
  @NonNull
  private final TypefaceTextView rootView;

  @NonNull
  public final TypefaceTextView labelNameText;

  private ItemPetLabelsLayoutBinding(@NonNull TypefaceTextView rootView,
      @NonNull TypefaceTextView labelNameText) {
    this.rootView = rootView;
    this.labelNameText = labelNameText;
  }

  @Override
  @NonNull
  public TypefaceTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPetLabelsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPetLabelsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_pet_labels_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPetLabelsLayoutBinding bind(@NonNull View rootView) {
    // bind checks the argument for null itself and throws a NullPointerException with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No id lookup is done; labelNameText is the root view cast to TypefaceTextView, so both
    // fields point to one object and a root of another type throws ClassCastException.
    TypefaceTextView labelNameText = (TypefaceTextView) rootView;

    return new ItemPetLabelsLayoutBinding((TypefaceTextView) rootView, labelNameText);
  }
}
