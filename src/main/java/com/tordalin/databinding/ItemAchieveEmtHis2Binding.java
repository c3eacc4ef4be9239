/*
 * Wraps item_achieve_emt_his2, a LinearLayout root with four TextViews and two ImageViews, in
 * typed fields. inflate builds the view tree from the resource and passes its root to bind. bind
 * looks up the six children in a fixed order and stops at the first one it cannot find. Instances
 * come only from bind through the private constructor, so every public field refers to a view that
 * was found.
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

public final class ItemAchieveEmtHis2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mCountTv;

  @NonNull
  public final ImageView mFaceView;

  @NonNull
  public final ImageView mImageView;

  @NonNull
  public final TextView mMonTv;

  @NonNull
  public final TextView mNameTv;

  @NonNull
  public final TextView mTimeTv;

  private ItemAchieveEmtHis2Binding(@NonNull LinearLayout rootView, @NonNull TextView mCountTv,
      @NonNull ImageView mFaceView, @NonNull ImageView mImageView, @NonNull TextView mMonTv,
      @NonNull TextView mNameTv, @NonNull TextView mTimeTv) {
    this.rootView = rootView;
    this.mCountTv = mCountTv;
    this.mFaceView = mFaceView;
    this.mImageView = mImageView;
    this.mMonTv = mMonTv;
    this.mNameTv = mNameTv;
    this.mTimeTv = mTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAchieveEmtHis2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAchieveEmtHis2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build the root's layout
    // params for that parent without adding it; addView below does the adding.
    View root = inflater.inflate(R.layout.item_achieve_emt_his2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAchieveEmtHis2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookups run mCountTv, mFaceView, mImageView, mMonTv, mNameTv, mTimeTv. If, say, mFaceView is
    // absent, id still holds R.id.mFaceView when the block is left, and the later four are never
    // searched.
    missingId: {
      id = R.id.mCountTv;
      TextView mCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mCountTv == null) {
        break missingId;
      }

      id = R.id.mFaceView;
      ImageView mFaceView = ViewBindings.findChildViewById(rootView, id);
      if (mFaceView == null) {
        break missingId;
      }

      id = R.id.mImageView;
      ImageView mImageView = ViewBindings.findChildViewById(rootView, id);
      if (mImageView == null) {
        break missingId;
      }

      id = R.id.mMonTv;
      TextView mMonTv = ViewBindings.findChildViewById(rootView, id);
      if (mMonTv == null) {
        break missingId;
      }

      id = R.id.mNameTv;
      TextView mNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mNameTv == null) {
        break missingId;
      }

      id = R.id.mTimeTv;
      TextView mTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mTimeTv == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout; it runs only after all six
      // children were found.
      return new ItemAchieveEmtHis2Binding((LinearLayout) rootView, mCountTv, mFaceView, mImageView,
          mMonTv, mNameTv, mTimeTv);
    }
    // getResourceName turns the numeric id into its package:type/name form, so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
