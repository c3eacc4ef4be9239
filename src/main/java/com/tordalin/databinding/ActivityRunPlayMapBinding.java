/*
 * Holds typed references to the views of the activity_run_play_map layout, so callers can reach
 * them without doing their own id lookups. Callers get an instance through one of the inflate
 * methods, which inflate the layout and hand its root to bind, or by calling bind directly on a
 * root that is already inflated. bind resolves every required id in a fixed order. Only when all
 * of them are present does it pass the views to the private constructor, so each public field of a
 * returned instance refers to a view found under that root. A missing id stops binding with a
 * NullPointerException that names the id.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.tordalin.R;
import com.tordalin.ui.run.RunMapGpsAccuracyView;
import com.tordalin.ui.run.RunMapView;
import com.tordalin.widget.RadiusCardView;

/**
 * Instances cannot change after creation: every reference is final and is assigned once by the
 * private constructor, and only bind calls that constructor.
 */
public final class ActivityRunPlayMapBinding implements ViewBinding {
  /**
   * The inflated root itself, returned by getRoot; bind casts the same root object for mContainer,
   * so the two always refer to one view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LottieAnimationView mAnimView;

  @NonNull
  public final RadiusCardView mBottomView;

  /**
   * No id is looked up for this field: bind fills it by casting the root, so it is the same
   * RelativeLayout instance that getRoot returns.
   */
  @NonNull
  public final RelativeLayout mContainer;

  @NonNull
  public final LinearLayout mDistanceLin;

  @NonNull
  public final LinearLayout mDistanceLin2;

  @NonNull
  public final TextView mDistanceTv;

  @NonNull
  public final TextView mDistanceTv2;

  @NonNull
  public final CardView mDragTag1;

  @NonNull
  public final CardView mDragTag2;

  @NonNull
  public final RelativeLayout mDragView;

  @NonNull
  public final TextView mFireTv;

  @NonNull
  public final TextView mFireTv2;

  @NonNull
  public final ImageView mGoBtn;

  @NonNull
  public final RunMapGpsAccuracyView mGpsView;

  @NonNull
  public final LinearLayout mHeatLin;

  @NonNull
  public final LinearLayout mHeatLin2;

  @NonNull
  public final ImageView mMusicSetBtn;

  @NonNull
  public final LinearLayout mPlayView;

  @NonNull
  public final RoundCornerProgressBar mProgressBar;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RunMapView mRunMapView;

  @NonNull
  public final ImageView mSettingBtn;

  @NonNull
  public final LinearLayout mStepLin;

  @NonNull
  public final LinearLayout mStepLin2;

  @NonNull
  public final TextView mStepTv;

  @NonNull
  public final TextView mStepTv2;

  @NonNull
  public final LinearLayout mTimeLin;

  @NonNull
  public final LinearLayout mTimeLin2;

  @NonNull
  public final TextView mTimeTv;

  @NonNull
  public final TextView mTimeTv2;

  @NonNull
  public final ImageView mTitleViewBackImg;

  @NonNull
  public final TextView mTitleViewTv;

  @NonNull
  public final TextView mTopTv;

  @NonNull
  public final TextView mTopView2;

