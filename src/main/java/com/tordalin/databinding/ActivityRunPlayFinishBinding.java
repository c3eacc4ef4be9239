/*
 * Binds the views of the activity_run_play_finish layout the same way: inflate builds the tree and
 * hands its root to bind, which finds each required child by id, throws on the first one missing,
 * and otherwise passes them all to the private constructor. The root must be a
 * RelativeLayoutPadding, and it fills both rootView and mParent.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.RelativeLayoutPadding;
import com.tordalin.widget.RunPlayShareCardShort;

public final class ActivityRunPlayFinishBinding implements ViewBinding {
  @NonNull
  private final RelativeLayoutPadding rootView;

  @NonNull
  public final RunPlayShareCardShort mCardShort;

  @NonNull
  public final TextView mFinishBtn;

  /**
   * Not a child lookup: bind casts the root to RelativeLayoutPadding and stores it here, so this
   * is the same view getRoot returns.
   */
  @NonNull
  public final RelativeLayoutPadding mParent;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView mShareBtn;

  @NonNull
  public final CardView mShareBtnLin;

  @NonNull
  public final ImageView mSuccessImg;

  @NonNull
  public final TextView mSuccessTv;

  @NonNull
  public final TextView mTodayMinuteTv;

  private ActivityRunPlayFinishBinding(@NonNull RelativeLayoutPadding rootView,
      @NonNull RunPlayShareCardShort mCardShort, @NonNull TextView mFinishBtn,
      @NonNull RelativeLayoutPadding mParent, @NonNull RecyclerView mRecyclerView,
      @NonNull TextView mShareBtn, @NonNull CardView mShareBtnLin, @NonNull ImageView mSuccessImg,
      @NonNull TextView mSuccessTv, @NonNull TextView mTodayMinuteTv) {
    this.rootView = rootView;
    this.mCardShort = mCardShort;
    this.mFinishBtn = mFinishBtn;
    this.mParent = mParent;
    this.mRecyclerView = mRecyclerView;
    this.mShareBtn = mShareBtn;
    this.mShareBtnLin = mShareBtnLin;
    this.mSuccessImg = mSuccessImg;
    this.mSuccessTv = mSuccessTv;
    this.mTodayMinuteTv = mTodayMinuteTv;
  }

  @Override
  @NonNull
  public RelativeLayoutPadding getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRunPlayFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; the root is inflated unattached so the
   * call returns the root itself, and it is then added to parent by hand.
   */
  @NonNull
  public static ActivityRunPlayFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_run_play_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any add, so a missing view throws while the root is already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityRunPlayFinishBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which names it in the error below.
    int id;
    missingId: {
      // Lookups run in this order, so when several ids are absent the error names the first absent
      // one as listed, starting from mCardShort.
      id = R.id.mCardShort;
      RunPlayShareCardShort mCardShort = ViewBindings.findChildViewById(rootView, id);
      if (mCardShort == null) {
        break missingId;
      }

      id = R.id.mFinishBtn;
      TextView mFinishBtn = ViewBindings.findChildViewById(rootView, id);
      if (mFinishBtn == null) {
        break missingId;
      }

      // A root of any other class throws ClassCastException here, after mCardShort and mFinishBtn
      // have already been checked.
      RelativeLayoutPadding mParent = (RelativeLayoutPadding) rootView;

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mShareBtn;
      TextView mShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (mShareBtn == null) {
        break missingId;
      }

      id = R.id.mShareBtnLin;
      CardView mShareBtnLin = ViewBindings.findChildViewById(rootView, id);
      if (mShareBtnLin == null) {
        break missingId;
      }

      id = R.id.mSuccessImg;
      ImageView mSuccessImg = ViewBindings.findChildViewById(rootView, id);
      if (mSuccessImg == null) {
        break missingId;
      }

      id = R.id.mSuccessTv;
      TextView mSuccessTv = ViewBindings.findChildViewById(rootView, id);
      if (mSuccessTv == null) {
        break missingId;
      }

      id = R.id.mTodayMinuteTv;
      TextView mTodayMinuteTv = ViewBindings.findChildViewById(rootView, id);
      if (mTodayMinuteTv == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded, so every field of the new binding is
      // non-null.
      return new ActivityRunPlayFinishBinding((RelativeLayoutPadding) rootView, mCardShort,
          mFinishBtn, mParent, mRecyclerView, mShareBtn, mShareBtnLin, mSuccessImg, mSuccessTv,
          mTodayMinuteTv);
    }
    // id holds the failed lookup's id; its resource name, such as one ending in id/mShareBtn,
    // completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
