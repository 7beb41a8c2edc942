/*
 * Holds typed references to the six required children of the recharge amount layout: one image and
 * five TypefaceTextView labels under a RelativeLayout root. inflate builds the view tree from the
 * layout resource, optionally adds it to a parent, and then delegates to bind. bind looks up each
 * child by ID in a fixed order. It either returns a new holder containing all six views or throws,
 * naming the first ID it could not find. The fields are final and set once in the private
 * constructor, so a holder always refers to the views that were present when bind ran.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceTextView;

public final class LayoutRechargeAmountOneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView rechargeAmountHotImage;

  @NonNull
  public final TypefaceTextView rechargeAmountOneConform;

  @NonNull
  public final TypefaceTextView rechargeAmountOneDescribe;

  @NonNull
  public final TypefaceTextView rechargeAmountOneDescribe2;

  @NonNull
  public final TypefaceTextView rechargeAmountOneNote;

  @NonNull
  public final TypefaceTextView rechargeAmountOneNumber;

  private LayoutRechargeAmountOneBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView rechargeAmountHotImage,
      @NonNull TypefaceTextView rechargeAmountOneConform,
      @NonNull TypefaceTextView rechargeAmountOneDescribe,
      @NonNull TypefaceTextView rechargeAmountOneDescribe2,
      @NonNull TypefaceTextView rechargeAmountOneNote,
      @NonNull TypefaceTextView rechargeAmountOneNumber) {
    this.rootView = rootView;
    this.rechargeAmountHotImage = rechargeAmountHotImage;
    this.rechargeAmountOneConform = rechargeAmountOneConform;
    this.rechargeAmountOneDescribe = rechargeAmountOneDescribe;
    this.rechargeAmountOneDescribe2 = rechargeAmountOneDescribe2;
    this.rechargeAmountOneNote = rechargeAmountOneNote;
    this.rechargeAmountOneNumber = rechargeAmountOneNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRechargeAmountOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller must place getRoot() into a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRechargeAmountOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view separately below keeps root as the inflated layout's
    // root; passing true would make inflate return the parent instead.
    View root = inflater.inflate(R.layout.layout_recharge_amount_one, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRechargeAmountOneBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after a break, it still holds the ID of
    // the lookup that failed, and the error path can name it.
    int id;
    missingId: {
      // Lookups run in this order, so when several children are missing only the first is
      // reported. For example, if the hot image and the note are both absent, the message names
      // recharge_amount_hot_image and the note is never looked up.
      id = R.id.recharge_amount_hot_image;
      AppCompatImageView rechargeAmountHotImage = ViewBindings.findChildViewById(rootView, id);
      if (rechargeAmountHotImage == null) {
        break missingId;
      }

      id = R.id.recharge_amount_one_conform;
      TypefaceTextView rechargeAmountOneConform = ViewBindings.findChildViewById(rootView, id);
      if (rechargeAmountOneConform == null) {
        break missingId;
      }

      id = R.id.recharge_amount_one_describe;
      TypefaceTextView rechargeAmountOneDescribe = ViewBindings.findChildViewById(rootView, id);
      if (rechargeAmountOneDescribe == null) {
        break missingId;
      }

      id = R.id.recharge_amount_one_describe2;
      TypefaceTextView rechargeAmountOneDescribe2 = ViewBindings.findChildViewById(rootView, id);
      if (rechargeAmountOneDescribe2 == null) {
        break missingId;
      }

      id = R.id.recharge_amount_one_note;
      TypefaceTextView rechargeAmountOneNote = ViewBindings.findChildViewById(rootView, id);
      if (rechargeAmountOneNote == null) {
        break missingId;
      }

      id = R.id.recharge_amount_one_number;
      TypefaceTextView rechargeAmountOneNumber = ViewBindings.findChildViewById(rootView, id);
      if (rechargeAmountOneNumber == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all six lookups succeed, so a root of
      // another type passes every lookup and then fails here with ClassCastException.
      return new LayoutRechargeAmountOneBinding((RelativeLayout) rootView, rechargeAmountHotImage,
          rechargeAmountOneConform, rechargeAmountOneDescribe, rechargeAmountOneDescribe2,
          rechargeAmountOneNote, rechargeAmountOneNumber);
    }
    // Reached only through a break. It turns the failed ID into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
