/*
 * Gives typed access to eighteen views of the player_layout_vod_control_view layout under a
 * FrameLayout root. These include title and bottom containers, play and screen images, two time
 * labels, a SeekBar, favor and share rows and a DiscussionAvatarView. bind looks the ids up one at
 * a time in field order and stops at the first miss, so the constructor only ever receives
 * eighteen non-null views; the inflate overloads end in bind as well. Five ids are written with
 * underscores (bottom_container, curr_time, iv_play, title_container, total_time) while the fields
 * are camel-case, so searching the layout by field name will not find them.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.discussionavatarview.DiscussionAvatarView;

public final class PlayerLayoutVodControlViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final TextView currTime;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView mFavorImageBig;

  @NonNull
  public final TextView mFavorTvBig;

  @NonNull
  public final LinearLayout mLinFavorBig;

  @NonNull
  public final LinearLayout mLinShareBig;

  /**
   * A FrameLayout found by id under the root, separate from the root that getRoot returns.
   */
  @NonNull
  public final FrameLayout mParent;

  @NonNull
  public final DiscussionAvatarView mPileLayoutBig;

  @NonNull
  public final TextView mShareTvBig;

  @NonNull
  public final TextView mTitleTvBig;

  @NonNull
  public final TextView mUserCountTvBig;

  @NonNull
  public final ImageView screenImage;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView totalTime;

  @NonNull
  public final ImageView vodOpenImage;

  /**
   * Nineteen parameters in the order bind passes them; adding a view means changing the field,
   * this parameter list and the call at the end of bind together.
   */
  private PlayerLayoutVodControlViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull LinearLayout bottomContainer, @NonNull TextView currTime,
      @NonNull ImageView ivPlay, @NonNull ImageView mFavorImageBig, @NonNull TextView mFavorTvBig,
      @NonNull LinearLayout mLinFavorBig, @NonNull LinearLayout mLinShareBig,
      @NonNull FrameLayout mParent, @NonNull DiscussionAvatarView mPileLayoutBig,
      @NonNull TextView mShareTvBig, @NonNull TextView mTitleTvBig,
      @NonNull TextView mUserCountTvBig, @NonNull ImageView screenImage,
      @NonNull SeekBar seekBar, @NonNull LinearLayout titleContainer,
      @NonNull TextView totalTime, @NonNull ImageView vodOpenImage) {
    this.rootView = rootView;
    this.back = back;
    this.bottomContainer = bottomContainer;
    this.currTime = currTime;
    this.ivPlay = ivPlay;
    this.mFavorImageBig = mFavorImageBig;
    this.mFavorTvBig = mFavorTvBig;
    this.mLinFavorBig = mLinFavorBig;
    this.mLinShareBig = mLinShareBig;
    this.mParent = mParent;
    this.mPileLayoutBig = mPileLayoutBig;
    this.mShareTvBig = mShareTvBig;
    this.mTitleTvBig = mTitleTvBig;
    this.mUserCountTvBig = mUserCountTvBig;
    this.screenImage = screenImage;
    this.seekBar = seekBar;
    this.titleContainer = titleContainer;
    this.totalTime = totalTime;
    this.vodOpenImage = vodOpenImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent; the root is returned detached and without container layout params.
   */
  @NonNull
  public static PlayerLayoutVodControlViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent contributes layout params only; because inflate is called with attachToRoot false, a
   * true attachToParent is carried out separately by addView and needs a non-null parent.
   */
  @NonNull
  public static PlayerLayoutVodControlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.player_layout_vod_control_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerLayoutVodControlViewBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    // The lookups run in field order and stop at the first miss, so a layout missing both back and
    // seekBar reports only back.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.bottom_container;
      LinearLayout bottomContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomContainer == null) {
        break missingId;
      }

      id = R.id.curr_time;
      TextView currTime = ViewBindings.findChildViewById(rootView, id);
      if (currTime == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.mFavorImageBig;
      ImageView mFavorImageBig = ViewBindings.findChildViewById(rootView, id);
      if (mFavorImageBig == null) {
        break missingId;
      }

      id = R.id.mFavorTvBig;
      TextView mFavorTvBig = ViewBindings.findChildViewById(rootView, id);
      if (mFavorTvBig == null) {
        break missingId;
      }

      id = R.id.mLinFavorBig;
      LinearLayout mLinFavorBig = ViewBindings.findChildViewById(rootView, id);
      if (mLinFavorBig == null) {
        break missingId;
      }

      id = R.id.mLinShareBig;
      LinearLayout mLinShareBig = ViewBindings.findChildViewById(rootView, id);
      if (mLinShareBig == null) {
        break missingId;
      }

      id = R.id.mParent;
      FrameLayout mParent = ViewBindings.findChildViewById(rootView, id);
      if (mParent == null) {
        break missingId;
      }

      id = R.id.mPileLayoutBig;
      // The lookup's return type comes from the variable, so a view with this id that is not a
      // DiscussionAvatarView throws ClassCastException here instead of reaching the null check.
      DiscussionAvatarView mPileLayoutBig = ViewBindings.findChildViewById(rootView, id);
      if (mPileLayoutBig == null) {
        break missingId;
      }

      id = R.id.mShareTvBig;
      TextView mShareTvBig = ViewBindings.findChildViewById(rootView, id);
      if (mShareTvBig == null) {
        break missingId;
      }

      id = R.id.mTitleTvBig;
      TextView mTitleTvBig = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTvBig == null) {
        break missingId;
      }

      id = R.id.mUserCountTvBig;
      TextView mUserCountTvBig = ViewBindings.findChildViewById(rootView, id);
      if (mUserCountTvBig == null) {
        break missingId;
      }

      id = R.id.screenImage;
      ImageView screenImage = ViewBindings.findChildViewById(rootView, id);
      if (screenImage == null) {
        break missingId;
      }

      id = R.id.seekBar;
      // The same holds for the SeekBar: a different widget under seekBar fails with a cast error,
      // not the missing-view message.
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.total_time;
      TextView totalTime = ViewBindings.findChildViewById(rootView, id);
      if (totalTime == null) {
        break missingId;
      }

      id = R.id.vodOpenImage;
      ImageView vodOpenImage = ViewBindings.findChildViewById(rootView, id);
      if (vodOpenImage == null) {
        break missingId;
      }

      // All eighteen children are non-null by now; the root cast to FrameLayout is the last check,
      // throwing ClassCastException for any other root type.
      return new PlayerLayoutVodControlViewBinding((FrameLayout) rootView, back, bottomContainer,
          currTime, ivPlay, mFavorImageBig, mFavorTvBig, mLinFavorBig, mLinShareBig, mParent,
          mPileLayoutBig, mShareTvBig, mTitleTvBig, mUserCountTvBig, screenImage, seekBar,
          titleContainer, totalTime, vodOpenImage);
    }
    // id here is whichever lookup broke out; getResourceName converts it to its resource name and
    // throws Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
