/*
 * Binds the sport data layout to final typed fields: a RelativeLayout holding one type icon and
 * three TypefaceTextView labels for title, content and unit. inflate builds the view tree from the
 * layout resource, optionally attaches it to a parent, and passes the root to bind. bind resolves
 * each child by ID in declaration order. It returns the holder only when all four children exist;
 * otherwise it throws a NullPointerException naming the first ID that is missing.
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

public final class LayoutSportDataBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivSportDataType;

  @NonNull
  public final TypefaceTextView tvSportDataContent;

  @NonNull
  public final TypefaceTextView tvSportDataTitle;

  @NonNull
  public final TypefaceTextView tvSportDataUnit;

  private LayoutSportDataBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivSportDataType,
      @NonNull TypefaceTextView tvSportDataContent, @NonNull TypefaceTextView tvSportDataTitle,
      @NonNull TypefaceTextView tvSportDataUnit) {
    this.rootView = rootView;
    this.ivSportDataType = ivSportDataType;
    this.tvSportDataContent = tvSportDataContent;
    this.tvSportDataTitle = tvSportDataTitle;
    this.tvSportDataUnit = tvSportDataUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSportDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the caller must add getRoot() to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSportDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_sport_data, parent, false);
    // The view is added here rather than by passing true to inflate, so root remains the layout's
    // own root and bind searches inside it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSportDataBinding bind(@NonNull View rootView) {
    // For example, if the icon and content are found but tv_sport_data_title is not, id holds the
    // title ID when control breaks out, and the unit lookup never runs.
    int id;
    missingId: {
      id = R.id.iv_sport_data_type;
      AppCompatImageView ivSportDataType = ViewBindings.findChildViewById(rootView, id);
      if (ivSportDataType == null) {
        break missingId;
      }

      id = R.id.tv_sport_data_content;
      TypefaceTextView tvSportDataContent = ViewBindings.findChildViewById(rootView, id);
      if (tvSportDataContent == null) {
        break missingId;
      }

      id = R.id.tv_sport_data_title;
      TypefaceTextView tvSportDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSportDataTitle == null) {
        break missingId;
      }

      id = R.id.tv_sport_data_unit;
      TypefaceTextView tvSportDataUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvSportDataUnit == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes last, after all four children have been found.
      return new LayoutSportDataBinding((RelativeLayout) rootView, ivSportDataType,
          tvSportDataContent, tvSportDataTitle, tvSportDataUnit);
    }
    // Converts the failed ID into its resource name so the exception message identifies which view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
