/*
 * Binds the pet GPS-and-battery layout: a RelativeLayout root holding three text views, two image
 * views and an included head-image sub-layout. bind looks the views up in a fixed order and wraps
 * the included layout's container in its own LayoutHeadImageViewBinding. It throws with the
 * resource name of the first absent id, so a returned binding has every field set.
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

public final class LayoutPetGpsBatteryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceTextView mapPetBattery;

  @NonNull
  public final AppCompatImageView mapPetBatteryImage;

  @NonNull
  public final TypefaceTextView mapPetGps;

  @NonNull
  public final AppCompatImageView mapPetGpsImage;

  /**
   * A nested binding built from the view with id map_pet_head, rather than that view itself.
   */
  @NonNull
  public final LayoutHeadImageViewBinding mapPetHead;

  @NonNull
  public final TypefaceTextView mapPetName;

  /**
   * Argument order matches the fields. The text views share one type and the image views another,
   * so swapping two same-typed arguments would compile but bind the wrong views.
   */
  private LayoutPetGpsBatteryBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceTextView mapPetBattery, @NonNull AppCompatImageView mapPetBatteryImage,
      @NonNull TypefaceTextView mapPetGps, @NonNull AppCompatImageView mapPetGpsImage,
      @NonNull LayoutHeadImageViewBinding mapPetHead, @NonNull TypefaceTextView mapPetName) {
    this.rootView = rootView;
    this.mapPetBattery = mapPetBattery;
    this.mapPetBatteryImage = mapPetBatteryImage;
    this.mapPetGps = mapPetGps;
    this.mapPetGpsImage = mapPetGpsImage;
    this.mapPetHead = mapPetHead;
    this.mapPetName = mapPetName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPetGpsBatteryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPetGpsBatteryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only resolves layout params. The explicit addView does
    // the attach and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_pet_gps_battery, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPetGpsBatteryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.map_pet_battery;
      TypefaceTextView mapPetBattery = ViewBindings.findChildViewById(rootView, id);
      if (mapPetBattery == null) {
        break missingId;
      }

      id = R.id.map_pet_battery_image;
      AppCompatImageView mapPetBatteryImage = ViewBindings.findChildViewById(rootView, id);
      if (mapPetBatteryImage == null) {
        break missingId;
      }

      id = R.id.map_pet_gps;
      TypefaceTextView mapPetGps = ViewBindings.findChildViewById(rootView, id);
      if (mapPetGps == null) {
        break missingId;
      }

      id = R.id.map_pet_gps_image;
      AppCompatImageView mapPetGpsImage = ViewBindings.findChildViewById(rootView, id);
      if (mapPetGpsImage == null) {
        break missingId;
      }

      id = R.id.map_pet_head;
      // Found as a plain View because it only serves as the root handed to the nested bind.
      View mapPetHead = ViewBindings.findChildViewById(rootView, id);
      if (mapPetHead == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates directly, so an error inside the included
      // layout surfaces before map_pet_name is checked.
      LayoutHeadImageViewBinding binding_mapPetHead = LayoutHeadImageViewBinding.bind(mapPetHead);

      id = R.id.map_pet_name;
      TypefaceTextView mapPetName = ViewBindings.findChildViewById(rootView, id);
      if (mapPetName == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout root is a RelativeLayout.
      return new LayoutPetGpsBatteryBinding((RelativeLayout) rootView, mapPetBattery,
          mapPetBatteryImage, mapPetGps, mapPetGpsImage, binding_mapPetHead, mapPetName);
    }
    // Example: if map_pet_gps_image is absent, the first three lookups pass and id is left at that
    // value. The head and name views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
