/*
 * Gives typed access to item_map_type_layout: a nested card shade binding for the included image
 * block and the map type name text, under a LinearLayoutCompat root. bind resolves the include,
 * binds it, then finds the name, failing on the first missing one; both inflate overloads feed it.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceTextView;

public final class ItemMapTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Nested binding of type ItemSelectTypeCardShadeLayoutBinding, so the views inside the included
   * layout are reached through this field.
   */
  @NonNull
  public final ItemSelectTypeCardShadeLayoutBinding ilMapTypeShadeImage;

  @NonNull
  public final TypefaceTextView tvMapTypeName;

  private ItemMapTypeLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ItemSelectTypeCardShadeLayoutBinding ilMapTypeShadeImage,
      @NonNull TypefaceTextView tvMapTypeName) {
    this.rootView = rootView;
    this.ilMapTypeShadeImage = ilMapTypeShadeImage;
    this.tvMapTypeName = tvMapTypeName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMapTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMapTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so bind receives the inflated root; the parent, if any, only supplies
    // layout params until the optional add below.
    View root = inflater.inflate(R.layout.item_map_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMapTypeLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      View ilMapTypeShadeImage = ViewBindings.findChildViewById(rootView, R.id.il_map_type_shade_image);
      if (ilMapTypeShadeImage == null) {
        id = R.id.il_map_type_shade_image;
        break missingId;
      }
      // The include is bound before the name is looked up, so anything its bind throws surfaces
      // before a missing name could be reported.
      ItemSelectTypeCardShadeLayoutBinding binding_ilMapTypeShadeImage = ItemSelectTypeCardShadeLayoutBinding.bind(ilMapTypeShadeImage);

      TypefaceTextView tvMapTypeName = ViewBindings.findChildViewById(rootView, R.id.tv_map_type_name);
      if (tvMapTypeName == null) {
        id = R.id.tv_map_type_name;
        break missingId;
      }

      return new ItemMapTypeLayoutBinding((LinearLayoutCompat) rootView,
          binding_ilMapTypeShadeImage, tvMapTypeName);
    }
    // Converts the recorded ID to its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
