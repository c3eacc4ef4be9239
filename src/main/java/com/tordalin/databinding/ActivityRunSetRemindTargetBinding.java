/*
 * Inflates the activity_run_set_remind_target layout and holds typed references to its root
 * RelativeLayoutPadding and to several text views and an image view inside it. Both inflate
 * overloads pass the inflated view to bind, which looks up each child by ID in a set order and
 * stops at the first one it cannot find by throwing a NullPointerException. The root is also
 * exposed as mParent, so getRoot and mParent return the same view.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.RelativeLayoutPadding;

/**
 * Instances are built only by bind, so all seven public view fields are set and final.
 */
public final class ActivityRunSetRemindTargetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayoutPadding rootView;

  @NonNull
  public final TextView mDistanceBtn;

  @NonNull
  public final TextView mHeatBtn;

  @NonNull
  public final TextView mNextBtn;

  @NonNull
  public final RelativeLayoutPadding mParent;

  @NonNull
  public final TextView mTimeBtn;

  @NonNull
  public final ImageView mTitleViewBackImg;

  @NonNull
  public final TextView mTitleViewTv;

  private ActivityRunSetRemindTargetBinding(@NonNull RelativeLayoutPadding rootView,
      @NonNull TextView mDistanceBtn, @NonNull TextView mHeatBtn, @NonNull TextView mNextBtn,
      @NonNull RelativeLayoutPadding mParent, @NonNull TextView mTimeBtn,
      @NonNull ImageView mTitleViewBackImg, @NonNull TextView mTitleViewTv) {
    this.rootView = rootView;
    this.mDistanceBtn = mDistanceBtn;
    this.mHeatBtn = mHeatBtn;
    this.mNextBtn = mNextBtn;
    this.mParent = mParent;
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
  public static ActivityRunSetRemindTargetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no container LayoutParams and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRunSetRemindTargetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never done by the inflater; the parent only supplies LayoutParams, and when
    // attachToParent is true it must be non-null for addView below.
    View root = inflater.inflate(R.layout.activity_run_set_remind_target, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRunSetRemindTargetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The ID is stored before each search, so when a lookup fails the break leaves that ID in id
    // and skips the rest; if mTimeBtn is absent, for example, mTitleViewBackImg and mTitleViewTv
    // are never looked up.
    missingId: {
      id = R.id.mDistanceBtn;
      TextView mDistanceBtn = ViewBindings.findChildViewById(rootView, id);
      if (mDistanceBtn == null) {
        break missingId;
      }

      id = R.id.mHeatBtn;
      TextView mHeatBtn = ViewBindings.findChildViewById(rootView, id);
      if (mHeatBtn == null) {
        break missingId;
      }

      id = R.id.mNextBtn;
      TextView mNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (mNextBtn == null) {
        break missingId;
      }

      // mParent is taken from the root directly, without a lookup, so it cannot cause a missing-ID
      // error; a root of another type throws a ClassCastException here.
      RelativeLayoutPadding mParent = (RelativeLayoutPadding) rootView;

      id = R.id.mTimeBtn;
      TextView mTimeBtn = ViewBindings.findChildViewById(rootView, id);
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

      // Both the root field and mParent receive this same view.
      return new ActivityRunSetRemindTargetBinding((RelativeLayoutPadding) rootView, mDistanceBtn,
          mHeatBtn, mNextBtn, mParent, mTimeBtn, mTitleViewBackImg, mTitleViewTv);
    }
    // The message uses the full resource name, for example "com.tordalin:id/mHeatBtn".
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child surfaces as this exception rather than as a null field, which is what lets
    // every public field carry @NonNull.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
