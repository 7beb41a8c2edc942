/*
 * Binds the item_pet_label_layout_v2 tree, whose root is a QMUILinearLayout holding an image view
 * and a TypefaceButton. inflate builds the tree and bind resolves both children by id. The holder
 * is returned only when both are present; otherwise a NullPointerException names the first id not
 * found.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceButton;
import com.qmuiteam.qmui.layout.QMUILinearLayout;

public final class ItemPetLabelLayoutV2Binding implements ViewBinding {
  @NonNull
  private final QMUILinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivLabelV2IsSelect;

  @NonNull
  public final TypefaceButton tvLabelV2Name;

  private ItemPetLabelLayoutV2Binding(@NonNull QMUILinearLayout rootView,
      @NonNull AppCompatImageView ivLabelV2IsSelect, @NonNull TypefaceButton tvLabelV2Name) {
    this.rootView = rootView;
    this.ivLabelV2IsSelect = ivLabelV2IsSelect;
    this.tvLabelV2Name = tvLabelV2Name;
  }

  @Override
  @NonNull
  public QMUILinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPetLabelLayoutV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPetLabelLayoutV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left off here so parent, if any, only provides layout params; the branch below
    // attaches on request.
    View root = inflater.inflate(R.layout.item_pet_label_layout_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPetLabelLayoutV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // break leaves this block on the first null lookup, and id still holds that view's id for the
    // message below. The image view is checked before the button.
    missingId: {
      id = R.id.iv_label_v2_is_select;
      AppCompatImageView ivLabelV2IsSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivLabelV2IsSelect == null) {
        break missingId;
      }

      id = R.id.tv_label_v2_name;
      TypefaceButton tvLabelV2Name = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelV2Name == null) {
        break missingId;
      }

      // Casts the root to QMUILinearLayout, so bind needs a root of that type.
      return new ItemPetLabelLayoutV2Binding((QMUILinearLayout) rootView, ivLabelV2IsSelect,
          tvLabelV2Name);
    }
    // Converts the id to its resource name so the error names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
