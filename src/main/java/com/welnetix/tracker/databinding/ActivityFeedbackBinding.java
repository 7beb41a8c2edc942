/*
 * Binds the feedback screen's layout to typed fields so callers reach its views without repeated
 * lookups. Both inflate methods end in bind, and bind can also be given a root inflated elsewhere.
 * bind looks up every required child by id in a fixed order, wraps the two included sub-layouts in
 * their own binding classes, and builds the object only when all lookups succeed. If any view is
 * absent it throws at once, naming the id that was missing.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceButton;
import com.welnetix.tracker.widget.TypefaceTextView;

/**
 * Each instance comes from bind, so every field below refers to a non-null view under one root;
 * the class keeps references only and never changes the views.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Exposed through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TypefaceButton btnSubmitSettingFeedback;

  @NonNull
  public final AppCompatEditText edSettingFeedbackContent;

  /**
   * Holds a nested binding rather than a view, so the included layout's own children are reached
   * through it.
   */
  @NonNull
  public final LayoutInputEditViewBinding ilFeedbackPhoneLayout;

  @NonNull
  public final LayoutTopBarBinding ilSettingFeedbackBar;

  @NonNull
  public final AppCompatImageView ivFeedbackChooseFileImage;

  @NonNull
  public final LinearLayoutCompat llSelectImageBtnLayout;

  @NonNull
  public final AppCompatRadioButton radiobuttonFeedbackAppUse;

  @NonNull
  public final AppCompatRadioButton radiobuttonFeedbackProductSuggest;

  @NonNull
  public final AppCompatRadioButton radiobuttonFeedbackProductUse;

  @NonNull
  public final RadioGroup radiogroupSettingFeedbackType;

  @NonNull
  public final RecyclerView settingFeedbackImageRv;

  @NonNull
  public final TypefaceTextView tvFeedbackChooseFileTitle;

  /**
   * Private, so instances only come from bind after every argument has been checked for null.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TypefaceButton btnSubmitSettingFeedback,
      @NonNull AppCompatEditText edSettingFeedbackContent,
      @NonNull LayoutInputEditViewBinding ilFeedbackPhoneLayout,
      @NonNull LayoutTopBarBinding ilSettingFeedbackBar,
      @NonNull AppCompatImageView ivFeedbackChooseFileImage,
      @NonNull LinearLayoutCompat llSelectImageBtnLayout,
      @NonNull AppCompatRadioButton radiobuttonFeedbackAppUse,
      @NonNull AppCompatRadioButton radiobuttonFeedbackProductSuggest,
      @NonNull AppCompatRadioButton radiobuttonFeedbackProductUse,
      @NonNull RadioGroup radiogroupSettingFeedbackType,
      @NonNull RecyclerView settingFeedbackImageRv,
      @NonNull TypefaceTextView tvFeedbackChooseFileTitle) {
    this.rootView = rootView;
    this.btnSubmitSettingFeedback = btnSubmitSettingFeedback;
    this.edSettingFeedbackContent = edSettingFeedbackContent;
    this.ilFeedbackPhoneLayout = ilFeedbackPhoneLayout;
    this.ilSettingFeedbackBar = ilSettingFeedbackBar;
    this.ivFeedbackChooseFileImage = ivFeedbackChooseFileImage;
    this.llSelectImageBtnLayout = llSelectImageBtnLayout;
    this.radiobuttonFeedbackAppUse = radiobuttonFeedbackAppUse;
    this.radiobuttonFeedbackProductSuggest = radiobuttonFeedbackProductSuggest;
    this.radiobuttonFeedbackProductUse = radiobuttonFeedbackProductUse;
    this.radiogroupSettingFeedbackType = radiogroupSettingFeedbackType;
    this.settingFeedbackImageRv = settingFeedbackImageRv;
    this.tvFeedbackChooseFileTitle = tvFeedbackChooseFileTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false: the root gets no parent-derived layout params and is
   * attached nowhere.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build the root's layout
    // params from the parent, and leaves the add to the explicit step below.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups stop at the first absent view, so if both the submit button and the edit text are
   * missing, only the button's id is reported.
   */
  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // A missing child view leaves the block with its id set for the error below.
    int id;
    missingId: {
      id = R.id.btn_submit_setting_feedback;
      // findChildViewById searches below rootView and never matches rootView itself; if rootView
      // is not a ViewGroup, every lookup returns null and this first id is reported.
      TypefaceButton btnSubmitSettingFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitSettingFeedback == null) {
        break missingId;
      }

      id = R.id.ed_setting_feedback_content;
      AppCompatEditText edSettingFeedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (edSettingFeedbackContent == null) {
        break missingId;
      }

      id = R.id.il_feedback_phone_layout;
      // Fetched as a plain View because the nested binding handles the included layout's root
      // type.
      View ilFeedbackPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (ilFeedbackPhoneLayout == null) {
        break missingId;
      }
      // The nested bind does its own lookups and can throw its own missing-view error before the
      // checks below run.
      LayoutInputEditViewBinding binding_ilFeedbackPhoneLayout = LayoutInputEditViewBinding.bind(ilFeedbackPhoneLayout);

      id = R.id.il_setting_feedback_bar;
      View ilSettingFeedbackBar = ViewBindings.findChildViewById(rootView, id);
      if (ilSettingFeedbackBar == null) {
        break missingId;
      }
      LayoutTopBarBinding binding_ilSettingFeedbackBar = LayoutTopBarBinding.bind(ilSettingFeedbackBar);

      id = R.id.iv_feedback_choose_file_image;
      AppCompatImageView ivFeedbackChooseFileImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedbackChooseFileImage == null) {
        break missingId;
      }

      id = R.id.ll_select_image_btn_layout;
      LinearLayoutCompat llSelectImageBtnLayout = ViewBindings.findChildViewById(rootView, id);
      if (llSelectImageBtnLayout == null) {
        break missingId;
      }

      id = R.id.radiobutton_feedback_app_use;
      AppCompatRadioButton radiobuttonFeedbackAppUse = ViewBindings.findChildViewById(rootView, id);
      if (radiobuttonFeedbackAppUse == null) {
        break missingId;
      }

      id = R.id.radiobutton_feedback_product_suggest;
      AppCompatRadioButton radiobuttonFeedbackProductSuggest = ViewBindings.findChildViewById(rootView, id);
      if (radiobuttonFeedbackProductSuggest == null) {
        break missingId;
      }

      id = R.id.radiobutton_feedback_product_use;
      AppCompatRadioButton radiobuttonFeedbackProductUse = ViewBindings.findChildViewById(rootView, id);
      if (radiobuttonFeedbackProductUse == null) {
        break missingId;
      }

      id = R.id.radiogroup_setting_feedback_type;
      RadioGroup radiogroupSettingFeedbackType = ViewBindings.findChildViewById(rootView, id);
      if (radiogroupSettingFeedbackType == null) {
        break missingId;
      }

      id = R.id.setting_feedback_image_rv;
      RecyclerView settingFeedbackImageRv = ViewBindings.findChildViewById(rootView, id);
      if (settingFeedbackImageRv == null) {
        break missingId;
      }

      id = R.id.tv_feedback_choose_file_title;
      TypefaceTextView tvFeedbackChooseFileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackChooseFileTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayoutCompat; any other root type throws
      // ClassCastException here even after every lookup passed.
      return new ActivityFeedbackBinding((LinearLayoutCompat) rootView, btnSubmitSettingFeedback,
          edSettingFeedbackContent, binding_ilFeedbackPhoneLayout, binding_ilSettingFeedbackBar,
          ivFeedbackChooseFileImage, llSelectImageBtnLayout, radiobuttonFeedbackAppUse,
          radiobuttonFeedbackProductSuggest, radiobuttonFeedbackProductUse,
          radiogroupSettingFeedbackType, settingFeedbackImageRv, tvFeedbackChooseFileTitle);
    }
    // getResourceName turns the int into package:type/entry text, so the message names the view,
    // for example ending in id/setting_feedback_image_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
