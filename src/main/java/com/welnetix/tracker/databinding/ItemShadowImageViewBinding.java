/*
 * Exposes the item_shadow_image_view layout as an object made of its CardView root and one image
 * view. Callers either inflate it, which creates the tree and calls bind, or call bind on a tree
 * they already have. bind requires iv_item_shadow_image_view to exist under that root and throws
 * otherwise.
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

public final class ItemShadowImageViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivItemShadowImageView;

  private ItemShadowImageViewBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivItemShadowImageView) {
    this.rootView = rootView;
    this.ivItemShadowImageView = ivItemShadowImageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShadowImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_ attributes are not resolved against any container, and
    // the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShadowImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_shadow_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShadowImageViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then holds its resource id.
    int id;
    missingId:
    {
      id = R.id.iv_item_shadow_image_view;
      AppCompatImageView ivItemShadowImageView = ViewBindings.findChildViewById(rootView, id);
      if (ivItemShadowImageView == null) {
        break missingId;
      }

      return new ItemShadowImageViewBinding((CardView) rootView, ivItemShadowImageView);
    }
    // getResourceName gives a name of the form package:id/iv_item_shadow_image_view, so the
    // message names the missing id rather than giving its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
