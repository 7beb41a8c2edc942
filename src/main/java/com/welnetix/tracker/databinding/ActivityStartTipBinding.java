/*
 * Binds the start-tip screen, a ScrollView holding two TypefaceRoundButton choices and an image,
 * into one typed holder. inflate creates the tree and passes its root to bind. bind resolves the
 * three children in order and constructs the holder, and getRoot exposes the ScrollView.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceRoundButton;

public final class ActivityStartTipBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TypefaceRoundButton startHaveDevice;

  @NonNull
  public final TypefaceRoundButton startNoDevice;

  @NonNull
  public final AppCompatImageView startTipImage;

  private ActivityStartTipBinding(@NonNull ScrollView rootView,
      @NonNull TypefaceRoundButton startHaveDevice, @NonNull TypefaceRoundButton startNoDevice,
      @NonNull AppCompatImageView startTipImage) {
    this.rootView = rootView;
    this.startHaveDevice = startHaveDevice;
    this.startNoDevice = startNoDevice;
    this.startTipImage = startTipImage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityStartTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStartTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is not attached here, so root is the layout's ScrollView rather than the parent.
    // Passing the parent still lets it supply layout params, and attachToParent true requires it
    // to be non-null.
    View root = inflater.inflate(R.layout.activity_start_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStartTipBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // If start_have_device is present but start_no_device is absent, the break leaves id at
    // start_no_device and start_tip_image is never looked up.
    missingId: {
      id = R.id.start_have_device;
      TypefaceRoundButton startHaveDevice = ViewBindings.findChildViewById(rootView, id);
      if (startHaveDevice == null) {
        break missingId;
      }

      id = R.id.start_no_device;
      TypefaceRoundButton startNoDevice = ViewBindings.findChildViewById(rootView, id);
      if (startNoDevice == null) {
        break missingId;
      }

      id = R.id.start_tip_image;
      AppCompatImageView startTipImage = ViewBindings.findChildViewById(rootView, id);
      if (startTipImage == null) {
        break missingId;
      }

      // This fails with a ClassCastException if the layout's root is not a ScrollView.
      return new ActivityStartTipBinding((ScrollView) rootView, startHaveDevice, startNoDevice,
          startTipImage);
    }
    // The message carries the full resource name, so a mismatch between the layout and this
    // binding shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
