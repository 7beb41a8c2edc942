/*
 * Binds the activity_family_pet layout to typed fields: an add button, a RecyclerView, several
 * text views, and a top bar and a head-image layout held as nested bindings. Both inflate
 * overloads finish in bind. bind checks seven child IDs in a fixed order, wraps the two nested
 * layouts as they are found, and builds the object only after every check passes. The first ID it
 * cannot find is named in a NullPointerException, so callers never receive a binding with a null
 * field.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceRoundButton;
import com.welnetix.tracker.widget.TypefaceTextView;

public final class ActivityFamilyPetBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutCompat because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TypefaceRoundButton btnFamilyPetAdd;

  /**
   * Binding built by LayoutTopBarBinding.bind from the view found under family_pet_bar; inner
   * views of that layout are reached through it.
   */
  @NonNull
  public final LayoutTopBarBinding familyPetBar;

  @NonNull
  public final TypefaceTextView familyPetDeviceMac;

  /**
   * Nested binding built by LayoutHeadImageViewBinding.bind from the view under
   * family_pet_head_image, rather than the raw view.
   */
  @NonNull
  public final LayoutHeadImageViewBinding familyPetHeadImage;

  @NonNull
  public final TypefaceTextView familyPetName;

  @NonNull
  public final RecyclerView familyPetRecyclerView;

  @NonNull
  public final TypefaceTextView familyPetTitleText;

  /**
   * Private; bind is the only caller and passes seven checked children plus the root.
   */
  private ActivityFamilyPetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TypefaceRoundButton btnFamilyPetAdd, @NonNull LayoutTopBarBinding familyPetBar,
      @NonNull TypefaceTextView familyPetDeviceMac,
      @NonNull LayoutHeadImageViewBinding familyPetHeadImage,
      @NonNull TypefaceTextView familyPetName, @NonNull RecyclerView familyPetRecyclerView,
      @NonNull TypefaceTextView familyPetTitleText) {
    this.rootView = rootView;
    this.btnFamilyPetAdd = btnFamilyPetAdd;
    this.familyPetBar = familyPetBar;
    this.familyPetDeviceMac = familyPetDeviceMac;
    this.familyPetHeadImage = familyPetHeadImage;
    this.familyPetName = familyPetName;
    this.familyPetRecyclerView = familyPetRecyclerView;
    this.familyPetTitleText = familyPetTitleText;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFamilyPetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFamilyPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent's layout params; the check
    // below attaches it, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_family_pet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFamilyPetBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported below.
    int id;
    missingId: {
      // Order matters only for the error: with family_pet_name and family_pet_title_text both
      // missing, the break at family_pet_name leaves id on that ID, so it alone is reported.
      id = R.id.btn_family_pet_add;
      TypefaceRoundButton btnFamilyPetAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnFamilyPetAdd == null) {
        break missingId;
      }

      id = R.id.family_pet_bar;
      View familyPetBar = ViewBindings.findChildViewById(rootView, id);
      if (familyPetBar == null) {
        break missingId;
      }
      LayoutTopBarBinding binding_familyPetBar = LayoutTopBarBinding.bind(familyPetBar);

      id = R.id.family_pet_device_mac;
      TypefaceTextView familyPetDeviceMac = ViewBindings.findChildViewById(rootView, id);
      if (familyPetDeviceMac == null) {
        break missingId;
      }

      id = R.id.family_pet_head_image;
      View familyPetHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (familyPetHeadImage == null) {
        break missingId;
      }
      // Made before the remaining three lookups, so it is discarded if any of them fails.
      LayoutHeadImageViewBinding binding_familyPetHeadImage = LayoutHeadImageViewBinding.bind(familyPetHeadImage);

      id = R.id.family_pet_name;
      TypefaceTextView familyPetName = ViewBindings.findChildViewById(rootView, id);
      if (familyPetName == null) {
        break missingId;
      }

      id = R.id.family_pet_recycler_view;
      RecyclerView familyPetRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (familyPetRecyclerView == null) {
        break missingId;
      }

      id = R.id.family_pet_title_text;
      TypefaceTextView familyPetTitleText = ViewBindings.findChildViewById(rootView, id);
      if (familyPetTitleText == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException after all lookups have passed.
      return new ActivityFamilyPetBinding((LinearLayoutCompat) rootView, btnFamilyPetAdd,
          binding_familyPetBar, familyPetDeviceMac, binding_familyPetHeadImage, familyPetName,
          familyPetRecyclerView, familyPetTitleText);
    }
    // id holds the last ID assigned before the break, which is the view that was not found, and
    // getResourceName gives its full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
