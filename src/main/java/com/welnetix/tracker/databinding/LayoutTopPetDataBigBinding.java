/*
 * Binds the large pet header: a LinearLayoutCompat root with an included head-image section, a
 * name text and an image button. inflate loads the layout and defers to bind. bind checks the
 * three ids in order and wraps the included section with LayoutHeadImageViewBinding.bind before it
 * looks for the other two. LayoutTopPetDataSmallBinding has the same shape, using _small ids.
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

public final class LayoutTopPetDataBigBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * A nested binding, so the head image's inner views are reached through it rather than through
   * this class.
   */
  @NonNull
  public final LayoutHeadImageViewBinding homeDataPetHeadBig;

  @NonNull
  public final TypefaceTextView homeDataPetNameBig;

  @NonNull
  public final QMUIAlphaImageButton ivTopPetBtnBig;

  private LayoutTopPetDataBigBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutHeadImageViewBinding homeDataPetHeadBig,
      @NonNull TypefaceTextView homeDataPetNameBig, @NonNull QMUIAlphaImageButton ivTopPetBtnBig) {
    this.rootView = rootView;
    this.homeDataPetHeadBig = homeDataPetHeadBig;
    this.homeDataPetNameBig = homeDataPetNameBig;
    this.ivTopPetBtnBig = ivTopPetBtnBig;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopPetDataBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopPetDataBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets the inflated root; the parent only resolves layout params.
    View root = inflater.inflate(R.layout.layout_top_pet_data_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTopPetDataBigBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in field order and the first absent id stops the search. With both the name and
    // the button missing, only home_data_pet_name_big is reported.
    missingId: {
      id = R.id.home_data_pet_head_big;
      View homeDataPetHeadBig = ViewBindings.findChildViewById(rootView, id);
      if (homeDataPetHeadBig == null) {
        break missingId;
      }
      // The included view is wrapped at once, so a failure inside the nested bind propagates
      // before the name and button are checked.
      LayoutHeadImageViewBinding binding_homeDataPetHeadBig = LayoutHeadImageViewBinding.bind(homeDataPetHeadBig);

      id = R.id.home_data_pet_name_big;
      TypefaceTextView homeDataPetNameBig = ViewBindings.findChildViewById(rootView, id);
      if (homeDataPetNameBig == null) {
        break missingId;
      }

      id = R.id.iv_top_pet_btn_big;
      QMUIAlphaImageButton ivTopPetBtnBig = ViewBindings.findChildViewById(rootView, id);
      if (ivTopPetBtnBig == null) {
        break missingId;
      }

      // Casts the root to LinearLayoutCompat; any other root type throws ClassCastException.
      return new LayoutTopPetDataBigBinding((LinearLayoutCompat) rootView, binding_homeDataPetHeadBig,
          homeDataPetNameBig, ivTopPetBtnBig);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
