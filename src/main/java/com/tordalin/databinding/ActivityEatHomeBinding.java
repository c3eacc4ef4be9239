/*
 * Wraps the activity_eat_home layout so its 32 child views can be reached as typed final fields.
 * Both inflate overloads lead to the three-argument inflate, which builds the view tree and hands
 * it to bind. bind looks up each child under the root and passes them to the private constructor
 * only when all are present. A missing child makes bind throw a NullPointerException naming that
 * view's resource, so any instance that exists holds every view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.tordalin.R;
import com.tordalin.widget.FreeUseBottomView;
import com.tordalin.widget.FreeUseTopView;
import com.tordalin.widget.progressbar.CircleProgressBar;

public final class ActivityEatHomeBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout to match the cast in bind, so getRoot can return that narrower type
   * and callers need no cast of their own.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This and every other public field is assigned once in the constructor; only bind calls it,
   * after each lookup has returned non-null, so no field of a live binding is null.
   */
  @NonNull
  public final LinearLayout mCameraBtn;

  @NonNull
  public final TextView mEatCount;

  @NonNull
  public final FreeUseBottomView mFreeUseBottomView;

  @NonNull
  public final FreeUseTopView mFreeUseTopView;

  @NonNull
  public final TextView mLeftCountTv;

  /**
   * The four RoundCornerProgressBar fields are stored separately; bind checks them in numeric
   * order, so mProgress1 is the one reported if several are missing.
   */
  @NonNull
  public final RoundCornerProgressBar mProgress1;

  @NonNull
  public final RoundCornerProgressBar mProgress2;

  @NonNull
  public final RoundCornerProgressBar mProgress3;

  @NonNull
  public final RoundCornerProgressBar mProgress4;

  @NonNull
  public final CircleProgressBar mProgressBar;

  @NonNull
  public final TextView mProgressTitle;

  @NonNull
  public final TextView mProgressTv1;

  @NonNull
  public final TextView mProgressTv2;

  @NonNull
  public final TextView mProgressTv3;

  @NonNull
  public final TextView mProgressTv4;

  @NonNull
  public final RecyclerView mRecyclerView1;

  @NonNull
  public final RecyclerView mRecyclerView2;

  @NonNull
  public final RecyclerView mRecyclerViewTop;

  @NonNull
  public final ImageView mShareBtn;

  @NonNull
  public final LinearLayout mSpotBtn;

  @NonNull
  public final TextView mSpotCount;

  @NonNull
  public final TextView mSuggestTv;

  @NonNull
  public final TextView mTabBtn1;

  @NonNull
  public final TextView mTabBtn2;

  @NonNull
  public final LinearLayout mTabLin;

  @NonNull
  public final ImageView mTitleBackImg;

  @NonNull
  public final ImageView mTitleQuestion;

  @NonNull
  public final ImageView mTitleRightImg;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final LinearLayout mTitleTvLine;

  @NonNull
  public final ViewPager2 mViewPager;

  @NonNull
  public final LinearLayout mWriteBtn;

  /**
   * Private, so bind is the only way to obtain an instance. The arguments must match the order
   * bind passes them in: many parameters share a type (TextView, LinearLayout, ImageView), so
   * swapping two would still compile but wire a field to the wrong view.
   */
  private ActivityEatHomeBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout mCameraBtn,
      @NonNull TextView mEatCount, @NonNull FreeUseBottomView mFreeUseBottomView,
      @NonNull FreeUseTopView mFreeUseTopView, @NonNull TextView mLeftCountTv,
      @NonNull RoundCornerProgressBar mProgress1, @NonNull RoundCornerProgressBar mProgress2,
      @NonNull RoundCornerProgressBar mProgress3, @NonNull RoundCornerProgressBar mProgress4,
      @NonNull CircleProgressBar mProgressBar, @NonNull TextView mProgressTitle,
      @NonNull TextView mProgressTv1, @NonNull TextView mProgressTv2,
      @NonNull TextView mProgressTv3, @NonNull TextView mProgressTv4,
      @NonNull RecyclerView mRecyclerView1, @NonNull RecyclerView mRecyclerView2,
      @NonNull RecyclerView mRecyclerViewTop, @NonNull ImageView mShareBtn,
      @NonNull LinearLayout mSpotBtn, @NonNull TextView mSpotCount, @NonNull TextView mSuggestTv,
      @NonNull TextView mTabBtn1, @NonNull TextView mTabBtn2, @NonNull LinearLayout mTabLin,
      @NonNull ImageView mTitleBackImg, @NonNull ImageView mTitleQuestion,
      @NonNull ImageView mTitleRightImg, @NonNull TextView mTitleTv,
      @NonNull LinearLayout mTitleTvLine, @NonNull ViewPager2 mViewPager,
      @NonNull LinearLayout mWriteBtn) {
    this.rootView = rootView;
    this.mCameraBtn = mCameraBtn;
    this.mEatCount = mEatCount;
    this.mFreeUseBottomView = mFreeUseBottomView;
    this.mFreeUseTopView = mFreeUseTopView;
    this.mLeftCountTv = mLeftCountTv;
    this.mProgress1 = mProgress1;
    this.mProgress2 = mProgress2;
    this.mProgress3 = mProgress3;
    this.mProgress4 = mProgress4;
    this.mProgressBar = mProgressBar;
    this.mProgressTitle = mProgressTitle;
    this.mProgressTv1 = mProgressTv1;
    this.mProgressTv2 = mProgressTv2;
    this.mProgressTv3 = mProgressTv3;
    this.mProgressTv4 = mProgressTv4;
    this.mRecyclerView1 = mRecyclerView1;
    this.mRecyclerView2 = mRecyclerView2;
    this.mRecyclerViewTop = mRecyclerViewTop;
    this.mShareBtn = mShareBtn;
    this.mSpotBtn = mSpotBtn;
    this.mSpotCount = mSpotCount;
    this.mSuggestTv = mSuggestTv;
    this.mTabBtn1 = mTabBtn1;
    this.mTabBtn2 = mTabBtn2;
    this.mTabLin = mTabLin;
    this.mTitleBackImg = mTitleBackImg;
    this.mTitleQuestion = mTitleQuestion;
    this.mTitleRightImg = mTitleRightImg;
    this.mTitleTv = mTitleTv;
    this.mTitleTvLine = mTitleTvLine;
    this.mViewPager = mViewPager;
    this.mWriteBtn = mWriteBtn;
  }

  /**
   * Overrides ViewBinding.getRoot with a covariant RelativeLayout return; this is the top of the
   * inflated tree that all fields live under.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Runs inflate(inflater, null, false), so the root gets no layout params from a parent and the
   * caller must attach it.
   */
  @NonNull
  public static ActivityEatHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because it is dereferenced for addView;
   * with attachToParent false, a null parent is accepted.
   */
  @NonNull
  public static ActivityEatHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. Parent only supplies layout params for the root, and
    // attaching happens below, so bind receives the inflated root itself rather than the parent
    // that an attaching inflate would return.
    View root = inflater.inflate(R.layout.activity_eat_home, parent, false);
    if (attachToParent) {
      // Appends the root as the last child of parent, keeping the layout params the inflater
      // generated from parent.
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any already-inflated view tree, not only one from inflate here. It checks the
   * children in alphabetical order of field name and returns a new binding, or throws as soon as a
   * lookup comes back null.
   */
  @NonNull
  public static ActivityEatHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // The labelled block gives one exit for every failed lookup: break jumps past the return
    // straight to the error code below, which a successful pass never reaches because the block
    // ends in a return.
    missingId: {
      id = R.id.mCameraBtn;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // child with this id but a different view class throws ClassCastException instead of
      // breaking out.
      LinearLayout mCameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCameraBtn == null) {
        break missingId;
      }

      id = R.id.mEatCount;
      TextView mEatCount = ViewBindings.findChildViewById(rootView, id);
      if (mEatCount == null) {
        break missingId;
      }

      id = R.id.mFreeUseBottomView;
      FreeUseBottomView mFreeUseBottomView = ViewBindings.findChildViewById(rootView, id);
      if (mFreeUseBottomView == null) {
        break missingId;
      }

      id = R.id.mFreeUseTopView;
      FreeUseTopView mFreeUseTopView = ViewBindings.findChildViewById(rootView, id);
      if (mFreeUseTopView == null) {
        break missingId;
      }

      id = R.id.mLeftCountTv;
      TextView mLeftCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mLeftCountTv == null) {
        break missingId;
      }

      id = R.id.mProgress1;
      RoundCornerProgressBar mProgress1 = ViewBindings.findChildViewById(rootView, id);
      if (mProgress1 == null) {
        break missingId;
      }

      id = R.id.mProgress2;
      RoundCornerProgressBar mProgress2 = ViewBindings.findChildViewById(rootView, id);
      if (mProgress2 == null) {
        break missingId;
      }

      id = R.id.mProgress3;
      RoundCornerProgressBar mProgress3 = ViewBindings.findChildViewById(rootView, id);
      if (mProgress3 == null) {
        break missingId;
      }

      id = R.id.mProgress4;
      RoundCornerProgressBar mProgress4 = ViewBindings.findChildViewById(rootView, id);
      if (mProgress4 == null) {
        break missingId;
      }

      id = R.id.mProgressBar;
      CircleProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.mProgressTitle;
      TextView mProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (mProgressTitle == null) {
        break missingId;
      }

      id = R.id.mProgressTv1;
      TextView mProgressTv1 = ViewBindings.findChildViewById(rootView, id);
      if (mProgressTv1 == null) {
        break missingId;
      }

      id = R.id.mProgressTv2;
      TextView mProgressTv2 = ViewBindings.findChildViewById(rootView, id);
      if (mProgressTv2 == null) {
        break missingId;
      }

      id = R.id.mProgressTv3;
      TextView mProgressTv3 = ViewBindings.findChildViewById(rootView, id);
      if (mProgressTv3 == null) {
        break missingId;
      }

      id = R.id.mProgressTv4;
      TextView mProgressTv4 = ViewBindings.findChildViewById(rootView, id);
      if (mProgressTv4 == null) {
        break missingId;
      }

      id = R.id.mRecyclerView1;
      RecyclerView mRecyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView1 == null) {
        break missingId;
      }

      id = R.id.mRecyclerView2;
      RecyclerView mRecyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView2 == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewTop;
      RecyclerView mRecyclerViewTop = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewTop == null) {
        break missingId;
      }

      id = R.id.mShareBtn;
      ImageView mShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (mShareBtn == null) {
        break missingId;
      }

      id = R.id.mSpotBtn;
      LinearLayout mSpotBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSpotBtn == null) {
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

      id = R.id.mTabBtn1;
      TextView mTabBtn1 = ViewBindings.findChildViewById(rootView, id);
      if (mTabBtn1 == null) {
        break missingId;
      }

      id = R.id.mTabBtn2;
      TextView mTabBtn2 = ViewBindings.findChildViewById(rootView, id);
      if (mTabBtn2 == null) {
        break missingId;
      }

      id = R.id.mTabLin;
      LinearLayout mTabLin = ViewBindings.findChildViewById(rootView, id);
      if (mTabLin == null) {
        break missingId;
      }

      id = R.id.mTitleBackImg;
      ImageView mTitleBackImg = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBackImg == null) {
        break missingId;
      }

      id = R.id.mTitleQuestion;
      ImageView mTitleQuestion = ViewBindings.findChildViewById(rootView, id);
      if (mTitleQuestion == null) {
        break missingId;
      }

      id = R.id.mTitleRightImg;
      ImageView mTitleRightImg = ViewBindings.findChildViewById(rootView, id);
      if (mTitleRightImg == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      id = R.id.mTitleTvLine;
      LinearLayout mTitleTvLine = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTvLine == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager2 mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.mWriteBtn;
      LinearLayout mWriteBtn = ViewBindings.findChildViewById(rootView, id);
      if (mWriteBtn == null) {
        break missingId;
      }

      // Reached only when all 32 lookups succeed. The RelativeLayout cast comes last, so a root of
      // another class fails with ClassCastException only after every child was found.
      return new ActivityEatHomeBinding((RelativeLayout) rootView, mCameraBtn, mEatCount,
          mFreeUseBottomView, mFreeUseTopView, mLeftCountTv, mProgress1, mProgress2, mProgress3,
          mProgress4, mProgressBar, mProgressTitle, mProgressTv1, mProgressTv2, mProgressTv3,
          mProgressTv4, mRecyclerView1, mRecyclerView2, mRecyclerViewTop, mShareBtn, mSpotBtn,
          mSpotCount, mSuggestTv, mTabBtn1, mTabBtn2, mTabLin, mTitleBackImg, mTitleQuestion,
          mTitleRightImg, mTitleTv, mTitleTvLine, mViewPager, mWriteBtn);
    }
    // id still holds the resource id of the lookup that broke out. For example, if both mCameraBtn
    // and mWriteBtn are absent, the very first check breaks and the name of mCameraBtn is
    // reported. getResourceName turns the id into package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the readable resource name rather than the bare integer id, so it shows
    // which view the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
