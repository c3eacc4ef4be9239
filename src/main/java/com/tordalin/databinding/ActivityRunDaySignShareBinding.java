/*
 * Binds the activity_run_day_sign_share layout and holds typed references to twelve views found
 * under the root, plus the root itself as mParent. inflate builds the view tree and hands its root
 * to bind. bind looks up each required id in a fixed order and throws at the first one that is
 * absent, so a returned instance never has a null field. The root is cast to LinearLayoutPadding
 * and stored twice: as rootView behind getRoot and as the public mParent. Both therefore refer to
 * one object.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.ui.run.day.sign.RunDaySignView1;
import com.tordalin.ui.run.day.sign.RunDaySignView2;
import com.tordalin.ui.run.day.sign.RunDaySignView3;
import com.tordalin.widget.LinearLayoutPadding;
import com.tordalin.widget.RunShareView;

public final class ActivityRunDaySignShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutPadding rootView;

  @NonNull
  public final TextView mAllDayTv;

  @NonNull
  public final RunDaySignView1 mChildView1;

  @NonNull
  public final RunDaySignView2 mChildView2;

  @NonNull
  public final RunDaySignView3 mChildView3;

  @NonNull
  public final TextView mDateTv;

  @NonNull
  public final ImageView mHeadImg;

  @NonNull
  public final TextView mNameTv;

  /**
   * Not found by id. bind fills it by casting the root, so it is the same view getRoot returns.
   */
  @NonNull
  public final LinearLayoutPadding mParent;

  @NonNull
  public final LinearLayout mRefreshLayout;

  @NonNull
  public final LinearLayout mShareLayout;

  @NonNull
  public final RunShareView mShareView;

  @NonNull
  public final ImageView mTitleViewBackImg;

  @NonNull
  public final TextView mTitleViewTv;

  /**
   * Private, so instances come only from bind after every view has been found.
   */
  private ActivityRunDaySignShareBinding(@NonNull LinearLayoutPadding rootView,
      @NonNull TextView mAllDayTv, @NonNull RunDaySignView1 mChildView1,
      @NonNull RunDaySignView2 mChildView2, @NonNull RunDaySignView3 mChildView3,
      @NonNull TextView mDateTv, @NonNull ImageView mHeadImg, @NonNull TextView mNameTv,
      @NonNull LinearLayoutPadding mParent, @NonNull LinearLayout mRefreshLayout,
      @NonNull LinearLayout mShareLayout, @NonNull RunShareView mShareView,
      @NonNull ImageView mTitleViewBackImg, @NonNull TextView mTitleViewTv) {
    this.rootView = rootView;
    this.mAllDayTv = mAllDayTv;
    this.mChildView1 = mChildView1;
    this.mChildView2 = mChildView2;
    this.mChildView3 = mChildView3;
    this.mDateTv = mDateTv;
    this.mHeadImg = mHeadImg;
    this.mNameTv = mNameTv;
    this.mParent = mParent;
    this.mRefreshLayout = mRefreshLayout;
    this.mShareLayout = mShareLayout;
    this.mShareView = mShareView;
    this.mTitleViewBackImg = mTitleViewBackImg;
    this.mTitleViewTv = mTitleViewTv;
  }

  @Override
  @NonNull
  public LinearLayoutPadding getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRunDaySignShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRunDaySignShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root, which bind needs. The
    // parent is still used for layout params, and attaching is done below. A null parent with
    // attachToParent true makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_run_day_sign_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRunDaySignShareBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    // Any failed lookup breaks out to the error code after the block. Only a full set of views
    // reaches the return. The order of checks decides which id the message names when several are
    // missing.
    missingId: {
      id = R.id.mAllDayTv;
      TextView mAllDayTv = ViewBindings.findChildViewById(rootView, id);
      if (mAllDayTv == null) {
        break missingId;
      }

      id = R.id.mChildView1;
      RunDaySignView1 mChildView1 = ViewBindings.findChildViewById(rootView, id);
      if (mChildView1 == null) {
        break missingId;
      }

      id = R.id.mChildView2;
      RunDaySignView2 mChildView2 = ViewBindings.findChildViewById(rootView, id);
      if (mChildView2 == null) {
        break missingId;
      }

      id = R.id.mChildView3;
      RunDaySignView3 mChildView3 = ViewBindings.findChildViewById(rootView, id);
      if (mChildView3 == null) {
        break missingId;
      }

      id = R.id.mDateTv;
      TextView mDateTv = ViewBindings.findChildViewById(rootView, id);
      if (mDateTv == null) {
        break missingId;
      }

      id = R.id.mHeadImg;
      ImageView mHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (mHeadImg == null) {
        break missingId;
      }

      id = R.id.mNameTv;
      TextView mNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mNameTv == null) {
        break missingId;
      }

      // This cast sits between lookups. A root of the wrong type raises a ClassCastException only
      // once the first seven views were found. If one of those is missing, the
      // NullPointerException naming it comes first.
      LinearLayoutPadding mParent = (LinearLayoutPadding) rootView;

      id = R.id.mRefreshLayout;
      LinearLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mShareLayout;
      LinearLayout mShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (mShareLayout == null) {
        break missingId;
      }

      id = R.id.mShareView;
      RunShareView mShareView = ViewBindings.findChildViewById(rootView, id);
      if (mShareView == null) {
        break missingId;
      }

      id = R.id.mTitleViewBackImg;
      ImageView mTitleViewBackImg = ViewBindings.findChildViewById(rootView, id);
      if (mTitleViewBackImg == null) {
        break missingId;
      }

      id = R.id.mTitleViewTv;
      TextView mTitleViewTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleViewTv == null) {
        break missingId;
      }

      // Casting rootView again yields the same object already held in mParent.
      return new ActivityRunDaySignShareBinding((LinearLayoutPadding) rootView, mAllDayTv,
          mChildView1, mChildView2, mChildView3, mDateTv, mHeadImg, mNameTv, mParent, mRefreshLayout,
          mShareLayout, mShareView, mTitleViewBackImg, mTitleViewTv);
    }
    // id still holds the lookup that failed. If mShareView is absent, for example, getResourceName
    // turns R.id.mShareView into its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
