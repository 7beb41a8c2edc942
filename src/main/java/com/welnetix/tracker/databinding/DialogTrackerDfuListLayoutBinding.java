/*
 * Binds the six views of the dialog_tracker_dfu_list_layout resource under a RelativeLayout root:
 * two TypefaceRoundButton, a NestedScrollView, a RecyclerView and two TypefaceTextView. Inflation
 * through either inflate overload ends in bind, which resolves every view by id before it calls
 * the private constructor. When any view is absent, bind reports the first missing id and throws,
 * so callers receive either a complete binding or an exception.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceRoundButton;
import com.welnetix.tracker.widget.TypefaceTextView;

/**
 * All references are final and set once, so a binding stays tied to the view tree it was built
 * from; a new inflation needs a new binding.
 */
public final class DialogTrackerDfuListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TypefaceRoundButton btnTrackDfuCancel;

  @NonNull
  public final TypefaceRoundButton btnTrackDfuOk;

  @NonNull
  public final NestedScrollView svTrackDfuContent;

  @NonNull
  public final RecyclerView trackDfuStateListRecyclerView;

  @NonNull
  public final TypefaceTextView tvTrackDfuContent;

  @NonNull
  public final TypefaceTextView tvTrackDfuTitle;

  /**
   * Stores the references as passed; callers reach the constructor only through bind.
   */
  private DialogTrackerDfuListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TypefaceRoundButton btnTrackDfuCancel, @NonNull TypefaceRoundButton btnTrackDfuOk,
      @NonNull NestedScrollView svTrackDfuContent,
      @NonNull RecyclerView trackDfuStateListRecyclerView, @NonNull TypefaceTextView tvTrackDfuContent,
      @NonNull TypefaceTextView tvTrackDfuTitle) {
    this.rootView = rootView;
    this.btnTrackDfuCancel = btnTrackDfuCancel;
    this.btnTrackDfuOk = btnTrackDfuOk;
    this.svTrackDfuContent = svTrackDfuContent;
    this.trackDfuStateListRecyclerView = trackDfuStateListRecyclerView;
    this.tvTrackDfuContent = tvTrackDfuContent;
    this.tvTrackDfuTitle = tvTrackDfuTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTrackerDfuListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created detached and without
    // parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTrackerDfuListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_tracker_dfu_list_layout, parent, false);
    if (attachToParent) {
      // The root is added by hand after inflation so that the value passed to bind is the layout's
      // root, not the parent that inflate would return when attaching.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTrackerDfuListLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed check breaks out of this block; the return inside it is the only way past the
    // block without reaching the throw below.
    missingId: {
      // Ids are checked in alphabetical order of their names, so when several views are missing
      // the message names the first one, e.g. btn_track_dfu_cancel before btn_track_dfu_ok.
      id = R.id.btn_track_dfu_cancel;
      TypefaceRoundButton btnTrackDfuCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnTrackDfuCancel == null) {
        break missingId;
      }

      id = R.id.btn_track_dfu_ok;
      TypefaceRoundButton btnTrackDfuOk = ViewBindings.findChildViewById(rootView, id);
      if (btnTrackDfuOk == null) {
        break missingId;
      }

      id = R.id.sv_track_dfu_content;
      NestedScrollView svTrackDfuContent = ViewBindings.findChildViewById(rootView, id);
      if (svTrackDfuContent == null) {
        break missingId;
      }

      id = R.id.track_dfu_state_list_recycler_view;
      // findChildViewById searches the descendants of rootView, so a view's nesting depth inside
      // the layout does not affect the lookup.
      RecyclerView trackDfuStateListRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (trackDfuStateListRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_track_dfu_content;
      TypefaceTextView tvTrackDfuContent = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackDfuContent == null) {
        break missingId;
      }

      id = R.id.tv_track_dfu_title;
      TypefaceTextView tvTrackDfuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrackDfuTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be a RelativeLayout.
      return new DialogTrackerDfuListLayoutBinding((RelativeLayout) rootView, btnTrackDfuCancel,
          btnTrackDfuOk, svTrackDfuContent, trackDfuStateListRecyclerView, tvTrackDfuContent,
          tvTrackDfuTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException carries the resource name; when only tv_track_dfu_title is missing,
    // for example, the message ends in :id/tv_track_dfu_title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
