/*
 * Binds the activity_player_user_count layout: inflate builds the tree and passes its root to
 * bind, which looks up five views by id and hands them, with the root, to the private constructor.
 * A returned binding therefore holds a non-null reference to each view, and a layout lacking any
 * of them makes bind throw rather than return.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.TitlePublicView;
import com.tordalin.widget.discussionavatarview.DiscussionAvatarView;

public final class ActivityPlayerUserCountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final TextView mLeftTimeTv;

  @NonNull
  public final DiscussionAvatarView mPileLayout;

  @NonNull
  public final TitlePublicView mTitleView;

  @NonNull
  public final TextView mUserCountTv;

  /**
   * Reached only from bind, after every argument has been checked for null.
   */
  private ActivityPlayerUserCountBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgImg,
      @NonNull TextView mLeftTimeTv, @NonNull DiscussionAvatarView mPileLayout,
      @NonNull TitlePublicView mTitleView, @NonNull TextView mUserCountTv) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.mLeftTimeTv = mLeftTimeTv;
    this.mPileLayout = mPileLayout;
    this.mTitleView = mTitleView;
    this.mUserCountTv = mUserCountTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPlayerUserCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPlayerUserCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; attaching is left to the branch
    // below, so parent may be null whenever attachToParent is false.
    View root = inflater.inflate(R.layout.activity_player_user_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of checks decides the report: with both mLeftTimeTv and mUserCountTv missing, the
   * block breaks at mLeftTimeTv and only that id is named.
   */
  @NonNull
  public static ActivityPlayerUserCountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.bgImg;
      ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.mLeftTimeTv;
      TextView mLeftTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mLeftTimeTv == null) {
        break missingId;
      }

      id = R.id.mPileLayout;
      DiscussionAvatarView mPileLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPileLayout == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitlePublicView mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      id = R.id.mUserCountTv;
      TextView mUserCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mUserCountTv == null) {
        break missingId;
      }

      // Casting rootView throws ClassCastException if the bound view is not a RelativeLayout, and
      // only after all five lookups succeed.
      return new ActivityPlayerUserCountBinding((RelativeLayout) rootView, bgImg, mLeftTimeTv,
          mPileLayout, mTitleView, mUserCountTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
