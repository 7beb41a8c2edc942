/*
 * Holds typed references into the item_home_data_nature layout: a RelativeLayout root with an
 * image view and three text views. The path runs from inflate to bind, which checks the four
 * children in order. Either all four are present and a binding is returned, or the first absent id
 * is named in a NullPointerException. getRoot hands back the same root that was bound, typed as
 * RelativeLayout.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceTextView;

public final class ItemHomeDataNatureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceTextView itemHomeDataContent;

  @NonNull
  public final AppCompatImageView itemHomeDataImage;

  @NonNull
  public final TypefaceTextView itemHomeDataTitle;

  @NonNull
  public final TypefaceTextView itemHomeDataUnit;

  private ItemHomeDataNatureBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceTextView itemHomeDataContent,
      @NonNull AppCompatImageView itemHomeDataImage,
      @NonNull TypefaceTextView itemHomeDataTitle, @NonNull TypefaceTextView itemHomeDataUnit) {
    this.rootView = rootView;
    this.itemHomeDataContent = itemHomeDataContent;
    this.itemHomeDataImage = itemHomeDataImage;
    this.itemHomeDataTitle = itemHomeDataTitle;
    this.itemHomeDataUnit = itemHomeDataUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDataNatureBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form for callers with no container; the result is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDataNatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed through, so the inflater uses parent only for layout params;
    // attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_home_data_nature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDataNatureBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_home_data_content;
      // A null result means no descendant of the root's children has this id; the code then breaks
      // out of the block with id still set.
      TypefaceTextView itemHomeDataContent = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeDataContent == null) {
        break missingId;
      }

      id = R.id.item_home_data_image;
      AppCompatImageView itemHomeDataImage = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeDataImage == null) {
        break missingId;
      }

      id = R.id.item_home_data_title;
      TypefaceTextView itemHomeDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeDataTitle == null) {
        break missingId;
      }

      id = R.id.item_home_data_unit;
      TypefaceTextView itemHomeDataUnit = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeDataUnit == null) {
        break missingId;
      }

      // The RelativeLayout cast is the last check; a root of another class fails with
      // ClassCastException instead of the missing-view message.
      return new ItemHomeDataNatureBinding((RelativeLayout) rootView, itemHomeDataContent,
          itemHomeDataImage, itemHomeDataTitle, itemHomeDataUnit);
    }
    // For example, if the content and image views are found but item_home_data_title is not, id
    // was last set to that title id and the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
