/*
 * Binds the live-issue layout: a LinearLayoutCompat root with six required TypefaceTextView
 * children. The inflate overloads inflate the layout and hand its root to bind. bind resolves the
 * six views in declaration order, stops at the first absent one and throws with its resource name.
 * A binding is built only after all six lookups succeed, and its fields are final, so each public
 * field stays non-null for the binding's life.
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

public final class LayoutLiveIssueBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TypefaceTextView tvCloseIssueBtn;

  @NonNull
  public final TypefaceTextView tvIssueOneBigTitle;

  @NonNull
  public final TypefaceTextView tvIssueTwoSmallOneTitle;

  @NonNull
  public final TypefaceTextView tvIssueTwoSmallTitleOneContent;

  @NonNull
  public final TypefaceTextView tvIssueTwoSmallTitleTwoContent;

  @NonNull
  public final TypefaceTextView tvIssueTwoSmallTwoTitle;

  /**
   * Called only from bind with views that have already been checked. All six view arguments share
   * one type, so swapping two of them would compile but bind the wrong views.
   */
  private LayoutLiveIssueBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TypefaceTextView tvCloseIssueBtn, @NonNull TypefaceTextView tvIssueOneBigTitle,
      @NonNull TypefaceTextView tvIssueTwoSmallOneTitle,
      @NonNull TypefaceTextView tvIssueTwoSmallTitleOneContent,
      @NonNull TypefaceTextView tvIssueTwoSmallTitleTwoContent,
      @NonNull TypefaceTextView tvIssueTwoSmallTwoTitle) {
    this.rootView = rootView;
    this.tvCloseIssueBtn = tvCloseIssueBtn;
    this.tvIssueOneBigTitle = tvIssueOneBigTitle;
    this.tvIssueTwoSmallOneTitle = tvIssueTwoSmallOneTitle;
    this.tvIssueTwoSmallTitleOneContent = tvIssueTwoSmallTitleOneContent;
    this.tvIssueTwoSmallTitleTwoContent = tvIssueTwoSmallTitleTwoContent;
    this.tvIssueTwoSmallTwoTitle = tvIssueTwoSmallTwoTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveIssueBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflate(inflater, null, false). The root is left detached, and the caller
    // attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the root's layout attributes resolve against
    // that parent while addView keeps control of the attach. A null parent with attachToParent
    // true fails at addView.
    View root = inflater.inflate(R.layout.layout_live_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveIssueBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with id still
    // holding that lookup's id, instead of nesting six ifs.
    missingId: {
      id = R.id.tv_close_issue_btn;
      TypefaceTextView tvCloseIssueBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvCloseIssueBtn == null) {
        break missingId;
      }

      id = R.id.tv_issue_one_big_title;
      TypefaceTextView tvIssueOneBigTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueOneBigTitle == null) {
        break missingId;
      }

      id = R.id.tv_issue_two_small_one_title;
      TypefaceTextView tvIssueTwoSmallOneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueTwoSmallOneTitle == null) {
        break missingId;
      }

      id = R.id.tv_issue_two_small_title_one_content;
      TypefaceTextView tvIssueTwoSmallTitleOneContent = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueTwoSmallTitleOneContent == null) {
        break missingId;
      }

      id = R.id.tv_issue_two_small_title_two_content;
      TypefaceTextView tvIssueTwoSmallTitleTwoContent = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueTwoSmallTitleTwoContent == null) {
        break missingId;
      }

      id = R.id.tv_issue_two_small_two_title;
      TypefaceTextView tvIssueTwoSmallTwoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueTwoSmallTwoTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new LayoutLiveIssueBinding((LinearLayoutCompat) rootView, tvCloseIssueBtn,
          tvIssueOneBigTitle, tvIssueTwoSmallOneTitle, tvIssueTwoSmallTitleOneContent,
          tvIssueTwoSmallTitleTwoContent, tvIssueTwoSmallTwoTitle);
    }
    // Example: if tv_issue_two_small_title_one_content is absent, the first three lookups pass and
    // id is left at that value, so the message names it. The last two views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
