/*
 * Binds the fragment_breath_ing layout to typed fields so callers reach its views without
 * searching for them again. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up fourteen required children by id and stops at the first one that is absent,
 * throwing with that id's resource name; otherwise it hands them all to the private constructor.
 * The result holds the root plus fifteen final view references, and content is the root itself
 * rather than a child.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.tordalin.R;
import com.tordalin.widget.TitleView;

public final class FragmentBreathIngBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView animationCoverView;

  @NonNull
  public final LottieAnimationView animationView;

  /**
   * The same object as rootView: bind assigns the cast root here instead of searching the children
   * for it.
   */
  @NonNull
  public final RelativeLayout content;

  @NonNull
  public final TextView countDownTv;

  @NonNull
  public final ImageView loadView;

  @NonNull
  public final ImageView luoImg;

  @NonNull
  public final ImageView luoShadowImg;

  @NonNull
  public final ImageView mBgView;

  @NonNull
  public final TextView mContent;

  @NonNull
  public final TextView mPauseTv;

  @NonNull
  public final TextView mStartBtn;

  @NonNull
  public final TextView mTitle;

  @NonNull
  public final TitleView mTitleView;

  @NonNull
  public final ViewSwitcher mViewSwitcher;

  @NonNull
  public final TextView startBtn;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentBreathIngBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView animationCoverView, @NonNull LottieAnimationView animationView,
      @NonNull RelativeLayout content, @NonNull TextView countDownTv, @NonNull ImageView loadView,
      @NonNull ImageView luoImg, @NonNull ImageView luoShadowImg, @NonNull ImageView mBgView,
      @NonNull TextView mContent, @NonNull TextView mPauseTv, @NonNull TextView mStartBtn,
      @NonNull TextView mTitle, @NonNull TitleView mTitleView, @NonNull ViewSwitcher mViewSwitcher,
      @NonNull TextView startBtn) {
    this.rootView = rootView;
    this.animationCoverView = animationCoverView;
    this.animationView = animationView;
    this.content = content;
    this.countDownTv = countDownTv;
    this.loadView = loadView;
    this.luoImg = luoImg;
    this.luoShadowImg = luoShadowImg;
    this.mBgView = mBgView;
    this.mContent = mContent;
    this.mPauseTv = mPauseTv;
    this.mStartBtn = mStartBtn;
    this.mTitle = mTitle;
    this.mTitleView = mTitleView;
    this.mViewSwitcher = mViewSwitcher;
    this.startBtn = startBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBreathIngBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root takes no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBreathIngBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root and that root is what
    // bind receives; a non-null parent still supplies layout params, and attaching happens
    // separately below.
    View root = inflater.inflate(R.layout.fragment_breath_ing, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBreathIngBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this fixed order, so if several views are missing the exception names the
      // earliest one, for example animationCoverView before countDownTv.
      id = R.id.animationCoverView;
      ImageView animationCoverView = ViewBindings.findChildViewById(rootView, id);
      if (animationCoverView == null) {
        break missingId;
      }

      id = R.id.animationView;
      LottieAnimationView animationView = ViewBindings.findChildViewById(rootView, id);
      if (animationView == null) {
        break missingId;
      }

      // content is not looked up. The root doubles as this field, and the cast throws
      // ClassCastException when the layout's root is not a RelativeLayout.
      RelativeLayout content = (RelativeLayout) rootView;

      id = R.id.countDownTv;
      TextView countDownTv = ViewBindings.findChildViewById(rootView, id);
      if (countDownTv == null) {
        break missingId;
      }

      id = R.id.loadView;
      ImageView loadView = ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) {
        break missingId;
      }

      id = R.id.luoImg;
      ImageView luoImg = ViewBindings.findChildViewById(rootView, id);
      if (luoImg == null) {
        break missingId;
      }

      id = R.id.luoShadowImg;
      ImageView luoShadowImg = ViewBindings.findChildViewById(rootView, id);
      if (luoShadowImg == null) {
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

      id = R.id.mPauseTv;
      TextView mPauseTv = ViewBindings.findChildViewById(rootView, id);
      if (mPauseTv == null) {
        break missingId;
      }

      id = R.id.mStartBtn;
      TextView mStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (mStartBtn == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitleView mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      id = R.id.mViewSwitcher;
      ViewSwitcher mViewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (mViewSwitcher == null) {
        break missingId;
      }

      id = R.id.startBtn;
      TextView startBtn = ViewBindings.findChildViewById(rootView, id);
      if (startBtn == null) {
        break missingId;
      }

      // Reached only after all fourteen lookups succeed; the root is cast again for rootView, so
      // getRoot and content return the same object.
      return new FragmentBreathIngBinding((RelativeLayout) rootView, animationCoverView,
          animationView, content, countDownTv, loadView, luoImg, luoShadowImg, mBgView, mContent,
          mPauseTv, mStartBtn, mTitle, mTitleView, mViewSwitcher, startBtn);
    }
    // id still holds the failed lookup, and getResourceName expands it to package:type/entry form,
    // giving a message such as Missing required view with ID: <package>:id/loadView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
