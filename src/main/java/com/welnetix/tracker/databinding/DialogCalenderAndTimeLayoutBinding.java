/*
 * Gives a date-and-time dialog typed access to its views: an included calendar panel, hour and
 * minute number pickers, a separate container, OK and cancel buttons, and a label. inflate builds
 * dialog_calender_and_time_layout and passes the root to bind. bind checks each child in order and
 * hands the included panel to DialogCalenderLayoutBinding.bind, so the calendar's own views are
 * checked in the middle of this sequence. Any missing view, at either level, ends with a
 * NullPointerException naming its id.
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
import com.welnetix.tracker.widget.TypefaceTextView;

/**
 * Fields are final and filled once by the private constructor that bind calls.
 */
public final class DialogCalenderAndTimeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceRoundButton btnSelectCalenderHourMinCancel;

  @NonNull
  public final TypefaceRoundButton btnSelectCalenderHourMinOk;

  /**
   * Held as a separate field from the two pickers. This class sets neither its visibility nor its
   * contents.
   */
  @NonNull
  public final LinearLayoutCompat llDialogCalenderHourMin;

  /**
   * The calendar panel's views are reached through this nested binding, for example
   * llDialogCalenderLayout.cvShowSelectCalender for the calendar itself.
   */
  @NonNull
  public final DialogCalenderLayoutBinding llDialogCalenderLayout;

  /**
   * This class configures neither picker. Their ranges and values are left to the caller.
   */
  @NonNull
  public final NumberPicker npDialogCalenderHour;

  @NonNull
  public final NumberPicker npDialogCalenderMin;

  @NonNull
  public final TypefaceTextView tvHomeRouteCalendarFrom;

  /**
   * Called only by bind, once all seven lookups have succeeded.
   */
  private DialogCalenderAndTimeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceRoundButton btnSelectCalenderHourMinCancel,
      @NonNull TypefaceRoundButton btnSelectCalenderHourMinOk,
      @NonNull LinearLayoutCompat llDialogCalenderHourMin,
      @NonNull DialogCalenderLayoutBinding llDialogCalenderLayout,
      @NonNull NumberPicker npDialogCalenderHour, @NonNull NumberPicker npDialogCalenderMin,
      @NonNull TypefaceTextView tvHomeRouteCalendarFrom) {
    this.rootView = rootView;
    this.btnSelectCalenderHourMinCancel = btnSelectCalenderHourMinCancel;
    this.btnSelectCalenderHourMinOk = btnSelectCalenderHourMinOk;
    this.llDialogCalenderHourMin = llDialogCalenderHourMin;
    this.llDialogCalenderLayout = llDialogCalenderLayout;
    this.npDialogCalenderHour = npDialogCalenderHour;
    this.npDialogCalenderMin = npDialogCalenderMin;
    this.tvHomeRouteCalendarFrom = tvHomeRouteCalendarFrom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving placement to the caller.
   */
  @NonNull
  public static DialogCalenderAndTimeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true. The inflater always attaches with false,
   * and addView is called afterwards.
   */
  @NonNull
  public static DialogCalenderAndTimeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_calender_and_time_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in this order: cancel, OK, container, calendar panel, hour, minute, label. The root
   * must be a RelativeLayout, or the final cast throws.
   */
  @NonNull
  public static DialogCalenderAndTimeLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_select_calender_hour_min_cancel;
      TypefaceRoundButton btnSelectCalenderHourMinCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectCalenderHourMinCancel == null) {
        break missingId;
      }

      id = R.id.btn_select_calender_hour_min_ok;
      TypefaceRoundButton btnSelectCalenderHourMinOk = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectCalenderHourMinOk == null) {
        break missingId;
      }

      id = R.id.ll_dialog_calender_hour_min;
      LinearLayoutCompat llDialogCalenderHourMin = ViewBindings.findChildViewById(rootView, id);
      if (llDialogCalenderHourMin == null) {
        break missingId;
      }

      id = R.id.ll_dialog_calender_layout;
      View llDialogCalenderLayout = ViewBindings.findChildViewById(rootView, id);
      if (llDialogCalenderLayout == null) {
        break missingId;
      }
      // DialogCalenderLayoutBinding.bind runs its own lookups inside the included view and casts
      // it to RelativeLayout. A missing calendar child throws from there with that child's id,
      // before the hour picker is looked up.
      DialogCalenderLayoutBinding binding_llDialogCalenderLayout = DialogCalenderLayoutBinding.bind(llDialogCalenderLayout);

      id = R.id.np_dialog_calender_hour;
      NumberPicker npDialogCalenderHour = ViewBindings.findChildViewById(rootView, id);
      if (npDialogCalenderHour == null) {
        break missingId;
      }

      id = R.id.np_dialog_calender_min;
      NumberPicker npDialogCalenderMin = ViewBindings.findChildViewById(rootView, id);
      if (npDialogCalenderMin == null) {
        break missingId;
      }

      // The label is checked last. If it and the hour picker were both missing, only
      // np_dialog_calender_hour would be named.
      id = R.id.tv_home_route_calendar_from;
      TypefaceTextView tvHomeRouteCalendarFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeRouteCalendarFrom == null) {
        break missingId;
      }

      return new DialogCalenderAndTimeLayoutBinding((RelativeLayout) rootView,
          btnSelectCalenderHourMinCancel, btnSelectCalenderHourMinOk, llDialogCalenderHourMin,
          binding_llDialogCalenderLayout, npDialogCalenderHour, npDialogCalenderMin,
          tvHomeRouteCalendarFrom);
    }
    // Names the outer-layout id held when the block was left. Failures inside the calendar panel
    // are thrown earlier by that panel's own bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
