/*
 * Binds the auto-recharge bottom sheet layout: a RelativeLayout root with title and content text
 * plus two round buttons, one to switch auto-recharge off and one to cancel. The inflate overloads
 * create the tree and delegate to bind, which fetches the four children by id in turn. bind either
 * returns a holder of final references or throws a NullPointerException naming the first absent
 * id.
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

public final class SheetDialogAutoRechargeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceTextView autoRechargeContent;

  @NonNull
  public final TypefaceTextView autoRechargeTitle;

  @NonNull
  public final TypefaceRoundButton btnOffAutoRecharge;

  @NonNull
  public final TypefaceRoundButton btnOffAutoRechargeCancel;

  private SheetDialogAutoRechargeBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceTextView autoRechargeContent, @NonNull TypefaceTextView autoRechargeTitle,
      @NonNull TypefaceRoundButton btnOffAutoRecharge,
      @NonNull TypefaceRoundButton btnOffAutoRechargeCancel) {
    this.rootView = rootView;
    this.autoRechargeContent = autoRechargeContent;
    this.autoRechargeTitle = autoRechargeTitle;
    this.btnOffAutoRecharge = btnOffAutoRecharge;
    this.btnOffAutoRechargeCancel = btnOffAutoRechargeCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetDialogAutoRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent supplies layout params, so the root's layout attributes from XML are not applied
    // until a caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetDialogAutoRechargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honoured by addView below, not by the inflater, so a true flag with a null
    // parent fails there with a NullPointerException.
    View root = inflater.inflate(R.layout.sheet_dialog_auto_recharge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetDialogAutoRechargeBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    // Worked case: with both text views present but btn_off_auto_recharge missing, id is left at
    // that button's id when the break fires, and the cancel button is never looked up.
    missingId: {
      id = R.id.auto_recharge_content;
      TypefaceTextView autoRechargeContent = ViewBindings.findChildViewById(rootView, id);
      if (autoRechargeContent == null) {
        break missingId;
      }

      id = R.id.auto_recharge_title;
      TypefaceTextView autoRechargeTitle = ViewBindings.findChildViewById(rootView, id);
      if (autoRechargeTitle == null) {
        break missingId;
      }

      id = R.id.btn_off_auto_recharge;
      TypefaceRoundButton btnOffAutoRecharge = ViewBindings.findChildViewById(rootView, id);
      if (btnOffAutoRecharge == null) {
        break missingId;
      }

      id = R.id.btn_off_auto_recharge_cancel;
      TypefaceRoundButton btnOffAutoRechargeCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnOffAutoRechargeCancel == null) {
        break missingId;
      }

      // Reaching here means all four lookups succeeded; the cast assumes the layout's root is a
      // RelativeLayout.
      return new SheetDialogAutoRechargeBinding((RelativeLayout) rootView, autoRechargeContent,
          autoRechargeTitle, btnOffAutoRecharge, btnOffAutoRechargeCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
