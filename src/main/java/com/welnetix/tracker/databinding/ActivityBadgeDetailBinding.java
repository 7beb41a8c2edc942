/*
 * Gives typed access to the activity_badge_detail layout: an OK button, an image, an included top
 * bar and three text views. Both inflate overloads end in bind, which resolves the six views by id
 * in a fixed order and throws naming the first id it cannot find. Only bind calls the private
 * constructor, so every public field is set and non-null once an instance exists. The fields are
 * final and cannot be rebound.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceButton;
import com.welnetix.tracker.widget.TypefaceTextView;

public final class ActivityBadgeDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TypefaceButton btnPetBadgesDetailOk;

  @NonNull
  public final AppCompatImageView ivPetBadgesDetailImage;

  /**
   * Holds the nested binding for the included top bar; the bar's children are reached through it,
   * not through this class.
   */
  @NonNull
  public final LayoutTopBarBinding petBadgesDetailTopBar;

  @NonNull
  public final TypefaceTextView tvPetBadgesDetailDec;

  @NonNull
  public final TypefaceTextView tvPetBadgesDetailState;

  @NonNull
  public final TypefaceTextView tvPetBadgesDetailUnlockTime;

  private ActivityBadgeDetailBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TypefaceButton btnPetBadgesDetailOk,
      @NonNull AppCompatImageView ivPetBadgesDetailImage,
      @NonNull LayoutTopBarBinding petBadgesDetailTopBar,
      @NonNull TypefaceTextView tvPetBadgesDetailDec,
      @NonNull TypefaceTextView tvPetBadgesDetailState,
      @NonNull TypefaceTextView tvPetBadgesDetailUnlockTime) {
    this.rootView = rootView;
    this.btnPetBadgesDetailOk = btnPetBadgesDetailOk;
    this.ivPetBadgesDetailImage = ivPetBadgesDetailImage;
    this.petBadgesDetailTopBar = petBadgesDetailTopBar;
    this.tvPetBadgesDetailDec = tvPetBadgesDetailDec;
    this.tvPetBadgesDetailState = tvPetBadgesDetailState;
    this.tvPetBadgesDetailUnlockTime = tvPetBadgesDetailUnlockTime;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBadgeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBadgeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the root itself is returned; parent supplies layout
    // params only, and attachToParent true with a null parent throws in addView.
    View root = inflater.inflate(R.layout.activity_badge_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBadgeDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Lookups run in field order, and a break leaves id at the one that failed. For example, if
    // the state text view is absent, the button, image, top bar and description were already
    // found, id holds R.id.tv_pet_badges_detail_state, and the unlock time view is never checked.
    missingId: {
      id = R.id.btn_pet_badges_detail_ok;
      TypefaceButton btnPetBadgesDetailOk = ViewBindings.findChildViewById(rootView, id);
      if (btnPetBadgesDetailOk == null) {
        break missingId;
      }

      id = R.id.iv_pet_badges_detail_image;
      AppCompatImageView ivPetBadgesDetailImage = ViewBindings.findChildViewById(rootView, id);
      if (ivPetBadgesDetailImage == null) {
        break missingId;
      }

      id = R.id.pet_badges_detail_top_bar;
      View petBadgesDetailTopBar = ViewBindings.findChildViewById(rootView, id);
      if (petBadgesDetailTopBar == null) {
        break missingId;
      }
      // The top bar is found as a plain View and wrapped by LayoutTopBarBinding.bind before the
      // next lookup.
      LayoutTopBarBinding binding_petBadgesDetailTopBar = LayoutTopBarBinding.bind(petBadgesDetailTopBar);

      id = R.id.tv_pet_badges_detail_dec;
      TypefaceTextView tvPetBadgesDetailDec = ViewBindings.findChildViewById(rootView, id);
      if (tvPetBadgesDetailDec == null) {
        break missingId;
      }

      id = R.id.tv_pet_badges_detail_state;
      TypefaceTextView tvPetBadgesDetailState = ViewBindings.findChildViewById(rootView, id);
      if (tvPetBadgesDetailState == null) {
        break missingId;
      }

      id = R.id.tv_pet_badges_detail_unlock_time;
      TypefaceTextView tvPetBadgesDetailUnlockTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPetBadgesDetailUnlockTime == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded; the cast requires a LinearLayoutCompat root.
      return new ActivityBadgeDetailBinding((LinearLayoutCompat) rootView, btnPetBadgesDetailOk,
          ivPetBadgesDetailImage, binding_petBadgesDetailTopBar, tvPetBadgesDetailDec,
          tvPetBadgesDetailState, tvPetBadgesDetailUnlockTime);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
