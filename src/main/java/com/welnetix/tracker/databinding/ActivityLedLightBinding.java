/*
 * Binds the LED light layout, whose root is a RelativeLayout, collecting eleven required children:
 * seven widgets found directly, among them two buttons, two QMUI list items, a RecyclerView and a
 * ColorPickerRectangle, plus four included layouts wrapped in their own binding classes. inflate
 * creates the view tree and passes its root to bind, which can also be called on a root inflated
 * elsewhere. bind looks the ids up in alphabetical order and stops at the first one missing, so
 * that order decides which id an error reports. A returned instance has no null field and holds
 * only view references.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.ColorPickerRectangle;
import com.welnetix.tracker.widget.TypefaceButton;
import com.welnetix.tracker.widget.TypefaceRoundButton;
import com.welnetix.tracker.widget.TypefaceTextView;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;

public final class ActivityLedLightBinding implements ViewBinding {
  /**
   * Root container, returned by getRoot; bind casts the passed root to this type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceRoundButton btnLedLightIssue;

  @NonNull
  public final TypefaceButton btnLedLightSetSave;

  @NonNull
  public final RecyclerView colorSelectRecyclerView;

  /**
   * Included head-image layout reached through its binding; the field name follows the include id
   * current_select_color.
   */
  @NonNull
  public final LayoutHeadImageViewBinding currentSelectColor;

  @NonNull
  public final LayoutTopBarBinding ilLedLightBar;

  @NonNull
  public final LayoutLiveIssueBinding ilLedLightIssueLayout;

  @NonNull
  public final LayoutBleConnectStateBinding ledLightBluetoothTips;

  /**
   * List item widgets are looked up directly, as plain views rather than includes.
   */
  @NonNull
  public final QMUICommonListItemView ledLightMode;

  @NonNull
  public final QMUICommonListItemView ledLightOpenAndClose;

  @NonNull
  public final ColorPickerRectangle selectColorPaintView;

  @NonNull
  public final TypefaceTextView tvLedLightCurrentRgb;

  private ActivityLedLightBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceRoundButton btnLedLightIssue, @NonNull TypefaceButton btnLedLightSetSave,
      @NonNull RecyclerView colorSelectRecyclerView,
      @NonNull LayoutHeadImageViewBinding currentSelectColor,
      @NonNull LayoutTopBarBinding ilLedLightBar,
      @NonNull LayoutLiveIssueBinding ilLedLightIssueLayout,
      @NonNull LayoutBleConnectStateBinding ledLightBluetoothTips,
      @NonNull QMUICommonListItemView ledLightMode,
      @NonNull QMUICommonListItemView ledLightOpenAndClose,
      @NonNull ColorPickerRectangle selectColorPaintView,
      @NonNull TypefaceTextView tvLedLightCurrentRgb) {
    this.rootView = rootView;
    this.btnLedLightIssue = btnLedLightIssue;
    this.btnLedLightSetSave = btnLedLightSetSave;
    this.colorSelectRecyclerView = colorSelectRecyclerView;
    this.currentSelectColor = currentSelectColor;
    this.ilLedLightBar = ilLedLightBar;
    this.ilLedLightIssueLayout = ilLedLightIssueLayout;
    this.ledLightBluetoothTips = ledLightBluetoothTips;
    this.ledLightMode = ledLightMode;
    this.ledLightOpenAndClose = ledLightOpenAndClose;
    this.selectColorPaintView = selectColorPaintView;
    this.tvLedLightCurrentRgb = tvLedLightCurrentRgb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLedLightBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLedLightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent serves only for layout params here; attaching is done below so the inflater returns
    // the layout's own root.
    View root = inflater.inflate(R.layout.activity_led_light, parent, false);
    // A true flag requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLedLightBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btn_led_light_issue;
      TypefaceRoundButton btnLedLightIssue = ViewBindings.findChildViewById(rootView, id);
      if (btnLedLightIssue == null) {
        break missingId;
      }

      id = R.id.btn_led_light_set_save;
      TypefaceButton btnLedLightSetSave = ViewBindings.findChildViewById(rootView, id);
      if (btnLedLightSetSave == null) {
        break missingId;
      }

      id = R.id.color_select_recycler_view;
      RecyclerView colorSelectRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (colorSelectRecyclerView == null) {
        break missingId;
      }

      id = R.id.current_select_color;
      // Includes are found as plain View by their include id; the nested binding is created only
      // after the null check, so its bind never gets null.
      View currentSelectColor = ViewBindings.findChildViewById(rootView, id);
      if (currentSelectColor == null) {
        break missingId;
      }
      LayoutHeadImageViewBinding binding_currentSelectColor = LayoutHeadImageViewBinding.bind(currentSelectColor);

      id = R.id.il_led_light_bar;
      View ilLedLightBar = ViewBindings.findChildViewById(rootView, id);
      if (ilLedLightBar == null) {
        break missingId;
      }
      LayoutTopBarBinding binding_ilLedLightBar = LayoutTopBarBinding.bind(ilLedLightBar);

      id = R.id.il_led_light_issue_layout;
      View ilLedLightIssueLayout = ViewBindings.findChildViewById(rootView, id);
      if (ilLedLightIssueLayout == null) {
        break missingId;
      }
      LayoutLiveIssueBinding binding_ilLedLightIssueLayout = LayoutLiveIssueBinding.bind(ilLedLightIssueLayout);

      id = R.id.led_light_bluetooth_tips;
      View ledLightBluetoothTips = ViewBindings.findChildViewById(rootView, id);
      if (ledLightBluetoothTips == null) {
        break missingId;
      }
      LayoutBleConnectStateBinding binding_ledLightBluetoothTips = LayoutBleConnectStateBinding.bind(ledLightBluetoothTips);

      id = R.id.led_light_mode;
      // The generic result is cast to the declared type on assignment, so a view with this id but
      // another class would throw ClassCastException.
      QMUICommonListItemView ledLightMode = ViewBindings.findChildViewById(rootView, id);
      if (ledLightMode == null) {
        break missingId;
      }

      id = R.id.led_light_open_and_close;
      QMUICommonListItemView ledLightOpenAndClose = ViewBindings.findChildViewById(rootView, id);
      if (ledLightOpenAndClose == null) {
        break missingId;
      }

      id = R.id.select_color_paint_view;
      ColorPickerRectangle selectColorPaintView = ViewBindings.findChildViewById(rootView, id);
      if (selectColorPaintView == null) {
        break missingId;
      }

      id = R.id.tv_led_light_current_rgb;
      TypefaceTextView tvLedLightCurrentRgb = ViewBindings.findChildViewById(rootView, id);
      if (tvLedLightCurrentRgb == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView must be a RelativeLayout or the cast
      // throws ClassCastException.
      return new ActivityLedLightBinding((RelativeLayout) rootView, btnLedLightIssue,
          btnLedLightSetSave, colorSelectRecyclerView, binding_currentSelectColor, binding_ilLedLightBar,
          binding_ilLedLightIssueLayout, binding_ledLightBluetoothTips, ledLightMode,
          ledLightOpenAndClose, selectColorPaintView, tvLedLightCurrentRgb);
    }
    // Example: if every view up to led_light_mode exists but led_light_open_and_close does not, id
    // holds R.id.led_light_open_and_close, and the message is the fixed prefix followed by its
    // full name, of the form package:id/led_light_open_and_close.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
