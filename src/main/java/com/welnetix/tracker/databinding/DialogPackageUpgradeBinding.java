/*
 * Binds the package-upgrade dialog, whose LinearLayoutCompat root holds an upgrade-now round
 * button and a text view for the later action. Either inflate overload ends in bind, which
 * requires both children and throws naming the first one it cannot find.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceRoundButton;
import com.welnetix.tracker.widget.TypefaceTextView;

public final class DialogPackageUpgradeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TypefaceRoundButton btnDialogPackageUpgradeNow;

  @NonNull
  public final TypefaceTextView tvDialogPackageUpgradeLaterBtn;

  /**
   * Private; instances come only from bind, after both lookups succeed.
   */
  private DialogPackageUpgradeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TypefaceRoundButton btnDialogPackageUpgradeNow,
      @NonNull TypefaceTextView tvDialogPackageUpgradeLaterBtn) {
    this.rootView = rootView;
    this.btnDialogPackageUpgradeNow = btnDialogPackageUpgradeNow;
    this.tvDialogPackageUpgradeLaterBtn = tvDialogPackageUpgradeLaterBtn;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPackageUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is given to the inflater so the root's layout params fit that container type. Attaching
   * is left to the explicit addView, which needs a non-null parent.
   */
  @NonNull
  public static DialogPackageUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_package_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The upgrade-now button is looked up first, so a layout lacking both children reports
   * btn_dialog_package_upgrade_now. A root of another ViewGroup type that has both children passes
   * the lookups and then fails at the cast.
   */
  @NonNull
  public static DialogPackageUpgradeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_dialog_package_upgrade_now;
      TypefaceRoundButton btnDialogPackageUpgradeNow = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogPackageUpgradeNow == null) {
        break missingId;
      }

      id = R.id.tv_dialog_package_upgrade_later_btn;
      TypefaceTextView tvDialogPackageUpgradeLaterBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogPackageUpgradeLaterBtn == null) {
        break missingId;
      }

      return new DialogPackageUpgradeBinding((LinearLayoutCompat) rootView,
          btnDialogPackageUpgradeNow, tvDialogPackageUpgradeLaterBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
