/*
 * Binds the activity_sugar_camera layout to a holder of ten typed child views, including a camera
 * PreviewView and an EatCameraIngView, plus the root. Each inflate method inflates
 * R.layout.activity_sugar_camera, may add the root to a parent, and passes it to bind. bind looks
 * up the ten ids one after another and either returns the full holder or throws naming the first
 * id it could not find. The fields are final and set once, so a caller holding the binding can use
 * any view without null checks.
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

public final class ActivitySugarCameraBinding implements ViewBinding {
  /**
   * Returned by getRoot; the rest of the layout is reached through the public fields.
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
   * Private, so only bind creates instances, and only once all ten views are found.
   */
  private ActivitySugarCameraBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout mBottomLin, @NonNull ImageView mConfirmBtn,
      @NonNull EatCameraIngView mIngView, @NonNull ImageView mPicBtn,
      @NonNull ImageView mResultImg, @NonNull ImageView mTitleBackImg, @NonNull TextView mTitleTv,
      @NonNull LinearLayout mTitleTvLine, @NonNull ShapeTextView mTopRemindTv,
      @NonNull PreviewView previewView) {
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
  public static ActivitySugarCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent: the root is inflated without parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySugarCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when a parent is given, so parent only shapes the layout
    // params; the explicit add below controls attaching.
    View root = inflater.inflate(R.layout.activity_sugar_camera, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySugarCameraBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Each step stores the id before the lookup so that the code after the block knows which
      // view was missing.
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
      // If the layout declares this id on a view that is not an EatCameraIngView, the assignment
      // throws ClassCastException instead of breaking out.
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

      // Last lookup; reaching the constructor means all ten ids were found under rootView.
      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root handed to bind is not a RelativeLayout.
      return new ActivitySugarCameraBinding((RelativeLayout) rootView, mBottomLin, mConfirmBtn,
          mIngView, mPicBtn, mResultImg, mTitleBackImg, mTitleTv, mTitleTvLine, mTopRemindTv,
          previewView);
    }
    // For example, if mPicBtn is absent but the earlier three are present, id is R.id.mPicBtn here
    // and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
