/*
 * Binds the layout assist_share_view to a typed holder: a RelativeLayout root and eight required
 * children, among them a RadiusCardView, a RecyclerView and a plain View. Callers get it from an
 * inflate method, which creates the tree and forwards it to bind, or by calling bind on a tree
 * they already hold. bind looks the children up one by one and then either builds the binding
 * through the private constructor or throws, so a half-filled instance cannot be created.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.RadiusCardView;

public final class AssistShareViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mCardBgImg;

  @NonNull
  public final RadiusCardView mCardLayout;

  @NonNull
  public final ImageView mCodeImg;

  @NonNull
  public final TextView mContentTv;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView mTitleTv;

  /**
   * This field is typed as View, so any widget class under the mView id satisfies bind. The other
   * fields need a view assignable to their declared class.
   */
  @NonNull
  public final View mView;

  @NonNull
  public final TextView mWordTv;

  private AssistShareViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mCardBgImg,
      @NonNull RadiusCardView mCardLayout, @NonNull ImageView mCodeImg,
      @NonNull TextView mContentTv, @NonNull RecyclerView mRecyclerView,
      @NonNull TextView mTitleTv, @NonNull View mView, @NonNull TextView mWordTv) {
    this.rootView = rootView;
    this.mCardBgImg = mCardBgImg;
    this.mCardLayout = mCardLayout;
    this.mCodeImg = mCodeImg;
    this.mContentTv = mContentTv;
    this.mRecyclerView = mRecyclerView;
    this.mTitleTv = mTitleTv;
    this.mView = mView;
    this.mWordTv = mWordTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssistShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssistShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout parameters that match that parent,
    // while attaching waits for the explicit addView. attachToParent true with a null parent
    // throws at addView.
    View root = inflater.inflate(R.layout.assist_share_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssistShareViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the code after this block with id still set, so the statements
    // after the block run only on failure.
    missingId: {
      id = R.id.mCardBgImg;
      ImageView mCardBgImg = ViewBindings.findChildViewById(rootView, id);
      if (mCardBgImg == null) {
        break missingId;
      }

      id = R.id.mCardLayout;
      RadiusCardView mCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCardLayout == null) {
        break missingId;
      }

      id = R.id.mCodeImg;
      ImageView mCodeImg = ViewBindings.findChildViewById(rootView, id);
      if (mCodeImg == null) {
        break missingId;
      }

      id = R.id.mContentTv;
      TextView mContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mContentTv == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      // If the view found under this id is not a RecyclerView, this assignment fails with
      // ClassCastException rather than the missing-view error.
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      id = R.id.mView;
      View mView = ViewBindings.findChildViewById(rootView, id);
      if (mView == null) {
        break missingId;
      }

      id = R.id.mWordTv;
      TextView mWordTv = ViewBindings.findChildViewById(rootView, id);
      if (mWordTv == null) {
        break missingId;
      }

      // The root cast requires the bound tree to start with a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new AssistShareViewBinding((RelativeLayout) rootView, mCardBgImg, mCardLayout,
          mCodeImg, mContentTv, mRecyclerView, mTitleTv, mView, mWordTv);
    }
    // Example: with every view present except mTitleTv, id holds R.id.mTitleTv here and the
    // message names it; mView and mWordTv are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
