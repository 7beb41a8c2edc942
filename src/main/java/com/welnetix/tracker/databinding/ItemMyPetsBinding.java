/*
 * Turns an inflated item_my_pets layout into one object with typed, non-null references to its six
 * required child views, keeping the RelativeLayout root private behind getRoot. Both inflate
 * overloads end in bind, which looks up each id in a fixed order, wraps the included head-image
 * view in its own nested binding, and constructs the object only after every lookup succeeds. The
 * first absent id instead raises a NullPointerException naming that id, so a partly bound instance
 * never exists.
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

public final class ItemMyPetsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceTextView itemMyPetAge;

  @NonNull
  public final TypefaceTextView itemMyPetDeviceMac;

  /**
   * Holds a nested binding, not a View: bind passes the found include root to
   * LayoutHeadImageViewBinding.bind, and the include's inner views are reached through this
   * object.
   */
  @NonNull
  public final LayoutHeadImageViewBinding itemMyPetHeadImage;

  @NonNull
  public final TypefaceTextView itemMyPetName;

  @NonNull
  public final TypefaceTextView itemMyPetSex;

  @NonNull
  public final TypefaceTextView itemMyPetType;

  private ItemMyPetsBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceTextView itemMyPetAge, @NonNull TypefaceTextView itemMyPetDeviceMac,
      @NonNull LayoutHeadImageViewBinding itemMyPetHeadImage, @NonNull TypefaceTextView itemMyPetName,
      @NonNull TypefaceTextView itemMyPetSex, @NonNull TypefaceTextView itemMyPetType) {
    this.rootView = rootView;
    this.itemMyPetAge = itemMyPetAge;
    this.itemMyPetDeviceMac = itemMyPetDeviceMac;
    this.itemMyPetHeadImage = itemMyPetHeadImage;
    this.itemMyPetName = itemMyPetName;
    this.itemMyPetSex = itemMyPetSex;
    this.itemMyPetType = itemMyPetType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyPetsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent only supplies layout params; when attachToParent
    // is true, addView attaches it separately, and a null parent then throws NullPointerException.
    View root = inflater.inflate(R.layout.item_my_pets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyPetsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error names the missing view.
    int id;
    // Any break skips the return and falls through to the throw with id still holding the failed
    // lookup; e.g. if age is found but device_mac is not, the error names item_my_pet_device_mac
    // and the later ids are never checked.
    missingId: {
      id = R.id.item_my_pet_age;
      TypefaceTextView itemMyPetAge = ViewBindings.findChildViewById(rootView, id);
      if (itemMyPetAge == null) {
        break missingId;
      }

      id = R.id.item_my_pet_device_mac;
      TypefaceTextView itemMyPetDeviceMac = ViewBindings.findChildViewById(rootView, id);
      if (itemMyPetDeviceMac == null) {
        break missingId;
      }

      id = R.id.item_my_pet_head_image;
      View itemMyPetHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (itemMyPetHeadImage == null) {
        break missingId;
      }
      LayoutHeadImageViewBinding binditemMyPetHeadImage = LayoutHeadImageViewBinding.bind(itemMyPetHeadImage);

      id = R.id.item_my_pet_name;
      TypefaceTextView itemMyPetName = ViewBindings.findChildViewById(rootView, id);
      if (itemMyPetName == null) {
        break missingId;
      }

      id = R.id.item_my_pet_sex;
      TypefaceTextView itemMyPetSex = ViewBindings.findChildViewById(rootView, id);
      if (itemMyPetSex == null) {
        break missingId;
      }

      id = R.id.item_my_pet_type;
      TypefaceTextView itemMyPetType = ViewBindings.findChildViewById(rootView, id);
      if (itemMyPetType == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // here even after every lookup succeeded.
      return new ItemMyPetsBinding((RelativeLayout) rootView, itemMyPetAge, itemMyPetDeviceMac,
          binditemMyPetHeadImage, itemMyPetName, itemMyPetSex, itemMyPetType);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
