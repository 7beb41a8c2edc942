/*
 * Binds the layout_associated_custom_qmui_group_right resource: a LinearLayoutCompat root with an
 * image view, a text view and an included sub-layout exposed as its own
 * LayoutHeadImageViewBinding. Both inflate overloads end in bind, which resolves the three
 * children in order. The include's binding is nested before the other two children are looked up.
 * A missing child ends the lookup with a NullPointerException that names its resource id.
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

public final class LayoutAssociatedCustomQmuiGroupRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds the nested binding for the included layout, not the included view itself; the include's
   * inner views are reached through this object.
   */
  @NonNull
  public final LayoutHeadImageViewBinding customAssociatedPetHead;

  @NonNull
  public final AppCompatImageView customGroupAssociatedChevron;

  @NonNull
  public final TypefaceTextView customGroupAssociatedDetailTextView;

  private LayoutAssociatedCustomQmuiGroupRightBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutHeadImageViewBinding customAssociatedPetHead,
      @NonNull AppCompatImageView customGroupAssociatedChevron,
      @NonNull TypefaceTextView customGroupAssociatedDetailTextView) {
    this.rootView = rootView;
    this.customAssociatedPetHead = customAssociatedPetHead;
    this.customGroupAssociatedChevron = customGroupAssociatedChevron;
    this.customGroupAssociatedDetailTextView = customGroupAssociatedDetailTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAssociatedCustomQmuiGroupRightBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAssociatedCustomQmuiGroupRightBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false still lets the inflater size the root from parent's layout
    // params; the manual addView below does the attaching.
    View root = inflater.inflate(R.layout.layout_associated_custom_qmui_group_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAssociatedCustomQmuiGroupRightBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.custom_associated_pet_head;
      // The include is fetched as a plain View and handed to LayoutHeadImageViewBinding.bind, so
      // any exception from that call leaves this method before the chevron and text view are
      // checked.
      View customAssociatedPetHead = ViewBindings.findChildViewById(rootView, id);
      if (customAssociatedPetHead == null) {
        break missingId;
      }
      LayoutHeadImageViewBinding binding_customAssociatedPetHead = LayoutHeadImageViewBinding.bind(customAssociatedPetHead);

      id = R.id.custom_group_associated_chevron;
      AppCompatImageView customGroupAssociatedChevron = ViewBindings.findChildViewById(rootView, id);
      if (customGroupAssociatedChevron == null) {
        break missingId;
      }

      id = R.id.custom_group_associated_detailTextView;
      TypefaceTextView customGroupAssociatedDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (customGroupAssociatedDetailTextView == null) {
        break missingId;
      }

      return new LayoutAssociatedCustomQmuiGroupRightBinding((LinearLayoutCompat) rootView,
          binding_customAssociatedPetHead, customGroupAssociatedChevron,
          customGroupAssociatedDetailTextView);
    }
    // id still holds the last id looked up, e.g. custom_group_associated_chevron when only the
    // chevron is missing, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
