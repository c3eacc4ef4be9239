/*
 * Holds typed references to the views of the activity_full_screen layout, so callers use fields
 * instead of repeated id lookups. A caller either inflates the layout through one of the two
 * inflate methods or passes an already inflated root to bind. Both routes end in bind, which finds
 * all nineteen child views by id and only then builds the object. Every field is final and set
 * once in the private constructor, so a binding never holds a partly found set of views. The root
 * stays private and is reached through getRoot.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.LinearLayoutPadding;
import com.tordalin.widget.TitleViewNew;
import com.tordalin.widget.discussionavatarview.DiscussionAvatarView;

import xyz.doikki.videoplayer.player.VideoView;

/**
 * Implements ViewBinding so generic code can ask any binding for its root view through getRoot
 * without knowing the concrete class.
 */
public final class ActivityFullScreenBinding implements ViewBinding {
  /**
   * The outermost view of the layout; bind casts it to RelativeLayout, so the layout's top element
   * must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final TextView mCurrTime;

  @NonNull
  public final ImageView mFavorImageSmall;

  @NonNull
  public final TextView mFavorTvSmall;

  @NonNull
  public final TextView mFullScreenBtn;

  @NonNull
  public final LinearLayout mLinFavorSmall;

  @NonNull
  public final LinearLayout mLinShareSmall;

  @NonNull
  public final DiscussionAvatarView mPileLayoutSmall;

  @NonNull
  public final TextView mShareTvSmall;

  @NonNull
  public final LinearLayoutPadding mSmallLayout;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final TitleViewNew mTitleView;

  @NonNull
  public final TextView mTotalTime;

  @NonNull
  public final TextView mUserCountTvSmall;

  /**
   * Found like any other child; this class only stores the player view and starts no playback
   * itself.
   */
  @NonNull
  public final VideoView mVideoView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final LinearLayout seekBarContent;

