/*
 * Holds typed references to the views of item_bottom_sheet_add_layout: a nested head-image
 * binding, a plain image view and a name text view, under a LinearLayoutCompat root. Inflating and
 * binding an existing view both end in bind. It checks the three ids in declaration order and
 * either builds the instance or throws for the first id it could not find.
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

public final class ItemBottomSheetAddLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutHeadImageViewBinding ilBottomSheetCircleImage;

  @NonNull
  public final AppCompatImageView ilBottomSheetWrapImage;

  @NonNull
  public final TypefaceTextView tvBottomSheetName;

  private ItemBottomSheetAddLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutHeadImageViewBinding ilBottomSheetCircleImage,
      @NonNull AppCompatImageView ilBottomSheetWrapImage,
      @NonNull TypefaceTextView tvBottomSheetName) {
    this.rootView = rootView;
    this.ilBottomSheetCircleImage = ilBottomSheetCircleImage;
    this.ilBottomSheetWrapImage = ilBottomSheetWrapImage;
    this.tvBottomSheetName = tvBottomSheetName;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBottomSheetAddLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBottomSheetAddLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the tree. With attachToParent true it is added explicitly
    // below, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_bottom_sheet_add_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBottomSheetAddLayoutBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.il_bottom_sheet_circle_image;
      // Found as a plain View and not a typed widget; its own children are resolved by
      // LayoutHeadImageViewBinding.bind on the next step, not here.
      View ilBottomSheetCircleImage = ViewBindings.findChildViewById(rootView, id);
      if (ilBottomSheetCircleImage == null) {
        break missingId;
      }
      LayoutHeadImageViewBinding binding_ilBottomSheetCircleImage = LayoutHeadImageViewBinding.bind(ilBottomSheetCircleImage);

      id = R.id.il_bottom_sheet_wrap_image;
      AppCompatImageView ilBottomSheetWrapImage = ViewBindings.findChildViewById(rootView, id);
      if (ilBottomSheetWrapImage == null) {
        break missingId;
      }

      id = R.id.tv_bottom_sheet_name;
      TypefaceTextView tvBottomSheetName = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomSheetName == null) {
        break missingId;
      }

      return new ItemBottomSheetAddLayoutBinding((LinearLayoutCompat) rootView,
          binding_ilBottomSheetCircleImage, ilBottomSheetWrapImage, tvBottomSheetName);
    }
    // getResourceName turns the int id into its full package:type/name form for the message. For
    // example, a missing name view reports the tv_bottom_sheet_name resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
