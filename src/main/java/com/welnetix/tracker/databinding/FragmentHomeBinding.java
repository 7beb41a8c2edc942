/*
 * Gives typed access to the single AppCompatButton with id test in the fragment_home layout, which
 * has a LinearLayoutCompat root. inflate builds the view and optionally attaches it. bind returns
 * a binding only if that button is found; otherwise it throws with the button's resource name.
 */
package com.welnetix.tracker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welnetix.tracker.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * Never null once constructed, since bind throws before construction if the lookup fails.
   */
  @NonNull
  public final AppCompatButton test;

  private FragmentHomeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton test) {
    this.rootView = rootView;
    this.test = test;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, the error path can only ever report the test id.
      id = R.id.test;
      AppCompatButton test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a LinearLayoutCompat.
      return new FragmentHomeBinding((LinearLayoutCompat) rootView, test);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
