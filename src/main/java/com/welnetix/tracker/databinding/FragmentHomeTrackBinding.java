/*
 * Gives typed access to the views of the fragment_home_track layout: two buttons, an image view,
 * four lists and five text views. An instance is built in the order inflate, then bind, then the
 * private constructor. bind finds each required id under the root, in a fixed order, and throws on
 * the first one it cannot find. A binding that is returned therefore has every field set, and its
 * root is a NestedScrollView.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceRoundButton;
import com.welnetix.tracker.widget.TypefaceTextView;

public final class FragmentHomeTrackBinding implements ViewBinding {

  /**
   * Exposed only through getRoot, which narrows the interface's View return type to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TypefaceRoundButton btnHomePetTrackVirtualFencesEdit;

  @NonNull
  public final TypefaceRoundButton btnHomePetTrackWifiZoneManage;

  @NonNull
  public final AppCompatImageView ivHomePetTrackPetHead;

  @NonNull
  public final RecyclerView rvHomePetTrackMenu;

  @NonNull
  public final RecyclerView rvHomePetTrackState;

  @NonNull
  public final RecyclerView rvHomePetTrackVirtualFences;

  @NonNull
  public final RecyclerView rvHomePetTrackWifiZone;

  @NonNull
  public final TypefaceTextView tvHomePetTrackId;

  @NonNull
  public final TypefaceTextView tvHomePetTrackPetEndTime;

  @NonNull
  public final TypefaceTextView tvHomePetTrackPetStartTime;

  @NonNull
  public final TypefaceTextView tvHomePetTrackVirtualFences;

  @NonNull
  public final TypefaceTextView tvHomePetTrackWifiZone;

  /**
   * Only bind calls this, after all twelve lookups have succeeded. Several arguments share a type
   * (four RecyclerViews and five TypefaceTextViews), so swapping two of them compiles but points a
   * field at the wrong view. Keep this order in step with the call in bind.
   */
  private FragmentHomeTrackBinding(@NonNull NestedScrollView rootView,
      @NonNull TypefaceRoundButton btnHomePetTrackVirtualFencesEdit,
      @NonNull TypefaceRoundButton btnHomePetTrackWifiZoneManage,
      @NonNull AppCompatImageView ivHomePetTrackPetHead,
      @NonNull RecyclerView rvHomePetTrackMenu, @NonNull RecyclerView rvHomePetTrackState,
      @NonNull RecyclerView rvHomePetTrackVirtualFences,
      @NonNull RecyclerView rvHomePetTrackWifiZone, @NonNull TypefaceTextView tvHomePetTrackId,
      @NonNull TypefaceTextView tvHomePetTrackPetEndTime,
      @NonNull TypefaceTextView tvHomePetTrackPetStartTime,
      @NonNull TypefaceTextView tvHomePetTrackVirtualFences,
      @NonNull TypefaceTextView tvHomePetTrackWifiZone) {
    this.rootView = rootView;
    this.btnHomePetTrackVirtualFencesEdit = btnHomePetTrackVirtualFencesEdit;
    this.btnHomePetTrackWifiZoneManage = btnHomePetTrackWifiZoneManage;
    this.ivHomePetTrackPetHead = ivHomePetTrackPetHead;
    this.rvHomePetTrackMenu = rvHomePetTrackMenu;
    this.rvHomePetTrackState = rvHomePetTrackState;
    this.rvHomePetTrackVirtualFences = rvHomePetTrackVirtualFences;
    this.rvHomePetTrackWifiZone = rvHomePetTrackWifiZone;
    this.tvHomePetTrackId = tvHomePetTrackId;
    this.tvHomePetTrackPetEndTime = tvHomePetTrackPetEndTime;
    this.tvHomePetTrackPetStartTime = tvHomePetTrackPetStartTime;
    this.tvHomePetTrackVirtualFences = tvHomePetTrackVirtualFences;
    this.tvHomePetTrackWifiZone = tvHomePetTrackWifiZone;
  }

  @NonNull
  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeTrackBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeTrackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root, not the parent. The
    // parent still lets it build layout params for the root.
    View root = inflater.inflate(R.layout.fragment_home_track, parent, false);
    // Requires a non-null parent whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeTrackBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below, skipping the rest.
    // For example, if rv_home_pet_track_state is missing, the first four lookups succeed, the
    // fifth breaks, and the remaining seven are never run.
    missingId: {
      id = R.id.btn_home_pet_track_virtual_fences_edit;
      TypefaceRoundButton btnHomePetTrackVirtualFencesEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnHomePetTrackVirtualFencesEdit == null) {
        break missingId;
      }

      id = R.id.btn_home_pet_track_wifi_zone_manage;
      TypefaceRoundButton btnHomePetTrackWifiZoneManage = ViewBindings.findChildViewById(rootView, id);
      if (btnHomePetTrackWifiZoneManage == null) {
        break missingId;
      }

      id = R.id.iv_home_pet_track_pet_head;
      // The generic lookup result is cast on assignment, so a view under this id that is not an
      // AppCompatImageView throws ClassCastException here instead of returning null.
      AppCompatImageView ivHomePetTrackPetHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHomePetTrackPetHead == null) {
        break missingId;
      }

      id = R.id.rv_home_pet_track_menu;
      RecyclerView rvHomePetTrackMenu = ViewBindings.findChildViewById(rootView, id);
      if (rvHomePetTrackMenu == null) {
        break missingId;
      }

      id = R.id.rv_home_pet_track_state;
      RecyclerView rvHomePetTrackState = ViewBindings.findChildViewById(rootView, id);
      if (rvHomePetTrackState == null) {
        break missingId;
      }

      id = R.id.rv_home_pet_track_virtual_fences;
      RecyclerView rvHomePetTrackVirtualFences = ViewBindings.findChildViewById(rootView, id);
      if (rvHomePetTrackVirtualFences == null) {
        break missingId;
      }

      id = R.id.rv_home_pet_track_wifi_zone;
      RecyclerView rvHomePetTrackWifiZone = ViewBindings.findChildViewById(rootView, id);
      if (rvHomePetTrackWifiZone == null) {
        break missingId;
      }

      id = R.id.tv_home_pet_track_id;
      TypefaceTextView tvHomePetTrackId = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePetTrackId == null) {
        break missingId;
      }

      id = R.id.tv_home_pet_track_pet_end_time;
      TypefaceTextView tvHomePetTrackPetEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePetTrackPetEndTime == null) {
        break missingId;
      }

      id = R.id.tv_home_pet_track_pet_start_time;
      TypefaceTextView tvHomePetTrackPetStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePetTrackPetStartTime == null) {
        break missingId;
      }

      id = R.id.tv_home_pet_track_virtual_fences;
      TypefaceTextView tvHomePetTrackVirtualFences = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePetTrackVirtualFences == null) {
        break missingId;
      }

      id = R.id.tv_home_pet_track_wifi_zone;
      TypefaceTextView tvHomePetTrackWifiZone = ViewBindings.findChildViewById(rootView, id);
      if (tvHomePetTrackWifiZone == null) {
        break missingId;
      }

      // Casting the root requires the layout's top view to be a NestedScrollView. Any other type
      // fails here, after all child lookups have passed.
      return new FragmentHomeTrackBinding((NestedScrollView) rootView,
          btnHomePetTrackVirtualFencesEdit, btnHomePetTrackWifiZoneManage, ivHomePetTrackPetHead,
          rvHomePetTrackMenu, rvHomePetTrackState, rvHomePetTrackVirtualFences,
          rvHomePetTrackWifiZone, tvHomePetTrackId, tvHomePetTrackPetEndTime,
          tvHomePetTrackPetStartTime, tvHomePetTrackVirtualFences, tvHomePetTrackWifiZone);
    }
    // id holds only the first missing id, because the block stopped there. The resource name it
    // turns into, ending in the id entry, becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
