/*
 * Binds the jump_pop layout, giving typed access to a LottieAnimationView, a close ImageView and a
 * second ImageView inside a RelativeLayout root. A caller inflates it, optionally attaching it to
 * a parent, or binds an existing tree. In both cases bind must find all three children by id or it
 * throws before any binding exists.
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

import com.airbnb.lottie.LottieAnimationView;
import com.tordalin.R;

public final class JumpPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView mAnimView;

  @NonNull
  public final ImageView mCloseBtn;

  @NonNull
  public final ImageView mImageView;

  private JumpPopBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView mAnimView, @NonNull ImageView mCloseBtn,
      @NonNull ImageView mImageView) {
    this.rootView = rootView;
    this.mAnimView = mAnimView;
    this.mCloseBtn = mCloseBtn;
    this.mImageView = mImageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static JumpPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static JumpPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; with attachToParent true the parent must
    // not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.jump_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static JumpPopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // mAnimView is looked up first, so a layout missing every child reports the animation view;
    // the close button and image are checked only after it is found.
    missingId: {
      id = R.id.mAnimView;
      LottieAnimationView mAnimView = ViewBindings.findChildViewById(rootView, id);
      if (mAnimView == null) {
        break missingId;
      }

      id = R.id.mCloseBtn;
      ImageView mCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCloseBtn == null) {
        break missingId;
      }

      id = R.id.mImageView;
      ImageView mImageView = ViewBindings.findChildViewById(rootView, id);
      if (mImageView == null) {
        break missingId;
      }

      return new JumpPopBinding((RelativeLayout) rootView, mAnimView, mCloseBtn, mImageView);
    }
    // Reached only through a break, when id still names the child that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
