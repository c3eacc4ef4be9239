/*
 * Binds the birth_pop layout: a RelativeLayout root holding a Lottie animation view, two text
 * views and a close ImageView. inflate creates the tree detached and attaches it only when
 * attachToParent is true. bind resolves the four children by id in the order mAnimView, mBtnView,
 * mCloseBtn, mTitleView. A binding is built only when all four are present; otherwise the first
 * missing id is reported through a NullPointerException.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.tordalin.R;

public final class BirthPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A LottieAnimationView from the Lottie library, found by id in the same way as the platform
   * widgets.
   */
  @NonNull
  public final LottieAnimationView mAnimView;

  @NonNull
  public final TextView mBtnView;

  @NonNull
  public final ImageView mCloseBtn;

  @NonNull
  public final TextView mTitleView;

  /**
   * Reached only from bind, after every argument has passed its null check.
   */
  private BirthPopBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView mAnimView, @NonNull TextView mBtnView,
      @NonNull ImageView mCloseBtn, @NonNull TextView mTitleView) {
    this.rootView = rootView;
    this.mAnimView = mAnimView;
    this.mBtnView = mBtnView;
    this.mCloseBtn = mCloseBtn;
    this.mTitleView = mTitleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BirthPopBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-derived layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BirthPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below, which needs a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.birth_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BirthPopBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported below.
    int id;
    missingId: {
      id = R.id.mAnimView;
      // findChildViewById is generic, so its result is assigned to the declared widget type
      // without an explicit cast. A view of the wrong type would throw ClassCastException on
      // assignment.
      LottieAnimationView mAnimView = ViewBindings.findChildViewById(rootView, id);
      if (mAnimView == null) {
        break missingId;
      }

      id = R.id.mBtnView;
      TextView mBtnView = ViewBindings.findChildViewById(rootView, id);
      if (mBtnView == null) {
        break missingId;
      }

      id = R.id.mCloseBtn;
      ImageView mCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCloseBtn == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TextView mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout.
      return new BirthPopBinding((RelativeLayout) rootView, mAnimView, mBtnView, mCloseBtn,
          mTitleView);
    }
    // For example, a tree that has mAnimView and mBtnView but lacks mCloseBtn leaves id at
    // R.id.mCloseBtn, so the message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
