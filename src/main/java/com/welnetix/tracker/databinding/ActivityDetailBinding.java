/*
 * Binds the activity_detail layout to typed fields, so callers reach its buttons, list and top bar
 * without their own ID lookups. Both inflate overloads pass the inflated tree to bind. bind finds
 * each required child by ID and calls the private constructor only once all of them are found. A
 * missing child ends in a NullPointerException that names its ID, so any instance returned has
 * every field set. getRoot returns the root to hand to the hosting screen.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.qmuiteam.qmui.layout.QMUIButton;

public final class ActivityDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final QMUIButton btnTest;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatButton testRemove;

  @NonNull
  public final LayoutTopBarBinding titleGg;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private ActivityDetailBinding(@NonNull LinearLayoutCompat rootView, @NonNull QMUIButton btnTest,
      @NonNull RecyclerView recyclerView, @NonNull AppCompatButton testRemove,
      @NonNull LayoutTopBarBinding titleGg) {
    this.rootView = rootView;
    this.btnTest = btnTest;
    this.recyclerView = recyclerView;
    this.testRemove = testRemove;
    this.titleGg = titleGg;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for parent,
    // while the check below decides whether to attach; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block and its ID is reported below.
    int id;
    missingId: {
      id = R.id.btn_test;
      QMUIButton btnTest = ViewBindings.findChildViewById(rootView, id);
      if (btnTest == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.test_remove;
      AppCompatButton testRemove = ViewBindings.findChildViewById(rootView, id);
      if (testRemove == null) {
        break missingId;
      }

      id = R.id.title_gg;
      View titleGg = ViewBindings.findChildViewById(rootView, id);
      if (titleGg == null) {
        break missingId;
      }
      // The top bar is kept as its own binding, so its children are reached through titleGg rather
      // than looked up here.
      LayoutTopBarBinding binding_titleGg = LayoutTopBarBinding.bind(titleGg);

      // The cast requires the root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here.
      return new ActivityDetailBinding((LinearLayoutCompat) rootView, btnTest, recyclerView,
          testRemove, binding_titleGg);
    }
    // id still holds the ID that failed, and getResourceName turns it into the package:id/name
    // form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
