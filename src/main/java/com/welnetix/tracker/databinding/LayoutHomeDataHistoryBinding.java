/*
 * Binds the home history-entry layout: a map image and two text views under a RelativeLayout root,
 * which is also exposed as layoutHistoryView. inflate creates the layout and calls bind. bind
 * checks the three children in order and stops at the first absent one, throwing with its resource
 * name. Otherwise it builds an object whose fields are all non-null.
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

/**
 * A view binding class for the layout {@code layout_home_data_history.xml}.
 */
@SuppressWarnings("unused")
public final class LayoutHomeDataHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final QMUIRadiusImageView2 dataHistoryMapImage;

  @NonNull
  public final TypefaceTextView dataHistoryName;

  @NonNull
  public final TypefaceTextView dataHistoryTimeText;

  /**
   * Not a child lookup: bind assigns the root itself here, so this field and getRoot return the
   * same view.
   */
  @NonNull
  public final RelativeLayout layoutHistoryView;

  private LayoutHomeDataHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull QMUIRadiusImageView2 dataHistoryMapImage,
      @NonNull TypefaceTextView dataHistoryName, @NonNull TypefaceTextView dataHistoryTimeText,
      @NonNull RelativeLayout layoutHistoryView) {
    this.rootView = rootView;
    this.dataHistoryMapImage = dataHistoryMapImage;
    this.dataHistoryName = dataHistoryName;
    this.dataHistoryTimeText = dataHistoryTimeText;
    this.layoutHistoryView = layoutHistoryView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeDataHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeDataHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only determines LayoutParams; a true attachToParent
    // then calls addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_data_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeDataHistoryBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so a break leaves the failing ID here.
    int id;
    // Any null lookup breaks out of this block, skipping the return and falling through to the
    // exception.
    missingId: {
      id = R.id.data_history_map_image;
      QMUIRadiusImageView2 dataHistoryMapImage = ViewBindings.findChildViewById(rootView, id);
      if (dataHistoryMapImage == null) {
        break missingId;
      }

      id = R.id.data_history_name;
      TypefaceTextView dataHistoryName = ViewBindings.findChildViewById(rootView, id);
      if (dataHistoryName == null) {
        break missingId;
      }

      id = R.id.data_history_time_text;
      TypefaceTextView dataHistoryTimeText = ViewBindings.findChildViewById(rootView, id);
      if (dataHistoryTimeText == null) {
        break missingId;
      }

      // Taken from the root by cast, not by lookup; a root that is not a RelativeLayout throws
      // ClassCastException here.
      RelativeLayout layoutHistoryView = (RelativeLayout) rootView;

      return new LayoutHomeDataHistoryBinding((RelativeLayout) rootView, dataHistoryMapImage,
          dataHistoryName, dataHistoryTimeText, layoutHistoryView);
    }
    // If data_history_map_image is found but data_history_name is not, the break leaves id at
    // R.id.data_history_name, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
