/*
 * Binds the fragment_account_v2 resource under a NestedScrollView root: an AppCompatTextView, two
 * LinearLayoutCompat sections, a RecyclerView and an included layout wrapped in its own
 * LayoutTopPetDataSmallBinding. bind resolves each view by id in turn. For the included layout,
 * bind first finds the container view, then passes it to LayoutTopPetDataSmallBinding.bind and
 * stores the nested binding in place of the raw view. The instance is built only after all five
 * lookups pass.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;

public final class FragmentAccountV2Binding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final AppCompatTextView homeAccountMessageCountText;

  @NonNull
  public final LinearLayoutCompat llHomeAccountMyTracker;

  @NonNull
  public final LinearLayoutCompat llHomeAccountSubscription;

  /**
   * Holds the nested binding built from the view found under ll_home_account_top_user, not that
   * view itself.
   */
  @NonNull
  public final LayoutTopPetDataSmallBinding llHomeAccountTopUser;

  @NonNull
  public final RecyclerView rvHomeAccountMenu;

  /**
   * Receives the nested binding already built, so this constructor does no lookups of its own.
   */
  private FragmentAccountV2Binding(@NonNull NestedScrollView rootView,
      @NonNull AppCompatTextView homeAccountMessageCountText,
      @NonNull LinearLayoutCompat llHomeAccountMyTracker,
      @NonNull LinearLayoutCompat llHomeAccountSubscription,
      @NonNull LayoutTopPetDataSmallBinding llHomeAccountTopUser,
      @NonNull RecyclerView rvHomeAccountMenu) {
    this.rootView = rootView;
    this.homeAccountMessageCountText = homeAccountMessageCountText;
    this.llHomeAccountMyTracker = llHomeAccountMyTracker;
    this.llHomeAccountSubscription = llHomeAccountSubscription;
    this.llHomeAccountTopUser = llHomeAccountTopUser;
    this.rvHomeAccountMenu = rvHomeAccountMenu;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAccountV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAccountV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so that root is the layout's own top view; the parent only
    // supplies LayoutParams.
    View root = inflater.inflate(R.layout.fragment_account_v2, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAccountV2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.home_account_message_count_text;
      AppCompatTextView homeAccountMessageCountText = ViewBindings.findChildViewById(rootView, id);
      if (homeAccountMessageCountText == null) {
        break missingId;
      }

      id = R.id.ll_home_account_my_tracker;
      LinearLayoutCompat llHomeAccountMyTracker = ViewBindings.findChildViewById(rootView, id);
      if (llHomeAccountMyTracker == null) {
        break missingId;
      }

      id = R.id.ll_home_account_subscription;
      LinearLayoutCompat llHomeAccountSubscription = ViewBindings.findChildViewById(rootView, id);
      if (llHomeAccountSubscription == null) {
        break missingId;
      }

      id = R.id.ll_home_account_top_user;
      // Typed as a plain View because here it is only checked for null and then handed to
      // LayoutTopPetDataSmallBinding.bind.
      View llHomeAccountTopUser = ViewBindings.findChildViewById(rootView, id);
      if (llHomeAccountTopUser == null) {
        break missingId;
      }
      // Runs before the rv_home_account_menu lookup, so anything this call throws propagates from
      // here and that later view is not checked; the call leaves this method's id unchanged.
      LayoutTopPetDataSmallBinding binding_llHomeAccountTopUser = LayoutTopPetDataSmallBinding.bind(llHomeAccountTopUser);

      id = R.id.rv_home_account_menu;
      RecyclerView rvHomeAccountMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeAccountMenu == null) {
        break missingId;
      }

      // Requires rootView to be a NestedScrollView, or the cast throws ClassCastException.
      return new FragmentAccountV2Binding((NestedScrollView) rootView, homeAccountMessageCountText,
          llHomeAccountMyTracker, llHomeAccountSubscription, binding_llHomeAccountTopUser,
          rvHomeAccountMenu);
    }
    // Only misses from this method's own five checks reach here; id holds the failing one, for
    // example R.id.rv_home_account_menu when that RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
