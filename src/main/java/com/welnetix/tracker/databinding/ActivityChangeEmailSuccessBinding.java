/*
 * Gives typed access to the activity_change_email_success layout: an OK button and an image. Both
 * inflate overloads end in bind, which looks the two views up by id and throws naming the first
 * missing one. The layout has no included layout, so both fields are plain views and no nested
 * binding is built.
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
import com.welnetix.tracker.widget.TypefaceButton;

public final class ActivityChangeEmailSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Set once by the private constructor, which only bind calls, so this button and the image are
   * never null on an instance.
   */
  @NonNull
  public final TypefaceButton btnChangeEmailSuccessfulOk;

  @NonNull
  public final AppCompatImageView ivChangeEmailSuccessfulDone;

  private ActivityChangeEmailSuccessBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TypefaceButton btnChangeEmailSuccessfulOk,
      @NonNull AppCompatImageView ivChangeEmailSuccessfulDone) {
    this.rootView = rootView;
    this.btnChangeEmailSuccessfulOk = btnChangeEmailSuccessfulOk;
    this.ivChangeEmailSuccessfulDone = ivChangeEmailSuccessfulDone;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeEmailSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeEmailSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the root itself is returned; parent gives layout params
    // only, and attaching the root requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_change_email_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeEmailSuccessBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break lands on the throw with id at the failed lookup; if only the image is absent, id
    // holds R.id.iv_change_email_successful_done.
    missingId: {
      id = R.id.btn_change_email_successful_ok;
      TypefaceButton btnChangeEmailSuccessfulOk = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeEmailSuccessfulOk == null) {
        break missingId;
      }

      id = R.id.iv_change_email_successful_done;
      AppCompatImageView ivChangeEmailSuccessfulDone = ViewBindings.findChildViewById(rootView, id);
      if (ivChangeEmailSuccessfulDone == null) {
        break missingId;
      }

      // Reached only after both views were found; the cast requires a LinearLayoutCompat root.
      return new ActivityChangeEmailSuccessBinding((LinearLayoutCompat) rootView,
          btnChangeEmailSuccessfulOk, ivChangeEmailSuccessfulDone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
