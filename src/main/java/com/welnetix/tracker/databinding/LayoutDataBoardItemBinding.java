/*
 * Binds a list item rooted in a RelativeLayout that shows a title plus two value and unit text
 * pairs, and gives callers typed references to its five text views. The only ways to get an
 * instance are inflate and bind. inflate builds the view tree from the layout resource and passes
 * its root to bind. bind looks up every required child and either returns a filled-in binding or
 * throws, naming the first child it could not find. All fields are final and set once, so a
 * binding always matches the tree it was built from.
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

public final class LayoutDataBoardItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceTextView tvDataBoardHrUnitItem;

  @NonNull
  public final TypefaceTextView tvDataBoardHrValueItem;

  @NonNull
  public final TypefaceTextView tvDataBoardTitleItem;

  @NonNull
  public final TypefaceTextView tvDataBoardUnitItem;

  @NonNull
  public final TypefaceTextView tvDataBoardValueItem;

  private LayoutDataBoardItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceTextView tvDataBoardHrUnitItem,
      @NonNull TypefaceTextView tvDataBoardHrValueItem,
      @NonNull TypefaceTextView tvDataBoardTitleItem,
      @NonNull TypefaceTextView tvDataBoardUnitItem,
      @NonNull TypefaceTextView tvDataBoardValueItem) {
    this.rootView = rootView;
    this.tvDataBoardHrUnitItem = tvDataBoardHrUnitItem;
    this.tvDataBoardHrValueItem = tvDataBoardHrValueItem;
    this.tvDataBoardTitleItem = tvDataBoardTitleItem;
    this.tvDataBoardUnitItem = tvDataBoardUnitItem;
    this.tvDataBoardValueItem = tvDataBoardValueItem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDataBoardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params, so the
    // caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDataBoardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching is left to the
    // step below, so the returned root is the inflated layout rather than parent. When
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.layout_data_board_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDataBoardItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    // The lookups run in a fixed order and the block is left at the first null, so only one
    // missing view is ever reported. For example, if tv_data_board_hr_unit_item is found but
    // tv_data_board_hr_value_item is not, id still holds the second id when the block exits.
    missingId: {
      id = R.id.tv_data_board_hr_unit_item;
      TypefaceTextView tvDataBoardHrUnitItem = ViewBindings.findChildViewById(rootView, id);
      if (tvDataBoardHrUnitItem == null) {
        break missingId;
      }

      id = R.id.tv_data_board_hr_value_item;
      TypefaceTextView tvDataBoardHrValueItem = ViewBindings.findChildViewById(rootView, id);
      if (tvDataBoardHrValueItem == null) {
        break missingId;
      }

      id = R.id.tv_data_board_title_item;
      TypefaceTextView tvDataBoardTitleItem = ViewBindings.findChildViewById(rootView, id);
      if (tvDataBoardTitleItem == null) {
        break missingId;
      }

      id = R.id.tv_data_board_unit_item;
      TypefaceTextView tvDataBoardUnitItem = ViewBindings.findChildViewById(rootView, id);
      if (tvDataBoardUnitItem == null) {
        break missingId;
      }

      id = R.id.tv_data_board_value_item;
      TypefaceTextView tvDataBoardValueItem = ViewBindings.findChildViewById(rootView, id);
      if (tvDataBoardValueItem == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in has a root of a different type.
      return new LayoutDataBoardItemBinding((RelativeLayout) rootView, tvDataBoardHrUnitItem,
          tvDataBoardHrValueItem, tvDataBoardTitleItem, tvDataBoardUnitItem, tvDataBoardValueItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
