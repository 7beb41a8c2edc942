/*
 * Gives typed access to item_my_pet_dialog: change and current round buttons, an included head
 * image block as a nested binding, and the name text, under a RelativeLayout root. bind checks the
 * four children in a fixed order, binding the include as it goes, and throws on the first missing
 * one; both inflate overloads end in bind.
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
import com.welnetix.tracker.widget.TypefaceRoundButton;
import com.welnetix.tracker.widget.TypefaceTextView;

/**
 * Holds only views found by bind, so a caller can read any field without null checks once an
 * instance exists.
 */
public final class ItemMyPetDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceRoundButton dialogMyPetChangeBtn;

  @NonNull
  public final TypefaceRoundButton dialogMyPetCurrentBtn;

  @NonNull
  public final LayoutHeadImageViewBinding dialogMyPetHead;

  @NonNull
  public final TypefaceTextView dialogMyPetName;

  private ItemMyPetDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceRoundButton dialogMyPetChangeBtn,
      @NonNull TypefaceRoundButton dialogMyPetCurrentBtn,
      @NonNull LayoutHeadImageViewBinding dialogMyPetHead,
      @NonNull TypefaceTextView dialogMyPetName) {
    this.rootView = rootView;
    this.dialogMyPetChangeBtn = dialogMyPetChangeBtn;
    this.dialogMyPetCurrentBtn = dialogMyPetCurrentBtn;
    this.dialogMyPetHead = dialogMyPetHead;
    this.dialogMyPetName = dialogMyPetName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyPetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back unattached; the optional add below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_pet_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyPetDialogBinding bind(@NonNull View rootView) {
    int id;
    // Order is change button, current button, head, name; if the current button and the name are
    // both absent, the error names only the current button's ID.
    missingId: {
      TypefaceRoundButton dialogMyPetChangeBtn = ViewBindings.findChildViewById(rootView, R.id.dialog_my_pet_change_btn);
      if (dialogMyPetChangeBtn == null) {
        id = R.id.dialog_my_pet_change_btn;
        break missingId;
      }

      TypefaceRoundButton dialogMyPetCurrentBtn = ViewBindings.findChildViewById(rootView, R.id.dialog_my_pet_current_btn);
      if (dialogMyPetCurrentBtn == null) {
        id = R.id.dialog_my_pet_current_btn;
        break missingId;
      }

      View dialogMyPetHead = ViewBindings.findChildViewById(rootView, R.id.dialog_my_pet_head);
      if (dialogMyPetHead == null) {
        id = R.id.dialog_my_pet_head;
        break missingId;
      }
      // Whatever LayoutHeadImageViewBinding.bind throws leaves this method before the name lookup
      // runs.
      LayoutHeadImageViewBinding binding_dialogMyPetHead = LayoutHeadImageViewBinding.bind(dialogMyPetHead);

      TypefaceTextView dialogMyPetName = ViewBindings.findChildViewById(rootView, R.id.dialog_my_pet_name);
      if (dialogMyPetName == null) {
        id = R.id.dialog_my_pet_name;
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after every child was
      // found.
      return new ItemMyPetDialogBinding((RelativeLayout) rootView, dialogMyPetChangeBtn,
          dialogMyPetCurrentBtn, binding_dialogMyPetHead, dialogMyPetName);
    }
    // getResourceName maps the recorded ID to its package:type/entry name so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
