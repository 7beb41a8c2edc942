/*
 * Gives typed access to the item_horizontal_pet_image layout, whose one required child is an
 * included head image block exposed as its own nested binding. bind finds that child under the
 * LinearLayoutCompat root, binds it and wraps both; either inflate overload ends in bind.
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

public final class ItemHorizontalPetImageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutHeadImageViewBinding itemHorizontalPetHeadImage;

  private ItemHorizontalPetImageBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutHeadImageViewBinding itemHorizontalPetHeadImage) {
    this.rootView = rootView;
    this.itemHorizontalPetHeadImage = itemHorizontalPetHeadImage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHorizontalPetImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHorizontalPetImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; when attachToParent is true the root is added below, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_horizontal_pet_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHorizontalPetImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A null result means the include is absent; its ID is kept and the break skips to the
      // exception with that ID's resource name.
      View itemHorizontalPetHeadImage = ViewBindings.findChildViewById(rootView, R.id.item_horizontal_pet_head_image);
      if (itemHorizontalPetHeadImage == null) {
        id = R.id.item_horizontal_pet_head_image;
        break missingId;
      }
      LayoutHeadImageViewBinding binding_itemHorizontalPetHeadImage = LayoutHeadImageViewBinding.bind(itemHorizontalPetHeadImage);

      // The root is cast to LinearLayoutCompat; any other root type throws ClassCastException
      // after the child was already bound.
      return new ItemHorizontalPetImageBinding((LinearLayoutCompat) rootView,
          binding_itemHorizontalPetHeadImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
