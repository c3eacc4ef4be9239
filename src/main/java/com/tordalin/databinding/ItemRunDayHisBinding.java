/*
 * Connects the item_run_day_his layout to eleven typed view fields: three ShapeTextViews from the
 * hjq shape library, an ImageView, a month container, four plain TextViews, the root LinearLayout
 * and its innerView alias. inflate expands the layout without attaching it, adds it to a parent
 * only when attachToParent is true, and then passes the root to bind. bind runs nine child lookups
 * in a fixed order and stops at the first one that returns null. It then throws with that id's
 * resource name, so a returned binding always has every field set. Because rootView and innerView
 * are the same object, getRoot and innerView can be used interchangeably.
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
import com.hjq.shape.view.ShapeTextView;

public final class ItemRunDayHisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout innerView;

  @NonNull
  public final ShapeTextView mDistanceTv;

  @NonNull
  public final ShapeTextView mHeatTv;

  @NonNull
  public final ImageView mImageView;

  @NonNull
  public final TextView mMinuteTv;

  @NonNull
  public final LinearLayout mMonthLin;

  @NonNull
  public final TextView mMonthTv;

  @NonNull
  public final ShapeTextView mStepTv;

  @NonNull
  public final TextView mTimeTv;

  @NonNull
  public final TextView mTitleTv;

  /**
   * The parameter order matches the field order and the argument order in bind. Adding or removing
   * a view means updating the fields, this signature and that call together.
   */
  private ItemRunDayHisBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout innerView,
      @NonNull ShapeTextView mDistanceTv, @NonNull ShapeTextView mHeatTv,
      @NonNull ImageView mImageView, @NonNull TextView mMinuteTv,
      @NonNull LinearLayout mMonthLin, @NonNull TextView mMonthTv,
      @NonNull ShapeTextView mStepTv, @NonNull TextView mTimeTv, @NonNull TextView mTitleTv) {
    this.rootView = rootView;
    this.innerView = innerView;
    this.mDistanceTv = mDistanceTv;
    this.mHeatTv = mHeatTv;
    this.mImageView = mImageView;
    this.mMinuteTv = mMinuteTv;
    this.mMonthLin = mMonthLin;
    this.mMonthTv = mMonthTv;
    this.mStepTv = mStepTv;
    this.mTimeTv = mTimeTv;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRunDayHisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRunDayHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching after inflation, rather than through the inflater, keeps root as the item layout
    // that bind expects.
    View root = inflater.inflate(R.layout.item_run_day_his, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRunDayHisBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another layout type throws
      // ClassCastException before the children are checked.
      LinearLayout innerView = (LinearLayout) rootView;

      id = R.id.mDistanceTv;
      // Each result is cast on assignment to its declared type, so a view found under this id that
      // is not a ShapeTextView throws ClassCastException rather than being reported as missing.
      ShapeTextView mDistanceTv = ViewBindings.findChildViewById(rootView, id);
      if (mDistanceTv == null) {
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

      id = R.id.mMinuteTv;
      TextView mMinuteTv = ViewBindings.findChildViewById(rootView, id);
      if (mMinuteTv == null) {
        break missingId;
      }

      // mMonthLin and mMonthTv are looked up like every other child, so the layout must contain
      // both even when they are hidden.
      id = R.id.mMonthLin;
      LinearLayout mMonthLin = ViewBindings.findChildViewById(rootView, id);
      if (mMonthLin == null) {
        break missingId;
      }

      id = R.id.mMonthTv;
      TextView mMonthTv = ViewBindings.findChildViewById(rootView, id);
      if (mMonthTv == null) {
        break missingId;
      }

      id = R.id.mStepTv;
      ShapeTextView mStepTv = ViewBindings.findChildViewById(rootView, id);
      if (mStepTv == null) {
        break missingId;
      }

      id = R.id.mTimeTv;
      TextView mTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mTimeTv == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      // This line is reached only after all nine lookups succeed, and the arguments follow the
      // constructor's parameter order.
      return new ItemRunDayHisBinding((LinearLayout) rootView, innerView, mDistanceTv, mHeatTv,
          mImageView, mMinuteTv, mMonthLin, mMonthTv, mStepTv, mTimeTv, mTitleTv);
    }
    // After a break, id is the first missing child in lookup order. For example, if mDistanceTv,
    // mHeatTv and mImageView are found but mMinuteTv is not, the message names mMinuteTv, and the
    // five later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
