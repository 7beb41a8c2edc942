/*
 * Wraps the marker info layout, a LinearLayoutCompat holding two TypefaceTextViews, so callers
 * reach those views through fields instead of id lookups. Either inflate overload builds the
 * layout and hands its root to bind. bind looks up each child by id and fails fast if one is
 * absent. Otherwise it stores the root and children in final fields, and getRoot returns that
 * root.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceTextView;

public final class MarkerInfoContentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TypefaceTextView mapPetCurrentLocation;

  @NonNull
  public final TypefaceTextView mapPetLocationUpdateTime;

  private MarkerInfoContentsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TypefaceTextView mapPetCurrentLocation,
      @NonNull TypefaceTextView mapPetLocationUpdateTime) {
    this.rootView = rootView;
    this.mapPetCurrentLocation = mapPetCurrentLocation;
    this.mapPetLocationUpdateTime = mapPetLocationUpdateTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static MarkerInfoContentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MarkerInfoContentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching here lets the inflater build layout params suited to
    // parent. Attachment, if asked for, happens separately below, so attachToParent true needs a
    // non-null parent or addView fails.
    View root = inflater.inflate(R.layout.marker_info_contents, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MarkerInfoContentsBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its id to report it.
    int id;
    // Ids are checked in field order, so if both views are absent the message names
    // map_pet_current_location, the first one tried.
    missingId: {
      id = R.id.map_pet_current_location;
      TypefaceTextView mapPetCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (mapPetCurrentLocation == null) {
        break missingId;
      }

      id = R.id.map_pet_location_update_time;
      TypefaceTextView mapPetLocationUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (mapPetLocationUpdateTime == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException.
      return new MarkerInfoContentsBinding((LinearLayoutCompat) rootView, mapPetCurrentLocation,
          mapPetLocationUpdateTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
