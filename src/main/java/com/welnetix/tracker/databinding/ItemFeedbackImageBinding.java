/*
 * Wraps the item_feedback_image layout, whose RelativeLayout root holds a radius image view and a
 * text view, and gives typed access to both. inflate builds the tree and passes it to bind. bind
 * checks both children in order and either returns a fully populated binding or throws, naming the
 * absent id.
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
import com.welnetix.tracker.widget.TypefaceTextView;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView2;

public final class ItemFeedbackImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceTextView deleteImageCancel;

  @NonNull
  public final QMUIRadiusImageView2 showSelectImage;

  private ItemFeedbackImageBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceTextView deleteImageCancel,
      @NonNull QMUIRadiusImageView2 showSelectImage) {
    this.rootView = rootView;
    this.deleteImageCancel = deleteImageCancel;
    this.showSelectImage = showSelectImage;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackImageBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the root; when attachToParent is true it is added next,
    // and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_feedback_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackImageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.delete_image_cancel;
      // The assigned type must match the view's class, or the implicit cast from the generic
      // lookup throws ClassCastException.
      TypefaceTextView deleteImageCancel = ViewBindings.findChildViewById(rootView, id);
      if (deleteImageCancel == null) {
        break missingId;
      }

      id = R.id.show_select_image;
      QMUIRadiusImageView2 showSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (showSelectImage == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new ItemFeedbackImageBinding((RelativeLayout) rootView, deleteImageCancel,
          showSelectImage);
    }
    // id comes from the failed lookup; for example, if delete_image_cancel is found but
    // show_select_image is not, the message names show_select_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
