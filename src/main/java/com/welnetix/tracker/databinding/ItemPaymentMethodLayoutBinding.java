/*
 * Binds the item_payment_method_layout tree, a LinearLayoutCompat root holding a checked text view
 * and a TypefaceTextView. inflate builds the tree, and bind resolves both children by id before
 * constructing the holder. If either child is missing, bind throws a NullPointerException with
 * that child's resource name instead of returning a holder with a null field.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;
import com.welnetix.tracker.widget.TypefaceTextView;

public final class ItemPaymentMethodLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatCheckedTextView itemPaymentMethodCheckbox;

  @NonNull
  public final TypefaceTextView itemPaymentMethodTextView;

  private ItemPaymentMethodLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatCheckedTextView itemPaymentMethodCheckbox,
      @NonNull TypefaceTextView itemPaymentMethodTextView) {
    this.rootView = rootView;
    this.itemPaymentMethodCheckbox = itemPaymentMethodCheckbox;
    this.itemPaymentMethodTextView = itemPaymentMethodTextView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaymentMethodLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaymentMethodLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, though a non-null parent still shapes the root's
    // layout params; attaching happens below when requested.
    View root = inflater.inflate(R.layout.item_payment_method_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaymentMethodLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A break from either check skips the return and falls through to the throw, with id left at
    // the failing lookup. The checkbox id is checked before the text view id.
    missingId: {
      id = R.id.item_payment_method_checkbox;
      AppCompatCheckedTextView itemPaymentMethodCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentMethodCheckbox == null) {
        break missingId;
      }

      id = R.id.item_payment_method_text_view;
      TypefaceTextView itemPaymentMethodTextView = ViewBindings.findChildViewById(rootView, id);
      if (itemPaymentMethodTextView == null) {
        break missingId;
      }

      // Needs rootView to be a LinearLayoutCompat; any other root type fails this cast.
      return new ItemPaymentMethodLayoutBinding((LinearLayoutCompat) rootView,
          itemPaymentMethodCheckbox, itemPaymentMethodTextView);
    }
    // The numeric id is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
