/*
 * Binds the dialog_year_and_month_layout resource: two TypefaceRoundButton, a LinearLayoutCompat
 * and two NumberPicker, under a RelativeLayout root. The inflate overloads create the view tree
 * and pass its root to bind. bind resolves the five views by id and builds the binding only when
 * all of them exist.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceRoundButton;

public final class DialogYearAndMonthLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceRoundButton btnSelectYearMonthCancel;

  @NonNull
  public final TypefaceRoundButton btnSelectYearMonthOk;

  @NonNull
  public final LinearLayoutCompat llDialogYearMonth;

  @NonNull
  public final NumberPicker npDialogMonth;

  @NonNull
  public final NumberPicker npDialogYear;

  /**
   * bind has already checked each argument for null before this runs.
   */
  private DialogYearAndMonthLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceRoundButton btnSelectYearMonthCancel,
      @NonNull TypefaceRoundButton btnSelectYearMonthOk,
      @NonNull LinearLayoutCompat llDialogYearMonth, @NonNull NumberPicker npDialogMonth,
      @NonNull NumberPicker npDialogYear) {
    this.rootView = rootView;
    this.btnSelectYearMonthCancel = btnSelectYearMonthCancel;
    this.btnSelectYearMonthOk = btnSelectYearMonthOk;
    this.llDialogYearMonth = llDialogYearMonth;
    this.npDialogMonth = npDialogMonth;
    this.npDialogYear = npDialogYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the exact view that was passed to bind, typed as RelativeLayout.
    return rootView;
  }

  @NonNull
  public static DialogYearAndMonthLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYearAndMonthLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps root pointing at the
    // layout's own top view, which bind needs; passing true would make inflate return the parent.
    View root = inflater.inflate(R.layout.dialog_year_and_month_layout, parent, false);
    // Precondition: attachToParent true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYearAndMonthLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_select_year_month_cancel;
      TypefaceRoundButton btnSelectYearMonthCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectYearMonthCancel == null) {
        break missingId;
      }

      id = R.id.btn_select_year_month_ok;
      TypefaceRoundButton btnSelectYearMonthOk = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectYearMonthOk == null) {
        break missingId;
      }

      // Looked up from rootView, like the pickers, not from within llDialogYearMonth, so the
      // pickers are found whether or not they sit inside it.
      id = R.id.ll_dialog_year_month;
      LinearLayoutCompat llDialogYearMonth = ViewBindings.findChildViewById(rootView, id);
      if (llDialogYearMonth == null) {
        break missingId;
      }

      id = R.id.np_dialog_month;
      NumberPicker npDialogMonth = ViewBindings.findChildViewById(rootView, id);
      if (npDialogMonth == null) {
        break missingId;
      }

      // This is the last check; if only np_dialog_year is missing, the earlier four lookups
      // succeed and id ends as R.id.np_dialog_year for the message below.
      id = R.id.np_dialog_year;
      NumberPicker npDialogYear = ViewBindings.findChildViewById(rootView, id);
      if (npDialogYear == null) {
        break missingId;
      }

      return new DialogYearAndMonthLayoutBinding((RelativeLayout) rootView,
          btnSelectYearMonthCancel, btnSelectYearMonthOk, llDialogYearMonth, npDialogMonth,
          npDialogYear);
    }
    // getResourceName turns the int id back into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
