/*
 * Wraps the activity_eat_info_question layout and exposes its five child views, two ShapeTextViews
 * among them, as final fields on a RelativeLayout root. inflate builds the tree and hands it to
 * bind, which creates the binding only if every child is found and otherwise throws naming the
 * first missing id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.hjq.shape.view.ShapeTextView;

public final class ActivityEatInfoQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeTextView mNoBtn;

  @NonNull
  public final TextView mTextView;

  @NonNull
  public final ImageView mTitleBackImg;

  /**
   * A ConstraintLayout somewhere under the root; bind finds it by id like any other child.
   */
  @NonNull
  public final ConstraintLayout mTopLin;

  @NonNull
  public final ShapeTextView mYesBtn;

  /**
   * Private and reached only from bind. mNoBtn and mYesBtn share a type, so swapping them here or
   * in the call would compile but wire each field to the other view.
   */
  private ActivityEatInfoQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeTextView mNoBtn, @NonNull TextView mTextView,
      @NonNull ImageView mTitleBackImg, @NonNull ConstraintLayout mTopLin,
      @NonNull ShapeTextView mYesBtn) {
    this.rootView = rootView;
    this.mNoBtn = mNoBtn;
    this.mTextView = mTextView;
    this.mTitleBackImg = mTitleBackImg;
    this.mTopLin = mTopLin;
    this.mYesBtn = mYesBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEatInfoQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true with a null parent fails at addView. When a parent is given, it
   * only lends layout params to the root during inflation.
   */
  @NonNull
  public static ActivityEatInfoQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_eat_info_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order mNoBtn, mTextView, mTitleBackImg, mTopLin, mYesBtn. If mTextView and
   * mYesBtn are both missing, mTextView is reported because its check comes first.
   */
  @NonNull
  public static ActivityEatInfoQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.mNoBtn;
      ShapeTextView mNoBtn = ViewBindings.findChildViewById(rootView, id);
      if (mNoBtn == null) {
        break missingId;
      }

      id = R.id.mTextView;
      TextView mTextView = ViewBindings.findChildViewById(rootView, id);
      if (mTextView == null) {
        break missingId;
      }

      id = R.id.mTitleBackImg;
      ImageView mTitleBackImg = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBackImg == null) {
        break missingId;
      }

      id = R.id.mTopLin;
      ConstraintLayout mTopLin = ViewBindings.findChildViewById(rootView, id);
      if (mTopLin == null) {
        break missingId;
      }

      id = R.id.mYesBtn;
      ShapeTextView mYesBtn = ViewBindings.findChildViewById(rootView, id);
      if (mYesBtn == null) {
        break missingId;
      }

      return new ActivityEatInfoQuestionBinding((RelativeLayout) rootView, mNoBtn, mTextView,
          mTitleBackImg, mTopLin, mYesBtn);
    }
    // getResourceName turns the stored integer id into its package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
