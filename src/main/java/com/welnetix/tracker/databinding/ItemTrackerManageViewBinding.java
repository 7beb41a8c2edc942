/*
 * Binds the item_tracker_manage_view layout, exposing eleven parts under a LinearLayoutCompat
 * root: text views, image views, a plain View, an inner LinearLayoutCompat, three
 * QMUICommonListItemView entries and a nested binding for an included layout. bind resolves the
 * parts one by one in id-name order. It stops at the first id it cannot find and throws
 * NullPointerException with that id's resource name, so every field of a constructed instance was
 * checked against null. The two inflate overloads only produce the root view and hand it to bind.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceTextView;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;

public final class ItemTrackerManageViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TypefaceTextView myTrackerDeviceBattery;

  @NonNull
  public final LinearLayoutCompat myTrackerDeviceLayout;

  @NonNull
  public final TypefaceTextView myTrackerDeviceName;

  @NonNull
  public final AppCompatImageView myTrackerPetBindImage;

  /**
   * Holds the binding of the included layout rather than its root view; the include's own children
   * are reached through this object.
   */
  @NonNull
  public final LayoutHeadImageViewBinding myTrackerPetHead;

  @NonNull
  public final TypefaceTextView myTrackerPetName;

  /**
   * Declared as plain View, so only View members are available here without a cast.
   */
  @NonNull
  public final View trackerDeviceNoSignalBg;

  @NonNull
  public final AppCompatImageView trackerDeviceNoSignalImage;

  @NonNull
  public final QMUICommonListItemView trackerManageFence;

  @NonNull
  public final QMUICommonListItemView trackerManageLedSet;

  @NonNull
  public final QMUICommonListItemView trackerManageSetting;

  /**
   * Private; bind is the only caller, and it passes arguments only after every lookup succeeded.
   */
  private ItemTrackerManageViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TypefaceTextView myTrackerDeviceBattery,
      @NonNull LinearLayoutCompat myTrackerDeviceLayout,
      @NonNull TypefaceTextView myTrackerDeviceName,
      @NonNull AppCompatImageView myTrackerPetBindImage,
      @NonNull LayoutHeadImageViewBinding myTrackerPetHead,
      @NonNull TypefaceTextView myTrackerPetName, @NonNull View trackerDeviceNoSignalBg,
      @NonNull AppCompatImageView trackerDeviceNoSignalImage,
      @NonNull QMUICommonListItemView trackerManageFence,
      @NonNull QMUICommonListItemView trackerManageLedSet,
      @NonNull QMUICommonListItemView trackerManageSetting) {
    this.rootView = rootView;
    this.myTrackerDeviceBattery = myTrackerDeviceBattery;
    this.myTrackerDeviceLayout = myTrackerDeviceLayout;
    this.myTrackerDeviceName = myTrackerDeviceName;
    this.myTrackerPetBindImage = myTrackerPetBindImage;
    this.myTrackerPetHead = myTrackerPetHead;
    this.myTrackerPetName = myTrackerPetName;
    this.trackerDeviceNoSignalBg = trackerDeviceNoSignalBg;
    this.trackerDeviceNoSignalImage = trackerDeviceNoSignalImage;
    this.trackerManageFence = trackerManageFence;
    this.trackerManageLedSet = trackerManageLedSet;
    this.trackerManageSetting = trackerManageSetting;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrackerManageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached item with no parent layout params, for callers that attach it themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrackerManageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, the root is added
    // on the next line, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_tracker_manage_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrackerManageViewBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The id reported is the first missing one in lookup order. For example, if only
    // tracker_manage_fence and tracker_manage_setting are absent, id is R.id.tracker_manage_fence
    // at the break and the setting lookup never runs.
    missingId: {
      id = R.id.my_tracker_device_battery;
      TypefaceTextView myTrackerDeviceBattery = ViewBindings.findChildViewById(rootView, id);
      if (myTrackerDeviceBattery == null) {
        break missingId;
      }

      id = R.id.my_tracker_device_layout;
      LinearLayoutCompat myTrackerDeviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (myTrackerDeviceLayout == null) {
        break missingId;
      }

      id = R.id.my_tracker_device_name;
      TypefaceTextView myTrackerDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (myTrackerDeviceName == null) {
        break missingId;
      }

      id = R.id.my_tracker_pet_bind_image;
      AppCompatImageView myTrackerPetBindImage = ViewBindings.findChildViewById(rootView, id);
      if (myTrackerPetBindImage == null) {
        break missingId;
      }

      id = R.id.my_tracker_pet_head;
      // Only the include's root is checked here; it is found as a plain View and then wrapped by
      // LayoutHeadImageViewBinding.bind.
      View myTrackerPetHead = ViewBindings.findChildViewById(rootView, id);
      if (myTrackerPetHead == null) {
        break missingId;
      }
      // Anything this call throws propagates out of this method unchanged. Because it runs before
      // the remaining lookups, such a failure surfaces before any later missing id could be
      // reported.
      LayoutHeadImageViewBinding binding_myTrackerPetHead = LayoutHeadImageViewBinding.bind(myTrackerPetHead);

      id = R.id.my_tracker_pet_name;
      TypefaceTextView myTrackerPetName = ViewBindings.findChildViewById(rootView, id);
      if (myTrackerPetName == null) {
        break missingId;
      }

      id = R.id.tracker_device_no_signal_bg;
      // Any View class is accepted for this id, so only its absence can make this step fail.
      View trackerDeviceNoSignalBg = ViewBindings.findChildViewById(rootView, id);
      if (trackerDeviceNoSignalBg == null) {
        break missingId;
      }

      id = R.id.tracker_device_no_signal_image;
      AppCompatImageView trackerDeviceNoSignalImage = ViewBindings.findChildViewById(rootView, id);
      if (trackerDeviceNoSignalImage == null) {
        break missingId;
      }

      id = R.id.tracker_manage_fence;
      QMUICommonListItemView trackerManageFence = ViewBindings.findChildViewById(rootView, id);
      if (trackerManageFence == null) {
        break missingId;
      }

      id = R.id.tracker_manage_led_set;
      QMUICommonListItemView trackerManageLedSet = ViewBindings.findChildViewById(rootView, id);
      if (trackerManageLedSet == null) {
        break missingId;
      }

      id = R.id.tracker_manage_setting;
      QMUICommonListItemView trackerManageSetting = ViewBindings.findChildViewById(rootView, id);
      if (trackerManageSetting == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat; another root type throws
      // ClassCastException here even when all ids were found.
      return new ItemTrackerManageViewBinding((LinearLayoutCompat) rootView, myTrackerDeviceBattery,
          myTrackerDeviceLayout, myTrackerDeviceName, myTrackerPetBindImage, binding_myTrackerPetHead,
          myTrackerPetName, trackerDeviceNoSignalBg, trackerDeviceNoSignalImage, trackerManageFence,
          trackerManageLedSet, trackerManageSetting);
    }
    // Reached only by a break, with id naming the missing view; getResourceName makes the message
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
