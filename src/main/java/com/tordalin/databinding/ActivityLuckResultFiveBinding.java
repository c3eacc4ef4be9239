/*
 * Binds the views of the activity_luck_result_five layout to typed fields so callers can reach
 * them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated root straight to bind.
 * bind looks up twelve child views by ID, and only when every one is present does it call the
 * private constructor, which stores them in final fields along with the root. If any child is
 * missing, no binding is created and a NullPointerException naming the first missing ID is thrown
 * instead.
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

public final class ActivityLuckResultFiveBinding implements ViewBinding {
  /**
   * The root is kept as a RelativeLayout because bind casts to that type, so a layout with another
   * kind of top element fails in bind before this field is set.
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
   * Private, so every instance comes through bind, which has already rejected any null lookup
   * result before calling here.
   */
  private ActivityLuckResultFiveBinding(@NonNull RelativeLayout rootView, @NonNull TextView mDesc,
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
   * Returns the same root object that bind received, not a copy or a new lookup.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root comes back detached and the caller must attach it, for
   * example through setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityLuckResultFiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLuckResultFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attachToRoot set to false, so the parent can still supply
    // layout parameters while attaching is left to the next step.
    View root = inflater.inflate(R.layout.activity_luck_result_five, parent, false);
    // When attachToParent is true, parent must be non-null, because it is dereferenced here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLuckResultFiveBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after an early exit from the block, it holds the ID of the
    // view that was not found.
    int id;
    // A labeled block gives every missing-view case a single exit: each break skips the return and
    // lands on the error code below.
    missingId: {
      id = R.id.mDesc;
      // findChildViewById searches below the root, so each required view must be a descendant of
      // it.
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

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if the
      // given root is not a RelativeLayout.
      return new ActivityLuckResultFiveBinding((RelativeLayout) rootView, mDesc, mManImg, mManLin,
          mManTv, mRecyclerView, mShadowMan, mShadowWoman, mTitleViewBackImg, mTitleViewTv,
          mWomanImg, mWomanLin, mWomanTv);
    }
    // Example: if mDesc is found but mManImg is not, id still equals R.id.mManImg here, and the
    // resource name of that ID is what the exception message reports.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
