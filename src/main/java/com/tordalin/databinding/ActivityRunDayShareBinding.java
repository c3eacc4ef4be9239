/*
 * Binds the activity_run_day_share layout, whose root is a LinearLayoutPadding containing three
 * RunDayViewChild views, a RunShareView, image and text views, and two LinearLayouts. inflate
 * builds the tree and passes its root to bind; bind requires eleven views by id, also stores the
 * root itself as mParent, then calls the private constructor. Any absent view makes bind throw
 * with that view's resource name, so a returned binding never holds null.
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
import com.tordalin.ui.run.RunDayViewChild1;
import com.tordalin.ui.run.RunDayViewChild2;
import com.tordalin.ui.run.RunDayViewChild3;
import com.tordalin.widget.LinearLayoutPadding;
import com.tordalin.widget.RunShareView;

public final class ActivityRunDayShareBinding implements ViewBinding {
  /**
   * Top of the tree, returned by getRoot under its own LinearLayoutPadding type.
   */
  @NonNull
  private final LinearLayoutPadding rootView;

  @NonNull
  public final TextView mAllDayTv;

  @NonNull
  public final RunDayViewChild1 mChildView1;

  @NonNull
  public final RunDayViewChild2 mChildView2;

  @NonNull
  public final RunDayViewChild3 mChildView3;

  @NonNull
  public final ImageView mHeadImg;

  @NonNull
  public final TextView mNameTv;

  /**
   * Same object as rootView; bind assigns it from the root rather than by an id lookup.
   */
  @NonNull
  public final LinearLayoutPadding mParent;

  /**
   * Typed as a plain LinearLayout in this layout, unlike the SmartRefreshLayout bound under the
   * same id name in ActivityRunDayHisBinding.
   */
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
   * Private, so instances come only from bind, after all eleven lookups and the root cast have
   * succeeded.
   */
  private ActivityRunDayShareBinding(@NonNull LinearLayoutPadding rootView,
      @NonNull TextView mAllDayTv, @NonNull RunDayViewChild1 mChildView1,
      @NonNull RunDayViewChild2 mChildView2, @NonNull RunDayViewChild3 mChildView3,
      @NonNull ImageView mHeadImg, @NonNull TextView mNameTv, @NonNull LinearLayoutPadding mParent,
      @NonNull LinearLayout mRefreshLayout, @NonNull LinearLayout mShareLayout,
      @NonNull RunShareView mShareView, @NonNull ImageView mTitleViewBackImg,
      @NonNull TextView mTitleViewTv) {
    this.rootView = rootView;
    this.mAllDayTv = mAllDayTv;
    this.mChildView1 = mChildView1;
    this.mChildView2 = mChildView2;
    this.mChildView3 = mChildView3;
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
  public static ActivityRunDayShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRunDayShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the result; attaching is done by hand below, so
    // parent may be null when attachToParent is false.
    View root = inflater.inflate(R.layout.activity_run_day_share, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRunDayShareBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    // With mChildView2 absent, the lookups for mAllDayTv and mChildView1 pass, id becomes
    // R.id.mChildView2, and the block breaks before the root is ever cast to mParent.
    missingId: {
      id = R.id.mAllDayTv;
      TextView mAllDayTv = ViewBindings.findChildViewById(rootView, id);
      if (mAllDayTv == null) {
        break missingId;
      }

      id = R.id.mChildView1;
      RunDayViewChild1 mChildView1 = ViewBindings.findChildViewById(rootView, id);
      if (mChildView1 == null) {
        break missingId;
      }

      id = R.id.mChildView2;
      RunDayViewChild2 mChildView2 = ViewBindings.findChildViewById(rootView, id);
      if (mChildView2 == null) {
        break missingId;
      }

      id = R.id.mChildView3;
      RunDayViewChild3 mChildView3 = ViewBindings.findChildViewById(rootView, id);
      if (mChildView3 == null) {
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

      // The cast sits between lookups: a root that is not a LinearLayoutPadding throws
      // ClassCastException here only when the six lookups above succeeded; otherwise the
      // missing-view exception comes first.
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

      // The repeated cast of rootView cannot fail, since the same cast above already succeeded.
      return new ActivityRunDayShareBinding((LinearLayoutPadding) rootView, mAllDayTv, mChildView1,
          mChildView2, mChildView3, mHeadImg, mNameTv, mParent, mRefreshLayout, mShareLayout,
          mShareView, mTitleViewBackImg, mTitleViewTv);
    }
    // getResourceName maps the id still held in id to its package:type/name form, so the message
    // names the first view not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
