/*
 * Binds the item_pets_badges_layout tree, a LinearLayoutCompat root holding an image view and a
 * TypefaceTextView. inflate builds the tree and hands its root to bind, which resolves both
 * children by id. The holder is built only when both children are present; otherwise bind throws a
 * NullPointerException naming the first missing id.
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

public final class ItemPetsBadgesLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatImageView ivItemMyPetsBadge;

  @NonNull
  public final TypefaceTextView tvItemMyPetsBadge;

  private ItemPetsBadgesLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatImageView ivItemMyPetsBadge, @NonNull TypefaceTextView tvItemMyPetsBadge) {
    this.rootView = rootView;
    this.ivItemMyPetsBadge = ivItemMyPetsBadge;
    this.tvItemMyPetsBadge = tvItemMyPetsBadge;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPetsBadgesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPetsBadgesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false leaves attachment to the branch below, while a non-null parent still gives the root
    // its layout params.
    View root = inflater.inflate(R.layout.item_pets_badges_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPetsBadgesLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block to the throw below, with id holding that lookup. The
    // image view is checked first, so if both views are missing the image id is reported.
    missingId: {
      id = R.id.iv_item_my_pets_badge;
      AppCompatImageView ivItemMyPetsBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMyPetsBadge == null) {
        break missingId;
      }

      id = R.id.tv_item_my_pets_badge;
      TypefaceTextView tvItemMyPetsBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvItemMyPetsBadge == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat for this cast to succeed.
      return new ItemPetsBadgesLayoutBinding((LinearLayoutCompat) rootView, ivItemMyPetsBadge,
          tvItemMyPetsBadge);
    }
    // Turns the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