  @NonNull
  public final RelativeLayout timeLayout;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private ActivityFullScreenBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgImg,
      @NonNull LinearLayout commentLayout, @NonNull TextView mCurrTime,
      @NonNull ImageView mFavorImageSmall, @NonNull TextView mFavorTvSmall,
      @NonNull TextView mFullScreenBtn, @NonNull LinearLayout mLinFavorSmall,
      @NonNull LinearLayout mLinShareSmall, @NonNull DiscussionAvatarView mPileLayoutSmall,
      @NonNull TextView mShareTvSmall, @NonNull LinearLayoutPadding mSmallLayout,
      @NonNull TextView mTitleTv, @NonNull TitleViewNew mTitleView, @NonNull TextView mTotalTime,
      @NonNull TextView mUserCountTvSmall, @NonNull VideoView mVideoView, @NonNull SeekBar seekBar,
      @NonNull LinearLayout seekBarContent, @NonNull RelativeLayout timeLayout) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.commentLayout = commentLayout;
    this.mCurrTime = mCurrTime;
    this.mFavorImageSmall = mFavorImageSmall;
    this.mFavorTvSmall = mFavorTvSmall;
    this.mFullScreenBtn = mFullScreenBtn;
    this.mLinFavorSmall = mLinFavorSmall;
    this.mLinShareSmall = mLinShareSmall;
    this.mPileLayoutSmall = mPileLayoutSmall;
    this.mShareTvSmall = mShareTvSmall;
    this.mSmallLayout = mSmallLayout;
    this.mTitleTv = mTitleTv;
    this.mTitleView = mTitleView;
    this.mTotalTime = mTotalTime;
    this.mUserCountTvSmall = mUserCountTvSmall;
    this.mVideoView = mVideoView;
    this.seekBar = seekBar;
    this.seekBarContent = seekBarContent;
    this.timeLayout = timeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFullScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is
    // attached nowhere; the caller must place getRoot into a view tree itself, for example with
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFullScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when attachToParent is true: parent is passed only so the
    // root gets layout parameters that suit it, and attaching is left to the addView below.
    View root = inflater.inflate(R.layout.activity_full_screen, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; parent must then be non-null, because addView is
      // called on it directly.
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing the exception comes when the root is
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityFullScreenBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching; a null result breaks out of this block with
    // id still naming that view, and the code after the block turns it into the exception. Lookups
    // run in a fixed order, so only the first missing view is reported even when several are
    // absent.
    missingId: {
      id = R.id.bgImg;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null rather than throwing when no view has the id. It casts to the declared type without a
      // check, so a type mismatch in the layout fails here with ClassCastException.
      ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.commentLayout;
      LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.mCurrTime;
      TextView mCurrTime = ViewBindings.findChildViewById(rootView, id);
      if (mCurrTime == null) {
        break missingId;
      }

      id = R.id.mFavorImageSmall;
      ImageView mFavorImageSmall = ViewBindings.findChildViewById(rootView, id);
      if (mFavorImageSmall == null) {
        break missingId;
      }

      id = R.id.mFavorTvSmall;
      TextView mFavorTvSmall = ViewBindings.findChildViewById(rootView, id);
      if (mFavorTvSmall == null) {
        break missingId;
      }

      id = R.id.mFullScreenBtn;
      TextView mFullScreenBtn = ViewBindings.findChildViewById(rootView, id);
      if (mFullScreenBtn == null) {
        break missingId;
      }

      id = R.id.mLinFavorSmall;
      LinearLayout mLinFavorSmall = ViewBindings.findChildViewById(rootView, id);
      if (mLinFavorSmall == null) {
        break missingId;
      }

      id = R.id.mLinShareSmall;
      LinearLayout mLinShareSmall = ViewBindings.findChildViewById(rootView, id);
      if (mLinShareSmall == null) {
        break missingId;
      }

      id = R.id.mPileLayoutSmall;
      DiscussionAvatarView mPileLayoutSmall = ViewBindings.findChildViewById(rootView, id);
      if (mPileLayoutSmall == null) {
        break missingId;
      }

      id = R.id.mShareTvSmall;
      TextView mShareTvSmall = ViewBindings.findChildViewById(rootView, id);
      if (mShareTvSmall == null) {
        break missingId;
      }

      id = R.id.mSmallLayout;
      LinearLayoutPadding mSmallLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSmallLayout == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitleViewNew mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      id = R.id.mTotalTime;
      TextView mTotalTime = ViewBindings.findChildViewById(rootView, id);
      if (mTotalTime == null) {
        break missingId;
      }

      id = R.id.mUserCountTvSmall;
      TextView mUserCountTvSmall = ViewBindings.findChildViewById(rootView, id);
      if (mUserCountTvSmall == null) {
        break missingId;
      }

      id = R.id.mVideoView;
      VideoView mVideoView = ViewBindings.findChildViewById(rootView, id);
      if (mVideoView == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.seekBarContent;
      LinearLayout seekBarContent = ViewBindings.findChildViewById(rootView, id);
      if (seekBarContent == null) {
        break missingId;
      }

      id = R.id.timeLayout;
      RelativeLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      // If the root is not a RelativeLayout, the cast throws ClassCastException; the id checks
      // above do not catch that case.
      return new ActivityFullScreenBinding((RelativeLayout) rootView, bgImg, commentLayout,
          mCurrTime, mFavorImageSmall, mFavorTvSmall, mFullScreenBtn, mLinFavorSmall,
          mLinShareSmall, mPileLayoutSmall, mShareTvSmall, mSmallLayout, mTitleTv, mTitleView,
          mTotalTime, mUserCountTvSmall, mVideoView, seekBar, seekBarContent, timeLayout);
    }
    // The message carries the full resource name in package:id/name form, for example
    // "com.tordalin:id/mVideoView".
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing is returned when any view is absent; with nineteen required views, this message is
    // the only way to tell which one the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
