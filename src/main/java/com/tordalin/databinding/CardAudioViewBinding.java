/*
 * Binds card_audio_view: a LinearLayout root holding a CardView, four ImageViews and three
 * TextViews, with the root itself also exposed as mContentView. inflate creates the tree detached
 * and attaches it only when asked. bind resolves each child by id in field order and constructs
 * the binding only once all eight lookups succeed. The first id not found ends the block and is
 * reported through a NullPointerException carrying its resource name.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class CardAudioViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mBgImg;

  @NonNull
  public final CardView mCardView;

  /**
   * This is the same object as the root returned by getRoot, not a separate child, so changing its
   * padding or children changes the root.
   */
  @NonNull
  public final LinearLayout mContentView;

  @NonNull
  public final ImageView mLockImg;

  @NonNull
  public final ImageView mNewImg;

  @NonNull
  public final TextView mSubName;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final TextView mUserCountTv;

  @NonNull
  public final ImageView mVipImg;

  /**
   * Reached only from bind, where the rootView and mContentView arguments are the same view.
   */
  private CardAudioViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView mBgImg,
      @NonNull CardView mCardView, @NonNull LinearLayout mContentView,
      @NonNull ImageView mLockImg, @NonNull ImageView mNewImg, @NonNull TextView mSubName,
      @NonNull TextView mTitleTv, @NonNull TextView mUserCountTv, @NonNull ImageView mVipImg) {
    this.rootView = rootView;
    this.mBgImg = mBgImg;
    this.mCardView = mCardView;
    this.mContentView = mContentView;
    this.mLockImg = mLockImg;
    this.mNewImg = mNewImg;
    this.mSubName = mSubName;
    this.mTitleTv = mTitleTv;
    this.mUserCountTv = mUserCountTv;
    this.mVipImg = mVipImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardAudioViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardAudioViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, with the parent supplying only layout params. Attaching below needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.card_audio_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardAudioViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported below.
    int id;
    missingId: {
      id = R.id.mBgImg;
      ImageView mBgImg = ViewBindings.findChildViewById(rootView, id);
      if (mBgImg == null) {
        break missingId;
      }

      id = R.id.mCardView;
      CardView mCardView = ViewBindings.findChildViewById(rootView, id);
      if (mCardView == null) {
        break missingId;
      }

      // mContentView is the root cast to LinearLayout, not a looked-up child. So id is not updated
      // here and this step cannot break out. If the root is another type, the cast throws
      // ClassCastException before the remaining lookups run.
      LinearLayout mContentView = (LinearLayout) rootView;

      // Lookups resume after the root step. A missing mLockImg sets id to R.id.mLockImg and breaks
      // before mNewImg is checked.
      id = R.id.mLockImg;
      ImageView mLockImg = ViewBindings.findChildViewById(rootView, id);
      if (mLockImg == null) {
        break missingId;
      }

      id = R.id.mNewImg;
      ImageView mNewImg = ViewBindings.findChildViewById(rootView, id);
      if (mNewImg == null) {
        break missingId;
      }

      id = R.id.mSubName;
      TextView mSubName = ViewBindings.findChildViewById(rootView, id);
      if (mSubName == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      id = R.id.mUserCountTv;
      TextView mUserCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mUserCountTv == null) {
        break missingId;
      }

      id = R.id.mVipImg;
      ImageView mVipImg = ViewBindings.findChildViewById(rootView, id);
      if (mVipImg == null) {
        break missingId;
      }

      // The root is cast again here; it has already passed the same cast above, so this one cannot
      // fail.
      return new CardAudioViewBinding((LinearLayout) rootView, mBgImg, mCardView, mContentView,
          mLockImg, mNewImg, mSubName, mTitleTv, mUserCountTv, mVipImg);
    }
    // Only the eight looked-up ids can reach this point. For example, with mBgImg and mCardView
    // present but mSubName absent, the message names mSubName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
