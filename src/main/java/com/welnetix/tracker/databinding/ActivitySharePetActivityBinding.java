/*
 * Binds the pet-activity sharing screen under a LinearLayoutCompat root. It holds four included
 * layouts, each wrapped in its own nested binding, plus two image views, a RelativeLayout and two
 * text views. inflate builds the tree from R.layout.activity_share_pet_activity and passes it to
 * bind. bind looks up all nine ids in a fixed order, binding each included layout as soon as its
 * root is found, and builds the holder only if every lookup succeeds. The first missing id ends
 * the lookup with a NullPointerException that names it.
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

public final class ActivitySharePetActivityBinding implements ViewBinding {
  /**
   * The result of casting the view given to bind, so the layout's root must be a
   * LinearLayoutCompat.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This field and the next share a binding type but are bound from different ids, so they wrap
   * separate view subtrees.
   */
  @NonNull
  public final LayoutSportDataBinding ilSharePetActivityActivityCalories;

  @NonNull
  public final LayoutSportDataBinding ilSharePetActivityActivityTime;

  /**
   * A nested binding over the included pet-head layout's root, not that View itself.
   */
  @NonNull
  public final LayoutHeadImageViewBinding ilSharePetActivityPetHead;

  /**
   * The top bar include, also kept as a nested binding built in bind.
   */
  @NonNull
  public final LayoutTopBarBinding ilSharePetActivityTopBar;

  @NonNull
  public final AppCompatImageView ivSharePetActivityChangePhotoBtn;

  @NonNull
  public final AppCompatImageView ivSharePetActivityPhoto;

  /**
   * A concrete RelativeLayout, so the view at this id must be that class or a subclass of it.
   */
  @NonNull
  public final RelativeLayout rlSharePetActivityInfoLayout;

  @NonNull
  public final TypefaceTextView tvSharePetActivityPetName;

  @NonNull
  public final TypefaceTextView tvSharePetActivityTime;

  private ActivitySharePetActivityBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutSportDataBinding ilSharePetActivityActivityCalories,
      @NonNull LayoutSportDataBinding ilSharePetActivityActivityTime,
      @NonNull LayoutHeadImageViewBinding ilSharePetActivityPetHead,
      @NonNull LayoutTopBarBinding ilSharePetActivityTopBar,
      @NonNull AppCompatImageView ivSharePetActivityChangePhotoBtn,
      @NonNull AppCompatImageView ivSharePetActivityPhoto,
      @NonNull RelativeLayout rlSharePetActivityInfoLayout,
      @NonNull TypefaceTextView tvSharePetActivityPetName,
      @NonNull TypefaceTextView tvSharePetActivityTime) {
    this.rootView = rootView;
    this.ilSharePetActivityActivityCalories = ilSharePetActivityActivityCalories;
    this.ilSharePetActivityActivityTime = ilSharePetActivityActivityTime;
    this.ilSharePetActivityPetHead = ilSharePetActivityPetHead;
    this.ilSharePetActivityTopBar = ilSharePetActivityTopBar;
    this.ivSharePetActivityChangePhotoBtn = ivSharePetActivityChangePhotoBtn;
    this.ivSharePetActivityPhoto = ivSharePetActivityPhoto;
    this.rlSharePetActivityInfoLayout = rlSharePetActivityInfoLayout;
    this.tvSharePetActivityPetName = tvSharePetActivityPetName;
    this.tvSharePetActivityTime = tvSharePetActivityTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySharePetActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root. The caller must attach getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharePetActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and is told not to attach. The addView below
    // attaches when asked and then needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_share_pet_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySharePetActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups start with the four includes and follow this order. It decides which id the error
      // reports when several are missing.
      id = R.id.il_share_pet_activity_activity_calories;
      View ilSharePetActivityActivityCalories = ViewBindings.findChildViewById(rootView, id);
      if (ilSharePetActivityActivityCalories == null) {
        break missingId;
      }
      // Created right after its root is found. If a later lookup fails, this nested binding is
      // discarded along with the rest.
      LayoutSportDataBinding binding_ilSharePetActivityActivityCalories = LayoutSportDataBinding.bind(ilSharePetActivityActivityCalories);

      id = R.id.il_share_pet_activity_activity_time;
      View ilSharePetActivityActivityTime = ViewBindings.findChildViewById(rootView, id);
      if (ilSharePetActivityActivityTime == null) {
        break missingId;
      }
      // The same bind method applied to a second include yields a second, independent
      // LayoutSportDataBinding.
      LayoutSportDataBinding binding_ilSharePetActivityActivityTime = LayoutSportDataBinding.bind(ilSharePetActivityActivityTime);

      id = R.id.il_share_pet_activity_pet_head;
      View ilSharePetActivityPetHead = ViewBindings.findChildViewById(rootView, id);
      if (ilSharePetActivityPetHead == null) {
        break missingId;
      }
      // The pet-head include gets its own binding type, so its children are reached through this
      // object instead of fields on this class.
      LayoutHeadImageViewBinding binding_ilSharePetActivityPetHead = LayoutHeadImageViewBinding.bind(ilSharePetActivityPetHead);

      id = R.id.il_share_pet_activity_top_bar;
      View ilSharePetActivityTopBar = ViewBindings.findChildViewById(rootView, id);
      if (ilSharePetActivityTopBar == null) {
        break missingId;
      }
      LayoutTopBarBinding binding_ilSharePetActivityTopBar = LayoutTopBarBinding.bind(ilSharePetActivityTopBar);

      id = R.id.iv_share_pet_activity_change_photo_btn;
      AppCompatImageView ivSharePetActivityChangePhotoBtn = ViewBindings.findChildViewById(rootView, id);
      if (ivSharePetActivityChangePhotoBtn == null) {
        break missingId;
      }

      id = R.id.iv_share_pet_activity_photo;
      AppCompatImageView ivSharePetActivityPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivSharePetActivityPhoto == null) {
        break missingId;
      }

      // Typed as RelativeLayout. A view of another class at this id would fail the typed
      // assignment rather than return null.
      id = R.id.rl_share_pet_activity_info_layout;
      RelativeLayout rlSharePetActivityInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlSharePetActivityInfoLayout == null) {
        break missingId;
      }

      id = R.id.tv_share_pet_activity_pet_name;
      TypefaceTextView tvSharePetActivityPetName = ViewBindings.findChildViewById(rootView, id);
      if (tvSharePetActivityPetName == null) {
        break missingId;
      }

      id = R.id.tv_share_pet_activity_time;
      TypefaceTextView tvSharePetActivityTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSharePetActivityTime == null) {
        break missingId;
      }

      // The nine children are passed in the constructor's parameter order. Adjacent parameters of
      // the same type, such as the two sport-data bindings or the two text views, would compile
      // even if swapped.
      return new ActivitySharePetActivityBinding((LinearLayoutCompat) rootView,
          binding_ilSharePetActivityActivityCalories, binding_ilSharePetActivityActivityTime,
          binding_ilSharePetActivityPetHead, binding_ilSharePetActivityTopBar,
          ivSharePetActivityChangePhotoBtn, ivSharePetActivityPhoto, rlSharePetActivityInfoLayout,
          tvSharePetActivityPetName, tvSharePetActivityTime);
    }
    // Reached only by a break. If tv_share_pet_activity_time alone is missing, all earlier lookups
    // and nested bindings succeed, and the message then ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
