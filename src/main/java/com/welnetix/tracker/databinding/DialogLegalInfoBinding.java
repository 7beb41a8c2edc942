/*
 * Binds the legal-information dialog layout to typed fields: a RelativeLayout root holding a
 * read-and-accept check box, accept and reject round buttons and four text views. Both inflate
 * overloads end in bind, and a caller that already has an inflated root can call bind directly.
 * bind looks up the seven children in a fixed order and builds the binding only when every one is
 * found. Otherwise it throws, naming the first missing id. The result holds final references and
 * does no further lookups.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceRoundButton;
import com.welnetix.tracker.widget.TypefaceTextView;

public final class DialogLegalInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; this is the object passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Never null in a constructed binding, because bind returns only after this view and the other
   * six have been found.
   */
  @NonNull
  public final AppCompatCheckBox boxReadAndAccept;

  @NonNull
  public final TypefaceRoundButton btnDialogLegalInfoAccept;

  @NonNull
  public final TypefaceRoundButton btnDialogLegalInfoReject;

  @NonNull
  public final TypefaceTextView tvDialogLegalContent;

  @NonNull
  public final TypefaceTextView tvDialogLegalInfo;

  @NonNull
  public final TypefaceTextView tvDialogLegalInfoPrivacy;

  @NonNull
  public final TypefaceTextView tvDialogLegalInfoTermsOfService;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null.
   */
  private DialogLegalInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox boxReadAndAccept,
      @NonNull TypefaceRoundButton btnDialogLegalInfoAccept,
      @NonNull TypefaceRoundButton btnDialogLegalInfoReject,
      @NonNull TypefaceTextView tvDialogLegalContent, @NonNull TypefaceTextView tvDialogLegalInfo,
      @NonNull TypefaceTextView tvDialogLegalInfoPrivacy,
      @NonNull TypefaceTextView tvDialogLegalInfoTermsOfService) {
    this.rootView = rootView;
    this.boxReadAndAccept = boxReadAndAccept;
    this.btnDialogLegalInfoAccept = btnDialogLegalInfoAccept;
    this.btnDialogLegalInfoReject = btnDialogLegalInfoReject;
    this.tvDialogLegalContent = tvDialogLegalContent;
    this.tvDialogLegalInfo = tvDialogLegalInfo;
    this.tvDialogLegalInfoPrivacy = tvDialogLegalInfoPrivacy;
    this.tvDialogLegalInfoTermsOfService = tvDialogLegalInfoTermsOfService;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so layout_* attributes on the root element are not turned into layout
   * params, and the view is attached nowhere.
   */
  @NonNull
  public static DialogLegalInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed with attachToRoot false so the root still gets layout params built by parent;
   * it is then added by hand only when asked. parent must be non-null whenever attachToParent is
   * true, because addView is called on it.
   */
  @NonNull
  public static DialogLegalInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_legal_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout containing all seven ids. For example, if the accept button
   * is found but the reject button is not, id holds R.id.btn_dialog_legal_info_reject at the break
   * and the exception names that resource.
   */
  @NonNull
  public static DialogLegalInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.box_read_and_accept;
      AppCompatCheckBox boxReadAndAccept = ViewBindings.findChildViewById(rootView, id);
      if (boxReadAndAccept == null) {
        break missingId;
      }

      id = R.id.btn_dialog_legal_info_accept;
      TypefaceRoundButton btnDialogLegalInfoAccept = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogLegalInfoAccept == null) {
        break missingId;
      }

      id = R.id.btn_dialog_legal_info_reject;
      TypefaceRoundButton btnDialogLegalInfoReject = ViewBindings.findChildViewById(rootView, id);
      if (btnDialogLegalInfoReject == null) {
        break missingId;
      }

      id = R.id.tv_dialog_legal_content;
      TypefaceTextView tvDialogLegalContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogLegalContent == null) {
        break missingId;
      }

      id = R.id.tv_dialog_legal_info;
      TypefaceTextView tvDialogLegalInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogLegalInfo == null) {
        break missingId;
      }

      id = R.id.tv_dialog_legal_info_privacy;
      TypefaceTextView tvDialogLegalInfoPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogLegalInfoPrivacy == null) {
        break missingId;
      }

      id = R.id.tv_dialog_legal_info_terms_of_service;
      TypefaceTextView tvDialogLegalInfoTermsOfService = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogLegalInfoTermsOfService == null) {
        break missingId;
      }

      return new DialogLegalInfoBinding((RelativeLayout) rootView, boxReadAndAccept,
          btnDialogLegalInfoAccept, btnDialogLegalInfoReject, tvDialogLegalContent, tvDialogLegalInfo,
          tvDialogLegalInfoPrivacy, tvDialogLegalInfoTermsOfService);
    }
    // Turns the numeric id into its package:type/name resource string so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
