/*
 * Wraps fragment_emt in a typed holder of fifteen views under a RelativeLayout root. These include
 * a Banner, a CircleIndicator3, a nested binding for an included background layout, a recycler
 * list, a TitleViewNew, and several layouts, texts and an image. inflate creates the tree and
 * passes it to bind, which resolves every id in declaration order and calls the private
 * constructor only when all are present. Because the fields are final and set from found views,
 * callers need no null checks. The first absent id aborts binding with an exception that names it.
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

import com.tordalin.R;
import com.tordalin.widget.TitleViewNew;
import com.youth.banner.Banner;

import me.relex.circleindicator.CircleIndicator3;

public final class FragmentEmtBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The banner and mIndicator are bound independently; any pairing of the two is left to the code
   * that uses this holder.
   */
  @NonNull
  public final Banner mBanner;

  /**
   * Binding of the included background layout, created from the view that carries the mBg id.
   */
  @NonNull
  public final LayoutEmtBgBinding mBg;

  @NonNull
  public final LinearLayout mBottomLinLock;

  @NonNull
  public final RelativeLayout mBottomLinLockBtn;

  @NonNull
  public final LinearLayout mBottomLinUnLock;

  @NonNull
  public final LinearLayout mBtnView;

  @NonNull
  public final LinearLayout mFreeLeftView;

  @NonNull
  public final CircleIndicator3 mIndicator;

  @NonNull
  public final TextView mLeftRemindTv;

  @NonNull
  public final ImageView mLockImg;

  @NonNull
  public final TextView mLockRemind1;

  @NonNull
  public final TextView mLockRemind2;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final LinearLayout mRightPopView;

  @NonNull
  public final TitleViewNew mTitleView;

  /**
   * The parameters follow the field order, and bind passes them by position. Reordering one side
   * without the other would swap views of the same type, such as the five LinearLayouts or the
   * three TextViews, with no compile error.
   */
  private FragmentEmtBinding(@NonNull RelativeLayout rootView, @NonNull Banner mBanner,
      @NonNull LayoutEmtBgBinding mBg, @NonNull LinearLayout mBottomLinLock,
      @NonNull RelativeLayout mBottomLinLockBtn, @NonNull LinearLayout mBottomLinUnLock,
      @NonNull LinearLayout mBtnView, @NonNull LinearLayout mFreeLeftView,
      @NonNull CircleIndicator3 mIndicator, @NonNull TextView mLeftRemindTv,
      @NonNull ImageView mLockImg, @NonNull TextView mLockRemind1, @NonNull TextView mLockRemind2,
      @NonNull RecyclerView mRecyclerView, @NonNull LinearLayout mRightPopView,
      @NonNull TitleViewNew mTitleView) {
    this.rootView = rootView;
    this.mBanner = mBanner;
    this.mBg = mBg;
    this.mBottomLinLock = mBottomLinLock;
    this.mBottomLinLockBtn = mBottomLinLockBtn;
    this.mBottomLinUnLock = mBottomLinUnLock;
    this.mBtnView = mBtnView;
    this.mFreeLeftView = mFreeLeftView;
    this.mIndicator = mIndicator;
    this.mLeftRemindTv = mLeftRemindTv;
    this.mLockImg = mLockImg;
    this.mLockRemind1 = mLockRemind1;
    this.mLockRemind2 = mLockRemind2;
    this.mRecyclerView = mRecyclerView;
    this.mRightPopView = mRightPopView;
    this.mTitleView = mTitleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmtBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates unattached, with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view the layout's root; a given parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.fragment_emt, parent, false);
    // A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmtBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    missingId: {
      id = R.id.mBanner;
      Banner mBanner = ViewBindings.findChildViewById(rootView, id);
      if (mBanner == null) {
        break missingId;
      }

      id = R.id.mBg;
      // Looked up as a plain View and wrapped in LayoutEmtBgBinding just below; the field stores
      // that binding.
      View mBg = ViewBindings.findChildViewById(rootView, id);
      if (mBg == null) {
        break missingId;
      }
      // Built before the remaining thirteen lookups, so any later miss discards it.
      LayoutEmtBgBinding binding_mBg = LayoutEmtBgBinding.bind(mBg);

      id = R.id.mBottomLinLock;
      LinearLayout mBottomLinLock = ViewBindings.findChildViewById(rootView, id);
      if (mBottomLinLock == null) {
        break missingId;
      }

      id = R.id.mBottomLinLockBtn;
      // If the layout puts this id on a view that is not a RelativeLayout, the generic lookup's
      // implicit cast throws ClassCastException here rather than a missing-view error.
      RelativeLayout mBottomLinLockBtn = ViewBindings.findChildViewById(rootView, id);
      if (mBottomLinLockBtn == null) {
        break missingId;
      }

      id = R.id.mBottomLinUnLock;
      LinearLayout mBottomLinUnLock = ViewBindings.findChildViewById(rootView, id);
      if (mBottomLinUnLock == null) {
        break missingId;
      }

      id = R.id.mBtnView;
      LinearLayout mBtnView = ViewBindings.findChildViewById(rootView, id);
      if (mBtnView == null) {
        break missingId;
      }

      id = R.id.mFreeLeftView;
      LinearLayout mFreeLeftView = ViewBindings.findChildViewById(rootView, id);
      if (mFreeLeftView == null) {
        break missingId;
      }

      id = R.id.mIndicator;
      CircleIndicator3 mIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mIndicator == null) {
        break missingId;
      }

      id = R.id.mLeftRemindTv;
      TextView mLeftRemindTv = ViewBindings.findChildViewById(rootView, id);
      if (mLeftRemindTv == null) {
        break missingId;
      }

      id = R.id.mLockImg;
      ImageView mLockImg = ViewBindings.findChildViewById(rootView, id);
      if (mLockImg == null) {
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

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRightPopView;
      LinearLayout mRightPopView = ViewBindings.findChildViewById(rootView, id);
      if (mRightPopView == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitleViewNew mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, and the nested binding, not the raw mBg view, is
      // passed.
      return new FragmentEmtBinding((RelativeLayout) rootView, mBanner, binding_mBg,
          mBottomLinLock, mBottomLinLockBtn, mBottomLinUnLock, mBtnView, mFreeLeftView, mIndicator,
          mLeftRemindTv, mLockImg, mLockRemind1, mLockRemind2, mRecyclerView, mRightPopView,
          mTitleView);
    }
    // Example: with mBanner and mBg present but mBottomLinLock absent, id is R.id.mBottomLinLock
    // here and none of the later twelve views is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
