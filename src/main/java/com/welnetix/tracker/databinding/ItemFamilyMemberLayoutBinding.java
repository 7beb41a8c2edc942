/*
 * Binds the item_family_member_layout row: three buttons, a delete image, an email text view and a
 * nested head-image binding, all under a RelativeLayout root. inflate creates the tree and passes
 * it to bind. bind checks six ids in a fixed order, binds the included head layout as soon as it
 * is found, and constructs the instance only after every lookup succeeds.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceButton;
import com.welnetix.tracker.widget.TypefaceTextView;

public final class ItemFamilyMemberLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceButton btnFamilyMemberResend;

  @NonNull
  public final LayoutHeadImageViewBinding ilFamilyMemberHead;

  @NonNull
  public final AppCompatImageView ivDeleteFamilyMemberBtn;

  /**
   * Declared as TypefaceButton despite the tv prefix; the field type, not the name, decides what
   * bind casts the found view to.
   */
  @NonNull
  public final TypefaceButton tvFamilyMemberActiveState;

  @NonNull
  public final TypefaceTextView tvFamilyMemberEmail;

  @NonNull
  public final TypefaceButton tvFamilyMemberPendingState;

  private ItemFamilyMemberLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceButton btnFamilyMemberResend,
      @NonNull LayoutHeadImageViewBinding ilFamilyMemberHead,
      @NonNull AppCompatImageView ivDeleteFamilyMemberBtn,
      @NonNull TypefaceButton tvFamilyMemberActiveState,
      @NonNull TypefaceTextView tvFamilyMemberEmail,
      @NonNull TypefaceButton tvFamilyMemberPendingState) {
    this.rootView = rootView;
    this.btnFamilyMemberResend = btnFamilyMemberResend;
    this.ilFamilyMemberHead = ilFamilyMemberHead;
    this.ivDeleteFamilyMemberBtn = ivDeleteFamilyMemberBtn;
    this.tvFamilyMemberActiveState = tvFamilyMemberActiveState;
    this.tvFamilyMemberEmail = tvFamilyMemberEmail;
    this.tvFamilyMemberPendingState = tvFamilyMemberPendingState;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyMemberLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyMemberLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater never adds the view. The addView below does, and
    // it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_family_member_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyMemberLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_family_member_resend;
      // The generic lookup result is cast to TypefaceButton at this assignment, so a view of
      // another class under this id throws ClassCastException.
      TypefaceButton btnFamilyMemberResend = ViewBindings.findChildViewById(rootView, id);
      if (btnFamilyMemberResend == null) {
        break missingId;
      }

      id = R.id.il_family_member_head;
      View ilFamilyMemberHead = ViewBindings.findChildViewById(rootView, id);
      if (ilFamilyMemberHead == null) {
        break missingId;
      }
      // Binding the include right after its lookup means a problem inside the head layout surfaces
      // before the later ids, such as the delete image, are checked.
      LayoutHeadImageViewBinding binding_ilFamilyMemberHead = LayoutHeadImageViewBinding.bind(ilFamilyMemberHead);

      id = R.id.iv_delete_family_member_btn;
      AppCompatImageView ivDeleteFamilyMemberBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteFamilyMemberBtn == null) {
        break missingId;
      }

      id = R.id.tv_family_member_active_state;
      TypefaceButton tvFamilyMemberActiveState = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyMemberActiveState == null) {
        break missingId;
      }

      id = R.id.tv_family_member_email;
      TypefaceTextView tvFamilyMemberEmail = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyMemberEmail == null) {
        break missingId;
      }

      id = R.id.tv_family_member_pending_state;
      TypefaceButton tvFamilyMemberPendingState = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyMemberPendingState == null) {
        break missingId;
      }

      return new ItemFamilyMemberLayoutBinding((RelativeLayout) rootView, btnFamilyMemberResend,
          binding_ilFamilyMemberHead, ivDeleteFamilyMemberBtn, tvFamilyMemberActiveState,
          tvFamilyMemberEmail, tvFamilyMemberPendingState);
    }
    // Here id is the first lookup that came back null. For example, with the email view absent,
    // the message names tv_family_member_email.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
