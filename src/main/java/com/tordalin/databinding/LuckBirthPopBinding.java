/*
 * Binds the luck_birth_pop layout, whose RelativeLayout root holds five required children: a
 * Lottie animation view, three text views and a close image. Both inflate overloads end in bind,
 * which resolves the children one by one. It throws a NullPointerException with the resource name
 * of the first missing one; otherwise every field is non-null.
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

public final class LuckBirthPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView mAnimView;

  @NonNull
  public final TextView mBtnView;

  @NonNull
  public final ImageView mCloseBtn;

  @NonNull
  public final TextView mTimeView;

  @NonNull
  public final TextView mTitleView;

  private LuckBirthPopBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView mAnimView, @NonNull TextView mBtnView,
      @NonNull ImageView mCloseBtn, @NonNull TextView mTimeView, @NonNull TextView mTitleView) {
    this.rootView = rootView;
    this.mAnimView = mAnimView;
    this.mBtnView = mBtnView;
    this.mCloseBtn = mCloseBtn;
    this.mTimeView = mTimeView;
    this.mTitleView = mTitleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LuckBirthPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LuckBirthPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets inflation build the root's layout parameters for that
    // parent. addView attaches it afterwards only when asked, and needs parent to be non-null
    // then.
    View root = inflater.inflate(R.layout.luck_birth_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LuckBirthPopBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order mAnimView, mBtnView, mCloseBtn, mTimeView, mTitleView. id always
    // holds the one just tried, so the message after the block names the first miss.
    missingId: {
      id = R.id.mAnimView;
      // The generic lookup result is cast to LottieAnimationView on assignment, so a view of
      // another type at this id throws ClassCastException instead of breaking out.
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

      id = R.id.mTimeView;
      TextView mTimeView = ViewBindings.findChildViewById(rootView, id);
      if (mTimeView == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TextView mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      return new LuckBirthPopBinding((RelativeLayout) rootView, mAnimView, mBtnView, mCloseBtn,
          mTimeView, mTitleView);
    }
    // getResourceName turns the numeric id into its package:type/name form, and throws
    // Resources.NotFoundException if that id has no entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
