/*
 * Gives typed access to the views of the activity_my_pets_detail layout, whose root is a
 * RelativeLayout rather than the LinearLayoutCompat used by the sibling bindings. It holds three
 * RecyclerViews, five TypefaceTextViews and two included layouts, the top bar and a head image,
 * each held as its own binding. bind looks these ten children up in alphabetical id order. The
 * first one missing ends the lookup with a NullPointerException naming it.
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
import com.welnetix.tracker.widget.TypefaceTextView;

public final class ActivityMyPetsDetailBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, so getRoot returns that type and bind needs the layout's top element
   * to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * bind only locates this list; no adapter or layout manager is set in this class. The same holds
   * for the labels and property lists.
   */
  @NonNull
  public final RecyclerView myPetsBadgesRecyclerView;

  @NonNull
  public final TypefaceTextView myPetsDetailAbout;

  @NonNull
  public final TypefaceTextView myPetsDetailBadges;

  @NonNull
  public final TypefaceTextView myPetsDetailBadgesEdit;

  /**
   * Nested binding for the included top bar: the view found under my_pets_detail_bar is wrapped,
   * not stored itself.
   */
  @NonNull
  public final LayoutTopBarBinding myPetsDetailBar;

  @NonNull
  public final TypefaceTextView myPetsDetailEdit;

  /**
   * Same pattern as myPetsDetailBar, for the included head-image layout.
   */
  @NonNull
  public final LayoutHeadImageViewBinding myPetsDetailHead;

  @NonNull
  public final TypefaceTextView myPetsDetailName;

  @NonNull
  public final RecyclerView myPetsLabelsRecyclerView;

  @NonNull
  public final RecyclerView myPetsPropertyRecyclerView;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private ActivityMyPetsDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView myPetsBadgesRecyclerView,
      @NonNull TypefaceTextView myPetsDetailAbout, @NonNull TypefaceTextView myPetsDetailBadges,
      @NonNull TypefaceTextView myPetsDetailBadgesEdit, @NonNull LayoutTopBarBinding myPetsDetailBar,
      @NonNull TypefaceTextView myPetsDetailEdit,
      @NonNull LayoutHeadImageViewBinding myPetsDetailHead,
      @NonNull TypefaceTextView myPetsDetailName,
      @NonNull RecyclerView myPetsLabelsRecyclerView,
      @NonNull RecyclerView myPetsPropertyRecyclerView) {
    this.rootView = rootView;
    this.myPetsBadgesRecyclerView = myPetsBadgesRecyclerView;
    this.myPetsDetailAbout = myPetsDetailAbout;
    this.myPetsDetailBadges = myPetsDetailBadges;
    this.myPetsDetailBadgesEdit = myPetsDetailBadgesEdit;
    this.myPetsDetailBar = myPetsDetailBar;
    this.myPetsDetailEdit = myPetsDetailEdit;
    this.myPetsDetailHead = myPetsDetailHead;
    this.myPetsDetailName = myPetsDetailName;
    this.myPetsLabelsRecyclerView = myPetsLabelsRecyclerView;
    this.myPetsPropertyRecyclerView = myPetsPropertyRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyPetsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyPetsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here so the returned view is the layout root. Attaching is
    // done by hand, and then the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_my_pets_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyPetsDetailBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id already set to the view being sought,
    // skipping every later lookup.
    missingId: {
      id = R.id.my_pets_badges_recycler_view;
      RecyclerView myPetsBadgesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myPetsBadgesRecyclerView == null) {
        break missingId;
      }

      id = R.id.my_pets_detail_about;
      TypefaceTextView myPetsDetailAbout = ViewBindings.findChildViewById(rootView, id);
      if (myPetsDetailAbout == null) {
        break missingId;
      }

      id = R.id.my_pets_detail_badges;
      TypefaceTextView myPetsDetailBadges = ViewBindings.findChildViewById(rootView, id);
      if (myPetsDetailBadges == null) {
        break missingId;
      }

      id = R.id.my_pets_detail_badges_edit;
      TypefaceTextView myPetsDetailBadgesEdit = ViewBindings.findChildViewById(rootView, id);
      if (myPetsDetailBadgesEdit == null) {
        break missingId;
      }

      id = R.id.my_pets_detail_bar;
      View myPetsDetailBar = ViewBindings.findChildViewById(rootView, id);
      if (myPetsDetailBar == null) {
        break missingId;
      }
      LayoutTopBarBinding binding_myPetsDetailBar = LayoutTopBarBinding.bind(myPetsDetailBar);

      id = R.id.my_pets_detail_edit;
      TypefaceTextView myPetsDetailEdit = ViewBindings.findChildViewById(rootView, id);
      if (myPetsDetailEdit == null) {
        break missingId;
      }

      id = R.id.my_pets_detail_head;
      // The head is an included layout, so it is fetched as a plain View and wrapped by
      // LayoutHeadImageViewBinding.bind before the next lookup.
      View myPetsDetailHead = ViewBindings.findChildViewById(rootView, id);
      if (myPetsDetailHead == null) {
        break missingId;
      }
      LayoutHeadImageViewBinding binding_myPetsDetailHead = LayoutHeadImageViewBinding.bind(myPetsDetailHead);

      id = R.id.my_pets_detail_name;
      TypefaceTextView myPetsDetailName = ViewBindings.findChildViewById(rootView, id);
      if (myPetsDetailName == null) {
        break missingId;
      }

      id = R.id.my_pets_labels_recycler_view;
      RecyclerView myPetsLabelsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myPetsLabelsRecyclerView == null) {
        break missingId;
      }

      id = R.id.my_pets_property_recycler_view;
      RecyclerView myPetsPropertyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myPetsPropertyRecyclerView == null) {
        break missingId;
      }

      // All ten checks passed. The root cast throws ClassCastException if the layout's top element
      // is not a RelativeLayout.
      return new ActivityMyPetsDetailBinding((RelativeLayout) rootView, myPetsBadgesRecyclerView,
          myPetsDetailAbout, myPetsDetailBadges, myPetsDetailBadgesEdit, binding_myPetsDetailBar,
          myPetsDetailEdit, binding_myPetsDetailHead, myPetsDetailName, myPetsLabelsRecyclerView,
          myPetsPropertyRecyclerView);
    }
    // For example, with both the labels and property lists absent, the labels id comes first in
    // the order above, so only it is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
