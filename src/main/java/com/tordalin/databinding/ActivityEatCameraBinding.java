/*
 * Wraps the view tree of the activity_eat_camera layout: a RelativeLayout root with ten required
 * children, among them a CameraX PreviewView, an EatCameraIngView and a ShapeTextView. The inflate
 * methods build the tree from the layout and pass it to bind, or a caller can pass an existing
 * tree to bind directly. bind looks up each child in a fixed order and either returns an instance
 * with every field set or throws, so no instance ever holds a null view.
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
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.ui.eat.EatCameraIngView;
import com.hjq.shape.view.ShapeTextView;

public final class ActivityEatCameraBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot with the narrower RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout mBottomLin;

  @NonNull
  public final ImageView mConfirmBtn;

  @NonNull
  public final EatCameraIngView mIngView;

  @NonNull
  public final ImageView mPicBtn;

  @NonNull
  public final ImageView mResultImg;

  @NonNull
  public final ImageView mTitleBackImg;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final LinearLayout mTitleTvLine;

  @NonNull
  public final ShapeTextView mTopRemindTv;

  @NonNull
  public final PreviewView previewView;

  /**
   * Private, so the only way to get an instance is through bind after every lookup has succeeded.
   */
  private ActivityEatCameraBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout mBottomLin,
      @NonNull ImageView mConfirmBtn, @NonNull EatCameraIngView mIngView,
      @NonNull ImageView mPicBtn, @NonNull ImageView mResultImg, @NonNull ImageView mTitleBackImg,
      @NonNull TextView mTitleTv, @NonNull LinearLayout mTitleTvLine,
      @NonNull ShapeTextView mTopRemindTv, @NonNull PreviewView previewView) {
    this.rootView = rootView;
    this.mBottomLin = mBottomLin;
    this.mConfirmBtn = mConfirmBtn;
    this.mIngView = mIngView;
    this.mPicBtn = mPicBtn;
    this.mResultImg = mResultImg;
    this.mTitleBackImg = mTitleBackImg;
    this.mTitleTv = mTitleTv;
    this.mTitleTvLine = mTitleTvLine;
    this.mTopRemindTv = mTopRemindTv;
    this.previewView = previewView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEatCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with false gives a root that has no parent layout params and is attached
    // nowhere, so the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEatCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This always inflates without attaching, so the parent only supplies layout params here.
    // Passing attachToParent straight to inflate would make it return the parent rather than the
    // layout root, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_eat_camera, parent, false);
    // If attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEatCameraBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first failure. For example, if both
      // mPicBtn and previewView are absent, the break happens at mPicBtn and previewView is never
      // searched.
      id = R.id.mBottomLin;
      LinearLayout mBottomLin = ViewBindings.findChildViewById(rootView, id);
      if (mBottomLin == null) {
        break missingId;
      }

      id = R.id.mConfirmBtn;
      ImageView mConfirmBtn = ViewBindings.findChildViewById(rootView, id);
      if (mConfirmBtn == null) {
        break missingId;
      }

      id = R.id.mIngView;
      EatCameraIngView mIngView = ViewBindings.findChildViewById(rootView, id);
      if (mIngView == null) {
        break missingId;
      }

      id = R.id.mPicBtn;
      ImageView mPicBtn = ViewBindings.findChildViewById(rootView, id);
      if (mPicBtn == null) {
        break missingId;
      }

      id = R.id.mResultImg;
      ImageView mResultImg = ViewBindings.findChildViewById(rootView, id);
      if (mResultImg == null) {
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

      id = R.id.mTitleTvLine;
      LinearLayout mTitleTvLine = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTvLine == null) {
        break missingId;
      }

      id = R.id.mTopRemindTv;
      ShapeTextView mTopRemindTv = ViewBindings.findChildViewById(rootView, id);
      if (mTopRemindTv == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      // The cast requires bind's argument to be a RelativeLayout; any other root type throws
      // ClassCastException, and only after all ten lookups have succeeded.
      return new ActivityEatCameraBinding((RelativeLayout) rootView, mBottomLin, mConfirmBtn,
          mIngView, mPicBtn, mResultImg, mTitleBackImg, mTitleTv, mTitleTvLine, mTopRemindTv,
          previewView);
    }
    // getResourceName turns the int id into a name of the form package:id/mPicBtn, so the message
    // names the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
