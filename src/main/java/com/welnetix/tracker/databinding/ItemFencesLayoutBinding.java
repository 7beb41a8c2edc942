/*
 * Binds the item_fences_layout view tree: a RelativeLayout root with three text views, an image
 * view and a checkbox, each kept as a final typed field. inflate creates the tree and hands it to
 * bind, which resolves the five children in declaration order and stops at the first one missing.
 * A returned binding therefore holds all five views; otherwise a NullPointerException names the id
 * that could not be found. The constructor stores references to the views, so changes made through
 * a field act on the live layout.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceTextView;

public final class ItemFencesLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceTextView showFencesAddress;

  @NonNull
  public final AppCompatImageView showFencesMapImage;

  @NonNull
  public final TypefaceTextView showFencesName;

  @NonNull
  public final AppCompatCheckBox showFencesOnAndOff;

  @NonNull
  public final TypefaceTextView showFencesRadius;

  private ItemFencesLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceTextView showFencesAddress, @NonNull AppCompatImageView showFencesMapImage,
      @NonNull TypefaceTextView showFencesName, @NonNull AppCompatCheckBox showFencesOnAndOff,
      @NonNull TypefaceTextView showFencesRadius) {
    this.rootView = rootView;
    this.showFencesAddress = showFencesAddress;
    this.showFencesMapImage = showFencesMapImage;
    this.showFencesName = showFencesName;
    this.showFencesOnAndOff = showFencesOnAndOff;
    this.showFencesRadius = showFencesRadius;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFencesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFencesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_fences_layout, parent, false);
    // Adding after inflation keeps the same bind path whether or not the view is attached; passing
    // true with a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFencesLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      // The lookups run in this order, so when several ids are missing only the first is reported,
      // for example show_fences_address if it is absent.
      id = R.id.show_fences_address;
      TypefaceTextView showFencesAddress = ViewBindings.findChildViewById(rootView, id);
      if (showFencesAddress == null) {
        break missingId;
      }

      id = R.id.show_fences_map_image;
      AppCompatImageView showFencesMapImage = ViewBindings.findChildViewById(rootView, id);
      if (showFencesMapImage == null) {
        break missingId;
      }

      id = R.id.show_fences_name;
      TypefaceTextView showFencesName = ViewBindings.findChildViewById(rootView, id);
      if (showFencesName == null) {
        break missingId;
      }

      id = R.id.show_fences_on_and_off;
      AppCompatCheckBox showFencesOnAndOff = ViewBindings.findChildViewById(rootView, id);
      if (showFencesOnAndOff == null) {
        break missingId;
      }

      id = R.id.show_fences_radius;
      TypefaceTextView showFencesRadius = ViewBindings.findChildViewById(rootView, id);
      if (showFencesRadius == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; the cast assumes the layout's top element is a
      // RelativeLayout.
      return new ItemFencesLayoutBinding((RelativeLayout) rootView, showFencesAddress,
          showFencesMapImage, showFencesName, showFencesOnAndOff, showFencesRadius);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
