/*
 * Connects the fragment_breath layout, with a RelativeLayout root, to six required views,
 * including a Banner and a CircleIndicator from the com.youth.banner library and the app's
 * LinearLayoutPadding and TitleView. inflate builds the tree and passes the root to bind, which
 * checks every child before it constructs the binding. The binding itself only holds references,
 * so any setup of the banner or indicator happens in the code that uses these fields.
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
import com.tordalin.widget.LinearLayoutPadding;
import com.tordalin.widget.TitleView;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

public final class FragmentBreathBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Banner mBanner;

  @NonNull
  public final LinearLayoutPadding mCardView;

  @NonNull
  public final CircleIndicator mIndicator;

  @NonNull
  public final ImageView mRemindImg;

  @NonNull
  public final TextView mRemindTitle;

  @NonNull
  public final TitleView mTitleView;

  private FragmentBreathBinding(@NonNull RelativeLayout rootView, @NonNull Banner mBanner,
      @NonNull LinearLayoutPadding mCardView, @NonNull CircleIndicator mIndicator,
      @NonNull ImageView mRemindImg, @NonNull TextView mRemindTitle,
      @NonNull TitleView mTitleView) {
    this.rootView = rootView;
    this.mBanner = mBanner;
    this.mCardView = mCardView;
    this.mIndicator = mIndicator;
    this.mRemindImg = mRemindImg;
    this.mRemindTitle = mRemindTitle;
    this.mTitleView = mTitleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBreathBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; the caller decides where the root ends up.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBreathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater so root is the layout root and not parent.
    View root = inflater.inflate(R.layout.fragment_breath, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBreathBinding bind(@NonNull View rootView) {
    // Lookups go mBanner, mCardView, mIndicator, mRemindImg, mRemindTitle, mTitleView; if
    // mIndicator is missing, id is left at R.id.mIndicator and the last three are never searched.
    int id;
    missingId: {
      id = R.id.mBanner;
      Banner mBanner = ViewBindings.findChildViewById(rootView, id);
      if (mBanner == null) {
        break missingId;
      }

      id = R.id.mCardView;
      LinearLayoutPadding mCardView = ViewBindings.findChildViewById(rootView, id);
      if (mCardView == null) {
        break missingId;
      }

      id = R.id.mIndicator;
      CircleIndicator mIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mIndicator == null) {
        break missingId;
      }

      id = R.id.mRemindImg;
      ImageView mRemindImg = ViewBindings.findChildViewById(rootView, id);
      if (mRemindImg == null) {
        break missingId;
      }

      id = R.id.mRemindTitle;
      TextView mRemindTitle = ViewBindings.findChildViewById(rootView, id);
      if (mRemindTitle == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitleView mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new FragmentBreathBinding((RelativeLayout) rootView, mBanner, mCardView, mIndicator,
          mRemindImg, mRemindTitle, mTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
