/*
 * Binds the top section of the home detail screen, which holds a horizontal calendar view, a
 * Lottie animation view and a text view for the chosen date under a RelativeLayout root. inflate
 * creates the tree and passes the root to bind. bind finds the three children by ID in a set order
 * and throws, naming the first one absent. Only a complete set produces an instance.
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
import com.welnetix.tracker.widget.TypefaceTextView;
import com.welnetix.tracker.widget.calender.HorizontalCalenderViewV1;
import com.airbnb.lottie.LottieAnimationView;

/**
 * A view binding class for the layout {@code layout_home_detail_top.xml}.
 */
@SuppressWarnings("unused")
public final class LayoutHomeDetailTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by R.id.home_detail_horizontal_calender_view; its declared class must match the layout's
   * view, or the assignment of the lookup result throws ClassCastException.
   */
  @NonNull
  public final HorizontalCalenderViewV1 homeDetailHorizontalCalenderView;

  @NonNull
  public final LottieAnimationView homeDetailLottieView;

  @NonNull
  public final TypefaceTextView homeDetailSelectDate;

  private LayoutHomeDetailTopBinding(@NonNull RelativeLayout rootView,
      @NonNull HorizontalCalenderViewV1 homeDetailHorizontalCalenderView,
      @NonNull LottieAnimationView homeDetailLottieView,
      @NonNull TypefaceTextView homeDetailSelectDate) {
    this.rootView = rootView;
    this.homeDetailHorizontalCalenderView = homeDetailHorizontalCalenderView;
    this.homeDetailLottieView = homeDetailLottieView;
    this.homeDetailSelectDate = homeDetailSelectDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeDetailTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeDetailTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only sets LayoutParams; when attachToParent is
    // true, the addView call below requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_detail_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeDetailTopBinding bind(@NonNull View rootView) {
    // Assigned just before each lookup, so after a break it names the child that was missing.
    int id;
    // Each failed lookup exits this block early; only the return inside it avoids the exception
    // below.
    missingId: {
      id = R.id.home_detail_horizontal_calender_view;
      HorizontalCalenderViewV1 homeDetailHorizontalCalenderView = ViewBindings.findChildViewById(rootView, id);
      if (homeDetailHorizontalCalenderView == null) {
        break missingId;
      }

      id = R.id.home_detail_lottie_view;
      LottieAnimationView homeDetailLottieView = ViewBindings.findChildViewById(rootView, id);
      if (homeDetailLottieView == null) {
        break missingId;
      }

      id = R.id.home_detail_select_date;
      TypefaceTextView homeDetailSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (homeDetailSelectDate == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException even when every
      // child was found.
      return new LayoutHomeDetailTopBinding((RelativeLayout) rootView,
          homeDetailHorizontalCalenderView, homeDetailLottieView, homeDetailSelectDate);
    }
    // If the calendar view is found but home_detail_lottie_view is not, id stays
    // R.id.home_detail_lottie_view, and that name is put into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
