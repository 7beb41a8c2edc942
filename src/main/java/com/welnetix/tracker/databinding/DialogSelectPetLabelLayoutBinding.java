/*
 * Binds the pet-label dialog: a RelativeLayout root with a RecyclerView of labels, cancel and save
 * buttons, and a center placeholder view. bind needs all four children and stops at the first
 * missing one with an exception carrying its resource name. Both inflate overloads go through
 * bind.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceButton;

public final class DialogSelectPetLabelLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceButton btnDialogPetLabelsCancel;

  @NonNull
  public final TypefaceButton btnDialogPetLabelsSave;

  @NonNull
  public final RecyclerView rvDialogPetLabels;

  /**
   * Typed as plain View, so the lookup accepts any widget that carries
   * view_dialog_pet_labels_center_placeholder in the layout.
   */
  @NonNull
  public final View viewDialogPetLabelsCenterPlaceholder;

  private DialogSelectPetLabelLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceButton btnDialogPetLabelsCancel,
      @NonNull TypefaceButton btnDialogPetLabelsSave, @NonNull RecyclerView rvDialogPetLabels,
      @NonNull View viewDialogPetLabelsCenterPlaceholder) {
    this.rootView = rootView;
    this.btnDialogPetLabelsCancel = btnDialogPetLabelsCancel;
    this.btnDialogPetLabelsSave = btnDialogPetLabelsSave;
    this.rvDialogPetLabels = rvDialogPetLabels;
    this.viewDialogPetLabelsCenterPlaceholder = viewDialogPetLabelsCenterPlaceholder;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectPetLabelLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating with parent but attachToRoot false lets parent shape the root's layout params. The
   * view is added only when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static DialogSelectPetLabelLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_pet_label_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The buttons are looked up before the list and placeholder. If only the save button is missing,
   * cancel succeeds and the break leaves id at R.id.btn_dialog_pet_labels_save. The root must be a
   * RelativeLayout for the final cast.
   */
  @NonNull
  public static DialogSelectPetLabelLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_dialog_pet_labels_cancel;
      TypefaceButton btnDialogPetLabelsCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogPetLabelsCancel == null) {
        break missingId;
      }

      id = R.id.btn_dialog_pet_labels_save;
      TypefaceButton btnDialogPetLabelsSave = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogPetLabelsSave == null) {
        break missingId;
      }

      id = R.id.rv_dialog_pet_labels;
      RecyclerView rvDialogPetLabels = ViewBindings.findChildViewById(rootView, id);
      if (rvDialogPetLabels == null) {
        break missingId;
      }

      id = R.id.view_dialog_pet_labels_center_placeholder;
      View viewDialogPetLabelsCenterPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (viewDialogPetLabelsCenterPlaceholder == null) {
        break missingId;
      }

      return new DialogSelectPetLabelLayoutBinding((RelativeLayout) rootView,
          btnDialogPetLabelsCancel, btnDialogPetLabelsSave, rvDialogPetLabels,
          viewDialogPetLabelsCenterPlaceholder);
    }
    // id here is always the id whose lookup failed, since each assignment comes before its lookup
    // and the block is left right after a null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
