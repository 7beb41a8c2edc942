/*
 * Binds the seven named parts of a RelativeLayout card, one of which is an included layout wrapped
 * in its own LayoutHeadImageViewBinding. inflate builds the layout, optionally attaches it, and
 * passes the root to bind. bind finds each id in field order, builds the nested binding as soon as
 * that view is found, and either returns a binding with all fields set or throws naming the first
 * absent id.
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

public final class ItemRechargeDeviceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceTextView itemCardAsOf;

  @NonNull
  public final TypefaceTextView itemCardDayNumber;

  @NonNull
  public final AppCompatImageView itemCardDeviceImage;

  @NonNull
  public final TypefaceTextView itemCardDeviceName;

  /**
   * Holds the binding built from the included view, not the view itself.
   */
  @NonNull
  public final LayoutHeadImageViewBinding itemCardPetHead;

  @NonNull
  public final TypefaceTextView itemCardPetName;

  /**
   * Typed only as View, so using any subclass method needs a cast by the caller.
   */
  @NonNull
  public final View itemCardYellowBg;

  private ItemRechargeDeviceBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceTextView itemCardAsOf, @NonNull TypefaceTextView itemCardDayNumber,
      @NonNull AppCompatImageView itemCardDeviceImage,
      @NonNull TypefaceTextView itemCardDeviceName, @NonNull LayoutHeadImageViewBinding itemCardPetHead,
      @NonNull TypefaceTextView itemCardPetName, @NonNull View itemCardYellowBg) {
    this.rootView = rootView;
    this.itemCardAsOf = itemCardAsOf;
    this.itemCardDayNumber = itemCardDayNumber;
    this.itemCardDeviceImage = itemCardDeviceImage;
    this.itemCardDeviceName = itemCardDeviceName;
    this.itemCardPetHead = itemCardPetHead;
    this.itemCardPetName = itemCardPetName;
    this.itemCardYellowBg = itemCardYellowBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recharge_device, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, where parent must be non-null or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order; the first null stops the block and skips all later ids.
   */
  @NonNull
  public static ItemRechargeDeviceBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with its id still in `id`.
    int id;
    missingId: {
      id = R.id.item_card_as_of;
      TypefaceTextView itemCardAsOf = ViewBindings.findChildViewById(rootView, id);
      if (itemCardAsOf == null) {
        break missingId;
      }

      id = R.id.item_card_day_number;
      TypefaceTextView itemCardDayNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemCardDayNumber == null) {
        break missingId;
      }

      id = R.id.item_card_device_image;
      AppCompatImageView itemCardDeviceImage = ViewBindings.findChildViewById(rootView, id);
      if (itemCardDeviceImage == null) {
        break missingId;
      }

      id = R.id.item_card_device_name;
      TypefaceTextView itemCardDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (itemCardDeviceName == null) {
        break missingId;
      }

      id = R.id.item_card_pet_head;
      // Found as a plain View because it is handed to LayoutHeadImageViewBinding.bind instead of
      // being stored directly.
      View itemCardPetHead = ViewBindings.findChildViewById(rootView, id);
      if (itemCardPetHead == null) {
        break missingId;
      }
      // Runs before the pet name and yellow background lookups, so it runs even when one of those
      // ids then turns out to be missing.
      LayoutHeadImageViewBinding binditemCardPetHead = LayoutHeadImageViewBinding.bind(itemCardPetHead);

      id = R.id.item_card_pet_name;
      TypefaceTextView itemCardPetName = ViewBindings.findChildViewById(rootView, id);
      if (itemCardPetName == null) {
        break missingId;
      }

      id = R.id.item_card_yellow_bg;
      View itemCardYellowBg = ViewBindings.findChildViewById(rootView, id);
      if (itemCardYellowBg == null) {
        break missingId;
      }

      // The root cast is last; a root that is not a RelativeLayout throws ClassCastException only
      // after all children were found.
      return new ItemRechargeDeviceBinding((RelativeLayout) rootView, itemCardAsOf,
          itemCardDayNumber, itemCardDeviceImage, itemCardDeviceName, binditemCardPetHead,
          itemCardPetName, itemCardYellowBg);
    }
    // Example: if item_card_pet_name is missing, the head binding has already been built and is
    // dropped, id holds item_card_pet_name, and the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
