/*
 * Holds typed references to the views of the layout_emt_play layout, so callers reach them without
 * repeated lookups. Either inflate overload builds the view tree and hands it to bind. bind
 * resolves seven required children and wraps them, with the RelativeLayout root, in an instance
 * whose fields are all final. A missing child stops binding with a NullPointerException naming
 * that child's resource, so a layout edit that drops one of these ids fails at bind time.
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

public final class LayoutEmtPlayBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mContentTv;

  @NonNull
  public final TextView mContentTv2;

  @NonNull
  public final LinearLayout mContentTv2Rela;

  @NonNull
  public final ImageView mPauseBtn;

  @NonNull
  public final LinearLayout mPlayContent;

  @NonNull
  public final ImageView mShareBtn;

  @NonNull
  public final TextView mTitleTv;

  /**
   * Same object as the one getRoot returns; bind fills both from the single cast of rootView.
   */
  @NonNull
  public final RelativeLayout view;

  private LayoutEmtPlayBinding(@NonNull RelativeLayout rootView, @NonNull TextView mContentTv,
      @NonNull TextView mContentTv2, @NonNull LinearLayout mContentTv2Rela,
      @NonNull ImageView mPauseBtn, @NonNull LinearLayout mPlayContent,
      @NonNull ImageView mShareBtn, @NonNull TextView mTitleTv, @NonNull RelativeLayout view) {
    this.rootView = rootView;
    this.mContentTv = mContentTv;
    this.mContentTv2 = mContentTv2;
    this.mContentTv2Rela = mContentTv2Rela;
    this.mPauseBtn = mPauseBtn;
    this.mPlayContent = mPlayContent;
    this.mShareBtn = mShareBtn;
    this.mTitleTv = mTitleTv;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmtPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmtPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout parameters are built for it. Attachment
    // happens separately below, so the caller's flag alone decides it. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_emt_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmtPlayBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break leaves id holding the first child that was not
    // found. Checks run in field order: if both mPauseBtn and mTitleTv are absent, the error names
    // mPauseBtn.
    missingId: {
      id = R.id.mContentTv;
      TextView mContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mContentTv == null) {
        break missingId;
      }

      id = R.id.mContentTv2;
      TextView mContentTv2 = ViewBindings.findChildViewById(rootView, id);
      if (mContentTv2 == null) {
        break missingId;
      }

      id = R.id.mContentTv2Rela;
      LinearLayout mContentTv2Rela = ViewBindings.findChildViewById(rootView, id);
      if (mContentTv2Rela == null) {
        break missingId;
      }

      id = R.id.mPauseBtn;
      ImageView mPauseBtn = ViewBindings.findChildViewById(rootView, id);
      if (mPauseBtn == null) {
        break missingId;
      }

      id = R.id.mPlayContent;
      LinearLayout mPlayContent = ViewBindings.findChildViewById(rootView, id);
      if (mPlayContent == null) {
        break missingId;
      }

      id = R.id.mShareBtn;
      ImageView mShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (mShareBtn == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bound root is not a RelativeLayout.
      RelativeLayout view = (RelativeLayout) rootView;

      return new LayoutEmtPlayBinding((RelativeLayout) rootView, mContentTv, mContentTv2,
          mContentTv2Rela, mPauseBtn, mPlayContent, mShareBtn, mTitleTv, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
