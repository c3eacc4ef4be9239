/*
 * Binds the activity_sugar layout to a holder of six typed child views plus the root. Both inflate
 * methods inflate R.layout.activity_sugar, may add the root to a parent, then call bind. bind
 * checks the six ids in a fixed order and builds the holder only when all are present, otherwise
 * it throws. All fields are final and set once in the private constructor, so a holder seen by
 * callers has no null view.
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
import com.tordalin.widget.FreeUseBottomView;
import com.tordalin.widget.FreeUseTopView;

public final class ActivitySugarBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FreeUseBottomView mFreeUseBottomView;

  @NonNull
  public final FreeUseTopView mFreeUseTopView;

  @NonNull
  public final ImageView mNameSearchImg;

  @NonNull
  public final ImageView mPicSearchImg;

  @NonNull
  public final ImageView mTitleBackImg;

  @NonNull
  public final TextView mTitleTv;

  /**
   * Reached only from bind, after each argument has passed its null check.
   */
  private ActivitySugarBinding(@NonNull RelativeLayout rootView,
      @NonNull FreeUseBottomView mFreeUseBottomView, @NonNull FreeUseTopView mFreeUseTopView,
      @NonNull ImageView mNameSearchImg, @NonNull ImageView mPicSearchImg,
      @NonNull ImageView mTitleBackImg, @NonNull TextView mTitleTv) {
    this.rootView = rootView;
    this.mFreeUseBottomView = mFreeUseBottomView;
    this.mFreeUseTopView = mFreeUseTopView;
    this.mNameSearchImg = mNameSearchImg;
    this.mPicSearchImg = mPicSearchImg;
    this.mTitleBackImg = mTitleBackImg;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySugarBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no parent layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySugarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; parent only supplies layout params here, and the add
    // is done below so the attached root is still what reaches bind.
    View root = inflater.inflate(R.layout.activity_sugar, parent, false);
    if (attachToParent) {
      // A true flag with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySugarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. For example, if mFreeUseTopView and
      // mTitleTv are both absent, id still holds R.id.mFreeUseTopView at the break, so only that
      // name appears in the error.
      id = R.id.mFreeUseBottomView;
      FreeUseBottomView mFreeUseBottomView = ViewBindings.findChildViewById(rootView, id);
      if (mFreeUseBottomView == null) {
        break missingId;
      }

      id = R.id.mFreeUseTopView;
      FreeUseTopView mFreeUseTopView = ViewBindings.findChildViewById(rootView, id);
      if (mFreeUseTopView == null) {
        break missingId;
      }

      id = R.id.mNameSearchImg;
      ImageView mNameSearchImg = ViewBindings.findChildViewById(rootView, id);
      if (mNameSearchImg == null) {
        break missingId;
      }

      id = R.id.mPicSearchImg;
      ImageView mPicSearchImg = ViewBindings.findChildViewById(rootView, id);
      if (mPicSearchImg == null) {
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

      // Throws ClassCastException if the bound root is not a RelativeLayout.
      return new ActivitySugarBinding((RelativeLayout) rootView, mFreeUseBottomView,
          mFreeUseTopView, mNameSearchImg, mPicSearchImg, mTitleBackImg, mTitleTv);
    }
    // getResourceName gives the full package:type/entry name, and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
