/*
 * Gives the plan-choosing screen typed access to its views. The inflate overloads inflate
 * R.layout.activity_choose_plan and pass its root to bind. bind finds a continue button, an
 * included top bar and a RecyclerView for the plan list, and fails with the name of the first one
 * it cannot find.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceButton;

public final class ActivityChoosePlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TypefaceButton btnSelectChoosePlanContinue;

  /**
   * A nested binding for the included top bar, so the bar's inner views are reached through it.
   */
  @NonNull
  public final LayoutTopBarBinding ilChoosePlanTopBar;

  @NonNull
  public final RecyclerView rvChoosePlanList;

  private ActivityChoosePlanBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TypefaceButton btnSelectChoosePlanContinue,
      @NonNull LayoutTopBarBinding ilChoosePlanTopBar, @NonNull RecyclerView rvChoosePlanList) {
    this.rootView = rootView;
    this.btnSelectChoosePlanContinue = btnSelectChoosePlanContinue;
    this.ilChoosePlanTopBar = ilChoosePlanTopBar;
    this.rvChoosePlanList = rvChoosePlanList;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChoosePlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, so the root is returned detached and without parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChoosePlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced off during inflation; parent only shapes the layout parameters, and the
    // root is attached by hand afterwards.
    View root = inflater.inflate(R.layout.activity_choose_plan, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChoosePlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in order: button, top bar, list. Any miss breaks out with id naming that view,
    // so a layout lacking both the top bar and the list reports only the top bar.
    missingId: {
      id = R.id.btn_select_choose_plan_continue;
      TypefaceButton btnSelectChoosePlanContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectChoosePlanContinue == null) {
        break missingId;
      }

      id = R.id.il_choose_plan_top_bar;
      View ilChoosePlanTopBar = ViewBindings.findChildViewById(rootView, id);
      if (ilChoosePlanTopBar == null) {
        break missingId;
      }
      // The include's root view is handed to the top bar's own bind.
      LayoutTopBarBinding binding_ilChoosePlanTopBar = LayoutTopBarBinding.bind(ilChoosePlanTopBar);

      id = R.id.rv_choose_plan_list;
      RecyclerView rvChoosePlanList = ViewBindings.findChildViewById(rootView, id);
      if (rvChoosePlanList == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ActivityChoosePlanBinding((LinearLayoutCompat) rootView,
          btnSelectChoosePlanContinue, binding_ilChoosePlanTopBar, rvChoosePlanList);
    }
    // Only reached after a break; the resource name of id goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
