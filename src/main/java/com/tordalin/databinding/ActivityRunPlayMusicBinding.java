/*
 * Holds typed references to the views of the activity_run_play_music layout, including a VideoView
 * from the imported video player package and a nested binding for the title view. The inflate
 * methods inflate the layout and pass its root to bind, or callers invoke bind directly. bind
 * resolves each required id in order and builds a TitleViewRunMusicBinding over the title view.
 * Only after every lookup succeeds does it create the instance through the private constructor.
 * The first missing id ends binding with a NullPointerException that names it.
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

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.tordalin.R;

import xyz.doikki.videoplayer.player.VideoView;

public final class ActivityRunPlayMusicBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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
  public final ImageView mSettingBtn;

  @NonNull
  public final LinearLayout mStepLin;

  @NonNull
  public final TextView mStepTv;

  @NonNull
  public final LinearLayout mTimeLin;

  @NonNull
  public final TextView mTimeTv;

  /**
   * Holds a binding built by TitleViewRunMusicBinding.bind over the view with id mTitleView, not
   * that view itself.
   */
  @NonNull
  public final TitleViewRunMusicBinding mTitleView;

  @NonNull
  public final TextView mTopTv;

  @NonNull
  public final TextView mTopView2;

  @NonNull
  public final VideoView mVideoView;

  /**
   * Private so that only bind, after all lookups have passed, can create an instance; the
   * arguments are stored in field order as given.
   */
  private ActivityRunPlayMusicBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout mDistanceLin, @NonNull TextView mDistanceTv, @NonNull TextView mFireTv,
      @NonNull ImageView mGoBtn, @NonNull LinearLayout mHeatLin, @NonNull ImageView mMusicSetBtn,
      @NonNull RoundCornerProgressBar mProgressBar, @NonNull ImageView mSettingBtn,
      @NonNull LinearLayout mStepLin, @NonNull TextView mStepTv, @NonNull LinearLayout mTimeLin,
      @NonNull TextView mTimeTv, @NonNull TitleViewRunMusicBinding mTitleView,
      @NonNull TextView mTopTv, @NonNull TextView mTopView2, @NonNull VideoView mVideoView) {
    this.rootView = rootView;
    this.mDistanceLin = mDistanceLin;
    this.mDistanceTv = mDistanceTv;
    this.mFireTv = mFireTv;
    this.mGoBtn = mGoBtn;
    this.mHeatLin = mHeatLin;
    this.mMusicSetBtn = mMusicSetBtn;
    this.mProgressBar = mProgressBar;
    this.mSettingBtn = mSettingBtn;
    this.mStepLin = mStepLin;
    this.mStepTv = mStepTv;
    this.mTimeLin = mTimeLin;
    this.mTimeTv = mTimeTv;
    this.mTitleView = mTitleView;
    this.mTopTv = mTopTv;
    this.mTopView2 = mTopView2;
    this.mVideoView = mVideoView;
  }

  /**
   * Narrows the View return type of ViewBinding to RelativeLayout, matching the cast bind applies
   * to the root.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRunPlayMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRunPlayMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot so that layout params still come from parent while attaching
    // is left to the check below.
    View root = inflater.inflate(R.layout.activity_run_play_music, parent, false);
    // A true attachToParent with a null parent makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required id under rootView in declaration order and stops at the first null,
   * leaving id set to it. Example: if mTitleView is absent, the twelve lookups from mDistanceLin
   * to mTimeTv succeed, the nested bind never runs, and the message names mTitleView.
   */
  @NonNull
  public static ActivityRunPlayMusicBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which names it in the exception below.
    int id;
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

      id = R.id.mTitleView;
      // Fetched as a plain View because the typed access to its children comes from the nested
      // binding built next.
      View mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind never receives null; anything it throws
      // passes up unchanged, because nothing here catches it.
      TitleViewRunMusicBinding binding_mTitleView = TitleViewRunMusicBinding.bind(mTitleView);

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

      id = R.id.mVideoView;
      VideoView mVideoView = ViewBindings.findChildViewById(rootView, id);
      if (mVideoView == null) {
        break missingId;
      }

      // Every local is non-null at this point; the root is cast to RelativeLayout, so a root of
      // another type throws a ClassCastException here.
      return new ActivityRunPlayMusicBinding((RelativeLayout) rootView, mDistanceLin, mDistanceTv,
          mFireTv, mGoBtn, mHeatLin, mMusicSetBtn, mProgressBar, mSettingBtn, mStepLin, mStepTv,
          mTimeLin, mTimeTv, binding_mTitleView, mTopTv, mTopView2, mVideoView);
    }
    // Reached only through a break; getResourceName turns the failing numeric id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
