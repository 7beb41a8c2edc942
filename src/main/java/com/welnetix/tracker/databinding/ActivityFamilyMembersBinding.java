/*
 * Binds the activity_family_members layout to typed fields: an add button, a RecyclerView, and two
 * nested layouts held as their own bindings. Both inflate overloads route the inflated tree into
 * bind. bind looks up the four children in a fixed order, wraps each nested layout as soon as its
 * view is found, and calls the private constructor only when every lookup has succeeded. Otherwise
 * it throws a NullPointerException that names the first ID it could not find.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceButton;

public final class ActivityFamilyMembersBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceButton btnFamilyMembersAddInvite;

  @NonNull
  public final LayoutTopBarBinding familyMembersTopBar;

  /**
   * Binding returned by LayoutHeadImageViewBinding.bind for the view under
   * il_family_members_pet_head; the views inside it are reached through this object.
   */
  @NonNull
  public final LayoutHeadImageViewBinding ilFamilyMembersPetHead;

  @NonNull
  public final RecyclerView rvFamilyMembers;

  /**
   * Private; only bind creates instances, and only after all four lookups succeed.
   */
  private ActivityFamilyMembersBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceButton btnFamilyMembersAddInvite,
      @NonNull LayoutTopBarBinding familyMembersTopBar,
      @NonNull LayoutHeadImageViewBinding ilFamilyMembersPetHead,
      @NonNull RecyclerView rvFamilyMembers) {
    this.rootView = rootView;
    this.btnFamilyMembersAddInvite = btnFamilyMembersAddInvite;
    this.familyMembersTopBar = familyMembersTopBar;
    this.ilFamilyMembersPetHead = ilFamilyMembersPetHead;
    this.rvFamilyMembers = rvFamilyMembers;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyMembersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyMembersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; the view is attached by the check below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_family_members, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyMembersBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported below.
    int id;
    missingId: {
      // IDs are checked in field order; if family_members_top_bar and rv_family_members are both
      // missing, id stops at family_members_top_bar, and that is the name reported.
      id = R.id.btn_family_members_add_invite;
      TypefaceButton btnFamilyMembersAddInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnFamilyMembersAddInvite == null) {
        break missingId;
      }

      id = R.id.family_members_top_bar;
      View familyMembersTopBar = ViewBindings.findChildViewById(rootView, id);
      if (familyMembersTopBar == null) {
        break missingId;
      }
      LayoutTopBarBinding binding_familyMembersTopBar = LayoutTopBarBinding.bind(familyMembersTopBar);

      id = R.id.il_family_members_pet_head;
      View ilFamilyMembersPetHead = ViewBindings.findChildViewById(rootView, id);
      if (ilFamilyMembersPetHead == null) {
        break missingId;
      }
      // Built before rv_family_members is checked, so it is discarded if that later lookup fails.
      LayoutHeadImageViewBinding binding_ilFamilyMembersPetHead = LayoutHeadImageViewBinding.bind(ilFamilyMembersPetHead);

      id = R.id.rv_family_members;
      RecyclerView rvFamilyMembers = ViewBindings.findChildViewById(rootView, id);
      if (rvFamilyMembers == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new ActivityFamilyMembersBinding((RelativeLayout) rootView, btnFamilyMembersAddInvite,
          binding_familyMembersTopBar, binding_ilFamilyMembersPetHead, rvFamilyMembers);
    }
    // Converts the ID held at the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
