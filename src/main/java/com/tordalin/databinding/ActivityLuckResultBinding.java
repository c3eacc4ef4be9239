/*
 * Connects the activity_luck_result layout to typed fields: a RelativeLayout root and 42 required
 * child views, among them text views, images, linear layouts, recycler views, a scroll view and an
 * app bar. inflate builds the tree from the layout and passes its root to bind. bind finds every
 * child by id in a fixed order and builds the binding only when all 42 are present. Otherwise it
 * throws a NullPointerException naming the first id that was not found. The class holds references
 * only and sets no listeners, adapters or text.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.tordalin.R;
import com.hjq.shape.view.ShapeTextView;

public final class ActivityLuckResultBinding implements ViewBinding {
  /**
   * Set only by bind, which casts the given root to RelativeLayout after all child lookups have
   * succeeded.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The field list, the constructor parameters, the lookups in bind and the constructor call all
   * follow the same alphabetical order of id names. The constructor takes every view by position
   * and many neighbours share a type, so swapping two TextView arguments still compiles but binds
   * the wrong view.
   */
  @NonNull
  public final AppBarLayout mAppBarLayout;

  @NonNull
  public final TextView mDayContentTv;

  @NonNull
  public final ImageView mDayImg1;

  @NonNull
  public final ImageView mDayImg2;

  @NonNull
  public final TextView mDayTv1;

  @NonNull
  public final TextView mDayTv2;

  @NonNull
  public final TextView mDestinyContentTv;

  @NonNull
  public final TextView mDestinyTv;

  @NonNull
  public final TextView mInfoTv1;

  @NonNull
  public final TextView mInfoTv2;

  @NonNull
  public final TextView mInfoTv3;

  @NonNull
  public final TextView mInfoTv4;

  @NonNull
  public final TextView mInfoTv5;

  @NonNull
  public final TextView mInfoTv6;

  /**
   * mLifeBtn and mTenBtn are plain TextView fields; this class attaches no click handling, so any
   * behaviour comes from the caller.
   */
  @NonNull
  public final TextView mLifeBtn;

  @NonNull
  public final LinearLayout mLinBigLuck;

  @NonNull
  public final LinearLayout mLinDay;

  @NonNull
  public final LinearLayout mLinHour;

  @NonNull
  public final LinearLayout mLinMonth;

  @NonNull
  public final LinearLayout mLinYear;

  @NonNull
  public final TextView mNameTv;

  /**
   * Seven RecyclerView fields are bound, each to its own id. bind sets no adapter or layout
   * manager, so each list stays empty until the caller supplies them.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RecyclerView mRecyclerViewBigLuck;

  @NonNull
  public final RecyclerView mRecyclerViewDay;

  @NonNull
  public final RecyclerView mRecyclerViewHour;

  @NonNull
  public final RecyclerView mRecyclerViewMonth;

  @NonNull
  public final RecyclerView mRecyclerViewYear;

  @NonNull
  public final TextView mRecyclerYearTitle;

  /**
   * Views inside the scroll container are still descendants of rootView, so nesting depth has no
   * effect on the lookups in bind.
   */
  @NonNull
  public final NestedScrollView mScrollView;

  @NonNull
  public final LinearLayout mSelectBar;

  @NonNull
  public final TextView mSelectBar1;

  @NonNull
  public final TextView mSelectBar2;

  @NonNull
  public final TextView mSelectBar3;

  @NonNull
  public final LinearLayout mSelectLayout1;

  @NonNull
  public final LinearLayout mSelectLayout2;

  @NonNull
  public final LinearLayout mSelectLayout3;

  @NonNull
  public final ImageView mSexImg;

  @NonNull
  public final RecyclerView mTabRecyclerView;

  @NonNull
  public final TextView mTenBtn;

  @NonNull
  public final TextView mTitleChangeBtn;

  @NonNull
  public final ImageView mTitleViewBackImg;

  /**
   * ShapeTextView comes from an external library. As with every field, the declared type must
   * match the view class in the layout, or bind fails with ClassCastException at the assignment.
   */
  @NonNull
  public final ShapeTextView mTodayBtn;

  /**
   * Being private, the constructor can only be reached through bind, so an instance exists only
   * after all 42 views were found. It stores the references without touching the views.
   */
  private ActivityLuckResultBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout mAppBarLayout, @NonNull TextView mDayContentTv,
      @NonNull ImageView mDayImg1, @NonNull ImageView mDayImg2, @NonNull TextView mDayTv1,
      @NonNull TextView mDayTv2, @NonNull TextView mDestinyContentTv, @NonNull TextView mDestinyTv,
      @NonNull TextView mInfoTv1, @NonNull TextView mInfoTv2, @NonNull TextView mInfoTv3,
      @NonNull TextView mInfoTv4, @NonNull TextView mInfoTv5, @NonNull TextView mInfoTv6,
      @NonNull TextView mLifeBtn, @NonNull LinearLayout mLinBigLuck, @NonNull LinearLayout mLinDay,
      @NonNull LinearLayout mLinHour, @NonNull LinearLayout mLinMonth,
      @NonNull LinearLayout mLinYear, @NonNull TextView mNameTv,
      @NonNull RecyclerView mRecyclerView, @NonNull RecyclerView mRecyclerViewBigLuck,
      @NonNull RecyclerView mRecyclerViewDay, @NonNull RecyclerView mRecyclerViewHour,
      @NonNull RecyclerView mRecyclerViewMonth, @NonNull RecyclerView mRecyclerViewYear,
      @NonNull TextView mRecyclerYearTitle, @NonNull NestedScrollView mScrollView,
      @NonNull LinearLayout mSelectBar, @NonNull TextView mSelectBar1,
      @NonNull TextView mSelectBar2, @NonNull TextView mSelectBar3,
      @NonNull LinearLayout mSelectLayout1, @NonNull LinearLayout mSelectLayout2,
      @NonNull LinearLayout mSelectLayout3, @NonNull ImageView mSexImg,
      @NonNull RecyclerView mTabRecyclerView, @NonNull TextView mTenBtn,
      @NonNull TextView mTitleChangeBtn, @NonNull ImageView mTitleViewBackImg,
      @NonNull ShapeTextView mTodayBtn) {
    this.rootView = rootView;
    this.mAppBarLayout = mAppBarLayout;
    this.mDayContentTv = mDayContentTv;
    this.mDayImg1 = mDayImg1;
    this.mDayImg2 = mDayImg2;
    this.mDayTv1 = mDayTv1;
    this.mDayTv2 = mDayTv2;
    this.mDestinyContentTv = mDestinyContentTv;
    this.mDestinyTv = mDestinyTv;
    this.mInfoTv1 = mInfoTv1;
    this.mInfoTv2 = mInfoTv2;
    this.mInfoTv3 = mInfoTv3;
    this.mInfoTv4 = mInfoTv4;
    this.mInfoTv5 = mInfoTv5;
    this.mInfoTv6 = mInfoTv6;
    this.mLifeBtn = mLifeBtn;
    this.mLinBigLuck = mLinBigLuck;
    this.mLinDay = mLinDay;
    this.mLinHour = mLinHour;
    this.mLinMonth = mLinMonth;
    this.mLinYear = mLinYear;
    this.mNameTv = mNameTv;
    this.mRecyclerView = mRecyclerView;
    this.mRecyclerViewBigLuck = mRecyclerViewBigLuck;
    this.mRecyclerViewDay = mRecyclerViewDay;
    this.mRecyclerViewHour = mRecyclerViewHour;
    this.mRecyclerViewMonth = mRecyclerViewMonth;
    this.mRecyclerViewYear = mRecyclerViewYear;
    this.mRecyclerYearTitle = mRecyclerYearTitle;
    this.mScrollView = mScrollView;
    this.mSelectBar = mSelectBar;
    this.mSelectBar1 = mSelectBar1;
    this.mSelectBar2 = mSelectBar2;
    this.mSelectBar3 = mSelectBar3;
    this.mSelectLayout1 = mSelectLayout1;
    this.mSelectLayout2 = mSelectLayout2;
    this.mSelectLayout3 = mSelectLayout3;
    this.mSexImg = mSexImg;
    this.mTabRecyclerView = mTabRecyclerView;
    this.mTenBtn = mTenBtn;
    this.mTitleChangeBtn = mTitleChangeBtn;
    this.mTitleViewBackImg = mTitleViewBackImg;
    this.mTodayBtn = mTodayBtn;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout; a caller can pass it straight to
   * setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLuckResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout params come from the layout alone and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLuckResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params because attach is forced off here. A true
    // attachToParent with a null parent throws NullPointerException at addView, before bind runs.
    View root = inflater.inflate(R.layout.activity_luck_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLuckResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.mAppBarLayout;
      // findChildViewById searches the subtrees of rootView's children, not rootView itself, and
      // returns null on no match.
      AppBarLayout mAppBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAppBarLayout == null) {
        break missingId;
      }

      // Example: if the tree has an AppBarLayout but no mDayContentTv, then id holds
      // R.id.mDayContentTv when the break fires. The exception names that id, and none of the
      // later 40 lookups run.
      id = R.id.mDayContentTv;
      TextView mDayContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mDayContentTv == null) {
        break missingId;
      }

      id = R.id.mDayImg1;
      ImageView mDayImg1 = ViewBindings.findChildViewById(rootView, id);
      if (mDayImg1 == null) {
        break missingId;
      }

      id = R.id.mDayImg2;
      ImageView mDayImg2 = ViewBindings.findChildViewById(rootView, id);
      if (mDayImg2 == null) {
        break missingId;
      }

      id = R.id.mDayTv1;
      TextView mDayTv1 = ViewBindings.findChildViewById(rootView, id);
      if (mDayTv1 == null) {
        break missingId;
      }

      id = R.id.mDayTv2;
      TextView mDayTv2 = ViewBindings.findChildViewById(rootView, id);
      if (mDayTv2 == null) {
        break missingId;
      }

      id = R.id.mDestinyContentTv;
      TextView mDestinyContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mDestinyContentTv == null) {
        break missingId;
      }

      id = R.id.mDestinyTv;
      TextView mDestinyTv = ViewBindings.findChildViewById(rootView, id);
      if (mDestinyTv == null) {
        break missingId;
      }

      id = R.id.mInfoTv1;
      // The six mInfoTv lookups are independent of each other. A layout lacking mInfoTv4 fails
      // only after mInfoTv1 to mInfoTv3 are found, and the exception reports mInfoTv4.
      TextView mInfoTv1 = ViewBindings.findChildViewById(rootView, id);
      if (mInfoTv1 == null) {
        break missingId;
      }

      id = R.id.mInfoTv2;
      TextView mInfoTv2 = ViewBindings.findChildViewById(rootView, id);
      if (mInfoTv2 == null) {
        break missingId;
      }

      id = R.id.mInfoTv3;
      TextView mInfoTv3 = ViewBindings.findChildViewById(rootView, id);
      if (mInfoTv3 == null) {
        break missingId;
      }

      id = R.id.mInfoTv4;
      TextView mInfoTv4 = ViewBindings.findChildViewById(rootView, id);
      if (mInfoTv4 == null) {
        break missingId;
      }

      id = R.id.mInfoTv5;
      TextView mInfoTv5 = ViewBindings.findChildViewById(rootView, id);
      if (mInfoTv5 == null) {
        break missingId;
      }

      id = R.id.mInfoTv6;
      TextView mInfoTv6 = ViewBindings.findChildViewById(rootView, id);
      if (mInfoTv6 == null) {
        break missingId;
      }

      id = R.id.mLifeBtn;
      TextView mLifeBtn = ViewBindings.findChildViewById(rootView, id);
      if (mLifeBtn == null) {
        break missingId;
      }

      id = R.id.mLinBigLuck;
      LinearLayout mLinBigLuck = ViewBindings.findChildViewById(rootView, id);
      if (mLinBigLuck == null) {
        break missingId;
      }

      id = R.id.mLinDay;
      LinearLayout mLinDay = ViewBindings.findChildViewById(rootView, id);
      if (mLinDay == null) {
        break missingId;
      }

      id = R.id.mLinHour;
      LinearLayout mLinHour = ViewBindings.findChildViewById(rootView, id);
      if (mLinHour == null) {
        break missingId;
      }

      id = R.id.mLinMonth;
      LinearLayout mLinMonth = ViewBindings.findChildViewById(rootView, id);
      if (mLinMonth == null) {
        break missingId;
      }

      id = R.id.mLinYear;
      LinearLayout mLinYear = ViewBindings.findChildViewById(rootView, id);
      if (mLinYear == null) {
        break missingId;
      }

      id = R.id.mNameTv;
      TextView mNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mNameTv == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      // R.id.mRecyclerView is the same constant other bindings look up, so an id only has to be
      // unique within one inflated tree; this search never leaves rootView's subtree.
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewBigLuck;
      RecyclerView mRecyclerViewBigLuck = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewBigLuck == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewDay;
      RecyclerView mRecyclerViewDay = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewDay == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewHour;
      RecyclerView mRecyclerViewHour = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewHour == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewMonth;
      RecyclerView mRecyclerViewMonth = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewMonth == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewYear;
      RecyclerView mRecyclerViewYear = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewYear == null) {
        break missingId;
      }

      id = R.id.mRecyclerYearTitle;
      TextView mRecyclerYearTitle = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerYearTitle == null) {
        break missingId;
      }

      id = R.id.mScrollView;
      // If the view with this id is not a NestedScrollView, the implicit cast at this assignment
      // throws ClassCastException instead of taking the missing-view path.
      NestedScrollView mScrollView = ViewBindings.findChildViewById(rootView, id);
      if (mScrollView == null) {
        break missingId;
      }

      id = R.id.mSelectBar;
      LinearLayout mSelectBar = ViewBindings.findChildViewById(rootView, id);
      if (mSelectBar == null) {
        break missingId;
      }

      id = R.id.mSelectBar1;
      // mSelectBar and mSelectBar1 to mSelectBar3 are separate ids. The shared prefix does not
      // nest the lookups; each one searches from rootView.
      TextView mSelectBar1 = ViewBindings.findChildViewById(rootView, id);
      if (mSelectBar1 == null) {
        break missingId;
      }

      id = R.id.mSelectBar2;
      TextView mSelectBar2 = ViewBindings.findChildViewById(rootView, id);
      if (mSelectBar2 == null) {
        break missingId;
      }

      id = R.id.mSelectBar3;
      TextView mSelectBar3 = ViewBindings.findChildViewById(rootView, id);
      if (mSelectBar3 == null) {
        break missingId;
      }

      id = R.id.mSelectLayout1;
      LinearLayout mSelectLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (mSelectLayout1 == null) {
        break missingId;
      }

      id = R.id.mSelectLayout2;
      LinearLayout mSelectLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (mSelectLayout2 == null) {
        break missingId;
      }

      id = R.id.mSelectLayout3;
      LinearLayout mSelectLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (mSelectLayout3 == null) {
        break missingId;
      }

      id = R.id.mSexImg;
      ImageView mSexImg = ViewBindings.findChildViewById(rootView, id);
      if (mSexImg == null) {
        break missingId;
      }

      id = R.id.mTabRecyclerView;
      RecyclerView mTabRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mTabRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTenBtn;
      TextView mTenBtn = ViewBindings.findChildViewById(rootView, id);
      if (mTenBtn == null) {
        break missingId;
      }

      id = R.id.mTitleChangeBtn;
      TextView mTitleChangeBtn = ViewBindings.findChildViewById(rootView, id);
      if (mTitleChangeBtn == null) {
        break missingId;
      }

      id = R.id.mTitleViewBackImg;
      // This id constant is shared with other bindings; here it must resolve inside this layout's
      // tree.
      ImageView mTitleViewBackImg = ViewBindings.findChildViewById(rootView, id);
      if (mTitleViewBackImg == null) {
        break missingId;
      }

      id = R.id.mTodayBtn;
      // If the tree holds two views with one id, findChildViewById returns the first match in
      // child order. Getting past this last check means all 42 lookups were non-null.
      ShapeTextView mTodayBtn = ViewBindings.findChildViewById(rootView, id);
      if (mTodayBtn == null) {
        break missingId;
      }

      // The RelativeLayout cast happens only here, after every lookup. A root of any other type
      // fails with ClassCastException rather than the missing-view message.
      return new ActivityLuckResultBinding((RelativeLayout) rootView, mAppBarLayout, mDayContentTv,
          mDayImg1, mDayImg2, mDayTv1, mDayTv2, mDestinyContentTv, mDestinyTv, mInfoTv1, mInfoTv2,
          mInfoTv3, mInfoTv4, mInfoTv5, mInfoTv6, mLifeBtn, mLinBigLuck, mLinDay, mLinHour,
          mLinMonth, mLinYear, mNameTv, mRecyclerView, mRecyclerViewBigLuck, mRecyclerViewDay,
          mRecyclerViewHour, mRecyclerViewMonth, mRecyclerViewYear, mRecyclerYearTitle, mScrollView,
          mSelectBar, mSelectBar1, mSelectBar2, mSelectBar3, mSelectLayout1, mSelectLayout2,
          mSelectLayout3, mSexImg, mTabRecyclerView, mTenBtn, mTitleChangeBtn, mTitleViewBackImg,
          mTodayBtn);
    }
    // getResourceName gives the package:type/entry form, e.g. com.tordalin:id/mTodayBtn, so
    // the message identifies the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; any later missing ids show up only once the earlier
    // ones are present in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
