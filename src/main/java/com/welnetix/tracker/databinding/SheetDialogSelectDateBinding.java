/*
 * Binds the date selection bottom sheet, a RelativeLayout holding cancel and ok text views and a
 * platform DatePicker. Inflation feeds the root into bind, which resolves the three children by id
 * in a fixed order. bind stops at the first absent one with a NullPointerException that names it,
 * and otherwise returns a holder whose public final fields give direct access to the views.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceTextView;

public final class SheetDialogSelectDateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceTextView bottomSheetDateCancel;

  @NonNull
  public final TypefaceTextView bottomSheetDateOk;

  @NonNull
  public final DatePicker bottomSheetDatePicker;

  private SheetDialogSelectDateBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceTextView bottomSheetDateCancel, @NonNull TypefaceTextView bottomSheetDateOk,
      @NonNull DatePicker bottomSheetDatePicker) {
    this.rootView = rootView;
    this.bottomSheetDateCancel = bottomSheetDateCancel;
    this.bottomSheetDateOk = bottomSheetDateOk;
    this.bottomSheetDatePicker = bottomSheetDatePicker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SheetDialogSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SheetDialogSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params from it; attaching stays
    // a separate step guarded by the flag.
    View root = inflater.inflate(R.layout.sheet_dialog_select_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SheetDialogSelectDateBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.bottom_sheet_date_cancel;
      TypefaceTextView bottomSheetDateCancel = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDateCancel == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_date_ok;
      TypefaceTextView bottomSheetDateOk = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDateOk == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_date_picker;
      // A view with this id that is not a DatePicker fails with ClassCastException at this
      // assignment, not with the missing-view error.
      DatePicker bottomSheetDatePicker = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetDatePicker == null) {
        break missingId;
      }

      return new SheetDialogSelectDateBinding((RelativeLayout) rootView, bottomSheetDateCancel,
          bottomSheetDateOk, bottomSheetDatePicker);
    }
    // Only reached through a break, so id holds the id that was not found, turned here into its
    // readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
