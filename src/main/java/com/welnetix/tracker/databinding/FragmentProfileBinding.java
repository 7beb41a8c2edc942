/*
 * Looks up every view the profile screen needs in one pass and keeps each as a public final field,
 * so callers avoid repeated id searches. Either inflate overload inflates
 * R.layout.fragment_profile and passes the root to bind. bind searches the tree for each id, wraps
 * the head-image include in its own binding, and only then calls the private constructor. If an id
 * is absent, bind stops at the first one in its fixed order and throws a NullPointerException
 * naming it, so a half-filled binding is never returned. The root is cast to QMUIPullRefreshLayout
 * and also serves as profilePullRefresh.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceTextView;
import com.qmuiteam.qmui.widget.pullRefreshLayout.QMUIPullRefreshLayout;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Top of the tree and returned by getRoot; bind passes the same object for profilePullRefresh
   * too, so the two fields hold one instance.
   */
  @NonNull
  private final QMUIPullRefreshLayout rootView;

  @NonNull
  public final RecyclerView horizontalPetRecyclerView;

  /**
   * Holds the wrapper built by LayoutHeadImageViewBinding.bind over the included view, not the raw
   * view, so the include's inner views are reached through it.
   */
  @NonNull
  public final LayoutHeadImageViewBinding mineHeadImage;

  @NonNull
  public final TypefaceTextView mineUserName;

  @NonNull
  public final AppCompatTextView notificationsCountText;

  @NonNull
  public final AppCompatImageView notificationsImageView;

  @NonNull
  public final View petsManageLine;

  @NonNull
  public final TypefaceTextView petsManageName;

  @NonNull
  public final TypefaceTextView petsManageNum;

  @NonNull
  public final RelativeLayout profileGoMyPet;

  @NonNull
  public final RelativeLayout profileGoMyTracker;

  @NonNull
  public final RecyclerView profileMenuRecyclerView;

  @NonNull
  public final QMUIPullRefreshLayout profilePullRefresh;

  @NonNull
  public final View trackerManageLine;

  @NonNull
  public final TypefaceTextView trackerManageName;

  @NonNull
  public final TypefaceTextView trackerManageNum;

  /**
   * Private, so instances come only from bind after every view has been found; each argument is
   * stored as given, with no further checks.
   */
  private FragmentProfileBinding(@NonNull QMUIPullRefreshLayout rootView,
      @NonNull RecyclerView horizontalPetRecyclerView,
      @NonNull LayoutHeadImageViewBinding mineHeadImage, @NonNull TypefaceTextView mineUserName,
      @NonNull AppCompatTextView notificationsCountText,
      @NonNull AppCompatImageView notificationsImageView, @NonNull View petsManageLine,
      @NonNull TypefaceTextView petsManageName, @NonNull TypefaceTextView petsManageNum,
      @NonNull RelativeLayout profileGoMyPet, @NonNull RelativeLayout profileGoMyTracker,
      @NonNull RecyclerView profileMenuRecyclerView,
      @NonNull QMUIPullRefreshLayout profilePullRefresh, @NonNull View trackerManageLine,
      @NonNull TypefaceTextView trackerManageName, @NonNull TypefaceTextView trackerManageNum) {
    this.rootView = rootView;
    this.horizontalPetRecyclerView = horizontalPetRecyclerView;
    this.mineHeadImage = mineHeadImage;
    this.mineUserName = mineUserName;
    this.notificationsCountText = notificationsCountText;
    this.notificationsImageView = notificationsImageView;
    this.petsManageLine = petsManageLine;
    this.petsManageName = petsManageName;
    this.petsManageNum = petsManageNum;
    this.profileGoMyPet = profileGoMyPet;
    this.profileGoMyTracker = profileGoMyTracker;
    this.profileMenuRecyclerView = profileMenuRecyclerView;
    this.profilePullRefresh = profilePullRefresh;
    this.trackerManageLine = trackerManageLine;
    this.trackerManageName = trackerManageName;
    this.trackerManageNum = trackerManageNum;
  }

  /**
   * Returns the root with its concrete type rather than plain View, so callers can use its own
   * methods without a cast.
   */
  @Override
  @NonNull
  public QMUIPullRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent and no attach, so the caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the inflater does not attach and uses parent only to build the root's layout
    // params; attaching, when asked, is done once by addView below.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the ids below, but rootView itself must be a
   * QMUIPullRefreshLayout or the casts throw ClassCastException.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception below.
    int id;
    missingId: {
      // Lookups run in this fixed order and only the first failure is reported: with both
      // mine_user_name and tracker_manage_num absent, the message names mine_user_name alone.
      id = R.id.horizontal_pet_recycler_view;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id; the result is cast to the declared type, so a view of another class throws rather than
      // breaking out.
      RecyclerView horizontalPetRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (horizontalPetRecyclerView == null) {
        break missingId;
      }

      id = R.id.mine_head_image;
      View mineHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (mineHeadImage == null) {
        break missingId;
      }
      // The include is checked for presence first and then wrapped; its binding is built here,
      // before any later view is searched.
      LayoutHeadImageViewBinding binding_mineHeadImage = LayoutHeadImageViewBinding.bind(mineHeadImage);

      id = R.id.mine_user_name;
      TypefaceTextView mineUserName = ViewBindings.findChildViewById(rootView, id);
      if (mineUserName == null) {
        break missingId;
      }

      id = R.id.notifications_count_text;
      AppCompatTextView notificationsCountText = ViewBindings.findChildViewById(rootView, id);
      if (notificationsCountText == null) {
        break missingId;
      }

      id = R.id.notifications_image_view;
      AppCompatImageView notificationsImageView = ViewBindings.findChildViewById(rootView, id);
      if (notificationsImageView == null) {
        break missingId;
      }

      id = R.id.pets_manage_line;
      View petsManageLine = ViewBindings.findChildViewById(rootView, id);
      if (petsManageLine == null) {
        break missingId;
      }

      id = R.id.pets_manage_name;
      TypefaceTextView petsManageName = ViewBindings.findChildViewById(rootView, id);
      if (petsManageName == null) {
        break missingId;
      }

      id = R.id.pets_manage_num;
      TypefaceTextView petsManageNum = ViewBindings.findChildViewById(rootView, id);
      if (petsManageNum == null) {
        break missingId;
      }

      id = R.id.profile_go_my_pet;
      RelativeLayout profileGoMyPet = ViewBindings.findChildViewById(rootView, id);
      if (profileGoMyPet == null) {
        break missingId;
      }

      id = R.id.profile_go_my_tracker;
      RelativeLayout profileGoMyTracker = ViewBindings.findChildViewById(rootView, id);
      if (profileGoMyTracker == null) {
        break missingId;
      }

      id = R.id.profile_menu_recycler_view;
      RecyclerView profileMenuRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (profileMenuRecyclerView == null) {
        break missingId;
      }

      // No lookup is needed because the pull-refresh view is the root itself, so id is left
      // unchanged and this step cannot break out.
      QMUIPullRefreshLayout profilePullRefresh = (QMUIPullRefreshLayout) rootView;

      id = R.id.tracker_manage_line;
      View trackerManageLine = ViewBindings.findChildViewById(rootView, id);
      if (trackerManageLine == null) {
        break missingId;
      }

      id = R.id.tracker_manage_name;
      TypefaceTextView trackerManageName = ViewBindings.findChildViewById(rootView, id);
      if (trackerManageName == null) {
        break missingId;
      }

      id = R.id.tracker_manage_num;
      TypefaceTextView trackerManageNum = ViewBindings.findChildViewById(rootView, id);
      if (trackerManageNum == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so no field of the new binding is null.
      return new FragmentProfileBinding((QMUIPullRefreshLayout) rootView,
          horizontalPetRecyclerView, binding_mineHeadImage, mineUserName, notificationsCountText,
          notificationsImageView, petsManageLine, petsManageName, petsManageNum, profileGoMyPet,
          profileGoMyTracker, profileMenuRecyclerView, profilePullRefresh, trackerManageLine,
          trackerManageName, trackerManageNum);
    }
    // getResourceName turns the numeric id into its full resource name, giving a readable message
    // ending in something like id/mine_user_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
