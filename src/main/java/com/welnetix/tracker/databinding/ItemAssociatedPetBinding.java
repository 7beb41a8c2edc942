/*
 * Holds typed references to one associated-pet list item: device and name labels, an unbind
 * button, and a head image that comes from an included layout. Either inflate overload inflates
 * R.layout.item_associated_pet and passes the root to bind, which also accepts an already inflated
 * item view. bind finds each child by id, wraps the included head image in its own
 * LayoutHeadImageViewBinding, and returns a complete binding or throws.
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
import com.welnetix.tracker.widget.TypefaceRoundButton;
import com.welnetix.tracker.widget.TypefaceTextView;

public final class ItemAssociatedPetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceTextView associatedPetDeviceMac;

  /**
   * The binding of an included layout rather than a view; the image's inner views are reached
   * through this object.
   */
  @NonNull
  public final LayoutHeadImageViewBinding associatedPetHeadImage;

  @NonNull
  public final TypefaceTextView associatedPetName;

  @NonNull
  public final TypefaceRoundButton associatedPetUnbindBtn;

  private ItemAssociatedPetBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceTextView associatedPetDeviceMac,
      @NonNull LayoutHeadImageViewBinding associatedPetHeadImage,
      @NonNull TypefaceTextView associatedPetName,
      @NonNull TypefaceRoundButton associatedPetUnbindBtn) {
    this.rootView = rootView;
    this.associatedPetDeviceMac = associatedPetDeviceMac;
    this.associatedPetHeadImage = associatedPetHeadImage;
    this.associatedPetName = associatedPetName;
    this.associatedPetUnbindBtn = associatedPetUnbindBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssociatedPetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssociatedPetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the item's own top view is returned, with parent used only for
    // layout params. attachToParent true requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_associated_pet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssociatedPetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the first view in this order
      // that was not found.
      id = R.id.associated_pet_device_mac;
      TypefaceTextView associatedPetDeviceMac = ViewBindings.findChildViewById(rootView, id);
      if (associatedPetDeviceMac == null) {
        break missingId;
      }

      id = R.id.associated_pet_head_image;
      // The include is first found as a plain View; this null check covers only its presence, and
      // its inner views are checked by the nested bind next.
      View associatedPetHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (associatedPetHeadImage == null) {
        break missingId;
      }
      // Runs before the name and button lookups, so any exception from the nested bind propagates
      // from here and those later views are never checked.
      LayoutHeadImageViewBinding binding_associatedPetHeadImage = LayoutHeadImageViewBinding.bind(associatedPetHeadImage);

      id = R.id.associated_pet_name;
      TypefaceTextView associatedPetName = ViewBindings.findChildViewById(rootView, id);
      if (associatedPetName == null) {
        break missingId;
      }

      id = R.id.associated_pet_unbind_btn;
      TypefaceRoundButton associatedPetUnbindBtn = ViewBindings.findChildViewById(rootView, id);
      if (associatedPetUnbindBtn == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; casting the root throws ClassCastException if
      // the item's top view is not a RelativeLayout.
      return new ItemAssociatedPetBinding((RelativeLayout) rootView, associatedPetDeviceMac,
          binding_associatedPetHeadImage, associatedPetName, associatedPetUnbindBtn);
    }
    // Reached only through a break. The numeric id is turned into its full resource name, e.g.
    // ending in associated_pet_unbind_btn, so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
