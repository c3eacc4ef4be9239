/*
 * Binds the activity_run_set_every_day_target layout to typed final fields. The layout's root is a
 * RelativeLayoutPadding holding four CardViews plus a title back image and title text. inflate
 * creates the layout and calls bind. bind looks up the six children by id and either returns a
 * complete binding or throws, naming the first missing id.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.RelativeLayoutPadding;

public final class ActivityRunSetEveryDayTargetBinding implements ViewBinding {
  /**
   * Unlike the root fields of the other layouts, this one is typed as the custom
   * RelativeLayoutPadding. getRoot therefore returns that type, and bind's cast at construction
   * requires it.
   */
  @NonNull
  private final RelativeLayoutPadding rootView;

  @NonNull
  public final CardView mDistanceBtn;

  @NonNull
  public final CardView mHeatBtn;

  @NonNull
  public final CardView mNextBtn;

  @NonNull
  public final CardView mTimeBtn;

  @NonNull
  public final ImageView mTitleViewBackImg;

  @NonNull
  public final TextView mTitleViewTv;

  private ActivityRunSetEveryDayTargetBinding(@NonNull RelativeLayoutPadding rootView,
      @NonNull CardView mDistanceBtn, @NonNull CardView mHeatBtn, @NonNull CardView mNextBtn,
      @NonNull CardView mTimeBtn, @NonNull ImageView mTitleViewBackImg,
      @NonNull TextView mTitleViewTv) {
    this.rootView = rootView;
    this.mDistanceBtn = mDistanceBtn;
    this.mHeatBtn = mHeatBtn;
    this.mNextBtn = mNextBtn;
    this.mTimeBtn = mTimeBtn;
    this.mTitleViewBackImg = mTitleViewBackImg;
    this.mTitleViewTv = mTitleViewTv;
  }

  @Override
  @NonNull
  public RelativeLayoutPadding getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRunSetEveryDayTargetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRunSetEveryDayTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the root is added by
    // parent.addView below, so parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_run_set_every_day_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRunSetEveryDayTargetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order mDistanceBtn, mHeatBtn, mNextBtn, mTimeBtn, mTitleViewBackImg,
    // mTitleViewTv. id is updated before each one, so the error path reports the first view that
    // is missing.
    missingId: {
      id = R.id.mDistanceBtn;
      CardView mDistanceBtn = ViewBindings.findChildViewById(rootView, id);
      if (mDistanceBtn == null) {
        break missingId;
      }

      id = R.id.mHeatBtn;
      CardView mHeatBtn = ViewBindings.findChildViewById(rootView, id);
      if (mHeatBtn == null) {
        break missingId;
      }

      id = R.id.mNextBtn;
      CardView mNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (mNextBtn == null) {
        break missingId;
      }

      id = R.id.mTimeBtn;
      CardView mTimeBtn = ViewBindings.findChildViewById(rootView, id);
      if (mTimeBtn == null) {
        break missingId;
      }

      id = R.id.mTitleViewBackImg;
      ImageView mTitleViewBackImg = ViewBindings.findChildViewById(rootView, id);
      if (mTitleViewBackImg == null) {
        break missingId;
      }

      id = R.id.mTitleViewTv;
      TextView mTitleViewTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleViewTv == null) {
        break missingId;
      }

      // The root is not found by id. Casting it to RelativeLayoutPadding here throws
      // ClassCastException if bind was given a root of another type, even after all six lookups
      // passed.
      return new ActivityRunSetEveryDayTargetBinding((RelativeLayoutPadding) rootView, mDistanceBtn,
          mHeatBtn, mNextBtn, mTimeBtn, mTitleViewBackImg, mTitleViewTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
