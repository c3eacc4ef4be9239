/*
 * Binds the activity_eat_share layout to typed fields: its RelativeLayout root and sixteen views.
 * bind looks up fifteen of them by id. The sixteenth, mParent, is the root itself, so it is never
 * searched for and can never be reported missing. Both inflate methods delegate to bind once the
 * hierarchy exists. A missing id or a root that is not a RelativeLayout stops construction, so a
 * built binding never has a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.RunShareView;
import com.tordalin.widget.progressbar.CircleProgressBar;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class ActivityEatShareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mDateTv;

  @NonNull
  public final TextView mEatCount;

  @NonNull
  public final ImageView mHeadImg;

  @NonNull
  public final ImageView mIconImg;

  @NonNull
  public final TextView mLeftCountTv;

  /**
   * Declared as plain View, so any view class under this id is accepted without a type check.
   */
  @NonNull
  public final View mLine;

  @NonNull
  public final TextView mNameTv;

  @NonNull
  public final RelativeLayout mParent;

  @NonNull
  public final CircleProgressBar mProgressBar;

  @NonNull
  public final TextView mProgressTitle;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final ShapeLinearLayout mShareLayout;

  @NonNull
  public final RunShareView mShareView;

  @NonNull
  public final TextView mSpotCount;

  @NonNull
  public final TextView mSuggestTv;

  @NonNull
  public final ImageView mTitleViewBackImg;

  /**
   * Takes seventeen views; the first and the ninth are the same root object, passed twice.
   */
  private ActivityEatShareBinding(@NonNull RelativeLayout rootView, @NonNull TextView mDateTv,
      @NonNull TextView mEatCount, @NonNull ImageView mHeadImg, @NonNull ImageView mIconImg,
      @NonNull TextView mLeftCountTv, @NonNull View mLine, @NonNull TextView mNameTv,
      @NonNull RelativeLayout mParent, @NonNull CircleProgressBar mProgressBar,
      @NonNull TextView mProgressTitle, @NonNull RecyclerView mRecyclerView,
      @NonNull ShapeLinearLayout mShareLayout, @NonNull RunShareView mShareView,
      @NonNull TextView mSpotCount, @NonNull TextView mSuggestTv,
      @NonNull ImageView mTitleViewBackImg) {
    this.rootView = rootView;
    this.mDateTv = mDateTv;
    this.mEatCount = mEatCount;
    this.mHeadImg = mHeadImg;
    this.mIconImg = mIconImg;
    this.mLeftCountTv = mLeftCountTv;
    this.mLine = mLine;
    this.mNameTv = mNameTv;
    this.mParent = mParent;
    this.mProgressBar = mProgressBar;
    this.mProgressTitle = mProgressTitle;
    this.mRecyclerView = mRecyclerView;
    this.mShareLayout = mShareLayout;
    this.mShareView = mShareView;
    this.mSpotCount = mSpotCount;
    this.mSuggestTv = mSuggestTv;
    this.mTitleViewBackImg = mTitleViewBackImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEatShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEatShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater uses parent only for layout params; attaching happens
    // in the next step.
    View root = inflater.inflate(R.layout.activity_eat_share, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEatShareBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; `id` then names that view.
    int id;
    missingId: {
      // Lookups run in field order, so if both mDateTv and mSuggestTv are absent, the exception
      // names mDateTv.
      id = R.id.mDateTv;
      TextView mDateTv = ViewBindings.findChildViewById(rootView, id);
      if (mDateTv == null) {
        break missingId;
      }

      id = R.id.mEatCount;
      TextView mEatCount = ViewBindings.findChildViewById(rootView, id);
      if (mEatCount == null) {
        break missingId;
      }

      id = R.id.mHeadImg;
      ImageView mHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (mHeadImg == null) {
        break missingId;
      }

      id = R.id.mIconImg;
      ImageView mIconImg = ViewBindings.findChildViewById(rootView, id);
      if (mIconImg == null) {
        break missingId;
      }

      id = R.id.mLeftCountTv;
      TextView mLeftCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mLeftCountTv == null) {
        break missingId;
      }

      id = R.id.mLine;
      // No narrower type is required for this view, so only its absence can fail this step.
      View mLine = ViewBindings.findChildViewById(rootView, id);
      if (mLine == null) {
        break missingId;
      }

      id = R.id.mNameTv;
      TextView mNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mNameTv == null) {
        break missingId;
      }

      // No id lookup is done here; if the root is not a RelativeLayout, this cast throws
      // ClassCastException before the later lookups run.
      RelativeLayout mParent = (RelativeLayout) rootView;

      id = R.id.mProgressBar;
      // CircleProgressBar and RunShareView are found like any other view; a view of a different
      // class under these ids fails at the assignment with ClassCastException.
      CircleProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.mProgressTitle;
      TextView mProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (mProgressTitle == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mShareLayout;
      ShapeLinearLayout mShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (mShareLayout == null) {
        break missingId;
      }

      id = R.id.mShareView;
      RunShareView mShareView = ViewBindings.findChildViewById(rootView, id);
      if (mShareView == null) {
        break missingId;
      }

      id = R.id.mSpotCount;
      TextView mSpotCount = ViewBindings.findChildViewById(rootView, id);
      if (mSpotCount == null) {
        break missingId;
      }

      id = R.id.mSuggestTv;
      TextView mSuggestTv = ViewBindings.findChildViewById(rootView, id);
      if (mSuggestTv == null) {
        break missingId;
      }

      id = R.id.mTitleViewBackImg;
      ImageView mTitleViewBackImg = ViewBindings.findChildViewById(rootView, id);
      if (mTitleViewBackImg == null) {
        break missingId;
      }

      return new ActivityEatShareBinding((RelativeLayout) rootView, mDateTv, mEatCount, mHeadImg,
          mIconImg, mLeftCountTv, mLine, mNameTv, mParent, mProgressBar, mProgressTitle,
          mRecyclerView, mShareLayout, mShareView, mSpotCount, mSuggestTv, mTitleViewBackImg);
    }
    // Converts the failing int id to a name such as package:id/mDateTv; an id that cannot be
    // resolved throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as an unchecked NullPointerException whose message carries the
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
