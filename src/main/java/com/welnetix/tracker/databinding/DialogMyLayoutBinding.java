/*
 * Binds a general two-button dialog layout: a RelativeLayout root with a title, a content text,
 * and OK and cancel round buttons. Both inflate overloads finish in bind. bind finds the four
 * children in the order cancel, content, OK, title and throws on the first one that is absent, so
 * a returned binding has every field set.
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

public final class DialogMyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceRoundButton myDialogCancel;

  @NonNull
  public final TypefaceTextView myDialogContent;

  @NonNull
  public final TypefaceRoundButton myDialogOk;

  @NonNull
  public final TypefaceTextView myDialogTitle;

  private DialogMyLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceRoundButton myDialogCancel, @NonNull TypefaceTextView myDialogContent,
      @NonNull TypefaceRoundButton myDialogOk, @NonNull TypefaceTextView myDialogTitle) {
    this.rootView = rootView;
    this.myDialogCancel = myDialogCancel;
    this.myDialogContent = myDialogContent;
    this.myDialogOk = myDialogOk;
    this.myDialogTitle = myDialogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates against parent only to get its layout params. Attaching happens afterwards, and only
   * when attachToParent is true, in which case parent must not be null.
   */
  @NonNull
  public static DialogMyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_my_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order listed, so if both content and title are missing, the exception
   * reports content, the earlier one. rootView must be a RelativeLayout or the final cast throws.
   */
  @NonNull
  public static DialogMyLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.my_dialog_cancel;
      TypefaceRoundButton myDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (myDialogCancel == null) {
        break missingId;
      }

      id = R.id.my_dialog_content;
      TypefaceTextView myDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (myDialogContent == null) {
        break missingId;
      }

      id = R.id.my_dialog_ok;
      TypefaceRoundButton myDialogOk = ViewBindings.findChildViewById(rootView, id);
      if (myDialogOk == null) {
        break missingId;
      }

      id = R.id.my_dialog_title;
      TypefaceTextView myDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (myDialogTitle == null) {
        break missingId;
      }

      return new DialogMyLayoutBinding((RelativeLayout) rootView, myDialogCancel, myDialogContent,
          myDialogOk, myDialogTitle);
    }
    // Reached only through a break, so id still holds the last id assigned, which is the one whose
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
