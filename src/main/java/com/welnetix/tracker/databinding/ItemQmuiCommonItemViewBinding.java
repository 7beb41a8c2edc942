/*
 * Binds a layout whose root view is itself a QMUICommonListItemView, reachable both through
 * getRoot and through trackerManageSettingItem. Both inflate overloads end in bind, which does no
 * child lookup and only casts the root.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welnetix.tracker.R;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;

public final class ItemQmuiCommonItemViewBinding implements ViewBinding {
  @NonNull
  private final QMUICommonListItemView rootView;

  /**
   * Holds the very same view as rootView, so changes made through either field show on both.
   */
  @NonNull
  public final QMUICommonListItemView trackerManageSettingItem;

  private ItemQmuiCommonItemViewBinding(@NonNull QMUICommonListItemView rootView,
      @NonNull QMUICommonListItemView trackerManageSettingItem) {
    this.rootView = rootView;
    this.trackerManageSettingItem = trackerManageSettingItem;
  }

  @Override
  @NonNull
  public QMUICommonListItemView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQmuiCommonItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no container to turn them into layout
    // params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQmuiCommonItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_qmui_common_item_view, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQmuiCommonItemViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any other root type makes this cast throw ClassCastException.
    QMUICommonListItemView trackerManageSettingItem = (QMUICommonListItemView) rootView;

    return new ItemQmuiCommonItemViewBinding((QMUICommonListItemView) rootView,
        trackerManageSettingItem);
  }
}
