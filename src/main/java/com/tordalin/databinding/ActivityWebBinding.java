/*
 * Binds the activity_web layout to a holder of four typed views, a background image, a
 * TitlePublicView, a WebProgress and a MyWebView, plus the root. inflate inflates
 * R.layout.activity_web, may add the root to a parent, then calls bind. bind looks up the four ids
 * in order and returns the holder only when all exist, otherwise it throws with the first missing
 * id's name.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.ui.web.MyWebView;
import com.tordalin.ui.web.WebProgress;
import com.tordalin.widget.TitlePublicView;

public final class ActivityWebBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mBgImg;

  @NonNull
  public final TitlePublicView mTitleView;

  @NonNull
  public final WebProgress progressBar;

  @NonNull
  public final MyWebView webView;

  /**
   * Private, so instances exist only after bind has found all four views.
   */
  private ActivityWebBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mBgImg,
      @NonNull TitlePublicView mTitleView, @NonNull WebProgress progressBar,
      @NonNull MyWebView webView) {
    this.rootView = rootView;
    this.mBgImg = mBgImg;
    this.mTitleView = mTitleView;
    this.progressBar = progressBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent only supplies layout params because attachToRoot is false; attaching is done
    // by the explicit add below.
    View root = inflater.inflate(R.layout.activity_web, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.mBgImg;
      ImageView mBgImg = ViewBindings.findChildViewById(rootView, id);
      if (mBgImg == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitlePublicView mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // Throws ClassCastException if the view with this id is not a WebProgress.
      WebProgress progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.webView;
      MyWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a RelativeLayout.
      return new ActivityWebBinding((RelativeLayout) rootView, mBgImg, mTitleView, progressBar,
          webView);
    }
    // For example, if progressBar is absent, id is R.id.progressBar here even when webView is also
    // absent, so the error names progressBar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
