/*
 * Inflates the eat_camera_ing_view layout and exposes its RelativeLayout root plus six children,
 * among them a Lottie animation view, a LinearLayout and a nested RelativeLayout. Every field
 * except rootView comes from a lookup, and none aliases the root. inflate hands the new view to
 * bind, which resolves each child by id and throws with the missing view's resource name on the
 * first absent one.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.tordalin.R;
import com.hjq.shape.view.ShapeTextView;

public final class EatCameraIngViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView mAgainBtn;

  @NonNull
  public final TextView mCountTv;

  @NonNull
  public final LinearLayout mFailView;

  @NonNull
  public final LottieAnimationView mLoadingView;

  @NonNull
  public final RelativeLayout mSuccessView;

  @NonNull
  public final TextView mTextTv;

  private EatCameraIngViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView mAgainBtn, @NonNull TextView mCountTv,
      @NonNull LinearLayout mFailView, @NonNull LottieAnimationView mLoadingView,
      @NonNull RelativeLayout mSuccessView, @NonNull TextView mTextTv) {
    this.rootView = rootView;
    this.mAgainBtn = mAgainBtn;
    this.mCountTv = mCountTv;
    this.mFailView = mFailView;
    this.mLoadingView = mLoadingView;
    this.mSuccessView = mSuccessView;
    this.mTextTv = mTextTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root, so callers need no cast to reach its layout-specific
    // methods.
    return rootView;
  }

  @NonNull
  public static EatCameraIngViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the view detached, with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EatCameraIngViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView call below, so parent must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.eat_camera_ing_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EatCameraIngViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Each check breaks out on null with id left on that view. If mLoadingView is missing,
    // mSuccessView and mTextTv are never looked up and the message names mLoadingView.
    missingId: {
      id = R.id.mAgainBtn;
      ShapeTextView mAgainBtn = ViewBindings.findChildViewById(rootView, id);
      if (mAgainBtn == null) {
        break missingId;
      }

      id = R.id.mCountTv;
      TextView mCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mCountTv == null) {
        break missingId;
      }

      id = R.id.mFailView;
      LinearLayout mFailView = ViewBindings.findChildViewById(rootView, id);
      if (mFailView == null) {
        break missingId;
      }

      id = R.id.mLoadingView;
      LottieAnimationView mLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (mLoadingView == null) {
        break missingId;
      }

      id = R.id.mSuccessView;
      RelativeLayout mSuccessView = ViewBindings.findChildViewById(rootView, id);
      if (mSuccessView == null) {
        break missingId;
      }

      id = R.id.mTextTv;
      TextView mTextTv = ViewBindings.findChildViewById(rootView, id);
      if (mTextTv == null) {
        break missingId;
      }

      // The root cast fails with ClassCastException if the layout's top view is not a
      // RelativeLayout.
      return new EatCameraIngViewBinding((RelativeLayout) rootView, mAgainBtn, mCountTv, mFailView,
          mLoadingView, mSuccessView, mTextTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, with the name from getResourceName in package:type/entry
    // form.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
