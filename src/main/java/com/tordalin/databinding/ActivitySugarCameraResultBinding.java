/*
 * Binds the activity_sugar_camera_result layout to a holder of ten typed child views and the root.
 * Both inflate methods inflate R.layout.activity_sugar_camera_result, may add the root to a
 * parent, then call bind. bind checks each id in turn and builds the holder only when every lookup
 * succeeds; on the first miss it throws with that id's resource name. Because the constructor is
 * private and only bind calls it, no instance holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.hjq.shape.view.ShapeTextView;

public final class ActivitySugarCameraResultBinding implements ViewBinding {
  /**
   * Exposed to callers only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mCarbohydrateTv;

  @NonNull
  public final LinearLayout mEditLin;

  @NonNull
  public final TextView mFatTv;

  /**
   * Typed as ShapeTextView, as is mSugarTv; bind needs the views under those ids to be of that
   * class, or the cast throws.
   */
  @NonNull
  public final ShapeTextView mHeatTv;

  @NonNull
  public final ImageView mImageView;

  @NonNull
  public final TextView mProteinTv;

  @NonNull
  public final ShapeTextView mSugarTv;

  @NonNull
  public final ImageView mTitleBackImg;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final TextView mWeightTv;

  /**
   * Private so that the not-null checks in bind are the only way in.
   */
  private ActivitySugarCameraResultBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mCarbohydrateTv, @NonNull LinearLayout mEditLin, @NonNull TextView mFatTv,
      @NonNull ShapeTextView mHeatTv, @NonNull ImageView mImageView, @NonNull TextView mProteinTv,
      @NonNull ShapeTextView mSugarTv, @NonNull ImageView mTitleBackImg, @NonNull TextView mTitleTv,
      @NonNull TextView mWeightTv) {
    this.rootView = rootView;
    this.mCarbohydrateTv = mCarbohydrateTv;
    this.mEditLin = mEditLin;
    this.mFatTv = mFatTv;
    this.mHeatTv = mHeatTv;
    this.mImageView = mImageView;
    this.mProteinTv = mProteinTv;
    this.mSugarTv = mSugarTv;
    this.mTitleBackImg = mTitleBackImg;
    this.mTitleTv = mTitleTv;
    this.mWeightTv = mWeightTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySugarCameraResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySugarCameraResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // adding it; the flag below then decides whether it is added.
    View root = inflater.inflate(R.layout.activity_sugar_camera_result, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySugarCameraResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups follow field order, and the first miss wins. For example, with both mFatTv and
      // mWeightTv absent, the break happens at mFatTv and only its name is reported.
      id = R.id.mCarbohydrateTv;
      TextView mCarbohydrateTv = ViewBindings.findChildViewById(rootView, id);
      if (mCarbohydrateTv == null) {
        break missingId;
      }

      id = R.id.mEditLin;
      LinearLayout mEditLin = ViewBindings.findChildViewById(rootView, id);
      if (mEditLin == null) {
        break missingId;
      }

      id = R.id.mFatTv;
      TextView mFatTv = ViewBindings.findChildViewById(rootView, id);
      if (mFatTv == null) {
        break missingId;
      }

      id = R.id.mHeatTv;
      ShapeTextView mHeatTv = ViewBindings.findChildViewById(rootView, id);
      if (mHeatTv == null) {
        break missingId;
      }

      id = R.id.mImageView;
      ImageView mImageView = ViewBindings.findChildViewById(rootView, id);
      if (mImageView == null) {
        break missingId;
      }

      id = R.id.mProteinTv;
      TextView mProteinTv = ViewBindings.findChildViewById(rootView, id);
      if (mProteinTv == null) {
        break missingId;
      }

      id = R.id.mSugarTv;
      ShapeTextView mSugarTv = ViewBindings.findChildViewById(rootView, id);
      if (mSugarTv == null) {
        break missingId;
      }

      id = R.id.mTitleBackImg;
      ImageView mTitleBackImg = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBackImg == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      // Final lookup; past this point all ten views are known to be present.
      id = R.id.mWeightTv;
      TextView mWeightTv = ViewBindings.findChildViewById(rootView, id);
      if (mWeightTv == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ActivitySugarCameraResultBinding((RelativeLayout) rootView, mCarbohydrateTv,
          mEditLin, mFatTv, mHeatTv, mImageView, mProteinTv, mSugarTv, mTitleBackImg, mTitleTv,
          mWeightTv);
    }
    // getResourceName returns package:type/entry and throws Resources.NotFoundException for an id
    // these resources do not have.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
