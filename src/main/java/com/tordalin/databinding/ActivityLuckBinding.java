/*
 * Holds typed references to the ten required views of the activity_luck layout, including a
 * LuckTopView and a ShapeLinearLayout, under a RelativeLayout root. Every instance comes from
 * bind, called either directly on an existing view tree or through the inflate methods. bind
 * checks each id in turn before it builds the object. Fields are public and final, so callers read
 * them freely but cannot replace them; the root is private and returned by getRoot.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.ui.luck.LuckTopView;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class ActivityLuckBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout mBottomLinLock;

  /**
   * Declared as RelativeLayout; if the layout's view with this id is another class, the assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout mBottomLinLockBtn;

  @NonNull
  public final ShapeLinearLayout mFreeLeftView;

  @NonNull
  public final TextView mLeftRemindTv;

  @NonNull
  public final TextView mLockRemind1;

  @NonNull
  public final TextView mLockRemind2;

  @NonNull
  public final ImageView mTitleViewBackImg;

  @NonNull
  public final ImageView mTitleViewBirthImg;

  @NonNull
  public final ImageView mTitleViewRightImg;

  /**
   * This binding only stores the LuckTopView; any behaviour belongs to that class.
   */
  @NonNull
  public final LuckTopView mTopView;

  /**
   * Private; bind is the single caller, and it passes only views it has already checked for null.
   */
  private ActivityLuckBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout mBottomLinLock, @NonNull RelativeLayout mBottomLinLockBtn,
      @NonNull ShapeLinearLayout mFreeLeftView, @NonNull TextView mLeftRemindTv,
      @NonNull TextView mLockRemind1, @NonNull TextView mLockRemind2,
      @NonNull ImageView mTitleViewBackImg, @NonNull ImageView mTitleViewBirthImg,
      @NonNull ImageView mTitleViewRightImg, @NonNull LuckTopView mTopView) {
    this.rootView = rootView;
    this.mBottomLinLock = mBottomLinLock;
    this.mBottomLinLockBtn = mBottomLinLockBtn;
    this.mFreeLeftView = mFreeLeftView;
    this.mLeftRemindTv = mLeftRemindTv;
    this.mLockRemind1 = mLockRemind1;
    this.mLockRemind2 = mLockRemind2;
    this.mTitleViewBackImg = mTitleViewBackImg;
    this.mTitleViewBirthImg = mTitleViewBirthImg;
    this.mTitleViewRightImg = mTitleViewRightImg;
    this.mTopView = mTopView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLuckBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout parameters;
    // the caller places getRoot into the view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLuckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false on purpose: parent only supplies layout parameters, and addView below
    // attaches when asked. That path needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_luck, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLuckBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ten lookups run in field order; the first that returns null breaks out with id still set
    // to that view's id, and the later lookups are skipped.
    missingId: {
      id = R.id.mBottomLinLock;
      LinearLayout mBottomLinLock = ViewBindings.findChildViewById(rootView, id);
      if (mBottomLinLock == null) {
        break missingId;
      }

      id = R.id.mBottomLinLockBtn;
      RelativeLayout mBottomLinLockBtn = ViewBindings.findChildViewById(rootView, id);
      if (mBottomLinLockBtn == null) {
        break missingId;
      }

      id = R.id.mFreeLeftView;
      // findChildViewById casts its result without a check, so if the view with this id is not a
      // ShapeLinearLayout the failure is a ClassCastException here, not a null.
      ShapeLinearLayout mFreeLeftView = ViewBindings.findChildViewById(rootView, id);
      if (mFreeLeftView == null) {
        break missingId;
      }

      id = R.id.mLeftRemindTv;
      TextView mLeftRemindTv = ViewBindings.findChildViewById(rootView, id);
      if (mLeftRemindTv == null) {
        break missingId;
      }

      id = R.id.mLockRemind1;
      TextView mLockRemind1 = ViewBindings.findChildViewById(rootView, id);
      if (mLockRemind1 == null) {
        break missingId;
      }

      id = R.id.mLockRemind2;
      TextView mLockRemind2 = ViewBindings.findChildViewById(rootView, id);
      if (mLockRemind2 == null) {
        break missingId;
      }

      id = R.id.mTitleViewBackImg;
      ImageView mTitleViewBackImg = ViewBindings.findChildViewById(rootView, id);
      if (mTitleViewBackImg == null) {
        break missingId;
      }

      id = R.id.mTitleViewBirthImg;
      ImageView mTitleViewBirthImg = ViewBindings.findChildViewById(rootView, id);
      if (mTitleViewBirthImg == null) {
        break missingId;
      }

      id = R.id.mTitleViewRightImg;
      ImageView mTitleViewRightImg = ViewBindings.findChildViewById(rootView, id);
      if (mTitleViewRightImg == null) {
        break missingId;
      }

      id = R.id.mTopView;
      LuckTopView mTopView = ViewBindings.findChildViewById(rootView, id);
      if (mTopView == null) {
        break missingId;
      }

      // The cast needs the root to be a RelativeLayout; any other root type throws
      // ClassCastException after all ten lookups have succeeded.
      return new ActivityLuckBinding((RelativeLayout) rootView, mBottomLinLock, mBottomLinLockBtn,
          mFreeLeftView, mLeftRemindTv, mLockRemind1, mLockRemind2, mTitleViewBackImg,
          mTitleViewBirthImg, mTitleViewRightImg, mTopView);
    }
    // getResourceName gives the package:id/name form, for example "com.tordalin:id/mTopView".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception reports only one id, the first missing one in lookup order; fixing it may
    // reveal the next.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
