/*
 * Binds the item_home_map_pet_waring layout: a LinearLayoutCompat root with a text view and a
 * LottieAnimationView. inflate produces the tree and calls bind, which requires both children and
 * throws, naming the first one it cannot find.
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
import com.welnetix.tracker.widget.TypefaceTextView;
import com.airbnb.lottie.LottieAnimationView;

public final class ItemHomeMapPetWaringBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TypefaceTextView itemHomeMapPetWaring;

  @NonNull
  public final LottieAnimationView itemHomeMapPetWaringLottie;

  private ItemHomeMapPetWaringBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TypefaceTextView itemHomeMapPetWaring,
      @NonNull LottieAnimationView itemHomeMapPetWaringLottie) {
    this.rootView = rootView;
    this.itemHomeMapPetWaring = itemHomeMapPetWaring;
    this.itemHomeMapPetWaringLottie = itemHomeMapPetWaringLottie;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeMapPetWaringBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached item with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMapPetWaringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; when attachToParent is true, parent is required and receives the view
    // on the next line.
    View root = inflater.inflate(R.layout.item_home_map_pet_waring, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMapPetWaringBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.item_home_map_pet_waring;
      TypefaceTextView itemHomeMapPetWaring = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeMapPetWaring == null) {
        break missingId;
      }

      id = R.id.item_home_map_pet_waring_lottie;
      // The Lottie view is only located and stored; no animation is set up or started here.
      LottieAnimationView itemHomeMapPetWaringLottie = ViewBindings.findChildViewById(rootView, id);
      if (itemHomeMapPetWaringLottie == null) {
        break missingId;
      }

      // Both views were found; the cast requires a LinearLayoutCompat root.
      return new ItemHomeMapPetWaringBinding((LinearLayoutCompat) rootView, itemHomeMapPetWaring,
          itemHomeMapPetWaringLottie);
    }
    // If the text view is present but the animation view is not, id holds
    // item_home_map_pet_waring_lottie, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
