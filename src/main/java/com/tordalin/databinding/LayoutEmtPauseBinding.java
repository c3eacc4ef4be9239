/*
 * Binds the layout_emt_pause layout, exposing three ImageViews, a TextView, a DiscussionAvatarView
 * and the RelativeLayout root through both getRoot and the view field. Inflation creates the tree
 * without attaching it, adds it to the parent if asked, and hands it to bind. bind resolves the
 * five id-based children in a fixed order and throws on the first missing one, so every public
 * field of a returned binding is set.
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
import com.tordalin.widget.discussionavatarview.DiscussionAvatarView;

public final class LayoutEmtPauseBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mBgImgBlur;

  @NonNull
  public final ImageView mFinishBtn;

  @NonNull
  public final TextView mPersonCountTv;

  @NonNull
  public final DiscussionAvatarView mPileLayout;

  @NonNull
  public final ImageView mStartBtn;

  /**
   * Set from the root in bind rather than by id, so it refers to the same view as rootView.
   */
  @NonNull
  public final RelativeLayout view;

  private LayoutEmtPauseBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mBgImgBlur,
      @NonNull ImageView mFinishBtn, @NonNull TextView mPersonCountTv,
      @NonNull DiscussionAvatarView mPileLayout, @NonNull ImageView mStartBtn,
      @NonNull RelativeLayout view) {
    this.rootView = rootView;
    this.mBgImgBlur = mBgImgBlur;
    this.mFinishBtn = mFinishBtn;
    this.mPersonCountTv = mPersonCountTv;
    this.mPileLayout = mPileLayout;
    this.mStartBtn = mStartBtn;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmtPauseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmtPauseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the layout's own root and gives it
    // parent-derived layout params; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_emt_pause, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmtPauseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The order is mBgImgBlur, mFinishBtn, mPersonCountTv, mPileLayout, mStartBtn; for example, if
    // only mPileLayout is absent, the first three lookups succeed, the fourth breaks, the message
    // names mPileLayout, and mStartBtn is never checked.
    missingId: {
      id = R.id.mBgImgBlur;
      ImageView mBgImgBlur = ViewBindings.findChildViewById(rootView, id);
      if (mBgImgBlur == null) {
        break missingId;
      }

      id = R.id.mFinishBtn;
      ImageView mFinishBtn = ViewBindings.findChildViewById(rootView, id);
      if (mFinishBtn == null) {
        break missingId;
      }

      id = R.id.mPersonCountTv;
      TextView mPersonCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mPersonCountTv == null) {
        break missingId;
      }

      id = R.id.mPileLayout;
      DiscussionAvatarView mPileLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPileLayout == null) {
        break missingId;
      }

      id = R.id.mStartBtn;
      ImageView mStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (mStartBtn == null) {
        break missingId;
      }

      // This cast runs only after all five children are found; a root that is not a RelativeLayout
      // fails here.
      RelativeLayout view = (RelativeLayout) rootView;

      return new LayoutEmtPauseBinding((RelativeLayout) rootView, mBgImgBlur, mFinishBtn,
          mPersonCountTv, mPileLayout, mStartBtn, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
