/*
 * Binds the live data-info layout: a RelativeLayout root whose children include a round button, a
 * linear layout, four text views and an included sub-layout that gets its own binding. bind looks
 * the children up in a fixed order and throws on the first missing id. For the included
 * sub-layout, it finds the container view by id and passes it to
 * LayoutDeviceLightImageButtonBinding.bind. It then stores that nested binding rather than the raw
 * view, so callers reach the included views through that field's own members.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceRoundButton;
import com.welnetix.tracker.widget.TypefaceTextView;

public final class LayoutLiveV2DataInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceRoundButton btnLiveV2Issue;

  /**
   * Holds a nested binding built from the view with id il_live_v2_data_light_switch, not that view
   * itself.
   */
  @NonNull
  public final LayoutDeviceLightImageButtonBinding ilLiveV2DataLightSwitch;

  @NonNull
  public final LinearLayoutCompat llLiveV2StopLive;

  @NonNull
  public final TypefaceTextView tvLiveV2DirectionTitle;

  @NonNull
  public final TypefaceTextView tvLiveV2Distance;

  @NonNull
  public final TypefaceTextView tvLiveV2Speed;

  @NonNull
  public final TypefaceTextView tvLiveV2SpeedUnit;

  private LayoutLiveV2DataInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceRoundButton btnLiveV2Issue,
      @NonNull LayoutDeviceLightImageButtonBinding ilLiveV2DataLightSwitch,
      @NonNull LinearLayoutCompat llLiveV2StopLive,
      @NonNull TypefaceTextView tvLiveV2DirectionTitle, @NonNull TypefaceTextView tvLiveV2Distance,
      @NonNull TypefaceTextView tvLiveV2Speed, @NonNull TypefaceTextView tvLiveV2SpeedUnit) {
    this.rootView = rootView;
    this.btnLiveV2Issue = btnLiveV2Issue;
    this.ilLiveV2DataLightSwitch = ilLiveV2DataLightSwitch;
    this.llLiveV2StopLive = llLiveV2StopLive;
    this.tvLiveV2DirectionTitle = tvLiveV2DirectionTitle;
    this.tvLiveV2Distance = tvLiveV2Distance;
    this.tvLiveV2Speed = tvLiveV2Speed;
    this.tvLiveV2SpeedUnit = tvLiveV2SpeedUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveV2DataInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveV2DataInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same pattern as the other bindings: inflate detached, then attach explicitly only when
    // asked. A null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.layout_live_v2_data_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveV2DataInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btn_live_v2_issue;
      TypefaceRoundButton btnLiveV2Issue = ViewBindings.findChildViewById(rootView, id);
      if (btnLiveV2Issue == null) {
        break missingId;
      }

      id = R.id.il_live_v2_data_light_switch;
      // Typed as a plain View because it is only passed on, as the root, to the nested bind below.
      View ilLiveV2DataLightSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ilLiveV2DataLightSwitch == null) {
        break missingId;
      }
      // Runs the nested lookup immediately, so any exception it raises leaves this bind at once,
      // before the later views are checked. Its failures do not go through the missingId path
      // here.
      LayoutDeviceLightImageButtonBinding binding_ilLiveV2DataLightSwitch = LayoutDeviceLightImageButtonBinding.bind(ilLiveV2DataLightSwitch);

      id = R.id.ll_live_v2_stop_live;
      LinearLayoutCompat llLiveV2StopLive = ViewBindings.findChildViewById(rootView, id);
      if (llLiveV2StopLive == null) {
        break missingId;
      }

      id = R.id.tv_live_v2_direction_title;
      TypefaceTextView tvLiveV2DirectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveV2DirectionTitle == null) {
        break missingId;
      }

      id = R.id.tv_live_v2_distance;
      TypefaceTextView tvLiveV2Distance = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveV2Distance == null) {
        break missingId;
      }

      id = R.id.tv_live_v2_speed;
      TypefaceTextView tvLiveV2Speed = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveV2Speed == null) {
        break missingId;
      }

      id = R.id.tv_live_v2_speed_unit;
      TypefaceTextView tvLiveV2SpeedUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveV2SpeedUnit == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a RelativeLayout.
      return new LayoutLiveV2DataInfoBinding((RelativeLayout) rootView, btnLiveV2Issue,
          binding_ilLiveV2DataLightSwitch, llLiveV2StopLive, tvLiveV2DirectionTitle,
          tvLiveV2Distance, tvLiveV2Speed, tvLiveV2SpeedUnit);
    }
    // Example: if every view is present except tv_live_v2_speed, the lookups stop there with id
    // set to that view's id. The message names it, and tv_live_v2_speed_unit is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
