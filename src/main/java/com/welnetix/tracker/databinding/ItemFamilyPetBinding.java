/*
 * Wraps the item_family_pet layout, whose root is a RelativeLayout, and exposes its delete button,
 * its name text and a nested head-image binding as typed fields. Callers get an instance from
 * inflate, which builds the view tree and then delegates to bind, or they call bind on a view tree
 * they already have. bind looks up each required child by id in a fixed order and throws on the
 * first one that is absent, so every field of a returned instance is non-null.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceTextView;
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public final class ItemFamilyPetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIAlphaImageButton itemFamilyPetDelete;

  @NonNull
  public final LayoutHeadImageViewBinding itemFamilyPetHead;

  @NonNull
  public final TypefaceTextView itemFamilyPetName;

  /**
   * Private, so instances only come from bind, which has already checked each view.
   */
  private ItemFamilyPetBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIAlphaImageButton itemFamilyPetDelete,
      @NonNull LayoutHeadImageViewBinding itemFamilyPetHead,
      @NonNull TypefaceTextView itemFamilyPetName) {
    this.rootView = rootView;
    this.itemFamilyPetDelete = itemFamilyPetDelete;
    this.itemFamilyPetHead = itemFamilyPetHead;
    this.itemFamilyPetName = itemFamilyPetName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyPetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the inflater can build matching layout params without
    // adding the view, and attaching happens on the next lines; when attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.item_family_pet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyPetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_family_pet_delete;
      QMUIAlphaImageButton itemFamilyPetDelete = ViewBindings.findChildViewById(rootView, id);
      if (itemFamilyPetDelete == null) {
        break missingId;
      }

      id = R.id.item_family_pet_head;
      // findChildViewById searches the root's children and their subtrees, so the root's own id
      // never matches.
      View itemFamilyPetHead = ViewBindings.findChildViewById(rootView, id);
      if (itemFamilyPetHead == null) {
        break missingId;
      }
      // The head view is found as a plain View and handed to the nested binding, and that binding
      // instance is what gets stored.
      LayoutHeadImageViewBinding binditemFamilyPetHead = LayoutHeadImageViewBinding.bind(itemFamilyPetHead);

      id = R.id.item_family_pet_name;
      TypefaceTextView itemFamilyPetName = ViewBindings.findChildViewById(rootView, id);
      if (itemFamilyPetName == null) {
        break missingId;
      }

      // The cast needs rootView to be the layout's RelativeLayout root; any other root type fails
      // here with a ClassCastException.
      return new ItemFamilyPetBinding((RelativeLayout) rootView, itemFamilyPetDelete,
          binditemFamilyPetHead, itemFamilyPetName);
    }
    // Reached only through a break, with id holding the lookup that returned null; for example, if
    // the first two views were found, the message names item_family_pet_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
