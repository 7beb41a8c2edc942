/*
 * Gives the web-view screen typed access to its views: a top bar, held as its own binding, and a
 * BrowserView. inflate builds activity_web_view and passes the root to bind. bind checks the bar
 * and then the browser view, and throws a NullPointerException naming the first id it cannot find.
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
import com.welnetix.tracker.widget.BrowserView;

/**
 * Fields are final and set once by the private constructor, which only bind calls.
 */
public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * The top bar is an included layout, so this field is that layout's binding rather than a view.
   */
  @NonNull
  public final LayoutTopBarBinding webViewBar;

  /**
   * The browser view is a direct child lookup with a fixed type, so a view of another class under
   * this id fails with ClassCastException.
   */
  @NonNull
  public final BrowserView webViewQmuiWebView;

  private ActivityWebViewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LayoutTopBarBinding webViewBar, @NonNull BrowserView webViewQmuiWebView) {
    this.rootView = rootView;
    this.webViewBar = webViewBar;
    this.webViewQmuiWebView = webViewQmuiWebView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since it is then added to directly.
   */
  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayoutCompat, or the final cast throws.
   */
  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.web_view_bar;
      View webViewBar = ViewBindings.findChildViewById(rootView, id);
      if (webViewBar == null) {
        break missingId;
      }
      // The bar is bound before the browser view is looked up. A bar with missing inner views
      // fails before the browser view is ever checked.
      LayoutTopBarBinding binding_webViewBar = LayoutTopBarBinding.bind(webViewBar);

      id = R.id.web_view_qmui_web_view;
      BrowserView webViewQmuiWebView = ViewBindings.findChildViewById(rootView, id);
      if (webViewQmuiWebView == null) {
        break missingId;
      }

      return new ActivityWebViewBinding((LinearLayoutCompat) rootView, binding_webViewBar,
          webViewQmuiWebView);
    }
    // Builds the message from the resource name of the id held when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
