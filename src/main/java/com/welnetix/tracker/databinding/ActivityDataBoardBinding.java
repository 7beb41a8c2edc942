/*
 * Gives the data-board screen typed access to its views. The inflate overloads inflate
 * R.layout.activity_data_board and pass its root to bind. bind finds a save button, an included
 * top bar, four included data items, an included head image and a RingScaleView. The four data
 * items share one binding class and differ only by the ids used to find them. Lookups stop at the
 * first missing view, whose resource name goes into the thrown NullPointerException.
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
import com.welnetix.tracker.widget.RingScaleView;
import com.welnetix.tracker.widget.TypefaceButton;

public final class ActivityDataBoardBinding implements ViewBinding {
  /**
   * Private and returned by getRoot, typed as LinearLayoutCompat because bind casts the root to
   * that type.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TypefaceButton btnDataBoardSave;

  @NonNull
  public final LayoutTopBarBinding dataBoardTopBar;

  /**
   * The activity-time, calories, sleep-time and distance items share LayoutDataBoardItemBinding,
   * so each field is tied to its data only through its id in bind.
   */
  @NonNull
  public final LayoutDataBoardItemBinding ilDataBoardAvgActivityTime;

  @NonNull
  public final LayoutDataBoardItemBinding ilDataBoardAvgCalories;

  @NonNull
  public final LayoutDataBoardItemBinding ilDataBoardAvgSleepTime;

  @NonNull
  public final LayoutDataBoardItemBinding ilDataBoardTotalDistance;

  /**
   * Holds a nested binding for the included head-image layout rather than a plain image view,
   * despite the iv prefix.
   */
  @NonNull
  public final LayoutHeadImageViewBinding ivDataBoardPetHead;

  /**
   * A RingScaleView found directly, not through an include, so it is used as is without a nested
   * binding.
   */
  @NonNull
  public final RingScaleView rsDataBoardSetGoalView;

  private ActivityDataBoardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TypefaceButton btnDataBoardSave, @NonNull LayoutTopBarBinding dataBoardTopBar,
      @NonNull LayoutDataBoardItemBinding ilDataBoardAvgActivityTime,
      @NonNull LayoutDataBoardItemBinding ilDataBoardAvgCalories,
      @NonNull LayoutDataBoardItemBinding ilDataBoardAvgSleepTime,
      @NonNull LayoutDataBoardItemBinding ilDataBoardTotalDistance,
      @NonNull LayoutHeadImageViewBinding ivDataBoardPetHead,
      @NonNull RingScaleView rsDataBoardSetGoalView) {
    this.rootView = rootView;
    this.btnDataBoardSave = btnDataBoardSave;
    this.dataBoardTopBar = dataBoardTopBar;
    this.ilDataBoardAvgActivityTime = ilDataBoardAvgActivityTime;
    this.ilDataBoardAvgCalories = ilDataBoardAvgCalories;
    this.ilDataBoardAvgSleepTime = ilDataBoardAvgSleepTime;
    this.ilDataBoardTotalDistance = ilDataBoardTotalDistance;
    this.ivDataBoardPetHead = ivDataBoardPetHead;
    this.rsDataBoardSetGoalView = rsDataBoardSetGoalView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDataBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root comes back detached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDataBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching forced off, so parent only supplies layout parameters and bind
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_data_board, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDataBoardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is button, top bar, the four items, head image, then ring view. A miss breaks
    // out with id still set to that view. For example, a missing sleep-time item leaves id at
    // R.id.il_data_board_avg_sleep_time, and the distance item, head and ring are never searched.
    missingId: {
      id = R.id.btn_data_board_save;
      TypefaceButton btnDataBoardSave = ViewBindings.findChildViewById(rootView, id);
      if (btnDataBoardSave == null) {
        break missingId;
      }

      id = R.id.data_board_top_bar;
      View dataBoardTopBar = ViewBindings.findChildViewById(rootView, id);
      if (dataBoardTopBar == null) {
        break missingId;
      }
      // Each include is bound through its own class right after its root view is found.
      LayoutTopBarBinding binding_dataBoardTopBar = LayoutTopBarBinding.bind(dataBoardTopBar);

      id = R.id.il_data_board_avg_activity_time;
      View ilDataBoardAvgActivityTime = ViewBindings.findChildViewById(rootView, id);
      if (ilDataBoardAvgActivityTime == null) {
        break missingId;
      }
      LayoutDataBoardItemBinding binding_ilDataBoardAvgActivityTime = LayoutDataBoardItemBinding.bind(ilDataBoardAvgActivityTime);

      id = R.id.il_data_board_avg_calories;
      View ilDataBoardAvgCalories = ViewBindings.findChildViewById(rootView, id);
      if (ilDataBoardAvgCalories == null) {
        break missingId;
      }
      LayoutDataBoardItemBinding binding_ilDataBoardAvgCalories = LayoutDataBoardItemBinding.bind(ilDataBoardAvgCalories);

      id = R.id.il_data_board_avg_sleep_time;
      View ilDataBoardAvgSleepTime = ViewBindings.findChildViewById(rootView, id);
      if (ilDataBoardAvgSleepTime == null) {
        break missingId;
      }
      LayoutDataBoardItemBinding binding_ilDataBoardAvgSleepTime = LayoutDataBoardItemBinding.bind(ilDataBoardAvgSleepTime);

      id = R.id.il_data_board_total_distance;
      View ilDataBoardTotalDistance = ViewBindings.findChildViewById(rootView, id);
      if (ilDataBoardTotalDistance == null) {
        break missingId;
      }
      LayoutDataBoardItemBinding binding_ilDataBoardTotalDistance = LayoutDataBoardItemBinding.bind(ilDataBoardTotalDistance);

      id = R.id.iv_data_board_pet_head;
      View ivDataBoardPetHead = ViewBindings.findChildViewById(rootView, id);
      if (ivDataBoardPetHead == null) {
        break missingId;
      }
      // The head include is bound with LayoutHeadImageViewBinding, a different class from the four
      // data items.
      LayoutHeadImageViewBinding binding_ivDataBoardPetHead = LayoutHeadImageViewBinding.bind(ivDataBoardPetHead);

      id = R.id.rs_data_board_set_goal_view;
      RingScaleView rsDataBoardSetGoalView = ViewBindings.findChildViewById(rootView, id);
      if (rsDataBoardSetGoalView == null) {
        break missingId;
      }

      // Needs the layout root to be a LinearLayoutCompat; another root type throws
      // ClassCastException at this cast.
      return new ActivityDataBoardBinding((LinearLayoutCompat) rootView, btnDataBoardSave,
          binding_dataBoardTopBar, binding_ilDataBoardAvgActivityTime,
          binding_ilDataBoardAvgCalories, binding_ilDataBoardAvgSleepTime,
          binding_ilDataBoardTotalDistance, binding_ivDataBoardPetHead, rsDataBoardSetGoalView);
    }
    // Reached only through a break; the resource name of id makes the exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
