/*
 * Binds the views of the activity_luck_result_ten layout to typed fields, with the same twelve
 * views and types as the five-result binding. Both inflate methods inflate that layout and end in
 * bind; bind can also be given a root that some other code has already inflated. bind fetches each
 * child by ID in a fixed order and builds the binding only if all of them exist. Otherwise it
 * stops at the first missing one and throws a NullPointerException whose message carries that
 * view's resource name.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class ActivityLuckResultTenBinding implements ViewBinding {
  /**
   * Holds the layout's top element; typed as RelativeLayout because bind casts the root to that
   * class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mDesc;

  @NonNull
  public final ImageView mManImg;

  @NonNull
  public final ConstraintLayout mManLin;

  @NonNull
  public final TextView mManTv;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final ImageView mShadowMan;

  @NonNull
  public final ImageView mShadowWoman;

  @NonNull
  public final ImageView mTitleViewBackImg;

  @NonNull
  public final TextView mTitleViewTv;

  @NonNull
  public final ImageView mWomanImg;

  @NonNull
  public final ConstraintLayout mWomanLin;

  @NonNull
  public final TextView mWomanTv;

  /**
   * Only bind calls this, after checking that every view it passes in is non-null.
   */
  private ActivityLuckResultTenBinding(@NonNull RelativeLayout rootView, @NonNull TextView mDesc,
      @NonNull ImageView mManImg, @NonNull ConstraintLayout mManLin, @NonNull TextView mManTv,
      @NonNull RecyclerView mRecyclerView, @NonNull ImageView mShadowMan,
      @NonNull ImageView mShadowWoman, @NonNull ImageView mTitleViewBackImg,
      @NonNull TextView mTitleViewTv, @NonNull ImageView mWomanImg,
      @NonNull ConstraintLayout mWomanLin, @NonNull TextView mWomanTv) {
    this.rootView = rootView;
    this.mDesc = mDesc;
    this.mManImg = mManImg;
    this.mManLin = mManLin;
    this.mManTv = mManTv;
    this.mRecyclerView = mRecyclerView;
    this.mShadowMan = mShadowMan;
    this.mShadowWoman = mShadowWoman;
    this.mTitleViewBackImg = mTitleViewBackImg;
    this.mTitleViewTv = mTitleViewTv;
    this.mWomanImg = mWomanImg;
    this.mWomanLin = mWomanLin;
    this.mWomanTv = mWomanTv;
  }

  /**
   * Hands back the root given to bind, so the caller can attach it or pass it to setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent; the returned root is not attached to anything.
   */
  @NonNull
  public static ActivityLuckResultTenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLuckResultTenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here means inflation never attaches; the parent is used only for layout parameters
    // when it is not null.
    View root = inflater.inflate(R.layout.activity_luck_result_ten, parent, false);
    // The caller must pass a non-null parent whenever attachToParent is true, since addView is
    // called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLuckResultTenBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so the error path can name the view that failed.
    int id;
    // Any break leaves this block and skips the constructor call at its end, so the binding is
    // built only when no lookup failed.
    missingId: {
      id = R.id.mDesc;
      // The lookup covers only the root's descendants; a view with this ID must sit somewhere
      // under the root.
      TextView mDesc = ViewBindings.findChildViewById(rootView, id);
      if (mDesc == null) {
        break missingId;
      }

      id = R.id.mManImg;
      ImageView mManImg = ViewBindings.findChildViewById(rootView, id);
      if (mManImg == null) {
        break missingId;
      }

      id = R.id.mManLin;
      ConstraintLayout mManLin = ViewBindings.findChildViewById(rootView, id);
      if (mManLin == null) {
        break missingId;
      }

      id = R.id.mManTv;
      TextView mManTv = ViewBindings.findChildViewById(rootView, id);
      if (mManTv == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mShadowMan;
      ImageView mShadowMan = ViewBindings.findChildViewById(rootView, id);
      if (mShadowMan == null) {
        break missingId;
      }

      id = R.id.mShadowWoman;
      ImageView mShadowWoman = ViewBindings.findChildViewById(rootView, id);
      if (mShadowWoman == null) {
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

      id = R.id.mWomanImg;
      ImageView mWomanImg = ViewBindings.findChildViewById(rootView, id);
      if (mWomanImg == null) {
        break missingId;
      }

      id = R.id.mWomanLin;
      ConstraintLayout mWomanLin = ViewBindings.findChildViewById(rootView, id);
      if (mWomanLin == null) {
        break missingId;
      }

      id = R.id.mWomanTv;
      TextView mWomanTv = ViewBindings.findChildViewById(rootView, id);
      if (mWomanTv == null) {
        break missingId;
      }

      // All lookups passed; casting the root throws ClassCastException if it is not a
      // RelativeLayout.
      return new ActivityLuckResultTenBinding((RelativeLayout) rootView, mDesc, mManImg, mManLin,
          mManTv, mRecyclerView, mShadowMan, mShadowWoman, mTitleViewBackImg, mTitleViewTv,
          mWomanImg, mWomanLin, mWomanTv);
    }
    // The resource name is looked up only on failure; for example, if only mWomanTv is absent,
    // every earlier lookup passes and this reports the mWomanTv ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
