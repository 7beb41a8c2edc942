/*
 * Gives typed access to the item_home_pet_family layout: a nested binding for its included head
 * image block and the name text view. Both inflate overloads build the view tree and pass it to
 * bind. bind finds each required child, wraps the included head and returns the holder, and it
 * also works on a tree inflated elsewhere.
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

public final class ItemHomePetFamilyBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutHeadImageViewBinding itemHomePetFamilyHead;

  @NonNull
  public final TypefaceTextView itemHomePetFamilyName;

  private ItemHomePetFamilyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutHeadImageViewBinding itemHomePetFamilyHead,
      @NonNull TypefaceTextView itemHomePetFamilyName) {
    this.rootView = rootView;
    this.itemHomePetFamilyHead = itemHomePetFamilyHead;
    this.itemHomePetFamilyName = itemHomePetFamilyName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePetFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePetFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when a parent is given, so the parent only supplies layout
    // params. The add happens below, and passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_home_pet_family, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePetFamilyBinding bind(@NonNull View rootView) {
    int id;
    // Each missing child stores its ID and breaks to the error path below, so the first absent
    // view in lookup order is the one reported; with head and name both absent, only the head ID
    // appears.
    missingId: {
      View itemHomePetFamilyHead = ViewBindings.findChildViewById(rootView, R.id.item_home_pet_family_head);
      if (itemHomePetFamilyHead == null) {
        id = R.id.item_home_pet_family_head;
        break missingId;
      }
      // Whatever LayoutHeadImageViewBinding.bind throws propagates from here before the name is
      // looked up.
      LayoutHeadImageViewBinding binding_itemHomePetFamilyHead = LayoutHeadImageViewBinding.bind(itemHomePetFamilyHead);

      TypefaceTextView itemHomePetFamilyName = ViewBindings.findChildViewById(rootView, R.id.item_home_pet_family_name);
      if (itemHomePetFamilyName == null) {
        id = R.id.item_home_pet_family_name;
        break missingId;
      }

      return new ItemHomePetFamilyBinding((LinearLayoutCompat) rootView, binding_itemHomePetFamilyHead,
          itemHomePetFamilyName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
