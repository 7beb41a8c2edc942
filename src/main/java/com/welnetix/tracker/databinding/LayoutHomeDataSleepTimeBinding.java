/*
 * Binds the sleep-time card layout: three text views and a MyChartView, all children of a
 * RelativeLayout root that is also exposed as sleepTimeLayout. bind looks up the four children in
 * a fixed order and throws a NullPointerException naming the first absent ID. It builds the object
 * only once all are found, so every field is non-null afterward. The inflate overloads only create
 * the view tree and pass its root to bind.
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
import com.welnetix.tracker.widget.MyChartView;
import com.welnetix.tracker.widget.TypefaceTextView;

/**
 * A view binding class for the layout {@code layout_home_data_sleep_time.xml}.
 */
@SuppressWarnings("unused")
public final class LayoutHomeDataSleepTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceTextView dataOtherTimeContent;

  /**
   * Typed as MyChartView, so the view with this ID must be that class or a subclass, or the
   * assignment of the lookup result throws ClassCastException.
   */
  @NonNull
  public final MyChartView dataSleepTimeChart;

  @NonNull
  public final TypefaceTextView dataSleepTimeContent;

  @NonNull
  public final TypefaceTextView dataSleepTimeName;

  /**
   * Refers to the root itself, not to a child.
   */
  @NonNull
  public final RelativeLayout sleepTimeLayout;

  private LayoutHomeDataSleepTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceTextView dataOtherTimeContent, @NonNull MyChartView dataSleepTimeChart,
      @NonNull TypefaceTextView dataSleepTimeContent, @NonNull TypefaceTextView dataSleepTimeName,
      @NonNull RelativeLayout sleepTimeLayout) {
    this.rootView = rootView;
    this.dataOtherTimeContent = dataOtherTimeContent;
    this.dataSleepTimeChart = dataSleepTimeChart;
    this.dataSleepTimeContent = dataSleepTimeContent;
    this.dataSleepTimeName = dataSleepTimeName;
    this.sleepTimeLayout = sleepTimeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeDataSleepTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeDataSleepTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attaching is left to the check below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_data_sleep_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeDataSleepTimeBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so the error path can report it.
    int id;
    // Each null check breaks out of this block, skipping the return and reaching the error path
    // with id still set.
    missingId: {
      id = R.id.data_other_time_content;
      TypefaceTextView dataOtherTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (dataOtherTimeContent == null) {
        break missingId;
      }

      id = R.id.data_sleep_time_chart;
      MyChartView dataSleepTimeChart = ViewBindings.findChildViewById(rootView, id);
      if (dataSleepTimeChart == null) {
        break missingId;
      }

      id = R.id.data_sleep_time_content;
      TypefaceTextView dataSleepTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (dataSleepTimeContent == null) {
        break missingId;
      }

      id = R.id.data_sleep_time_name;
      TypefaceTextView dataSleepTimeName = ViewBindings.findChildViewById(rootView, id);
      if (dataSleepTimeName == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a non-RelativeLayout root fails here with
      // ClassCastException.
      RelativeLayout sleepTimeLayout = (RelativeLayout) rootView;

      return new LayoutHomeDataSleepTimeBinding((RelativeLayout) rootView, dataOtherTimeContent,
          dataSleepTimeChart, dataSleepTimeContent, dataSleepTimeName, sleepTimeLayout);
    }
    // With the first three views found and data_sleep_time_name absent, id is
    // R.id.data_sleep_time_name, and getResourceName yields its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
