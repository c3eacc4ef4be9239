/*
 * Binds the layout_emt_audio_pop layout, exposing four ImageViews, two CardViews, a TextView and
 * the root RelativeLayout itself under the name view. bind resolves seven children by id in
 * declaration order and throws naming the first absent one. The view field is not looked up but
 * taken from the root, so it and getRoot return the same object. inflate creates the tree,
 * optionally attaches it, and then relies on bind.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class LayoutEmtAudioPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView audioBackImg;

  @NonNull
  public final ImageView mBgImgBlurAudioPop;

  @NonNull
  public final CardView mCardView;

  @NonNull
  public final ImageView mFavorImg;

  @NonNull
  public final TextView mNameTv;

  @NonNull
  public final CardView mToastView;

  @NonNull
  public final ImageView mVoiceBtn;

  /**
   * The same object as rootView; bind sets it from a cast of the root, not from an id lookup.
   */
  @NonNull
  public final RelativeLayout view;

  private LayoutEmtAudioPopBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView audioBackImg, @NonNull ImageView mBgImgBlurAudioPop,
      @NonNull CardView mCardView, @NonNull ImageView mFavorImg, @NonNull TextView mNameTv,
      @NonNull CardView mToastView, @NonNull ImageView mVoiceBtn, @NonNull RelativeLayout view) {
    this.rootView = rootView;
    this.audioBackImg = audioBackImg;
    this.mBgImgBlurAudioPop = mBgImgBlurAudioPop;
    this.mCardView = mCardView;
    this.mFavorImg = mFavorImg;
    this.mNameTv = mNameTv;
    this.mToastView = mToastView;
    this.mVoiceBtn = mVoiceBtn;
    this.view = view;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmtAudioPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root stays detached and gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmtAudioPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // attaching it; attaching, if requested, is done by addView below.
    View root = inflater.inflate(R.layout.layout_emt_audio_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmtAudioPopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven lookups in this order: audioBackImg, mBgImgBlurAudioPop, mCardView, mFavorImg,
    // mNameTv, mToastView, mVoiceBtn. If mFavorImg and mVoiceBtn are both missing, the break at
    // mFavorImg leaves id at R.id.mFavorImg and the later views are never tried.
    missingId: {
      id = R.id.audioBackImg;
      ImageView audioBackImg = ViewBindings.findChildViewById(rootView, id);
      if (audioBackImg == null) {
        break missingId;
      }

      id = R.id.mBgImgBlurAudioPop;
      ImageView mBgImgBlurAudioPop = ViewBindings.findChildViewById(rootView, id);
      if (mBgImgBlurAudioPop == null) {
        break missingId;
      }

      id = R.id.mCardView;
      CardView mCardView = ViewBindings.findChildViewById(rootView, id);
      if (mCardView == null) {
        break missingId;
      }

      id = R.id.mFavorImg;
      ImageView mFavorImg = ViewBindings.findChildViewById(rootView, id);
      if (mFavorImg == null) {
        break missingId;
      }

      id = R.id.mNameTv;
      TextView mNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mNameTv == null) {
        break missingId;
      }

      id = R.id.mToastView;
      CardView mToastView = ViewBindings.findChildViewById(rootView, id);
      if (mToastView == null) {
        break missingId;
      }

      id = R.id.mVoiceBtn;
      ImageView mVoiceBtn = ViewBindings.findChildViewById(rootView, id);
      if (mVoiceBtn == null) {
        break missingId;
      }

      // The root serves as the view field; this cast, like the one in the constructor call, fails
      // with ClassCastException if the layout root is not a RelativeLayout.
      RelativeLayout view = (RelativeLayout) rootView;

      return new LayoutEmtAudioPopBinding((RelativeLayout) rootView, audioBackImg,
          mBgImgBlurAudioPop, mCardView, mFavorImg, mNameTv, mToastView, mVoiceBtn, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
