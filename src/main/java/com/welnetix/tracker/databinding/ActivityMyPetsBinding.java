/*
 * Gives typed access to the activity_my_pets layout: an included top bar held as a
 * LayoutTopBarBinding, a QMUITabSegment2 tab strip and a ViewPager2. bind finds the three children
 * in the order bar, tab, pager, stopping at the first missing one. This class only stores the tab
 * strip and pager and does not connect one to the other.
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
import androidx.viewpager2.widget.ViewPager2;

import com.welnetix.tracker.R;
import com.qmuiteam.qmui.widget.tab.QMUITabSegment2;

public final class ActivityMyPetsBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LayoutTopBarBinding myPetsBar;

  @NonNull
  public final QMUITabSegment2 myPetsTab;

  @NonNull
  public final ViewPager2 myPetsViewpager2;

  private ActivityMyPetsBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutTopBarBinding myPetsBar, @NonNull QMUITabSegment2 myPetsTab,
      @NonNull ViewPager2 myPetsViewpager2) {
    this.rootView = rootView;
    this.myPetsBar = myPetsBar;
    this.myPetsTab = myPetsTab;
    this.myPetsViewpager2 = myPetsViewpager2;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPetsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPetsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the call returns the layout root. Attachment is done
    // below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_my_pets, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPetsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.my_pets_bar;
      View myPetsBar = ViewBindings.findChildViewById(rootView, id);
      if (myPetsBar == null) {
        break missingId;
      }
      LayoutTopBarBinding binding_myPetsBar = LayoutTopBarBinding.bind(myPetsBar);

      id = R.id.my_pets_tab;
      // Generic lookup: a view with id my_pets_tab that is not a QMUITabSegment2 throws
      // ClassCastException here rather than breaking to the missing-id path.
      QMUITabSegment2 myPetsTab = ViewBindings.findChildViewById(rootView, id);
      if (myPetsTab == null) {
        break missingId;
      }

      id = R.id.my_pets_viewpager2;
      ViewPager2 myPetsViewpager2 = ViewBindings.findChildViewById(rootView, id);
      if (myPetsViewpager2 == null) {
        break missingId;
      }

      return new ActivityMyPetsBinding((LinearLayoutCompat) rootView, binding_myPetsBar, myPetsTab,
          myPetsViewpager2);
    }
    // Reached only by break, with id holding the first missing id. For example, it holds
    // R.id.my_pets_viewpager2 when only the pager is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
