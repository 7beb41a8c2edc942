/*
 * Wraps the view tree of the invite-family layout and exposes its required children as typed final
 * fields, so callers reach them without repeated lookups. An instance comes either from inflate,
 * which builds the layout and hands its root to bind, or from calling bind on a root inflated
 * elsewhere. bind looks up each child id in turn, wraps the two included layouts in their own
 * binding classes, and throws if any child is absent, so every field of a returned instance is
 * non-null. The instance holds only these references and keeps no other state.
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

public final class ActivityInviteFamilyBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot and typed as the layout's top-level
   * container.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TypefaceButton btnInviteFamilyInvite;

  /**
   * Binding of an included layout rather than a bare view; the input's own children are reached
   * through it.
   */
  @NonNull
  public final LayoutInputEditViewBinding ilInviteFamilyEmail;

  @NonNull
  public final LayoutTopBarBinding inviteFamilyTopBar;

  @NonNull
  public final RecyclerView rvInviteFamilyAvatar;

  @NonNull
  public final RecyclerView rvInviteFamilyRelation;

  @NonNull
  public final TypefaceTextView tvEmailErrorTipInviteFamily;

  private ActivityInviteFamilyBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TypefaceButton btnInviteFamilyInvite,
      @NonNull LayoutInputEditViewBinding ilInviteFamilyEmail,
      @NonNull LayoutTopBarBinding inviteFamilyTopBar, @NonNull RecyclerView rvInviteFamilyAvatar,
      @NonNull RecyclerView rvInviteFamilyRelation,
      @NonNull TypefaceTextView tvEmailErrorTipInviteFamily) {
    this.rootView = rootView;
    this.btnInviteFamilyInvite = btnInviteFamilyInvite;
    this.ilInviteFamilyEmail = ilInviteFamilyEmail;
    this.inviteFamilyTopBar = inviteFamilyTopBar;
    this.rvInviteFamilyAvatar = rvInviteFamilyAvatar;
    this.rvInviteFamilyRelation = rvInviteFamilyRelation;
    this.tvEmailErrorTipInviteFamily = tvEmailErrorTipInviteFamily;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteFamilyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteFamilyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can build layout params for the root; attaching is
    // done separately so this call returns the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.activity_invite_family, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteFamilyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_invite_family_invite;
      TypefaceButton btnInviteFamilyInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInviteFamilyInvite == null) {
        break missingId;
      }

      id = R.id.il_invite_family_email;
      View ilInviteFamilyEmail = ViewBindings.findChildViewById(rootView, id);
      if (ilInviteFamilyEmail == null) {
        break missingId;
      }
      // The view found by the include id is the root of the included layout, so binding it exposes
      // that layout's children.
      LayoutInputEditViewBinding binding_ilInviteFamilyEmail = LayoutInputEditViewBinding.bind(ilInviteFamilyEmail);

      id = R.id.invite_family_top_bar;
      View inviteFamilyTopBar = ViewBindings.findChildViewById(rootView, id);
      if (inviteFamilyTopBar == null) {
        break missingId;
      }
      LayoutTopBarBinding binding_inviteFamilyTopBar = LayoutTopBarBinding.bind(inviteFamilyTopBar);

      id = R.id.rv_invite_family_avatar;
      RecyclerView rvInviteFamilyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rvInviteFamilyAvatar == null) {
        break missingId;
      }

      id = R.id.rv_invite_family_relation;
      RecyclerView rvInviteFamilyRelation = ViewBindings.findChildViewById(rootView, id);
      if (rvInviteFamilyRelation == null) {
        break missingId;
      }

      id = R.id.tv_email_error_tip_invite_family;
      TypefaceTextView tvEmailErrorTipInviteFamily = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailErrorTipInviteFamily == null) {
        break missingId;
      }

      // rootView must be a LinearLayoutCompat or this cast throws ClassCastException.
      return new ActivityInviteFamilyBinding((LinearLayoutCompat) rootView, btnInviteFamilyInvite,
          binding_ilInviteFamilyEmail, binding_inviteFamilyTopBar, rvInviteFamilyAvatar,
          rvInviteFamilyRelation, tvEmailErrorTipInviteFamily);
    }
    // Example: if the button is found but il_invite_family_email is not, id still holds
    // R.id.il_invite_family_email here, so the message ends with its full resource name, of the
    // form package:id/il_invite_family_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
