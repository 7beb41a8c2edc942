/*
 * Gives typed access to the views of the activity_add_wifi_power_zone2 layout: a next button, a
 * map fragment container, an included top bar, a refresh image and a later text view. Both inflate
 * overloads end in bind, which looks up each required view by id and throws on the first absence,
 * naming the missing id's resource. The constructor is private and called only from bind, so each
 * instance holds all five references and none is null.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceButton;
import com.welnetix.tracker.widget.TypefaceTextView;

public final class ActivityAddWifiPowerZone2Binding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TypefaceButton btnAddWifiZone2Next;

  @NonNull
  public final FragmentContainerView fcWifiPowerZone2MapFragment;

  /**
   * Stores the nested binding for the included top bar, not its raw View.
   */
  @NonNull
  public final LayoutTopBarBinding ilAddWifiZone2TopBar;

  @NonNull
  public final AppCompatImageView tbRefreshLocationBtn;

  @NonNull
  public final TypefaceTextView tvWifiZone2LaterBtn;

  private ActivityAddWifiPowerZone2Binding(@NonNull LinearLayoutCompat rootView,
      @NonNull TypefaceButton btnAddWifiZone2Next,
      @NonNull FragmentContainerView fcWifiPowerZone2MapFragment,
      @NonNull LayoutTopBarBinding ilAddWifiZone2TopBar,
      @NonNull AppCompatImageView tbRefreshLocationBtn,
      @NonNull TypefaceTextView tvWifiZone2LaterBtn) {
    this.rootView = rootView;
    this.btnAddWifiZone2Next = btnAddWifiZone2Next;
    this.fcWifiPowerZone2MapFragment = fcWifiPowerZone2MapFragment;
    this.ilAddWifiZone2TopBar = ilAddWifiZone2TopBar;
    this.tbRefreshLocationBtn = tbRefreshLocationBtn;
    this.tvWifiZone2LaterBtn = tvWifiZone2LaterBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddWifiPowerZone2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddWifiPowerZone2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is the layout root itself, and parent only
    // supplies layout params; when attachToParent is true, parent must be non-null or addView
    // throws.
    View root = inflater.inflate(R.layout.activity_add_wifi_power_zone2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddWifiPowerZone2Binding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break here skips the return and falls to the throw with id still set to the failed lookup;
    // for example, if the map fragment container is absent, id holds
    // R.id.fc_wifi_power_zone2_map_fragment and the message names it. Lookups run in this order,
    // so only the first missing view is reported.
    missingId: {
      id = R.id.btn_add_wifi_zone2_next;
      TypefaceButton btnAddWifiZone2Next = ViewBindings.findChildViewById(rootView, id);
      if (btnAddWifiZone2Next == null) {
        break missingId;
      }

      id = R.id.fc_wifi_power_zone2_map_fragment;
      FragmentContainerView fcWifiPowerZone2MapFragment = ViewBindings.findChildViewById(rootView, id);
      if (fcWifiPowerZone2MapFragment == null) {
        break missingId;
      }

      id = R.id.il_add_wifi_zone2_top_bar;
      View ilAddWifiZone2TopBar = ViewBindings.findChildViewById(rootView, id);
      if (ilAddWifiZone2TopBar == null) {
        break missingId;
      }
      // The include is found as a plain View and then wrapped by LayoutTopBarBinding.bind.
      LayoutTopBarBinding binding_ilAddWifiZone2TopBar = LayoutTopBarBinding.bind(ilAddWifiZone2TopBar);

      id = R.id.tb_refresh_location_btn;
      AppCompatImageView tbRefreshLocationBtn = ViewBindings.findChildViewById(rootView, id);
      if (tbRefreshLocationBtn == null) {
        break missingId;
      }

      id = R.id.tv_wifi_zone2_later_btn;
      TypefaceTextView tvWifiZone2LaterBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiZone2LaterBtn == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat, or it throws
      // ClassCastException.
      return new ActivityAddWifiPowerZone2Binding((LinearLayoutCompat) rootView, btnAddWifiZone2Next,
          fcWifiPowerZone2MapFragment, binding_ilAddWifiZone2TopBar, tbRefreshLocationBtn,
          tvWifiZone2LaterBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
