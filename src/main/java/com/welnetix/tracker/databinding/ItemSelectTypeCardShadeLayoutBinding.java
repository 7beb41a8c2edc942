/*
 * Gives typed access to the item_select_type_card_shade_layout tree: a CardView root holding one
 * image view. inflate creates the tree and passes it to bind. bind locates ivSelectTypeImage by id
 * and builds the binding only if that view is present; otherwise it throws with the view's
 * resource name.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;

public final class ItemSelectTypeCardShadeLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivSelectTypeImage;

  private ItemSelectTypeCardShadeLayoutBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivSelectTypeImage) {
    this.rootView = rootView;
    this.ivSelectTypeImage = ivSelectTypeImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectTypeCardShadeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectTypeCardShadeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so root stays the CardView itself rather than parent;
    // attaching happens afterwards through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_type_card_shade_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectTypeCardShadeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then holds its resource id.
    int id;
    missingId:
    {
      id = R.id.iv_select_type_image;
      AppCompatImageView ivSelectTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectTypeImage == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a CardView and throws ClassCastException if
      // it is not.
      return new ItemSelectTypeCardShadeLayoutBinding((CardView) rootView, ivSelectTypeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