  /**
   * Private so that instances are built only by bind, after every lookup has succeeded; the
   * arguments arrive in field order and are stored as given.
   */
  private ActivityRunPlayMapBinding(@NonNull RelativeLayout rootView,
      @NonNull LottieAnimationView mAnimView, @NonNull RadiusCardView mBottomView,
      @NonNull RelativeLayout mContainer, @NonNull LinearLayout mDistanceLin,
      @NonNull LinearLayout mDistanceLin2, @NonNull TextView mDistanceTv,
      @NonNull TextView mDistanceTv2, @NonNull CardView mDragTag1, @NonNull CardView mDragTag2,
      @NonNull RelativeLayout mDragView, @NonNull TextView mFireTv, @NonNull TextView mFireTv2,
      @NonNull ImageView mGoBtn, @NonNull RunMapGpsAccuracyView mGpsView,
      @NonNull LinearLayout mHeatLin, @NonNull LinearLayout mHeatLin2,
      @NonNull ImageView mMusicSetBtn, @NonNull LinearLayout mPlayView,
      @NonNull RoundCornerProgressBar mProgressBar, @NonNull RecyclerView mRecyclerView,
      @NonNull RunMapView mRunMapView, @NonNull ImageView mSettingBtn,
      @NonNull LinearLayout mStepLin, @NonNull LinearLayout mStepLin2, @NonNull TextView mStepTv,
      @NonNull TextView mStepTv2, @NonNull LinearLayout mTimeLin, @NonNull LinearLayout mTimeLin2,
      @NonNull TextView mTimeTv, @NonNull TextView mTimeTv2, @NonNull ImageView mTitleViewBackImg,
      @NonNull TextView mTitleViewTv, @NonNull TextView mTopTv, @NonNull TextView mTopView2) {
    this.rootView = rootView;
    this.mAnimView = mAnimView;
    this.mBottomView = mBottomView;
    this.mContainer = mContainer;
    this.mDistanceLin = mDistanceLin;
    this.mDistanceLin2 = mDistanceLin2;
    this.mDistanceTv = mDistanceTv;
    this.mDistanceTv2 = mDistanceTv2;
    this.mDragTag1 = mDragTag1;
    this.mDragTag2 = mDragTag2;
    this.mDragView = mDragView;
    this.mFireTv = mFireTv;
    this.mFireTv2 = mFireTv2;
    this.mGoBtn = mGoBtn;
    this.mGpsView = mGpsView;
    this.mHeatLin = mHeatLin;
    this.mHeatLin2 = mHeatLin2;
    this.mMusicSetBtn = mMusicSetBtn;
    this.mPlayView = mPlayView;
    this.mProgressBar = mProgressBar;
    this.mRecyclerView = mRecyclerView;
    this.mRunMapView = mRunMapView;
    this.mSettingBtn = mSettingBtn;
    this.mStepLin = mStepLin;
    this.mStepLin2 = mStepLin2;
    this.mStepTv = mStepTv;
    this.mStepTv2 = mStepTv2;
    this.mTimeLin = mTimeLin;
    this.mTimeLin2 = mTimeLin2;
    this.mTimeTv = mTimeTv;
    this.mTimeTv2 = mTimeTv2;
    this.mTitleViewBackImg = mTitleViewBackImg;
    this.mTitleViewTv = mTitleViewTv;
    this.mTopTv = mTopTv;
    this.mTopView2 = mTopView2;
  }

