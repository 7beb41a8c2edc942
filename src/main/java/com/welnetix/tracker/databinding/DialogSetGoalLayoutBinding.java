/*
 * Binds the goal-setting dialog: a RelativeLayout root with a title, an edit text for the goal and
 * an OK round button. bind checks the edit text, then the button, then the title, and builds the
 * binding only when all three exist. Both inflate overloads route through bind.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceRoundButton;
import com.welnetix.tracker.widget.TypefaceTextView;

public final class DialogSetGoalLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText goalSetEd;

  @NonNull
  public final TypefaceRoundButton goalSetOk;

  @NonNull
  public final TypefaceTextView goalSetTitle;

  private DialogSetGoalLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText goalSetEd, @NonNull TypefaceRoundButton goalSetOk,
      @NonNull TypefaceTextView goalSetTitle) {
    this.rootView = rootView;
    this.goalSetEd = goalSetEd;
    this.goalSetOk = goalSetOk;
    this.goalSetTitle = goalSetTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, layout_* attributes on the root element are not turned into layout params,
   * and the view is not attached.
   */
  @NonNull
  public static DialogSetGoalLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSetGoalLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_set_goal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If only the title is missing, the first two lookups pass and the thrown message names
   * goal_set_title. A root that is not a RelativeLayout passes the lookups and fails at the cast.
   */
  @NonNull
  public static DialogSetGoalLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.goal_set_ed;
      AppCompatEditText goalSetEd = ViewBindings.findChildViewById(rootView, id);
      if (goalSetEd == null) {
        break missingId;
      }

      id = R.id.goal_set_ok;
      TypefaceRoundButton goalSetOk = ViewBindings.findChildViewById(rootView, id);
      if (goalSetOk == null) {
        break missingId;
      }

      id = R.id.goal_set_title;
      TypefaceTextView goalSetTitle = ViewBindings.findChildViewById(rootView, id);
      if (goalSetTitle == null) {
        break missingId;
      }

      return new DialogSetGoalLayoutBinding((RelativeLayout) rootView, goalSetEd, goalSetOk,
          goalSetTitle);
    }
    // getResourceName yields a package:type/name string, so the message names the missing view
    // instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
