/*
 * Wraps the eat_home_question_pop layout: a RelativeLayout root with seven children exposed as
 * fields, namely a ShapeLinearLayout, four TextViews, a ShapeTextView and a plain View. inflate
 * inflates without attaching, optionally adds the root to parent, and passes it to bind. bind
 * checks all seven ids in order and builds the instance only if each is found.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;

public final class EatHomeQuestionPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeLinearLayout mShapeLin;

  @NonNull
  public final TextView mTextTv1;

  @NonNull
  public final TextView mTextTv1Cn;

  @NonNull
  public final TextView mTextTv2;

  @NonNull
  public final TextView mTextTv3;

  /**
   * Typed as ShapeTextView unlike mTextTv1 to mTextTv3, so the view under this id must be of that
   * class for bind to succeed.
   */
  @NonNull
  public final ShapeTextView mTextTv4;

  /**
   * Held as a plain View, so bind accepts any view class under this id and checks only that it
   * exists.
   */
  @NonNull
  public final View mTouchView;

  private EatHomeQuestionPopBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeLinearLayout mShapeLin, @NonNull TextView mTextTv1,
      @NonNull TextView mTextTv1Cn, @NonNull TextView mTextTv2, @NonNull TextView mTextTv3,
      @NonNull ShapeTextView mTextTv4, @NonNull View mTouchView) {
    this.rootView = rootView;
    this.mShapeLin = mShapeLin;
    this.mTextTv1 = mTextTv1;
    this.mTextTv1Cn = mTextTv1Cn;
    this.mTextTv2 = mTextTv2;
    this.mTextTv3 = mTextTv3;
    this.mTextTv4 = mTextTv4;
    this.mTouchView = mTouchView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EatHomeQuestionPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, leaving the caller to attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EatHomeQuestionPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.eat_home_question_pop, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EatHomeQuestionPopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Stops at the first missing id. If mTextTv2 is absent, the three lookups before it succeed,
    // id is left at R.id.mTextTv2, and the message ends with a name of the form
    // package:id/mTextTv2.
    missingId: {
      id = R.id.mShapeLin;
      ShapeLinearLayout mShapeLin = ViewBindings.findChildViewById(rootView, id);
      if (mShapeLin == null) {
        break missingId;
      }

      id = R.id.mTextTv1;
      TextView mTextTv1 = ViewBindings.findChildViewById(rootView, id);
      if (mTextTv1 == null) {
        break missingId;
      }

      id = R.id.mTextTv1Cn;
      TextView mTextTv1Cn = ViewBindings.findChildViewById(rootView, id);
      if (mTextTv1Cn == null) {
        break missingId;
      }

      id = R.id.mTextTv2;
      TextView mTextTv2 = ViewBindings.findChildViewById(rootView, id);
      if (mTextTv2 == null) {
        break missingId;
      }

      id = R.id.mTextTv3;
      TextView mTextTv3 = ViewBindings.findChildViewById(rootView, id);
      if (mTextTv3 == null) {
        break missingId;
      }

      id = R.id.mTextTv4;
      ShapeTextView mTextTv4 = ViewBindings.findChildViewById(rootView, id);
      if (mTextTv4 == null) {
        break missingId;
      }

      id = R.id.mTouchView;
      View mTouchView = ViewBindings.findChildViewById(rootView, id);
      if (mTouchView == null) {
        break missingId;
      }

      // The root is cast only after all seven lookups succeed, so a root that is not a
      // RelativeLayout throws ClassCastException only when every child exists.
      return new EatHomeQuestionPopBinding((RelativeLayout) rootView, mShapeLin, mTextTv1,
          mTextTv1Cn, mTextTv2, mTextTv3, mTextTv4, mTouchView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
