/*
 * Gives typed, final access to the views of the item_associated_pet_no layout. Both inflate
 * overloads end in bind, which looks up each required child by id in a fixed order, wraps the
 * nested head-image view in its own binding, and only then calls the private constructor, so every
 * instance has all three children present.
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

public final class ItemAssociatedPetNoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LayoutHeadImageViewBinding noAssociatedPetHeadImage;

  @NonNull
  public final TypefaceTextView noAssociatedPetName;

  @NonNull
  public final TypefaceRoundButton noAssociatedPetUnbindBtn;

  private ItemAssociatedPetNoBinding(@NonNull RelativeLayout rootView,
      @NonNull LayoutHeadImageViewBinding noAssociatedPetHeadImage,
      @NonNull TypefaceTextView noAssociatedPetName,
      @NonNull TypefaceRoundButton noAssociatedPetUnbindBtn) {
    this.rootView = rootView;
    this.noAssociatedPetHeadImage = noAssociatedPetHeadImage;
    this.noAssociatedPetName = noAssociatedPetName;
    this.noAssociatedPetUnbindBtn = noAssociatedPetUnbindBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssociatedPetNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssociatedPetNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // without adding the view. The attach happens below instead, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_associated_pet_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssociatedPetNoBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.no_associated_pet_head_image;
      View noAssociatedPetHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (noAssociatedPetHeadImage == null) {
        break missingId;
      }
      // This nested bind runs before the name and button lookups, so anything it throws surfaces
      // ahead of a report for a later missing id.
      LayoutHeadImageViewBinding binding_noAssociatedPetHeadImage = LayoutHeadImageViewBinding.bind(noAssociatedPetHeadImage);

      id = R.id.no_associated_pet_name;
      TypefaceTextView noAssociatedPetName = ViewBindings.findChildViewById(rootView, id);
      if (noAssociatedPetName == null) {
        break missingId;
      }

      id = R.id.no_associated_pet_unbind_btn;
      TypefaceRoundButton noAssociatedPetUnbindBtn = ViewBindings.findChildViewById(rootView, id);
      if (noAssociatedPetUnbindBtn == null) {
        break missingId;
      }

      return new ItemAssociatedPetNoBinding((RelativeLayout) rootView, binding_noAssociatedPetHeadImage, noAssociatedPetName, noAssociatedPetUnbindBtn);
    }
    // Reached only through a break. For example, with the name view absent, id still holds
    // R.id.no_associated_pet_name and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
