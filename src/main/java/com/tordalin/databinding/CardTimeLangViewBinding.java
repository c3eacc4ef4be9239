/*
 * Binds card_time_lang_view to final typed fields: a background image, a bottom LinearLayout, two
 * CardViews, a title and the RelativeLayout root. Both inflate overloads inflate the layout and
 * pass the result to bind. bind looks up each child by id, takes the root itself as the content
 * view, and either constructs the binding or throws naming the first missing id.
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

public final class CardTimeLangViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mBgImg;

  @NonNull
  public final LinearLayout mBottomView;

  @NonNull
  public final CardView mCardView;

  @NonNull
  public final RelativeLayout mContentView;

  @NonNull
  public final CardView mMultView;

  @NonNull
  public final TextView mTitleTv;

  /**
   * Private, so instances exist only after bind has found every view; rootView and mContentView
   * end up holding the same object.
   */
  private CardTimeLangViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mBgImg,
      @NonNull LinearLayout mBottomView, @NonNull CardView mCardView,
      @NonNull RelativeLayout mContentView, @NonNull CardView mMultView,
      @NonNull TextView mTitleTv) {
    this.rootView = rootView;
    this.mBgImg = mBgImg;
    this.mBottomView = mBottomView;
    this.mCardView = mCardView;
    this.mContentView = mContentView;
    this.mMultView = mMultView;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardTimeLangViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are generated and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardTimeLangViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is separated from inflation: the inflater always gets false and addView runs only
    // on request. Asking for attachment with a null parent therefore throws when addView is
    // called.
    View root = inflater.inflate(R.layout.card_time_lang_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTimeLangViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mBgImg;
      ImageView mBgImg = ViewBindings.findChildViewById(rootView, id);
      if (mBgImg == null) {
        break missingId;
      }

      id = R.id.mBottomView;
      LinearLayout mBottomView = ViewBindings.findChildViewById(rootView, id);
      if (mBottomView == null) {
        break missingId;
      }

      id = R.id.mCardView;
      CardView mCardView = ViewBindings.findChildViewById(rootView, id);
      if (mCardView == null) {
        break missingId;
      }

      // No lookup is needed because the content view is the root; a root of another type throws
      // ClassCastException here, before mMultView and mTitleTv are searched.
      RelativeLayout mContentView = (RelativeLayout) rootView;

      id = R.id.mMultView;
      CardView mMultView = ViewBindings.findChildViewById(rootView, id);
      if (mMultView == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      // Reached only when all four looked-up children are non-null.
      return new CardTimeLangViewBinding((RelativeLayout) rootView, mBgImg, mBottomView, mCardView,
          mContentView, mMultView, mTitleTv);
    }
    // id identifies the lookup that failed. For example, a layout lacking mMultView passes the
    // first three lookups and reports mMultView's resource name, and mTitleTv is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
