/*
 * Gives the debug screen typed access to its views. The inflate overloads inflate
 * R.layout.activity_debug and pass its root to bind. bind finds an included head image and an
 * included top bar, which it wraps in their own binding classes. It also finds a pet-name text
 * view, a LinearLayoutCompat container, a RecyclerView and two QMUI list-item views. A missing
 * view stops bind with a NullPointerException naming the first one not found.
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
import com.welnetix.tracker.widget.TypefaceTextView;
import com.qmuiteam.qmui.widget.grouplist.QMUICommonListItemView;

public final class ActivityDebugBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; the root and llDebugPet share the LinearLayoutCompat type,
   * but llDebugPet is a child found by id, not the root.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A nested binding for the included head-image layout, not a plain view.
   */
  @NonNull
  public final LayoutHeadImageViewBinding debugPetHead;

  @NonNull
  public final TypefaceTextView debugPetName;

  @NonNull
  public final LinearLayoutCompat llDebugPet;

  @NonNull
  public final RecyclerView qiNuoTestRecyclerView;

  @NonNull
  public final LayoutTopBarBinding qiNuoTestTopBar;

  /**
   * The two QMUI list-item views are used directly, with no nested binding, because they are not
   * includes.
   */
  @NonNull
  public final QMUICommonListItemView switchBaseUrl;

  @NonNull
  public final QMUICommonListItemView switchOnlyGoogleMap;

  private ActivityDebugBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutHeadImageViewBinding debugPetHead,
      @NonNull TypefaceTextView debugPetName, @NonNull LinearLayoutCompat llDebugPet,
      @NonNull RecyclerView qiNuoTestRecyclerView, @NonNull LayoutTopBarBinding qiNuoTestTopBar,
      @NonNull QMUICommonListItemView switchBaseUrl,
      @NonNull QMUICommonListItemView switchOnlyGoogleMap) {
    this.rootView = rootView;
    this.debugPetHead = debugPetHead;
    this.debugPetName = debugPetName;
    this.llDebugPet = llDebugPet;
    this.qiNuoTestRecyclerView = qiNuoTestRecyclerView;
    this.qiNuoTestTopBar = qiNuoTestTopBar;
    this.switchBaseUrl = switchBaseUrl;
    this.switchOnlyGoogleMap = switchOnlyGoogleMap;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached and without parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attaching forced off, so parent only supplies layout parameters and bind
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_debug, parent, false);
    // Needs a non-null parent when attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order of lookups is head, name, container, list, top bar, then the two list items. A miss
    // breaks out with id still set to that view. For example, if the RecyclerView is absent, the
    // message names R.id.qi_nuo_test_recycler_view and the top bar is never searched.
    missingId: {
      id = R.id.debug_pet_head;
      View debugPetHead = ViewBindings.findChildViewById(rootView, id);
      if (debugPetHead == null) {
        break missingId;
      }
      // The head include is bound through its own class right after its root view is found.
      LayoutHeadImageViewBinding binding_debugPetHead = LayoutHeadImageViewBinding.bind(debugPetHead);

      id = R.id.debug_pet_name;
      TypefaceTextView debugPetName = ViewBindings.findChildViewById(rootView, id);
      if (debugPetName == null) {
        break missingId;
      }

      id = R.id.ll_debug_pet;
      LinearLayoutCompat llDebugPet = ViewBindings.findChildViewById(rootView, id);
      if (llDebugPet == null) {
        break missingId;
      }

      id = R.id.qi_nuo_test_recycler_view;
      RecyclerView qiNuoTestRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (qiNuoTestRecyclerView == null) {
        break missingId;
      }

      id = R.id.qi_nuo_test_top_bar;
      View qiNuoTestTopBar = ViewBindings.findChildViewById(rootView, id);
      if (qiNuoTestTopBar == null) {
        break missingId;
      }
      // Only the head and top-bar lookups go through a nested bind; the other views are stored as
      // found.
      LayoutTopBarBinding binding_qiNuoTestTopBar = LayoutTopBarBinding.bind(qiNuoTestTopBar);

      id = R.id.switch_base_url;
      QMUICommonListItemView switchBaseUrl = ViewBindings.findChildViewById(rootView, id);
      if (switchBaseUrl == null) {
        break missingId;
      }

      id = R.id.switch_only_google_map;
      QMUICommonListItemView switchOnlyGoogleMap = ViewBindings.findChildViewById(rootView, id);
      if (switchOnlyGoogleMap == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayoutCompat, or it throws ClassCastException.
      return new ActivityDebugBinding((LinearLayoutCompat) rootView, binding_debugPetHead,
          debugPetName, llDebugPet, qiNuoTestRecyclerView, binding_qiNuoTestTopBar, switchBaseUrl,
          switchOnlyGoogleMap);
    }
    // Only reached after a break; the resource name of id goes into the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
