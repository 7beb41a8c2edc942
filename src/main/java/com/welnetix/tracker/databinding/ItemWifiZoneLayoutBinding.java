/*
 * Wraps the view tree of the item_wifi_zone_layout resource and holds direct references to its two
 * image views and two text views. Callers either inflate the layout through one of the inflate
 * overloads, which then calls bind, or pass an existing root straight to bind. bind looks up each
 * child by id in a fixed order and stops at the first one that is absent. As a result, a binding
 * that is returned always carries all four views.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceTextView;

public final class ItemWifiZoneLayoutBinding implements ViewBinding {
  /**
   * Root of the tree; getRoot returns it, and bind fills it by casting the passed view to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivWifiZoneListArrowRight;

  @NonNull
  public final AppCompatImageView ivWifiZoneType;

  @NonNull
  public final TypefaceTextView tvWifiZoneAddress;

  @NonNull
  public final TypefaceTextView tvWifiZoneName;

  private ItemWifiZoneLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivWifiZoneListArrowRight,
      @NonNull AppCompatImageView ivWifiZoneType, @NonNull TypefaceTextView tvWifiZoneAddress,
      @NonNull TypefaceTextView tvWifiZoneName) {
    this.rootView = rootView;
    this.ivWifiZoneListArrowRight = ivWifiZoneListArrowRight;
    this.ivWifiZoneType = ivWifiZoneType;
    this.tvWifiZoneAddress = tvWifiZoneAddress;
    this.tvWifiZoneName = tvWifiZoneName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWifiZoneLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWifiZoneLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching, so bind receives the layout's own
    // root rather than the parent; parent only supplies layout params here.
    View root = inflater.inflate(R.layout.item_wifi_zone_layout, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWifiZoneLayoutBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being checked, so a break out of this block leaves the first missing
    // view's id for the error message; for example, if both image views are found but the address
    // text view is absent, id stays at R.id.tv_wifi_zone_address and that name is reported.
    missingId: {
      id = R.id.iv_wifi_zone_list_arrow_right;
      AppCompatImageView ivWifiZoneListArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiZoneListArrowRight == null) {
        break missingId;
      }

      id = R.id.iv_wifi_zone_type;
      AppCompatImageView ivWifiZoneType = ViewBindings.findChildViewById(rootView, id);
      if (ivWifiZoneType == null) {
        break missingId;
      }

      id = R.id.tv_wifi_zone_address;
      TypefaceTextView tvWifiZoneAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiZoneAddress == null) {
        break missingId;
      }

      id = R.id.tv_wifi_zone_name;
      TypefaceTextView tvWifiZoneName = ViewBindings.findChildViewById(rootView, id);
      if (tvWifiZoneName == null) {
        break missingId;
      }

      return new ItemWifiZoneLayoutBinding((RelativeLayout) rootView, ivWifiZoneListArrowRight,
          ivWifiZoneType, tvWifiZoneAddress, tvWifiZoneName);
    }
    // Reached only through a break; getResourceName gives the full package:type/entry name of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
