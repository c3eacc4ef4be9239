/*
 * Binds the audio_top_view layout, a LinearLayout root with fifteen id-tagged descendant views, to
 * typed fields so callers can reach those views without doing their own lookups. Either inflate
 * overload builds the view tree and passes it to bind. bind looks up each child by id in a fixed
 * order and constructs the binding only when every one is found. A binding holds references to
 * views inside that one tree, so it is valid for as long as that tree is.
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

public final class AudioTopViewBinding implements ViewBinding {
  /**
   * Reached from outside only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final TextView mAudioCountTv;

  @NonNull
  public final TextView mListenBtn;

  @NonNull
  public final TextView mPayBtn;

  @NonNull
  public final LinearLayout mPayLin;

  @NonNull
  public final LinearLayout mPlayAllBtn;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View mSpaceView;

  @NonNull
  public final TextView tvCollectionCount;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDownload;

  @NonNull
  public final TextView tvEpisodes;

  @NonNull
  public final TextView tvOpenVip;

  @NonNull
  public final TextView tvProductCategoryName;

  @NonNull
  public final TextView tvProductIntroduce;

  @NonNull
  public final LinearLayout vipLayout;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; that
   * is what lets each field be marked NonNull.
   */
  private AudioTopViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBackground,
      @NonNull TextView mAudioCountTv, @NonNull TextView mListenBtn, @NonNull TextView mPayBtn,
      @NonNull LinearLayout mPayLin, @NonNull LinearLayout mPlayAllBtn, @NonNull View mSpaceView,
      @NonNull TextView tvCollectionCount, @NonNull TextView tvCount, @NonNull TextView tvDownload,
      @NonNull TextView tvEpisodes, @NonNull TextView tvOpenVip,
      @NonNull TextView tvProductCategoryName, @NonNull TextView tvProductIntroduce,
      @NonNull LinearLayout vipLayout) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.mAudioCountTv = mAudioCountTv;
    this.mListenBtn = mListenBtn;
    this.mPayBtn = mPayBtn;
    this.mPayLin = mPayLin;
    this.mPlayAllBtn = mPlayAllBtn;
    this.mSpaceView = mSpaceView;
    this.tvCollectionCount = tvCollectionCount;
    this.tvCount = tvCount;
    this.tvDownload = tvDownload;
    this.tvEpisodes = tvEpisodes;
    this.tvOpenVip = tvOpenVip;
    this.tvProductCategoryName = tvProductCategoryName;
    this.tvProductIntroduce = tvProductIntroduce;
    this.vipLayout = vipLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same LinearLayout that was passed to bind, the top of the inflated tree. Callers
    // must place it in a window or parent themselves unless inflate attached it.
    return rootView;
  }

  @NonNull
  public static AudioTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root gets no parent-derived layout params and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching is requested, so the inflater returns the layout's own root
    // rather than the parent. When a parent is given, it still supplies the layout params.
    View root = inflater.inflate(R.layout.audio_top_view, parent, false);
    // Setting attachToParent to true requires a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind then checks that every required child exists before any field is set.
    return bind(root);
  }

  @NonNull
  public static AudioTopViewBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block so its id can be reported below.
    int id;
    // Lookups run in field order and id is overwritten before each one. After a break, id holds
    // the first id that was not found, and the later ids are never checked.
    missingId: {
      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.mAudioCountTv;
      TextView mAudioCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mAudioCountTv == null) {
        break missingId;
      }

      id = R.id.mListenBtn;
      TextView mListenBtn = ViewBindings.findChildViewById(rootView, id);
      if (mListenBtn == null) {
        break missingId;
      }

      id = R.id.mPayBtn;
      TextView mPayBtn = ViewBindings.findChildViewById(rootView, id);
      if (mPayBtn == null) {
        break missingId;
      }

      id = R.id.mPayLin;
      LinearLayout mPayLin = ViewBindings.findChildViewById(rootView, id);
      if (mPayLin == null) {
        break missingId;
      }

      id = R.id.mPlayAllBtn;
      LinearLayout mPlayAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (mPlayAllBtn == null) {
        break missingId;
      }

      id = R.id.mSpaceView;
      View mSpaceView = ViewBindings.findChildViewById(rootView, id);
      if (mSpaceView == null) {
        break missingId;
      }

      id = R.id.tvCollectionCount;
      TextView tvCollectionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionCount == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDownload;
      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvDownload == null) {
        break missingId;
      }

      id = R.id.tvEpisodes;
      TextView tvEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (tvEpisodes == null) {
        break missingId;
      }

      id = R.id.tvOpenVip;
      TextView tvOpenVip = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenVip == null) {
        break missingId;
      }

      id = R.id.tvProductCategoryName;
      TextView tvProductCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductCategoryName == null) {
        break missingId;
      }

      id = R.id.tvProductIntroduce;
      TextView tvProductIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvProductIntroduce == null) {
        break missingId;
      }

      id = R.id.vipLayout;
      LinearLayout vipLayout = ViewBindings.findChildViewById(rootView, id);
      if (vipLayout == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout. Binding a view of another type
      // throws ClassCastException here, after all the lookups have succeeded.
      return new AudioTopViewBinding((LinearLayout) rootView, ivBackground, mAudioCountTv,
          mListenBtn, mPayBtn, mPayLin, mPlayAllBtn, mSpaceView, tvCollectionCount, tvCount,
          tvDownload, tvEpisodes, tvOpenVip, tvProductCategoryName, tvProductIntroduce, vipLayout);
    }
    // Reached only through a break. The numeric id becomes its resource name, e.g. a missing
    // tvCount yields "com.tordalin:id/tvCount" after the message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so a tree missing any of the fifteen ids fails at bind
    // time instead of at first use of the field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
