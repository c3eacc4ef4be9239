/*
 * Wraps the emt_share_view layout, rooted in a RelativeLayout, and exposes three image views and
 * four text views as final fields. All seven children are checked for null in bind before the
 * private constructor runs. inflate supplies a fresh tree, and bind can also be called on a tree
 * built elsewhere.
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

public final class EmtShareViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mCardBgImg;

  @NonNull
  public final ImageView mCodeImg;

  @NonNull
  public final TextView mContentTv;

  @NonNull
  public final TextView mFeelTv;

  @NonNull
  public final ImageView mHeadImg;

  @NonNull
  public final TextView mUserNameTv;

  @NonNull
  public final TextView mWordTv;

  private EmtShareViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mCardBgImg,
      @NonNull ImageView mCodeImg, @NonNull TextView mContentTv, @NonNull TextView mFeelTv,
      @NonNull ImageView mHeadImg, @NonNull TextView mUserNameTv, @NonNull TextView mWordTv) {
    this.rootView = rootView;
    this.mCardBgImg = mCardBgImg;
    this.mCodeImg = mCodeImg;
    this.mContentTv = mContentTv;
    this.mFeelTv = mFeelTv;
    this.mHeadImg = mHeadImg;
    this.mUserNameTv = mUserNameTv;
    this.mWordTv = mWordTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmtShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmtShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the new RelativeLayout root. Passing parent lets its layout attributes be resolved
    // against that parent even when it is not attached.
    View root = inflater.inflate(R.layout.emt_share_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmtShareViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Seven lookups follow in the same pattern, and id is overwritten before each, so at the
      // break it names the one that failed. If mCardBgImg is found but mCodeImg is not, the
      // lookups for mContentTv through mWordTv never run.
      id = R.id.mCardBgImg;
      ImageView mCardBgImg = ViewBindings.findChildViewById(rootView, id);
      if (mCardBgImg == null) {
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

      id = R.id.mFeelTv;
      TextView mFeelTv = ViewBindings.findChildViewById(rootView, id);
      if (mFeelTv == null) {
        break missingId;
      }

      id = R.id.mHeadImg;
      ImageView mHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (mHeadImg == null) {
        break missingId;
      }

      id = R.id.mUserNameTv;
      TextView mUserNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mUserNameTv == null) {
        break missingId;
      }

      id = R.id.mWordTv;
      TextView mWordTv = ViewBindings.findChildViewById(rootView, id);
      if (mWordTv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the layout's root is not a RelativeLayout, even
      // when every child was found.
      return new EmtShareViewBinding((RelativeLayout) rootView, mCardBgImg, mCodeImg, mContentTv,
          mFeelTv, mHeadImg, mUserNameTv, mWordTv);
    }
    // getResourceName turns the numeric id into a package:type/entry string ending in, for
    // example, id/mWordTv. It throws Resources.NotFoundException if the id cannot be resolved.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
