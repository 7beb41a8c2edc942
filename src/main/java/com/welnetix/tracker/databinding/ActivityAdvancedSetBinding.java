/*
 * Gives typed access to the activity_advanced_set layout: two included common item rows and an
 * included top bar. Both inflate overloads end in bind, which finds each include by id, wraps it
 * in its own nested binding and throws naming the first id it cannot find. The private constructor
 * is reached only from bind, so all three nested bindings are always present.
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

public final class ActivityAdvancedSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Both item rows share the ItemQmuiCommonItemViewBinding type and are told apart only by the id
   * each was found under.
   */
  @NonNull
  public final ItemQmuiCommonItemViewBinding ilAdvancedSetClearCache;

  @NonNull
  public final ItemQmuiCommonItemViewBinding ilAdvancedSetDeleteAccount;

  @NonNull
  public final LayoutTopBarBinding ilAdvancedSetTopBar;

  private ActivityAdvancedSetBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ItemQmuiCommonItemViewBinding ilAdvancedSetClearCache,
      @NonNull ItemQmuiCommonItemViewBinding ilAdvancedSetDeleteAccount,
      @NonNull LayoutTopBarBinding ilAdvancedSetTopBar) {
    this.rootView = rootView;
    this.ilAdvancedSetClearCache = ilAdvancedSetClearCache;
    this.ilAdvancedSetDeleteAccount = ilAdvancedSetDeleteAccount;
    this.ilAdvancedSetTopBar = ilAdvancedSetTopBar;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAdvancedSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAdvancedSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the layout root is returned; parent, if given, only provides layout
    // params, and a true attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.activity_advanced_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAdvancedSetBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Any break lands on the throw with id holding the include that was absent; for example, a
    // missing delete-account row leaves id at R.id.il_advanced_set_delete_account, and the top bar
    // is then never checked.
    missingId: {
      id = R.id.il_advanced_set_clear_cache;
      View ilAdvancedSetClearCache = ViewBindings.findChildViewById(rootView, id);
      if (ilAdvancedSetClearCache == null) {
        break missingId;
      }
      ItemQmuiCommonItemViewBinding binding_ilAdvancedSetClearCache = ItemQmuiCommonItemViewBinding.bind(ilAdvancedSetClearCache);

      id = R.id.il_advanced_set_delete_account;
      View ilAdvancedSetDeleteAccount = ViewBindings.findChildViewById(rootView, id);
      if (ilAdvancedSetDeleteAccount == null) {
        break missingId;
      }
      ItemQmuiCommonItemViewBinding binding_ilAdvancedSetDeleteAccount = ItemQmuiCommonItemViewBinding.bind(ilAdvancedSetDeleteAccount);

      id = R.id.il_advanced_set_top_bar;
      View ilAdvancedSetTopBar = ViewBindings.findChildViewById(rootView, id);
      if (ilAdvancedSetTopBar == null) {
        break missingId;
      }
      LayoutTopBarBinding binding_ilAdvancedSetTopBar = LayoutTopBarBinding.bind(ilAdvancedSetTopBar);

      // Reached only after all three includes were found and bound; the cast requires a
      // LinearLayoutCompat root.
      return new ActivityAdvancedSetBinding((LinearLayoutCompat) rootView,
          binding_ilAdvancedSetClearCache, binding_ilAdvancedSetDeleteAccount,
          binding_ilAdvancedSetTopBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