  /**
   * Narrows the View return type of the ViewBinding interface to RelativeLayout, which matches the
   * cast bind applies to the root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller places it.
   */
  @NonNull
  public static ActivityRunPlayMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRunPlayMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, so the inflater still takes layout
    // params from parent while the actual attach happens below; bind then receives the same root
    // either way.
    View root = inflater.inflate(R.layout.activity_run_play_map, parent, false);
    // attachToParent true needs a non-null parent: with parent null, addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, not only one inflated by this class. Each
   * view is fetched with ViewBindings.findChildViewById and checked for null before the next
   * lookup runs. The first miss stops the search, so later ids are never checked and only that one
   * is reported. Example: if mGoBtn is absent, the eleven lookups from mAnimView to mFireTv2
   * succeed, id holds R.id.mGoBtn at the break, the message names mGoBtn, and mGpsView onward are
   * never looked up.
   */
  @NonNull
  public static ActivityRunPlayMapBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception below.
    int id;
    // break missingId jumps past the return straight to the exception code below, with id still
    // holding the failing id; the block itself always ends in a return when nothing is missing.
    missingId: {
      id = R.id.mAnimView;
      // findChildViewById is generic in its return type, so a view that has this id but a
      // different class fails at this assignment with a ClassCastException rather than the
      // missing-view error.
      LottieAnimationView mAnimView = ViewBindings.findChildViewById(rootView, id);
      if (mAnimView == null) {
        break missingId;
      }

      id = R.id.mBottomView;
      RadiusCardView mBottomView = ViewBindings.findChildViewById(rootView, id);
      if (mBottomView == null) {
        break missingId;
      }

      // The root has no id check; this cast throws a ClassCastException if the root is not a
      // RelativeLayout, before any of the remaining lookups run.
      RelativeLayout mContainer = (RelativeLayout) rootView;

      id = R.id.mDistanceLin;
      LinearLayout mDistanceLin = ViewBindings.findChildViewById(rootView, id);
      if (mDistanceLin == null) {
        break missingId;
      }

      id = R.id.mDistanceLin2;
      LinearLayout mDistanceLin2 = ViewBindings.findChildViewById(rootView, id);
      if (mDistanceLin2 == null) {
        break missingId;
      }

      id = R.id.mDistanceTv;
      TextView mDistanceTv = ViewBindings.findChildViewById(rootView, id);
      if (mDistanceTv == null) {
        break missingId;
      }

      id = R.id.mDistanceTv2;
      TextView mDistanceTv2 = ViewBindings.findChildViewById(rootView, id);
      if (mDistanceTv2 == null) {
        break missingId;
      }

      id = R.id.mDragTag1;
      CardView mDragTag1 = ViewBindings.findChildViewById(rootView, id);
      if (mDragTag1 == null) {
        break missingId;
      }

      id = R.id.mDragTag2;
      CardView mDragTag2 = ViewBindings.findChildViewById(rootView, id);
      if (mDragTag2 == null) {
        break missingId;
      }

      id = R.id.mDragView;
      RelativeLayout mDragView = ViewBindings.findChildViewById(rootView, id);
      if (mDragView == null) {
        break missingId;
      }

      id = R.id.mFireTv;
      TextView mFireTv = ViewBindings.findChildViewById(rootView, id);
      if (mFireTv == null) {
        break missingId;
      }

      id = R.id.mFireTv2;
      TextView mFireTv2 = ViewBindings.findChildViewById(rootView, id);
      if (mFireTv2 == null) {
        break missingId;
      }

      id = R.id.mGoBtn;
      ImageView mGoBtn = ViewBindings.findChildViewById(rootView, id);
      if (mGoBtn == null) {
        break missingId;
      }

      id = R.id.mGpsView;
      RunMapGpsAccuracyView mGpsView = ViewBindings.findChildViewById(rootView, id);
      if (mGpsView == null) {
        break missingId;
      }

      id = R.id.mHeatLin;
      LinearLayout mHeatLin = ViewBindings.findChildViewById(rootView, id);
      if (mHeatLin == null) {
        break missingId;
      }

      id = R.id.mHeatLin2;
      LinearLayout mHeatLin2 = ViewBindings.findChildViewById(rootView, id);
      if (mHeatLin2 == null) {
        break missingId;
      }

      id = R.id.mMusicSetBtn;
      ImageView mMusicSetBtn = ViewBindings.findChildViewById(rootView, id);
      if (mMusicSetBtn == null) {
        break missingId;
      }

      id = R.id.mPlayView;
      LinearLayout mPlayView = ViewBindings.findChildViewById(rootView, id);
      if (mPlayView == null) {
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

      id = R.id.mRunMapView;
      RunMapView mRunMapView = ViewBindings.findChildViewById(rootView, id);
      if (mRunMapView == null) {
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

      id = R.id.mStepLin2;
      LinearLayout mStepLin2 = ViewBindings.findChildViewById(rootView, id);
      if (mStepLin2 == null) {
        break missingId;
      }

      id = R.id.mStepTv;
      TextView mStepTv = ViewBindings.findChildViewById(rootView, id);
      if (mStepTv == null) {
        break missingId;
      }

      id = R.id.mStepTv2;
      TextView mStepTv2 = ViewBindings.findChildViewById(rootView, id);
      if (mStepTv2 == null) {
        break missingId;
      }

      id = R.id.mTimeLin;
      LinearLayout mTimeLin = ViewBindings.findChildViewById(rootView, id);
      if (mTimeLin == null) {
        break missingId;
      }

      id = R.id.mTimeLin2;
      LinearLayout mTimeLin2 = ViewBindings.findChildViewById(rootView, id);
      if (mTimeLin2 == null) {
        break missingId;
      }

      id = R.id.mTimeTv;
      TextView mTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mTimeTv == null) {
        break missingId;
      }

      id = R.id.mTimeTv2;
      TextView mTimeTv2 = ViewBindings.findChildViewById(rootView, id);
      if (mTimeTv2 == null) {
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

      // Reached only when every lookup returned non-null, which is what the constructor's @NonNull
      // parameters rely on; the root is cast a second time for the rootView field.
      return new ActivityRunPlayMapBinding((RelativeLayout) rootView, mAnimView, mBottomView,
          mContainer, mDistanceLin, mDistanceLin2, mDistanceTv, mDistanceTv2, mDragTag1, mDragTag2,
          mDragView, mFireTv, mFireTv2, mGoBtn, mGpsView, mHeatLin, mHeatLin2, mMusicSetBtn,
          mPlayView, mProgressBar, mRecyclerView, mRunMapView, mSettingBtn, mStepLin, mStepLin2,
          mStepTv, mStepTv2, mTimeLin, mTimeLin2, mTimeTv, mTimeTv2, mTitleViewBackImg, mTitleViewTv,
          mTopTv, mTopView2);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name, so the message shows a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so a caller never receives a partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
