/*
 * Binds the list-item layout, whose LinearLayoutCompat root holds one required text view,
 * sdagfdsgg. inflate delegates to bind, which looks that view up and throws with its resource name
 * if it is absent, so a returned binding always holds both references.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;

public final class LayoutListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatTextView sdagfdsgg;

  private LayoutListItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatTextView sdagfdsgg) {
    this.rootView = rootView;
    this.sdagfdsgg = sdagfdsgg;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the optional parent only shapes layout params. The explicit
    // addView does the attach, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.sdagfdsgg;
      AppCompatTextView sdagfdsgg = ViewBindings.findChildViewById(rootView, id);
      if (sdagfdsgg == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayoutCompat.
      return new LayoutListItemBinding((LinearLayoutCompat) rootView, sdagfdsgg);
    }
    // getResourceName turns the numeric id into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
