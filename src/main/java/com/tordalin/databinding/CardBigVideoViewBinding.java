/*
 * Holds typed references to the views of the card_big_video_view layout, so callers reach them
 * through fields instead of repeated id lookups. Both inflate overloads build the view tree and
 * pass it to bind, which is also the entry point when the tree already exists. bind resolves each
 * id in a fixed order and either builds the holder or throws, naming the first id it could not
 * find. All fields are final and set once in the private constructor, so an instance stays tied to
 * one view tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class CardBigVideoViewBinding implements ViewBinding {
  /**
   * Same object as mContentView, because bind passes the root view into both slots; getRoot() and
   * mContentView are therefore interchangeable.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mBgImg;

  @NonNull
  public final LinearLayout mBottomView;

  @NonNull
  public final TextView mCollectCount;

  @NonNull
  public final ImageView mCollectImage;

  @NonNull
  public final TextView mContentTv;

  /**
   * Not a looked-up child: bind fills it by casting the root itself, so it always refers to the
   * same RelativeLayout that getRoot() returns.
   */
  @NonNull
  public final RelativeLayout mContentView;

  @NonNull
  public final ImageView mNewImg;

  @NonNull
  public final TextView mPlayBtn;

  @NonNull
  public final CardView mPlayBtnParent;

  @NonNull
  public final LinearLayout mSaveBtn;

  @NonNull
  public final LinearLayout mShareBtn;

  @NonNull
  public final ImageView mTagImg;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final ImageView mVipImg;

  /**
   * Private so that instances come only from bind, which has already null-checked every view
   * before calling here.
   */
  private CardBigVideoViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mBgImg,
      @NonNull LinearLayout mBottomView, @NonNull TextView mCollectCount,
      @NonNull ImageView mCollectImage, @NonNull TextView mContentTv,
      @NonNull RelativeLayout mContentView, @NonNull ImageView mNewImg, @NonNull TextView mPlayBtn,
      @NonNull CardView mPlayBtnParent, @NonNull LinearLayout mSaveBtn,
      @NonNull LinearLayout mShareBtn, @NonNull ImageView mTagImg, @NonNull TextView mTitleTv,
      @NonNull ImageView mVipImg) {
    this.rootView = rootView;
    this.mBgImg = mBgImg;
    this.mBottomView = mBottomView;
    this.mCollectCount = mCollectCount;
    this.mCollectImage = mCollectImage;
    this.mContentTv = mContentTv;
    this.mContentView = mContentView;
    this.mNewImg = mNewImg;
    this.mPlayBtn = mPlayBtn;
    this.mPlayBtnParent = mPlayBtnParent;
    this.mSaveBtn = mSaveBtn;
    this.mShareBtn = mShareBtn;
    this.mTagImg = mTagImg;
    this.mTitleTv = mTitleTv;
    this.mVipImg = mVipImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so layout_ attributes on the layout's root
   * produce no layout params until the caller adds the view to a container.
   */
  @NonNull
  public static CardBigVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardBigVideoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The parent is passed only so that the root's
    // layout attributes become params of the parent's type; attaching happens by hand below.
    View root = inflater.inflate(R.layout.card_big_video_view, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so with attachToParent true the returned holder's views are already
    // inside the parent.
    return bind(root);
  }

  @NonNull
  public static CardBigVideoViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id that was not
    // found, so the code after the block knows what to report. The lookup order decides which id
    // is named when several are absent. For example, with both mCollectCount and mTitleTv gone,
    // the message names mCollectCount.
    missingId: {
      id = R.id.mBgImg;
      // The search covers the views below rootView and returns null when nothing matches, which
      // triggers the break. A match of another type fails the assignment with ClassCastException
      // instead of reaching the null check.
      ImageView mBgImg = ViewBindings.findChildViewById(rootView, id);
      if (mBgImg == null) {
        break missingId;
      }

      id = R.id.mBottomView;
      LinearLayout mBottomView = ViewBindings.findChildViewById(rootView, id);
      if (mBottomView == null) {
        break missingId;
      }

      id = R.id.mCollectCount;
      TextView mCollectCount = ViewBindings.findChildViewById(rootView, id);
      if (mCollectCount == null) {
        break missingId;
      }

      id = R.id.mCollectImage;
      ImageView mCollectImage = ViewBindings.findChildViewById(rootView, id);
      if (mCollectImage == null) {
        break missingId;
      }

      id = R.id.mContentTv;
      TextView mContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mContentTv == null) {
        break missingId;
      }

      // The root is used as mContentView rather than searched for. This cast, and the one in the
      // constructor call, throw ClassCastException if bind gets a root that is not a
      // RelativeLayout.
      RelativeLayout mContentView = (RelativeLayout) rootView;

      id = R.id.mNewImg;
      ImageView mNewImg = ViewBindings.findChildViewById(rootView, id);
      if (mNewImg == null) {
        break missingId;
      }

      id = R.id.mPlayBtn;
      TextView mPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (mPlayBtn == null) {
        break missingId;
      }

      id = R.id.mPlayBtnParent;
      CardView mPlayBtnParent = ViewBindings.findChildViewById(rootView, id);
      if (mPlayBtnParent == null) {
        break missingId;
      }

      id = R.id.mSaveBtn;
      LinearLayout mSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSaveBtn == null) {
        break missingId;
      }

      id = R.id.mShareBtn;
      LinearLayout mShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (mShareBtn == null) {
        break missingId;
      }

      id = R.id.mTagImg;
      ImageView mTagImg = ViewBindings.findChildViewById(rootView, id);
      if (mTagImg == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      id = R.id.mVipImg;
      ImageView mVipImg = ViewBindings.findChildViewById(rootView, id);
      if (mVipImg == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view, so none of these arguments is null.
      return new CardBigVideoViewBinding((RelativeLayout) rootView, mBgImg, mBottomView,
          mCollectCount, mCollectImage, mContentTv, mContentView, mNewImg, mPlayBtn, mPlayBtnParent,
          mSaveBtn, mShareBtn, mTagImg, mTitleTv, mVipImg);
    }
    // Turns the numeric id left by the failed step into its full package:type/entry resource name,
    // so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported at bind time, rather than as a null field access later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
