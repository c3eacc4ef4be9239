/*
 * Binds the activity_webview layout, whose root RelativeLayout carries a background image, a
 * TitleViewNew title bar, a progress bar and a WebView. The inflate overloads delegate to bind,
 * which checks the four children in declaration order and throws on the first missing one, naming
 * it by resource name. The root is exposed twice: privately through getRoot and publicly as
 * activityWebview.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.TitleViewNew;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout activityWebview;

  @NonNull
  public final ImageView mBgImg;

  @NonNull
  public final TitleViewNew mTitleView;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final WebView webviewTest;

  private ActivityWebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout activityWebview, @NonNull ImageView mBgImg,
      @NonNull TitleViewNew mTitleView, @NonNull ProgressBar progressbar,
      @NonNull WebView webviewTest) {
    this.rootView = rootView;
    this.activityWebview = activityWebview;
    this.mBgImg = mBgImg;
    this.mTitleView = mTitleView;
    this.progressbar = progressbar;
    this.webviewTest = webviewTest;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens next, so attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root itself is the activityWebview view, so it is cast rather than looked up and can
      // never be the missing one; a root of any other type fails here with ClassCastException
      // before any lookup runs.
      RelativeLayout activityWebview = (RelativeLayout) rootView;

      id = R.id.mBgImg;
      ImageView mBgImg = ViewBindings.findChildViewById(rootView, id);
      if (mBgImg == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitleViewNew mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.webview_test;
      WebView webviewTest = ViewBindings.findChildViewById(rootView, id);
      if (webviewTest == null) {
        break missingId;
      }

      return new ActivityWebviewBinding((RelativeLayout) rootView, activityWebview, mBgImg,
          mTitleView, progressbar, webviewTest);
    }
    // Reached only through a break, when id holds the first child not found; getResourceName turns
    // it into a name of the form package:id/progressbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
