/*
 * Binds the map-type dialog: a RelativeLayout root with a fences check box, two LinearLayoutCompat
 * rows for the fences and accuracy switches, and a RecyclerView listing map types. bind resolves
 * these four in order and throws on the first missing one, so callers never get a partly filled
 * binding. The inflate overloads differ only in whether a parent supplies layout params and
 * receives the view.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;

public final class DialogSelectMapTypeLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Found by id anywhere below the root, so it need not be a direct child of the fences row; the
   * binding only holds the reference.
   */
  @NonNull
  public final AppCompatCheckBox cbDialogMapFencesSwitch;

  @NonNull
  public final LinearLayoutCompat llMapTypeDisplayFencesSwitch;

  @NonNull
  public final LinearLayoutCompat llMapTypeShowAccuracySwitch;

  @NonNull
  public final RecyclerView rvShowMapTypeList;

  /**
   * Every argument has already been checked for null by bind; the constructor itself does no
   * checks.
   */
  private DialogSelectMapTypeLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox cbDialogMapFencesSwitch,
      @NonNull LinearLayoutCompat llMapTypeDisplayFencesSwitch,
      @NonNull LinearLayoutCompat llMapTypeShowAccuracySwitch,
      @NonNull RecyclerView rvShowMapTypeList) {
    this.rootView = rootView;
    this.cbDialogMapFencesSwitch = cbDialogMapFencesSwitch;
    this.llMapTypeDisplayFencesSwitch = llMapTypeDisplayFencesSwitch;
    this.llMapTypeShowAccuracySwitch = llMapTypeShowAccuracySwitch;
    this.rvShowMapTypeList = rvShowMapTypeList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectMapTypeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at addView. With false, the view stays unattached
   * even if a parent is given.
   */
  @NonNull
  public static DialogSelectMapTypeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_map_type_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Four lookups run in the order fences check box, fences row, accuracy row, type list. If only
   * the list is missing, the first three succeed and the message names rv_show_map_type_list.
   */
  @NonNull
  public static DialogSelectMapTypeLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.cb_dialog_map_fences_switch;
      AppCompatCheckBox cbDialogMapFencesSwitch = ViewBindings.findChildViewById(rootView, id);
      if (cbDialogMapFencesSwitch == null) {
        break missingId;
      }

      id = R.id.ll_map_type_display_fences_switch;
      LinearLayoutCompat llMapTypeDisplayFencesSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llMapTypeDisplayFencesSwitch == null) {
        break missingId;
      }

      id = R.id.ll_map_type_show_accuracy_switch;
      LinearLayoutCompat llMapTypeShowAccuracySwitch = ViewBindings.findChildViewById(rootView, id);
      if (llMapTypeShowAccuracySwitch == null) {
        break missingId;
      }

      id = R.id.rv_show_map_type_list;
      RecyclerView rvShowMapTypeList = ViewBindings.findChildViewById(rootView, id);
      if (rvShowMapTypeList == null) {
        break missingId;
      }

      return new DialogSelectMapTypeLayoutBinding((RelativeLayout) rootView, cbDialogMapFencesSwitch,
          llMapTypeDisplayFencesSwitch, llMapTypeShowAccuracySwitch, rvShowMapTypeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
