/*
 * Binds the fragment_run_home layout, whose root is a RelativeLayout containing a ViewPager, a
 * RecyclerView, a RelativeLayoutPadding title view and several LinearLayout panels. inflate
 * creates the root and calls bind. bind finds nine children by id in a fixed order and throws at
 * the first one that is absent. Otherwise it gives all nine, plus the root, to the private
 * constructor. The root is also published as mParent, so getRoot and mParent return one object.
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
import androidx.viewpager.widget.ViewPager;

import com.tordalin.R;
import com.tordalin.widget.RelativeLayoutPadding;

public final class FragmentRunHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout mBottomLinLock;

  @NonNull
  public final TextView mLockRemind1;

  @NonNull
  public final TextView mLockRemind2;

  /**
   * Points at the root view, not a child, so changes made through it apply to the object that
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout mParent;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final ImageView mTitleBackImg;

  @NonNull
  public final ImageView mTitleRightImg;

  @NonNull
  public final RelativeLayoutPadding mTitleView;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final LinearLayout mVipLayout;

  /**
   * rootView and mParent receive the same object from bind; the other nine arguments are children
   * found by id.
   */
  private FragmentRunHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout mBottomLinLock, @NonNull TextView mLockRemind1,
      @NonNull TextView mLockRemind2, @NonNull RelativeLayout mParent,
      @NonNull RecyclerView mRecyclerView, @NonNull ImageView mTitleBackImg,
      @NonNull ImageView mTitleRightImg, @NonNull RelativeLayoutPadding mTitleView,
      @NonNull ViewPager mViewPager, @NonNull LinearLayout mVipLayout) {
    this.rootView = rootView;
    this.mBottomLinLock = mBottomLinLock;
    this.mLockRemind1 = mLockRemind1;
    this.mLockRemind2 = mLockRemind2;
    this.mParent = mParent;
    this.mRecyclerView = mRecyclerView;
    this.mTitleBackImg = mTitleBackImg;
    this.mTitleRightImg = mTitleRightImg;
    this.mTitleView = mTitleView;
    this.mViewPager = mViewPager;
    this.mVipLayout = mVipLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, no layout parameters are generated for the root, so its XML layout_ attributes
   * are not applied here.
   */
  @NonNull
  public static FragmentRunHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRunHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the result is the layout root. The optional attach below needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_run_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRunHomeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view and reports its id.
    int id;
    // The first three lookups run before the root cast, so a missing mBottomLinLock is reported
    // even when the root has the wrong type.
    missingId: {
      id = R.id.mBottomLinLock;
      LinearLayout mBottomLinLock = ViewBindings.findChildViewById(rootView, id);
      if (mBottomLinLock == null) {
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

      // mParent is the root, so it is cast rather than searched for. A root that is not a
      // RelativeLayout throws ClassCastException here once the three views above are found.
      RelativeLayout mParent = (RelativeLayout) rootView;

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTitleBackImg;
      ImageView mTitleBackImg = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBackImg == null) {
        break missingId;
      }

      id = R.id.mTitleRightImg;
      ImageView mTitleRightImg = ViewBindings.findChildViewById(rootView, id);
      if (mTitleRightImg == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      // Assigning the result to a RelativeLayoutPadding checks its class, so a view with this id
      // of another type throws ClassCastException rather than the missing-view error.
      RelativeLayoutPadding mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.mVipLayout;
      LinearLayout mVipLayout = ViewBindings.findChildViewById(rootView, id);
      if (mVipLayout == null) {
        break missingId;
      }

      // The root is cast a second time for the rootView argument; it is the same object already
      // held in mParent.
      return new FragmentRunHomeBinding((RelativeLayout) rootView, mBottomLinLock, mLockRemind1,
          mLockRemind2, mParent, mRecyclerView, mTitleBackImg, mTitleRightImg, mTitleView,
          mViewPager, mVipLayout);
    }
    // Only a break reaches this point. If every view is present except mVipLayout, the message
    // ends in id/mVipLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
