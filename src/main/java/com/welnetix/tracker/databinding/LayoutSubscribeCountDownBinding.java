/*
 * Gives typed access to a RelativeLayout containing three TypefaceRoundButton views, whose IDs
 * refer to days, hours and minutes. inflate builds the view tree from the layout resource,
 * optionally adds it to a parent, and hands the root to bind. bind finds the three buttons by ID
 * in the order days, hours, minutes. It returns a holder only when all three are present;
 * otherwise it throws, naming the first one missing. The holder's fields are final, so it keeps
 * pointing at the same button instances for its whole life.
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

public final class LayoutSubscribeCountDownBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceRoundButton tvAddSuccessDeviceExpiresDays;

  @NonNull
  public final TypefaceRoundButton tvAddSuccessDeviceExpiresHours;

  @NonNull
  public final TypefaceRoundButton tvAddSuccessDeviceExpiresMin;

  private LayoutSubscribeCountDownBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceRoundButton tvAddSuccessDeviceExpiresDays,
      @NonNull TypefaceRoundButton tvAddSuccessDeviceExpiresHours,
      @NonNull TypefaceRoundButton tvAddSuccessDeviceExpiresMin) {
    this.rootView = rootView;
    this.tvAddSuccessDeviceExpiresDays = tvAddSuccessDeviceExpiresDays;
    this.tvAddSuccessDeviceExpiresHours = tvAddSuccessDeviceExpiresHours;
    this.tvAddSuccessDeviceExpiresMin = tvAddSuccessDeviceExpiresMin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubscribeCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the returned root is not yet in any hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubscribeCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding below keeps root as the layout's own root, which is what
    // bind expects to search.
    View root = inflater.inflate(R.layout.layout_subscribe_count_down, parent, false);
    // A true attachToParent with a null parent fails on this addView call, so callers attaching
    // must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubscribeCountDownBinding bind(@NonNull View rootView) {
    // id is kept outside the labeled block so the error path knows which lookup broke out.
    int id;
    missingId: {
      // If both the days and the minutes buttons were missing, only the days ID would be reported,
      // because the first failure ends the search.
      id = R.id.tv_add_success_device_expires_days;
      TypefaceRoundButton tvAddSuccessDeviceExpiresDays = ViewBindings.findChildViewById(rootView, id);
      if (tvAddSuccessDeviceExpiresDays == null) {
        break missingId;
      }

      id = R.id.tv_add_success_device_expires_hours;
      TypefaceRoundButton tvAddSuccessDeviceExpiresHours = ViewBindings.findChildViewById(rootView, id);
      if (tvAddSuccessDeviceExpiresHours == null) {
        break missingId;
      }

      id = R.id.tv_add_success_device_expires_min;
      TypefaceRoundButton tvAddSuccessDeviceExpiresMin = ViewBindings.findChildViewById(rootView, id);
      if (tvAddSuccessDeviceExpiresMin == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all three buttons are found.
      return new LayoutSubscribeCountDownBinding((RelativeLayout) rootView,
          tvAddSuccessDeviceExpiresDays, tvAddSuccessDeviceExpiresHours, tvAddSuccessDeviceExpiresMin);
    }
    // Looks up the resource name of the failed ID so the message names the view rather than
    // showing its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
