/*
 * Binds the achieve_share_view layout: a LinearLayout root with two ImageViews and seven TextViews
 * held as public final fields. The inflate overloads create the view tree and pass it to bind,
 * which is also the entry point for a tree inflated elsewhere. bind searches for the nine children
 * in a fixed order and either returns a binding with every field set or throws, so callers never
 * see a partly filled instance.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class AchieveShareViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mBangNumTv;

  @NonNull
  public final ImageView mCardBgImg;

  @NonNull
  public final TextView mContentTv;

  @NonNull
  public final TextView mFormatTv;

  @NonNull
  public final ImageView mHeadImg;

  @NonNull
  public final TextView mTodayTimeTv;

  @NonNull
  public final TextView mTotalTimeTv;

  @NonNull
  public final TextView mUserNameTv;

  @NonNull
  public final TextView mWordTv;

  private AchieveShareViewBinding(@NonNull LinearLayout rootView, @NonNull TextView mBangNumTv,
      @NonNull ImageView mCardBgImg, @NonNull TextView mContentTv, @NonNull TextView mFormatTv,
      @NonNull ImageView mHeadImg, @NonNull TextView mTodayTimeTv, @NonNull TextView mTotalTimeTv,
      @NonNull TextView mUserNameTv, @NonNull TextView mWordTv) {
    this.rootView = rootView;
    this.mBangNumTv = mBangNumTv;
    this.mCardBgImg = mCardBgImg;
    this.mContentTv = mContentTv;
    this.mFormatTv = mFormatTv;
    this.mHeadImg = mHeadImg;
    this.mTodayTimeTv = mTodayTimeTv;
    this.mTotalTimeTv = mTotalTimeTv;
    this.mUserNameTv = mUserNameTv;
    this.mWordTv = mWordTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AchieveShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AchieveShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The parent only supplies layout params, and
    // the root is added to it below when requested, so a null parent is only allowed with
    // attachToParent false.
    View root = inflater.inflate(R.layout.achieve_share_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AchieveShareViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block turns every failed lookup into one exit; id is reassigned before each
    // search, so after a break it holds the id of the view that was not found. With mContentTv
    // absent, mBangNumTv and mCardBgImg are found, the third search returns null, and the error
    // names mContentTv; later views are not searched.
    missingId: {
      id = R.id.mBangNumTv;
      TextView mBangNumTv = ViewBindings.findChildViewById(rootView, id);
      if (mBangNumTv == null) {
        break missingId;
      }

      id = R.id.mCardBgImg;
      ImageView mCardBgImg = ViewBindings.findChildViewById(rootView, id);
      if (mCardBgImg == null) {
        break missingId;
      }

      id = R.id.mContentTv;
      TextView mContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mContentTv == null) {
        break missingId;
      }

      id = R.id.mFormatTv;
      TextView mFormatTv = ViewBindings.findChildViewById(rootView, id);
      if (mFormatTv == null) {
        break missingId;
      }

      id = R.id.mHeadImg;
      ImageView mHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (mHeadImg == null) {
        break missingId;
      }

      id = R.id.mTodayTimeTv;
      TextView mTodayTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mTodayTimeTv == null) {
        break missingId;
      }

      id = R.id.mTotalTimeTv;
      TextView mTotalTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mTotalTimeTv == null) {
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

      // The root is cast, not looked up, so a root of another view type fails here with
      // ClassCastException.
      return new AchieveShareViewBinding((LinearLayout) rootView, mBangNumTv, mCardBgImg,
          mContentTv, mFormatTv, mHeadImg, mTodayTimeTv, mTotalTimeTv, mUserNameTv, mWordTv);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
