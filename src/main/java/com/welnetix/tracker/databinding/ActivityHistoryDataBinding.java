/*
 * Inflates or wraps the activity_history_data layout and exposes typed references to its
 * RelativeLayout root and nine views inside it. Both inflate overloads end in bind. bind looks up
 * every required id in a fixed order, stops at the first one it cannot find and throws a
 * NullPointerException naming that resource. An instance only holds what the private constructor
 * receives, so each field points at the same view for the instance's whole life.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceTextView;
import com.welnetix.tracker.widget.VerticalTopToBottomSeekBar;
import com.welnetix.tracker.widget.calender.HorizontalCalenderViewV1;

public final class ActivityHistoryDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the binding built from the included top-bar view, not the raw view found under
   * active_history_data_bar.
   */
  @NonNull
  public final LayoutTopBarBinding activeHistoryDataBar;

  @NonNull
  public final TypefaceTextView historyDataAddress;

  @NonNull
  public final TypefaceTextView historyDataDate;

  @NonNull
  public final HorizontalCalenderViewV1 historyDataHorizontalCalenderView;

  @NonNull
  public final FragmentContainerView historyDataMapView;

  @NonNull
  public final AppCompatRadioButton historyDateMapLine;

  @NonNull
  public final AppCompatRadioButton historyDateMapNumber;

  @NonNull
  public final RadioGroup historyDateMapTypeGroup;

  @NonNull
  public final VerticalTopToBottomSeekBar seekMapLine;

  private ActivityHistoryDataBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutTopBarBinding activeHistoryDataBar,
      @NonNull TypefaceTextView historyDataAddress, @NonNull TypefaceTextView historyDataDate,
      @NonNull HorizontalCalenderViewV1 historyDataHorizontalCalenderView,
      @NonNull FragmentContainerView historyDataMapView,
      @NonNull AppCompatRadioButton historyDateMapLine,
      @NonNull AppCompatRadioButton historyDateMapNumber,
      @NonNull RadioGroup historyDateMapTypeGroup, @NonNull VerticalTopToBottomSeekBar seekMapLine) {
    this.rootView = rootView;
    this.activeHistoryDataBar = activeHistoryDataBar;
    this.historyDataAddress = historyDataAddress;
    this.historyDataDate = historyDataDate;
    this.historyDataHorizontalCalenderView = historyDataHorizontalCalenderView;
    this.historyDataMapView = historyDataMapView;
    this.historyDateMapLine = historyDateMapLine;
    this.historyDateMapNumber = historyDateMapNumber;
    this.historyDateMapTypeGroup = historyDateMapTypeGroup;
    this.seekMapLine = seekMapLine;
  }

  /**
   * Narrows the return type from View to RelativeLayout; the cast in bind has already made sure
   * the root has that type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The root gets no parent for its layout params and is attached nowhere; the caller decides
   * where it goes.
   */
  @NonNull
  public static ActivityHistoryDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent. The parent is still passed so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.activity_history_data, parent, false);
    // Adding the view by hand has the same effect as attaching during inflation. With
    // attachToParent true the parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryDataBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the view that was
    // not found. The return inside the block runs only when all nine lookups succeed.
    missingId: {
      id = R.id.active_history_data_bar;
      View activeHistoryDataBar = ViewBindings.findChildViewById(rootView, id);
      if (activeHistoryDataBar == null) {
        break missingId;
      }
      // The found view goes to LayoutTopBarBinding.bind, and that binding, not the view, is what
      // the constructor receives.
      LayoutTopBarBinding binding_activeHistoryDataBar = LayoutTopBarBinding.bind(activeHistoryDataBar);

      id = R.id.history_data_address;
      TypefaceTextView historyDataAddress = ViewBindings.findChildViewById(rootView, id);
      if (historyDataAddress == null) {
        break missingId;
      }

      id = R.id.history_data_date;
      TypefaceTextView historyDataDate = ViewBindings.findChildViewById(rootView, id);
      if (historyDataDate == null) {
        break missingId;
      }

      id = R.id.history_data_horizontal_calender_view;
      HorizontalCalenderViewV1 historyDataHorizontalCalenderView = ViewBindings.findChildViewById(rootView, id);
      if (historyDataHorizontalCalenderView == null) {
        break missingId;
      }

      id = R.id.history_data_map_view;
      FragmentContainerView historyDataMapView = ViewBindings.findChildViewById(rootView, id);
      if (historyDataMapView == null) {
        break missingId;
      }

      id = R.id.history_date_map_line;
      AppCompatRadioButton historyDateMapLine = ViewBindings.findChildViewById(rootView, id);
      if (historyDateMapLine == null) {
        break missingId;
      }

      id = R.id.history_date_map_number;
      AppCompatRadioButton historyDateMapNumber = ViewBindings.findChildViewById(rootView, id);
      if (historyDateMapNumber == null) {
        break missingId;
      }

      id = R.id.history_date_map_type_group;
      RadioGroup historyDateMapTypeGroup = ViewBindings.findChildViewById(rootView, id);
      if (historyDateMapTypeGroup == null) {
        break missingId;
      }

      id = R.id.seek_map_line;
      VerticalTopToBottomSeekBar seekMapLine = ViewBindings.findChildViewById(rootView, id);
      if (seekMapLine == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a RelativeLayout, so bind only
      // fits views whose root has that type.
      return new ActivityHistoryDataBinding((RelativeLayout) rootView, binding_activeHistoryDataBar,
          historyDataAddress, historyDataDate, historyDataHorizontalCalenderView,
          historyDataMapView, historyDateMapLine, historyDateMapNumber, historyDateMapTypeGroup,
          seekMapLine);
    }
    // Example: if history_data_date is absent, the checks stop there with id equal to
    // R.id.history_data_date. The message then ends in that id's full name, in the form
    // package:id/history_data_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
