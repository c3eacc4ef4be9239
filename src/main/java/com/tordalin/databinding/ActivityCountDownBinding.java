/*
 * Holds typed references to the views of the activity_count_down layout, with a RelativeLayout as
 * the root. Callers either inflate the layout through one of the two inflate overloads, both of
 * which end in bind, or pass an already inflated root straight to bind. bind looks up each
 * required id under that root and builds the instance through the private constructor, so every
 * public field is non-null once an instance exists. If any id is absent, bind throws instead of
 * returning.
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

import com.tordalin.R;
import com.tordalin.widget.TitleViewNew;

public final class ActivityCountDownBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mAudioBtn;

  @NonNull
  public final ImageView mBackBtn;

  @NonNull
  public final ImageView mBgImg;

  @NonNull
  public final LinearLayout mContentView;

  @NonNull
  public final TextView mMinView;

  @NonNull
  public final ImageView mPlayBtn;

  @NonNull
  public final TextView mPointView;

  @NonNull
  public final TextView mSecView;

  @NonNull
  public final ImageView mSettingBtn;

  @NonNull
  public final LinearLayout mTimeView;

  @NonNull
  public final TitleViewNew mTitleView;

  /**
   * Private, so the only way to get an instance is through bind, which passes in views it has
   * already checked for null.
   */
  private ActivityCountDownBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mAudioBtn,
      @NonNull ImageView mBackBtn, @NonNull ImageView mBgImg, @NonNull LinearLayout mContentView,
      @NonNull TextView mMinView, @NonNull ImageView mPlayBtn, @NonNull TextView mPointView,
      @NonNull TextView mSecView, @NonNull ImageView mSettingBtn, @NonNull LinearLayout mTimeView,
      @NonNull TitleViewNew mTitleView) {
    this.rootView = rootView;
    this.mAudioBtn = mAudioBtn;
    this.mBackBtn = mBackBtn;
    this.mBgImg = mBgImg;
    this.mContentView = mContentView;
    this.mMinView = mMinView;
    this.mPlayBtn = mPlayBtn;
    this.mPointView = mPointView;
    this.mSecView = mSecView;
    this.mSettingBtn = mSettingBtn;
    this.mTimeView = mTimeView;
    this.mTitleView = mTitleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout_ attributes produce no LayoutParams, and the root
    // is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater only uses parent to build the root's LayoutParams.
    // Attaching is done below instead, so inflate returns the layout root rather than the parent,
    // and that root is what bind expects.
    View root = inflater.inflate(R.layout.activity_count_down, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCountDownBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step stores its id before testing the lookup, so a break leaves id naming the view that
    // was not found. For example, if mAudioBtn and mBackBtn are found but mBgImg is absent, id is
    // R.id.mBgImg and no later lookups run.
    missingId: {
      id = R.id.mAudioBtn;
      // The result is cast to the declared type on assignment. A view of another class under this
      // id throws ClassCastException rather than reaching the break.
      ImageView mAudioBtn = ViewBindings.findChildViewById(rootView, id);
      if (mAudioBtn == null) {
        break missingId;
      }

      id = R.id.mBackBtn;
      ImageView mBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (mBackBtn == null) {
        break missingId;
      }

      id = R.id.mBgImg;
      ImageView mBgImg = ViewBindings.findChildViewById(rootView, id);
      if (mBgImg == null) {
        break missingId;
      }

      id = R.id.mContentView;
      LinearLayout mContentView = ViewBindings.findChildViewById(rootView, id);
      if (mContentView == null) {
        break missingId;
      }

      id = R.id.mMinView;
      TextView mMinView = ViewBindings.findChildViewById(rootView, id);
      if (mMinView == null) {
        break missingId;
      }

      id = R.id.mPlayBtn;
      ImageView mPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (mPlayBtn == null) {
        break missingId;
      }

      id = R.id.mPointView;
      TextView mPointView = ViewBindings.findChildViewById(rootView, id);
      if (mPointView == null) {
        break missingId;
      }

      id = R.id.mSecView;
      TextView mSecView = ViewBindings.findChildViewById(rootView, id);
      if (mSecView == null) {
        break missingId;
      }

      id = R.id.mSettingBtn;
      ImageView mSettingBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSettingBtn == null) {
        break missingId;
      }

      id = R.id.mTimeView;
      LinearLayout mTimeView = ViewBindings.findChildViewById(rootView, id);
      if (mTimeView == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitleViewNew mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      // rootView must be the layout's RelativeLayout root; any other view fails this cast.
      return new ActivityCountDownBinding((RelativeLayout) rootView, mAudioBtn, mBackBtn, mBgImg,
          mContentView, mMinView, mPlayBtn, mPointView, mSecView, mSettingBtn, mTimeView,
          mTitleView);
    }
    // Reached only by a break. getResourceName returns the id in package:type/entry form, and that
    // name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
