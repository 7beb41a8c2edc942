/*
 * Gives typed access to item_invite_family_avatar_layout, exposing its single included avatar
 * block as a nested head image binding over a LinearLayoutCompat root. Inflation and binding are
 * split so the same bind works for a tree inflated here or by a caller.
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

public final class ItemInviteFamilyAvatarLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Nested binding over the included view found by il_invite_family_avatar_layout; the views
   * inside that include are reached through it.
   */
  @NonNull
  public final LayoutHeadImageViewBinding ilInviteFamilyAvatarLayout;

  private ItemInviteFamilyAvatarLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutHeadImageViewBinding ilInviteFamilyAvatarLayout) {
    this.rootView = rootView;
    this.ilInviteFamilyAvatarLayout = ilInviteFamilyAvatarLayout;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteFamilyAvatarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteFamilyAvatarLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root the parent's layout params without adding
    // it; the add below happens only on request and fails if parent is null.
    View root = inflater.inflate(R.layout.item_invite_family_avatar_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteFamilyAvatarLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // There is only one required child, so the labeled block has a single exit: a null here
      // makes the message name this ID.
      View ilInviteFamilyAvatarLayout = ViewBindings.findChildViewById(rootView, R.id.il_invite_family_avatar_layout);
      if (ilInviteFamilyAvatarLayout == null) {
        id = R.id.il_invite_family_avatar_layout;
        break missingId;
      }
      LayoutHeadImageViewBinding binding_ilInviteFamilyAvatarLayout = LayoutHeadImageViewBinding.bind(ilInviteFamilyAvatarLayout);

      return new ItemInviteFamilyAvatarLayoutBinding((LinearLayoutCompat) rootView,
          binding_ilInviteFamilyAvatarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
