/*
 * Binds the small pet header, the counterpart of LayoutTopPetDataBigBinding with _small ids. It
 * has a LinearLayoutCompat root with an included head-image section, a name text and an image
 * button. inflate loads the layout and calls bind. bind resolves each id in turn, builds the
 * nested LayoutHeadImageViewBinding from the included view, and then constructs this binding.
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
import com.qmuiteam.qmui.alpha.QMUIAlphaImageButton;

public final class LayoutTopPetDataSmallBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Holds the included head image as its own binding object, not as a raw View.
   */
  @NonNull
  public final LayoutHeadImageViewBinding homeDataPetHeadSmall;

  @NonNull
  public final TypefaceTextView homeDataPetNameSmall;

  @NonNull
  public final QMUIAlphaImageButton ivTopPetBtnSmall;

  private LayoutTopPetDataSmallBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutHeadImageViewBinding homeDataPetHeadSmall,
      @NonNull TypefaceTextView homeDataPetNameSmall,
      @NonNull QMUIAlphaImageButton ivTopPetBtnSmall) {
    this.rootView = rootView;
    this.homeDataPetHeadSmall = homeDataPetHeadSmall;
    this.homeDataPetNameSmall = homeDataPetNameSmall;
    this.ivTopPetBtnSmall = ivTopPetBtnSmall;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopPetDataSmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopPetDataSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning this layout's root, which is what bind searches and casts.
    View root = inflater.inflate(R.layout.layout_top_pet_data_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopPetDataSmallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every lookup must succeed to reach the return. The first null breaks out with id still set,
    // so with only iv_top_pet_btn_small absent, the message names that button.
    missingId: {
      id = R.id.home_data_pet_head_small;
      View homeDataPetHeadSmall = ViewBindings.findChildViewById(rootView, id);
      if (homeDataPetHeadSmall == null) {
        break missingId;
      }
      // Nested binding is created before the remaining lookups; anything it throws propagates
      // directly.
      LayoutHeadImageViewBinding binding_homeDataPetHeadSmall = LayoutHeadImageViewBinding.bind(homeDataPetHeadSmall);

      id = R.id.home_data_pet_name_small;
      TypefaceTextView homeDataPetNameSmall = ViewBindings.findChildViewById(rootView, id);
      if (homeDataPetNameSmall == null) {
        break missingId;
      }

      id = R.id.iv_top_pet_btn_small;
      QMUIAlphaImageButton ivTopPetBtnSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivTopPetBtnSmall == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new LayoutTopPetDataSmallBinding((LinearLayoutCompat) rootView, binding_homeDataPetHeadSmall,
          homeDataPetNameSmall, ivTopPetBtnSmall);
    }
    // Resolves the failing int id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
