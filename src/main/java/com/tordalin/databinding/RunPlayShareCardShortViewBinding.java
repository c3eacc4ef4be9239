/*
 * Binds the run_play_share_card_short_view layout, whose root is a LinearLayout, to fifteen
 * required descendants. Five of these are LinearLayouts and ten are TextViews, all found by id.
 * inflate creates the tree and passes it to bind. Bind looks the children up in the order of its
 * steps and throws on the first miss, naming that view's id. The constructor is private, so every
 * instance has come through that full check and all fields are non-null.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class RunPlayShareCardShortViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mDistanceLin;

  @NonNull
  public final TextView mDistanceTv;

  @NonNull
  public final TextView mFireTv;

  @NonNull
  public final LinearLayout mHeatLin;

  /**
   * This is a descendant found by id, not the root, even though both are LinearLayouts, so it can
   * differ from getRoot().
   */
  @NonNull
  public final LinearLayout mResultCard;

  @NonNull
  public final TextView mStartTimeTv;

  @NonNull
  public final LinearLayout mStepLin;

  @NonNull
  public final TextView mStepTv;

  @NonNull
  public final LinearLayout mTimeLin;

  @NonNull
  public final TextView mTimeTv;

  @NonNull
  public final TextView mTimesTv1;

  @NonNull
  public final TextView mTimesTv2;

  @NonNull
  public final TextView mTopNumTv;

  @NonNull
  public final TextView mTopUnitTv;

  @NonNull
  public final TextView mTypeStr;

  /**
   * The arguments follow the field order and are stored without checks. bind is the only caller
   * and has already verified each one.
   */
  private RunPlayShareCardShortViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mDistanceLin, @NonNull TextView mDistanceTv, @NonNull TextView mFireTv,
      @NonNull LinearLayout mHeatLin, @NonNull LinearLayout mResultCard,
      @NonNull TextView mStartTimeTv, @NonNull LinearLayout mStepLin, @NonNull TextView mStepTv,
      @NonNull LinearLayout mTimeLin, @NonNull TextView mTimeTv, @NonNull TextView mTimesTv1,
      @NonNull TextView mTimesTv2, @NonNull TextView mTopNumTv, @NonNull TextView mTopUnitTv,
      @NonNull TextView mTypeStr) {
    this.rootView = rootView;
    this.mDistanceLin = mDistanceLin;
    this.mDistanceTv = mDistanceTv;
    this.mFireTv = mFireTv;
    this.mHeatLin = mHeatLin;
    this.mResultCard = mResultCard;
    this.mStartTimeTv = mStartTimeTv;
    this.mStepLin = mStepLin;
    this.mStepTv = mStepTv;
    this.mTimeLin = mTimeLin;
    this.mTimeTv = mTimeTv;
    this.mTimesTv1 = mTimesTv1;
    this.mTimesTv2 = mTimesTv2;
    this.mTopNumTv = mTopNumTv;
    this.mTopUnitTv = mTopUnitTv;
    this.mTypeStr = mTypeStr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RunPlayShareCardShortViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container. The caller must attach
    // getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RunPlayShareCardShortViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that inflate returns the layout's own root. Adding it to the
    // parent is done afterwards only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.run_play_share_card_short_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RunPlayShareCardShortViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup stores its id in id before searching, so at any break id names exactly the
      // view that failed.
      id = R.id.mDistanceLin;
      LinearLayout mDistanceLin = ViewBindings.findChildViewById(rootView, id);
      if (mDistanceLin == null) {
        break missingId;
      }

      id = R.id.mDistanceTv;
      TextView mDistanceTv = ViewBindings.findChildViewById(rootView, id);
      if (mDistanceTv == null) {
        break missingId;
      }

      id = R.id.mFireTv;
      TextView mFireTv = ViewBindings.findChildViewById(rootView, id);
      if (mFireTv == null) {
        break missingId;
      }

      id = R.id.mHeatLin;
      LinearLayout mHeatLin = ViewBindings.findChildViewById(rootView, id);
      if (mHeatLin == null) {
        break missingId;
      }

      id = R.id.mResultCard;
      LinearLayout mResultCard = ViewBindings.findChildViewById(rootView, id);
      if (mResultCard == null) {
        break missingId;
      }

      id = R.id.mStartTimeTv;
      TextView mStartTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mStartTimeTv == null) {
        break missingId;
      }

      id = R.id.mStepLin;
      LinearLayout mStepLin = ViewBindings.findChildViewById(rootView, id);
      if (mStepLin == null) {
        break missingId;
      }

      id = R.id.mStepTv;
      TextView mStepTv = ViewBindings.findChildViewById(rootView, id);
      if (mStepTv == null) {
        break missingId;
      }

      id = R.id.mTimeLin;
      LinearLayout mTimeLin = ViewBindings.findChildViewById(rootView, id);
      if (mTimeLin == null) {
        break missingId;
      }

      id = R.id.mTimeTv;
      TextView mTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mTimeTv == null) {
        break missingId;
      }

      // mTimesTv1 and mTimesTv2 are separate ids and each is required. A layout with only one of
      // them fails at the other.
      id = R.id.mTimesTv1;
      TextView mTimesTv1 = ViewBindings.findChildViewById(rootView, id);
      if (mTimesTv1 == null) {
        break missingId;
      }

      id = R.id.mTimesTv2;
      TextView mTimesTv2 = ViewBindings.findChildViewById(rootView, id);
      if (mTimesTv2 == null) {
        break missingId;
      }

      id = R.id.mTopNumTv;
      TextView mTopNumTv = ViewBindings.findChildViewById(rootView, id);
      if (mTopNumTv == null) {
        break missingId;
      }

      id = R.id.mTopUnitTv;
      TextView mTopUnitTv = ViewBindings.findChildViewById(rootView, id);
      if (mTopUnitTv == null) {
        break missingId;
      }

      id = R.id.mTypeStr;
      TextView mTypeStr = ViewBindings.findChildViewById(rootView, id);
      if (mTypeStr == null) {
        break missingId;
      }

      // The root is cast only after all fifteen lookups succeed. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new RunPlayShareCardShortViewBinding((LinearLayout) rootView, mDistanceLin, mDistanceTv,
          mFireTv, mHeatLin, mResultCard, mStartTimeTv, mStepLin, mStepTv, mTimeLin, mTimeTv,
          mTimesTv1, mTimesTv2, mTopNumTv, mTopUnitTv, mTypeStr);
    }
    // Example: if mTopUnitTv is the first missing view, id holds R.id.mTopUnitTv, and the message
    // ends with its resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
