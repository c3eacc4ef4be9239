/*
 * Wraps an inflated conch_course_top_view layout, holding its LinearLayout root and twelve child
 * views so callers reach them as typed fields instead of repeated lookups. Either inflate overload
 * inflates the layout and hands the result to bind, which finds each required child by id and then
 * runs the private constructor. bind can also be called directly on a view inflated elsewhere.
 * bind stops at the first id it cannot find and throws, so a returned binding always has every
 * field set. All fields are final and assigned once, so one binding matches exactly one view tree.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class ConchCourseTopViewBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and exposed only through getRoot, which narrows the ViewBinding
   * return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This and the public fields below are filled by bind from the ids of the same names and are
   * never reassigned.
   */
  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivPlayIcon;

  @NonNull
  public final TextView mAudioCountTv;

  /**
   * mBuyFinishBtn and mBuyNotBtn are both found and held in every binding; nothing here changes
   * which one is visible.
   */
  @NonNull
  public final CardView mBuyFinishBtn;

  @NonNull
  public final CardView mBuyNotBtn;

  @NonNull
  public final TextView mBuyPriceTv;

  @NonNull
  public final LinearLayout mPlayAllBtn;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final TextView tvCollectionCount;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvEpisodes;

  @NonNull
  public final TextView tvProductIntroduce;

  /**
   * Private, so bind is the only way to build one; it passes views already checked for null, in
   * the order of this parameter list.
   */
  private ConchCourseTopViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBackground,
      @NonNull ImageView ivPlayIcon, @NonNull TextView mAudioCountTv,
      @NonNull CardView mBuyFinishBtn, @NonNull CardView mBuyNotBtn, @NonNull TextView mBuyPriceTv,
      @NonNull LinearLayout mPlayAllBtn, @NonNull TextView mTitleTv,
      @NonNull TextView tvCollectionCount, @NonNull TextView tvCount, @NonNull TextView tvEpisodes,
      @NonNull TextView tvProductIntroduce) {
    this.rootView = rootView;
    this.ivBackground = ivBackground;
    this.ivPlayIcon = ivPlayIcon;
    this.mAudioCountTv = mAudioCountTv;
    this.mBuyFinishBtn = mBuyFinishBtn;
    this.mBuyNotBtn = mBuyNotBtn;
    this.mBuyPriceTv = mBuyPriceTv;
    this.mPlayAllBtn = mPlayAllBtn;
    this.mTitleTv = mTitleTv;
    this.tvCollectionCount = tvCollectionCount;
    this.tvCount = tvCount;
    this.tvEpisodes = tvEpisodes;
    this.tvProductIntroduce = tvProductIntroduce;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConchCourseTopViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot build layout params for the root, so the view comes back
    // detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConchCourseTopViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false but still passes parent, so the root gets layout
    // params from that parent. Attaching is done by addView below, which lets bind receive the
    // inflated root itself rather than the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.conch_course_top_view, parent, false);
    // When this is true, parent must be non-null despite its @Nullable annotation, because addView
    // is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // If bind throws here, the root has already been added to parent and stays attached.
    return bind(root);
  }

  @NonNull
  public static ConchCourseTopViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Checks run in field order. For a tree lacking both mBuyNotBtn and tvCount, only mBuyNotBtn
    // is reported, because the block is left at the first null and tvCount is never looked up.
    missingId: {
      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivPlayIcon;
      ImageView ivPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayIcon == null) {
        break missingId;
      }

      id = R.id.mAudioCountTv;
      TextView mAudioCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mAudioCountTv == null) {
        break missingId;
      }

      id = R.id.mBuyFinishBtn;
      CardView mBuyFinishBtn = ViewBindings.findChildViewById(rootView, id);
      if (mBuyFinishBtn == null) {
        break missingId;
      }

      id = R.id.mBuyNotBtn;
      CardView mBuyNotBtn = ViewBindings.findChildViewById(rootView, id);
      if (mBuyNotBtn == null) {
        break missingId;
      }

      id = R.id.mBuyPriceTv;
      TextView mBuyPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (mBuyPriceTv == null) {
        break missingId;
      }

      id = R.id.mPlayAllBtn;
      LinearLayout mPlayAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (mPlayAllBtn == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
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

      id = R.id.tvEpisodes;
      TextView tvEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (tvEpisodes == null) {
        break missingId;
      }

      id = R.id.tvProductIntroduce;
      TextView tvProductIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (tvProductIntroduce == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; calling bind on another view type that
      // has all twelve ids throws ClassCastException here.
      return new ConchCourseTopViewBinding((LinearLayout) rootView, ivBackground, ivPlayIcon,
          mAudioCountTv, mBuyFinishBtn, mBuyNotBtn, mBuyPriceTv, mPlayAllBtn, mTitleTv,
          tvCollectionCount, tvCount, tvEpisodes, tvProductIntroduce);
    }
    // Turns the numeric id into its full resource name so the message names the view, for example
    // a name ending in id/tvEpisodes when tvEpisodes is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name; the constructor is never reached, so
    // no binding exists for the partial tree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
