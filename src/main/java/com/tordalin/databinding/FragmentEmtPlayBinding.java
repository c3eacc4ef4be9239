/*
 * Exposes the fragment_emt_play layout as an object whose final fields hold its required child
 * views. Four of them (the audio pop-up, pause layout, play layout and title) are stored as nested
 * bindings; an image, a share layout and a view switcher are stored as views. The inflate
 * overloads load the layout and pass its root to bind. bind looks up the seven ids in order,
 * wrapping each nested view right after it is found. It builds the instance only once all are
 * present, and otherwise throws a NullPointerException naming the first missing id.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

/**
 * 包含  LayoutEmtAudioPopBinding  LayoutEmtPauseBinding  LayoutEmtPlayBinding
 *      EmtPlayTitleBinding
 */
public final class FragmentEmtPlayBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so another root type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Holds the LayoutEmtAudioPopBinding wrapper, so the pop-up's inner views are reached through it
   * rather than searched for again.
   */
  @NonNull
  public final LayoutEmtAudioPopBinding mAudioPopLayout;

  @NonNull
  public final ImageView mLuoImg;

  @NonNull
  public final LayoutEmtPauseBinding mPauseLayout;

  /**
   * Unlike the same-named field in FragmentEmtPlayBabyBinding, this is a nested
   * LayoutEmtPlayBinding and not a widget.
   */
  @NonNull
  public final LayoutEmtPlayBinding mPlayLayout;

  @NonNull
  public final RelativeLayout mShareLayout;

  /**
   * An EmtPlayTitleBinding wrapper, distinct from the EmtBabyTitleBinding used by the baby play
   * screen.
   */
  @NonNull
  public final EmtPlayTitleBinding mTitleView;

  @NonNull
  public final ViewSwitcher mViewSwitcher;

  private FragmentEmtPlayBinding(@NonNull RelativeLayout rootView,
                                 @NonNull LayoutEmtAudioPopBinding mAudioPopLayout,
                                 @NonNull ImageView mLuoImg, @NonNull LayoutEmtPauseBinding mPauseLayout,
                                 @NonNull LayoutEmtPlayBinding mPlayLayout,
                                 @NonNull RelativeLayout mShareLayout,
                                 @NonNull EmtPlayTitleBinding mTitleView,
                                 @NonNull ViewSwitcher mViewSwitcher) {
    this.rootView = rootView;
    this.mAudioPopLayout = mAudioPopLayout;
    this.mLuoImg = mLuoImg;
    this.mPauseLayout = mPauseLayout;
    this.mPlayLayout = mPlayLayout;
    this.mShareLayout = mShareLayout;
    this.mTitleView = mTitleView;
    this.mViewSwitcher = mViewSwitcher;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmtPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the result is not attached and carries no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmtPlayBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the returned view as the layout root, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.fragment_emt_play, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmtPlayBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // The ids are checked in a fixed order. If mAudioPopLayout is missing, none of the later ids
      // are looked up and the exception names that id.
      id = R.id.mAudioPopLayout;
      View mAudioPopLayout = ViewBindings.findChildViewById(rootView, id);
      if (mAudioPopLayout == null) {
        break missingId;
      }
      // The wrapper is made immediately after the null check, before the remaining ids are
      // confirmed, and is discarded if a later lookup breaks out.
      LayoutEmtAudioPopBinding binding_mAudioPopLayout = LayoutEmtAudioPopBinding.bind(mAudioPopLayout);

      id = R.id.mLuoImg;
      ImageView mLuoImg = ViewBindings.findChildViewById(rootView, id);
      if (mLuoImg == null) {
        break missingId;
      }

      id = R.id.mPauseLayout;
      View mPauseLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPauseLayout == null) {
        break missingId;
      }
      LayoutEmtPauseBinding binding_mPauseLayout = LayoutEmtPauseBinding.bind(mPauseLayout);

      id = R.id.mPlayLayout;
      View mPlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPlayLayout == null) {
        break missingId;
      }
      LayoutEmtPlayBinding binding_mPlayLayout = LayoutEmtPlayBinding.bind(mPlayLayout);

      id = R.id.mShareLayout;
      RelativeLayout mShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (mShareLayout == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      View mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }
      EmtPlayTitleBinding binding_mTitleView = EmtPlayTitleBinding.bind(mTitleView);

      id = R.id.mViewSwitcher;
      ViewSwitcher mViewSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (mViewSwitcher == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order; the four nested bindings are
      // passed where their raw views would otherwise go.
      return new FragmentEmtPlayBinding((RelativeLayout) rootView, binding_mAudioPopLayout, mLuoImg,
          binding_mPauseLayout, binding_mPlayLayout, mShareLayout, binding_mTitleView, mViewSwitcher);
    }
    // Names the id held when the block was left, which is the first one that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
