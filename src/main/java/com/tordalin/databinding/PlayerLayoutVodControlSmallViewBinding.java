/*
 * Binds the play image and the mParent frame of the player_layout_vod_control_small_view layout
 * under a FrameLayout root. bind, reached directly or through either inflate overload, returns a
 * binding only when both ids resolve. mParent is looked up as a child of the root, separate from
 * the root view that getRoot returns.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class PlayerLayoutVodControlSmallViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final FrameLayout mParent;

  /**
   * Takes the views in the same order bind finds them; the constructor itself does no checks.
   */
  private PlayerLayoutVodControlSmallViewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivPlay, @NonNull FrameLayout mParent) {
    this.rootView = rootView;
    this.ivPlay = ivPlay;
    this.mParent = mParent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so no container layout params are applied to the root.
   */
  @NonNull
  public static PlayerLayoutVodControlSmallViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PlayerLayoutVodControlSmallViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.player_layout_vod_control_small_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerLayoutVodControlSmallViewBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      // If iv_play was found but this lookup fails, id now holds mParent's id, so the exception
      // names mParent rather than iv_play.
      id = R.id.mParent;
      FrameLayout mParent = ViewBindings.findChildViewById(rootView, id);
      if (mParent == null) {
        break missingId;
      }

      return new PlayerLayoutVodControlSmallViewBinding((FrameLayout) rootView, ivPlay, mParent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
