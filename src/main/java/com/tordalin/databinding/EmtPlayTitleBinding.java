/*
 * Gives typed access to the views of the emt_play_title layout. Its LinearLayout root doubles as
 * the title layout, and its right-hand control is a LottieAnimationView rather than a plain image.
 * Callers either inflate, which creates the tree and passes it to bind, or call bind on a tree
 * they already hold. bind checks four children in a fixed order and stops at the first missing
 * one.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.tordalin.R;

public final class EmtPlayTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mCountTimeTv;

  @NonNull
  public final LinearLayout mTitleLayout;

  @NonNull
  public final ImageView toolbarBackImg;

  @NonNull
  public final LottieAnimationView toolbarRightImg;

  @NonNull
  public final TextView toolbarTitle;

  private EmtPlayTitleBinding(@NonNull LinearLayout rootView, @NonNull TextView mCountTimeTv,
      @NonNull LinearLayout mTitleLayout, @NonNull ImageView toolbarBackImg,
      @NonNull LottieAnimationView toolbarRightImg, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.mCountTimeTv = mCountTimeTv;
    this.mTitleLayout = mTitleLayout;
    this.toolbarBackImg = toolbarBackImg;
    this.toolbarRightImg = toolbarRightImg;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmtPlayTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmtPlayTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the inflated view, not the parent. The optional
    // addView below then attaches it, and throws NullPointerException if parent is null while
    // attachToParent is true.
    View root = inflater.inflate(R.layout.emt_play_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmtPlayTitleBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.mCountTimeTv;
      TextView mCountTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mCountTimeTv == null) {
        break missingId;
      }

      // Taken from the root cast rather than looked up, so no missing-id error can arise for it; a
      // root that is not a LinearLayout throws ClassCastException.
      LinearLayout mTitleLayout = (LinearLayout) rootView;

      id = R.id.toolbarBackImg;
      ImageView toolbarBackImg = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackImg == null) {
        break missingId;
      }

      id = R.id.toolbarRightImg;
      // The lookup's generic return type lets this assign straight to LottieAnimationView. If the
      // view with this id is of another class, the assignment throws ClassCastException instead of
      // the missing-view error.
      LottieAnimationView toolbarRightImg = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightImg == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new EmtPlayTitleBinding((LinearLayout) rootView, mCountTimeTv, mTitleLayout,
          toolbarBackImg, toolbarRightImg, toolbarTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
