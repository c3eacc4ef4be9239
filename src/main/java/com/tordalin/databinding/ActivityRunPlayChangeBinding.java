/*
 * Inflates or wraps the activity_run_play_change layout. It exposes the LinearLayoutPadding root
 * and seventeen child views as final fields, with the same names and types used for the
 * activity_run_play binding. Both inflate overloads pass the fresh root to bind, which can also
 * wrap a tree that is already inflated. bind resolves each view by ID and throws with the name of
 * the first one it cannot find, so a returned binding has every field filled. The fields never
 * change after the private constructor sets them.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.tordalin.R;
import com.tordalin.widget.LinearLayoutPadding;

public final class ActivityRunPlayChangeBinding implements ViewBinding {
  /**
   * Concrete root type, so getRoot returns a LinearLayoutPadding instead of a plain View.
   */
  @NonNull
  private final LinearLayoutPadding rootView;

  @NonNull
  public final LinearLayout mDistanceLin;

  @NonNull
  public final TextView mDistanceTv;

  @NonNull
  public final TextView mFireTv;

  @NonNull
  public final ImageView mGoBtn;

  @NonNull
  public final LinearLayout mHeatLin;

  @NonNull
  public final ImageView mMusicSetBtn;

  @NonNull
  public final RoundCornerProgressBar mProgressBar;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final ImageView mSettingBtn;

  @NonNull
  public final LinearLayout mStepLin;

  @NonNull
  public final TextView mStepTv;

  @NonNull
  public final LinearLayout mTimeLin;

  @NonNull
  public final TextView mTimeTv;

  @NonNull
  public final ImageView mTitleViewBackImg;

  @NonNull
  public final TextView mTitleViewTv;

  @NonNull
  public final TextView mTopTv;

  @NonNull
  public final TextView mTopView2;

  /**
   * Reachable only through bind, after each view has been found, so none of these arguments is
   * null.
   */
  private ActivityRunPlayChangeBinding(@NonNull LinearLayoutPadding rootView,
      @NonNull LinearLayout mDistanceLin, @NonNull TextView mDistanceTv, @NonNull TextView mFireTv,
      @NonNull ImageView mGoBtn, @NonNull LinearLayout mHeatLin, @NonNull ImageView mMusicSetBtn,
      @NonNull RoundCornerProgressBar mProgressBar, @NonNull RecyclerView mRecyclerView,
      @NonNull ImageView mSettingBtn, @NonNull LinearLayout mStepLin, @NonNull TextView mStepTv,
      @NonNull LinearLayout mTimeLin, @NonNull TextView mTimeTv,
      @NonNull ImageView mTitleViewBackImg, @NonNull TextView mTitleViewTv,
      @NonNull TextView mTopTv, @NonNull TextView mTopView2) {
    this.rootView = rootView;
    this.mDistanceLin = mDistanceLin;
    this.mDistanceTv = mDistanceTv;
    this.mFireTv = mFireTv;
    this.mGoBtn = mGoBtn;
    this.mHeatLin = mHeatLin;
    this.mMusicSetBtn = mMusicSetBtn;
    this.mProgressBar = mProgressBar;
    this.mRecyclerView = mRecyclerView;
    this.mSettingBtn = mSettingBtn;
    this.mStepLin = mStepLin;
    this.mStepTv = mStepTv;
    this.mTimeLin = mTimeLin;
    this.mTimeTv = mTimeTv;
    this.mTitleViewBackImg = mTitleViewBackImg;
    this.mTitleViewTv = mTitleViewTv;
    this.mTopTv = mTopTv;
    this.mTopView2 = mTopView2;
  }

  /**
   * Covariant override of ViewBinding.getRoot; every call yields the identical root object.
   */
  @Override
  @NonNull
  public LinearLayoutPadding getRoot() {
    return rootView;
  }

  /**
   * Convenience overload with no parent, leaving the inflated root detached and its layout
   * parameters unresolved against any container.
   */
  @NonNull
  public static ActivityRunPlayChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because parent.addView is called on it without
   * a check.
   */
  @NonNull
  public static ActivityRunPlayChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here, so the inflater returns the layout's own root even when a
    // parent is given. The parent, if any, still supplies layout parameters, and the manual
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_run_play_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree from the activity_run_play_change layout. The final cast requires the root
   * itself to be a LinearLayoutPadding, otherwise ClassCastException.
   */
  @NonNull
  public static ActivityRunPlayChangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before every lookup, so after a break it holds the ID that failed. Since
    // the search stops at the first null in field order, a tree lacking both mStepLin and mTimeTv
    // reports only mStepLin.
    missingId: {
      id = R.id.mDistanceLin;
      LinearLayout mDistanceLin = ViewBindings.findChildViewById(rootView, id);
      if (mDistanceLin == null) {
        break missingId;
      }

      id = R.id.mDistanceTv;
      TextView mDistanceTv = ViewBindings.findChildViewById(rootView, id);
      if (mDistanceTv == null) {
        break missingId;
      }

      id = R.id.mFireTv;
      TextView mFireTv = ViewBindings.findChildViewById(rootView, id);
      if (mFireTv == null) {
        break missingId;
      }

      id = R.id.mGoBtn;
      ImageView mGoBtn = ViewBindings.findChildViewById(rootView, id);
      if (mGoBtn == null) {
        break missingId;
      }

      id = R.id.mHeatLin;
      LinearLayout mHeatLin = ViewBindings.findChildViewById(rootView, id);
      if (mHeatLin == null) {
        break missingId;
      }

      id = R.id.mMusicSetBtn;
      ImageView mMusicSetBtn = ViewBindings.findChildViewById(rootView, id);
      if (mMusicSetBtn == null) {
        break missingId;
      }

      id = R.id.mProgressBar;
      RoundCornerProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSettingBtn;
      ImageView mSettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSettingBtn == null) {
        break missingId;
      }

      id = R.id.mStepLin;
      LinearLayout mStepLin = ViewBindings.findChildViewById(rootView, id);
      if (mStepLin == null) {
        break missingId;
      }

      id = R.id.mStepTv;
      TextView mStepTv = ViewBindings.findChildViewById(rootView, id);
      if (mStepTv == null) {
        break missingId;
      }

      id = R.id.mTimeLin;
      LinearLayout mTimeLin = ViewBindings.findChildViewById(rootView, id);
      if (mTimeLin == null) {
        break missingId;
      }

      id = R.id.mTimeTv;
      TextView mTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mTimeTv == null) {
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

      id = R.id.mTopTv;
      TextView mTopTv = ViewBindings.findChildViewById(rootView, id);
      if (mTopTv == null) {
        break missingId;
      }

      id = R.id.mTopView2;
      TextView mTopView2 = ViewBindings.findChildViewById(rootView, id);
      if (mTopView2 == null) {
        break missingId;
      }

      // Only reached when no lookup broke out of the block, so each of the seventeen views was
      // found.
      return new ActivityRunPlayChangeBinding((LinearLayoutPadding) rootView, mDistanceLin,
          mDistanceTv, mFireTv, mGoBtn, mHeatLin, mMusicSetBtn, mProgressBar, mRecyclerView,
          mSettingBtn, mStepLin, mStepTv, mTimeLin, mTimeTv, mTitleViewBackImg, mTitleViewTv,
          mTopTv, mTopView2);
    }
    // Converts the numeric ID to its package:type/entry resource name for the message.
    // getResourceName throws Resources.NotFoundException if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
