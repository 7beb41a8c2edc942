/*
 * Gives typed access to item_invite_family_relation_layout, whose root is itself a TypefaceButton,
 * so the binding holds that one button under two names and needs no child lookups.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceButton;

public final class ItemInviteFamilyRelationLayoutBinding implements ViewBinding {
  @NonNull
  private final TypefaceButton rootView;

  /**
   * Same object as rootView; bind assigns the root to both.
   */
  @NonNull
  public final TypefaceButton tvInviteFamilyRelationText;

  private ItemInviteFamilyRelationLayoutBinding(@NonNull TypefaceButton rootView,
      @NonNull TypefaceButton tvInviteFamilyRelationText) {
    this.rootView = rootView;
    this.tvInviteFamilyRelationText = tvInviteFamilyRelationText;
  }

  @Override
  @NonNull
  public TypefaceButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteFamilyRelationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteFamilyRelationLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attach is false, the inflated button is returned rather than the parent, which bind
    // relies on to cast it to a button.
    View root = inflater.inflate(R.layout.item_invite_family_relation_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteFamilyRelationLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-ID path, so a null root is the only case rejected
    // by name; a root of another type throws ClassCastException at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TypefaceButton tvInviteFamilyRelationText = (TypefaceButton) rootView;

    return new ItemInviteFamilyRelationLayoutBinding((TypefaceButton) rootView,
        tvInviteFamilyRelationText);
  }
}
