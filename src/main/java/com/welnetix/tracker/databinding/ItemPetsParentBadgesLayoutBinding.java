/*
 * Binds the item_pets_parent_badges_layout tree: a LinearLayoutCompat root with a TypefaceButton,
 * a RecyclerView and a TypefaceTextView. inflate builds the tree and delegates to bind, which
 * resolves the three children in a fixed order. The holder is constructed only after all three
 * lookups return views, so its fields are never null. Otherwise a NullPointerException carrying
 * the resource name of the first missing id is thrown.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceButton;
import com.welnetix.tracker.widget.TypefaceTextView;

public final class ItemPetsParentBadgesLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TypefaceButton btnParentBadgesExpandFold;

  @NonNull
  public final RecyclerView rvPetBadgesList;

  @NonNull
  public final TypefaceTextView tvPetsParentBadgesName;

  /**
   * Called only from bind once all three children are known to be non-null.
   */
  private ItemPetsParentBadgesLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TypefaceButton btnParentBadgesExpandFold, @NonNull RecyclerView rvPetBadgesList,
      @NonNull TypefaceTextView tvPetsParentBadgesName) {
    this.rootView = rootView;
    this.btnParentBadgesExpandFold = btnParentBadgesExpandFold;
    this.rvPetBadgesList = rvPetBadgesList;
    this.tvPetsParentBadgesName = tvPetsParentBadgesName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPetsParentBadgesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPetsParentBadgesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is off here, so parent only supplies layout params; the branch below attaches on
    // request.
    View root = inflater.inflate(R.layout.item_pets_parent_badges_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPetsParentBadgesLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block, skipping the return, and the throw after it
    // reports id. The order checked is button, list, then name text.
    missingId: {
      id = R.id.btn_parent_badges_expand_fold;
      TypefaceButton btnParentBadgesExpandFold = ViewBindings.findChildViewById(rootView, id);
      if (btnParentBadgesExpandFold == null) {
        break missingId;
      }

      id = R.id.rv_pet_badges_list;
      // The RecyclerView is bound like the other children, and callers reach it through
      // rvPetBadgesList.
      RecyclerView rvPetBadgesList = ViewBindings.findChildViewById(rootView, id);
      if (rvPetBadgesList == null) {
        break missingId;
      }

      id = R.id.tv_pets_parent_badges_name;
      TypefaceTextView tvPetsParentBadgesName = ViewBindings.findChildViewById(rootView, id);
      if (tvPetsParentBadgesName == null) {
        break missingId;
      }

      // Requires a LinearLayoutCompat root; any other root type throws ClassCastException.
      return new ItemPetsParentBadgesLayoutBinding((LinearLayoutCompat) rootView,
          btnParentBadgesExpandFold, rvPetBadgesList, tvPetsParentBadgesName);
    }
    // Resolves the failing id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
