/*
 * Wraps the sport time layout, a RelativeLayout with one type icon and two TypefaceTextView labels
 * for title and content, in a holder with final typed fields. inflate creates the view tree from
 * the layout resource, adds it to the parent only when asked, and then calls bind. bind checks the
 * three children in a fixed order and either builds the holder or throws, naming the first missing
 * ID.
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

public final class LayoutSportTimeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivSportTimeType;

  @NonNull
  public final TypefaceTextView tvSportTimeContent;

  @NonNull
  public final TypefaceTextView tvSportTimeTitle;

  private LayoutSportTimeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivSportTimeType,
      @NonNull TypefaceTextView tvSportTimeContent, @NonNull TypefaceTextView tvSportTimeTitle) {
    this.rootView = rootView;
    this.ivSportTimeType = ivSportTimeType;
    this.tvSportTimeContent = tvSportTimeContent;
    this.tvSportTimeTitle = tvSportTimeTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSportTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent; placing getRoot() in a hierarchy is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSportTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_sport_time, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSportTimeBinding bind(@NonNull View rootView) {
    // If tv_sport_time_content is missing, id holds that ID at the break, the title is never
    // looked up, and the message names only the content view.
    int id;
    missingId: {
      id = R.id.iv_sport_time_type;
      AppCompatImageView ivSportTimeType = ViewBindings.findChildViewById(rootView, id);
      if (ivSportTimeType == null) {
        break missingId;
      }

      id = R.id.tv_sport_time_content;
      TypefaceTextView tvSportTimeContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSportTimeContent == null) {
        break missingId;
      }

      id = R.id.tv_sport_time_title;
      TypefaceTextView tvSportTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSportTimeTitle == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point; a root that is not a RelativeLayout still fails
      // at this cast.
      return new LayoutSportTimeBinding((RelativeLayout) rootView, ivSportTimeType,
          tvSportTimeContent, tvSportTimeTitle);
    }
    // Turns the unresolved ID into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
