/*
 * Wraps an inflated item_my_tracker_v2_layout in one object with typed, non-null references to ten
 * required views, including a nested binding for the included head-image layout and a plain View
 * for the center placeholder, with the RelativeLayout root private behind getRoot. Both inflate
 * overloads end in bind, which looks up ids alphabetically by name and constructs the object only
 * after all succeed. The first absent id throws a NullPointerException naming it instead, so no
 * instance holds a missing view.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceTextView;

public final class ItemMyTrackerV2LayoutBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the root passed to bind, after the cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Nested binding of the same LayoutHeadImageViewBinding type that ItemMyPetsBinding uses; the
   * include's inner views are reached through it.
   */
  @NonNull
  public final LayoutHeadImageViewBinding ilMyTrackerV2PetHead;

  @NonNull
  public final TypefaceTextView ivItemMyTrackerV2Battery;

  @NonNull
  public final AppCompatImageView ivItemMyTrackerV2Device;

  @NonNull
  public final LinearLayoutCompat llMyTrackerV2AddPetLayout;

  @NonNull
  public final LinearLayoutCompat llMyTrackerV2AddTrackerLayout;

  @NonNull
  public final RelativeLayout rlMyTrackerV2Device;

  @NonNull
  public final RelativeLayout rlMyTrackerV2Pet;

  @NonNull
  public final TypefaceTextView tvMyTrackerV2DeviceName;

  @NonNull
  public final TypefaceTextView tvMyTrackerV2PetName;

  /**
   * Declared as a plain View, so callers get no narrower type for the placeholder.
   */
  @NonNull
  public final View viewItemMyTrackerV2CenterPlaceholder;

  /**
   * Private, so instances come only from bind, with every argument already checked for null.
   */
  private ItemMyTrackerV2LayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutHeadImageViewBinding ilMyTrackerV2PetHead,
      @NonNull TypefaceTextView ivItemMyTrackerV2Battery,
      @NonNull AppCompatImageView ivItemMyTrackerV2Device,
      @NonNull LinearLayoutCompat llMyTrackerV2AddPetLayout,
      @NonNull LinearLayoutCompat llMyTrackerV2AddTrackerLayout,
      @NonNull RelativeLayout rlMyTrackerV2Device, @NonNull RelativeLayout rlMyTrackerV2Pet,
      @NonNull TypefaceTextView tvMyTrackerV2DeviceName,
      @NonNull TypefaceTextView tvMyTrackerV2PetName,
      @NonNull View viewItemMyTrackerV2CenterPlaceholder) {
    this.rootView = rootView;
    this.ilMyTrackerV2PetHead = ilMyTrackerV2PetHead;
    this.ivItemMyTrackerV2Battery = ivItemMyTrackerV2Battery;
    this.ivItemMyTrackerV2Device = ivItemMyTrackerV2Device;
    this.llMyTrackerV2AddPetLayout = llMyTrackerV2AddPetLayout;
    this.llMyTrackerV2AddTrackerLayout = llMyTrackerV2AddTrackerLayout;
    this.rlMyTrackerV2Device = rlMyTrackerV2Device;
    this.rlMyTrackerV2Pet = rlMyTrackerV2Pet;
    this.tvMyTrackerV2DeviceName = tvMyTrackerV2DeviceName;
    this.tvMyTrackerV2PetName = tvMyTrackerV2PetName;
    this.viewItemMyTrackerV2CenterPlaceholder = viewItemMyTrackerV2CenterPlaceholder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyTrackerV2LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyTrackerV2LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so parent only shapes layout params; addView attaches
    // separately, and a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.item_my_tracker_v2_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyTrackerV2LayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the error names the missing view.
    int id;
    // The pet-head include is checked first, so if it is missing the error names
    // il_my_tracker_v2_pet_head even when other views are missing too; if only the center
    // placeholder is absent, all nine earlier lookups succeed and the error names
    // view_item_my_tracker_v2_center_placeholder.
    missingId: {
      id = R.id.il_my_tracker_v2_pet_head;
      View ilMyTrackerV2PetHead = ViewBindings.findChildViewById(rootView, id);
      if (ilMyTrackerV2PetHead == null) {
        break missingId;
      }
      // The include's bind runs before any other lookup, so a failure inside it stops binding
      // before the other ids are checked.
      LayoutHeadImageViewBinding binditlMyTrackerV2PetHead = LayoutHeadImageViewBinding.bind(ilMyTrackerV2PetHead);

      id = R.id.iv_item_my_tracker_v2_battery;
      TypefaceTextView ivItemMyTrackerV2Battery = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMyTrackerV2Battery == null) {
        break missingId;
      }

      id = R.id.iv_item_my_tracker_v2_device;
      AppCompatImageView ivItemMyTrackerV2Device = ViewBindings.findChildViewById(rootView, id);
      if (ivItemMyTrackerV2Device == null) {
        break missingId;
      }

      id = R.id.ll_my_tracker_v2_add_pet_layout;
      LinearLayoutCompat llMyTrackerV2AddPetLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMyTrackerV2AddPetLayout == null) {
        break missingId;
      }

      id = R.id.ll_my_tracker_v2_add_tracker_layout;
      LinearLayoutCompat llMyTrackerV2AddTrackerLayout = ViewBindings.findChildViewById(rootView, id);
      if (llMyTrackerV2AddTrackerLayout == null) {
        break missingId;
      }

      id = R.id.rl_my_tracker_v2_device;
      RelativeLayout rlMyTrackerV2Device = ViewBindings.findChildViewById(rootView, id);
      if (rlMyTrackerV2Device == null) {
        break missingId;
      }

      id = R.id.rl_my_tracker_v2_pet;
      RelativeLayout rlMyTrackerV2Pet = ViewBindings.findChildViewById(rootView, id);
      if (rlMyTrackerV2Pet == null) {
        break missingId;
      }

      id = R.id.tv_my_tracker_v2_device_name;
      TypefaceTextView tvMyTrackerV2DeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTrackerV2DeviceName == null) {
        break missingId;
      }

      id = R.id.tv_my_tracker_v2_pet_name;
      TypefaceTextView tvMyTrackerV2PetName = ViewBindings.findChildViewById(rootView, id);
      if (tvMyTrackerV2PetName == null) {
        break missingId;
      }

      id = R.id.view_item_my_tracker_v2_center_placeholder;
      View viewItemMyTrackerV2CenterPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewItemMyTrackerV2CenterPlaceholder == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; another root type throws ClassCastException after
      // all lookups succeed.
      return new ItemMyTrackerV2LayoutBinding((RelativeLayout) rootView, binditlMyTrackerV2PetHead,
          ivItemMyTrackerV2Battery, ivItemMyTrackerV2Device, llMyTrackerV2AddPetLayout,
          llMyTrackerV2AddTrackerLayout, rlMyTrackerV2Device, rlMyTrackerV2Pet,
          tvMyTrackerV2DeviceName, tvMyTrackerV2PetName, viewItemMyTrackerV2CenterPlaceholder);
    }
    // getResourceName turns the failed id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
