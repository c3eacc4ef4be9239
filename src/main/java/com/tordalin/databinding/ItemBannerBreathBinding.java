/*
 * Holds typed references to the views of item_banner_breath: ImageViews, TextViews and two
 * RelativeLayouts under a RelativeLayout root. inflate creates the layout, and bind resolves nine
 * child ids in a fixed order, failing on the first absent one with a NullPointerException that
 * names it. The content field is not looked up by id: bind takes it from the root itself, so
 * content and getRoot() refer to the same view. Each other public field holds a view found under
 * the root by its id.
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

/**
 * R.layout.item_banner_breath
 */
public final class ItemBannerBreathBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowLeft;

  @NonNull
  public final ImageView arrowRight;

  /**
   * Same object as rootView, since bind assigns the cast root here rather than finding a child.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final TextView countDownTv;

  @NonNull
  public final ImageView luoImg;

  @NonNull
  public final ImageView mBgView;

  @NonNull
  public final TextView mContent;

  @NonNull
  public final RelativeLayout mImageContent;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final TextView startBtn;

  private ItemBannerBreathBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowLeft,
      @NonNull ImageView arrowRight, @NonNull RelativeLayout content,
      @NonNull TextView countDownTv, @NonNull ImageView luoImg, @NonNull ImageView mBgView,
      @NonNull TextView mContent, @NonNull RelativeLayout mImageContent, @NonNull TextView mTitle,
      @NonNull TextView startBtn) {
    this.rootView = rootView;
    this.arrowLeft = arrowLeft;
    this.arrowRight = arrowRight;
    this.content = content;
    this.countDownTv = countDownTv;
    this.luoImg = luoImg;
    this.mBgView = mBgView;
    this.mContent = mContent;
    this.mImageContent = mImageContent;
    this.mTitle = mTitle;
    this.startBtn = startBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerBreathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerBreathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params; attachment is handled by the check below, which
    // needs a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.item_banner_breath, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerBreathBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.arrowLeft;
      ImageView arrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (arrowLeft == null) {
        break missingId;
      }

      id = R.id.arrowRight;
      ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      // The root is cast without an id check; a root that is not a RelativeLayout throws
      // ClassCastException here, after arrowLeft and arrowRight have already been found.
      RelativeLayout content = (RelativeLayout) rootView;

      id = R.id.countDownTv;
      TextView countDownTv = ViewBindings.findChildViewById(rootView, id);
      if (countDownTv == null) {
        break missingId;
      }

      id = R.id.luoImg;
      ImageView luoImg = ViewBindings.findChildViewById(rootView, id);
      if (luoImg == null) {
        break missingId;
      }

      id = R.id.mBgView;
      ImageView mBgView = ViewBindings.findChildViewById(rootView, id);
      if (mBgView == null) {
        break missingId;
      }

      id = R.id.mContent;
      TextView mContent = ViewBindings.findChildViewById(rootView, id);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.mImageContent;
      // mImageContent is a nested RelativeLayout found by id, distinct from content, which is the
      // root.
      RelativeLayout mImageContent = ViewBindings.findChildViewById(rootView, id);
      if (mImageContent == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.startBtn;
      TextView startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      return new ItemBannerBreathBinding((RelativeLayout) rootView, arrowLeft, arrowRight, content,
          countDownTv, luoImg, mBgView, mContent, mImageContent, mTitle, startBtn);
    }
    // Example: if arrowLeft through mContent all resolve but mImageContent does not, id is
    // R.id.mImageContent, and the later ids mTitle and startBtn are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
