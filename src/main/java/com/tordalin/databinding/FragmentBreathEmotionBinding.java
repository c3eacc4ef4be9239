/*
 * Ties the fragment_breath_emotion layout, rooted in a RelativeLayout, to seven required views:
 * two ImageViews, a CardSmallView, a CardBigView, a TextView, a TitleView and a
 * LinearLayoutPadding. inflate builds the tree and may attach it to a parent before passing the
 * root to bind. bind resolves each child by id in declaration order, and the first failed lookup
 * aborts with an exception, so a constructed binding always has all seven views.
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
import com.tordalin.widget.CardBigView;
import com.tordalin.widget.CardSmallView;
import com.tordalin.widget.LinearLayoutPadding;
import com.tordalin.widget.TitleView;

public final class FragmentBreathEmotionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mBgView;

  @NonNull
  public final CardSmallView mCardViewAudio;

  @NonNull
  public final CardBigView mCardViewVideo;

  @NonNull
  public final TextView mContext;

  @NonNull
  public final ImageView mPlayBtn;

  @NonNull
  public final TitleView mTitleView;

  @NonNull
  public final LinearLayoutPadding rela;

  private FragmentBreathEmotionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mBgView, @NonNull CardSmallView mCardViewAudio,
      @NonNull CardBigView mCardViewVideo, @NonNull TextView mContext,
      @NonNull ImageView mPlayBtn, @NonNull TitleView mTitleView,
      @NonNull LinearLayoutPadding rela) {
    this.rootView = rootView;
    this.mBgView = mBgView;
    this.mCardViewAudio = mCardViewAudio;
    this.mCardViewVideo = mCardViewVideo;
    this.mContext = mContext;
    this.mPlayBtn = mPlayBtn;
    this.mTitleView = mTitleView;
    this.rela = rela;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBreathEmotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, which yields an unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBreathEmotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root; attaching, if asked, is done
    // by the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_breath_emotion, parent, false);
    // This branch calls addView on parent, so a null parent with a true flag fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBreathEmotionBinding bind(@NonNull View rootView) {
    // id follows each lookup in turn; if the first six views resolve but rela does not, id stays
    // R.id.rela and the message names it.
    int id;
    missingId: {
      id = R.id.mBgView;
      ImageView mBgView = ViewBindings.findChildViewById(rootView, id);
      if (mBgView == null) {
        break missingId;
      }

      id = R.id.mCardViewAudio;
      CardSmallView mCardViewAudio = ViewBindings.findChildViewById(rootView, id);
      if (mCardViewAudio == null) {
        break missingId;
      }

      id = R.id.mCardViewVideo;
      CardBigView mCardViewVideo = ViewBindings.findChildViewById(rootView, id);
      if (mCardViewVideo == null) {
        break missingId;
      }

      id = R.id.mContext;
      TextView mContext = ViewBindings.findChildViewById(rootView, id);
      if (mContext == null) {
        break missingId;
      }

      id = R.id.mPlayBtn;
      ImageView mPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (mPlayBtn == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitleView mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      id = R.id.rela;
      LinearLayoutPadding rela = ViewBindings.findChildViewById(rootView, id);
      if (rela == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast requires a RelativeLayout root.
      return new FragmentBreathEmotionBinding((RelativeLayout) rootView, mBgView, mCardViewAudio,
          mCardViewVideo, mContext, mPlayBtn, mTitleView, rela);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The unresolved view is reported through a NullPointerException whose message carries its
    // resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
