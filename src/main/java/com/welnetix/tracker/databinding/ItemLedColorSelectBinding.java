/*
 * Gives typed access to item_led_color_select, whose root is a QMUIRadiusImageView; the single
 * field showCurrentColorSelect is that same root view, so bind only casts and wraps it.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnetix.tracker.R;
import com.qmuiteam.qmui.widget.QMUIRadiusImageView;

public final class ItemLedColorSelectBinding implements ViewBinding {
  @NonNull
  private final QMUIRadiusImageView rootView;

  @NonNull
  public final QMUIRadiusImageView showCurrentColorSelect;

  private ItemLedColorSelectBinding(@NonNull QMUIRadiusImageView rootView,
      @NonNull QMUIRadiusImageView showCurrentColorSelect) {
    this.rootView = rootView;
    this.showCurrentColorSelect = showCurrentColorSelect;
  }

  @Override
  @NonNull
  public QMUIRadiusImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLedColorSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLedColorSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the image view itself, which the cast in bind
    // requires; parent.addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_led_color_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLedColorSelectBinding bind(@NonNull View rootView) {
    // The explicit null check names the argument in the exception; beyond that, the only failure
    // is a ClassCastException when the root is not a QMUIRadiusImageView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    QMUIRadiusImageView showCurrentColorSelect = (QMUIRadiusImageView) rootView;

    return new ItemLedColorSelectBinding((QMUIRadiusImageView) rootView, showCurrentColorSelect);
  }
}
