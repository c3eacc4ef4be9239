/*
 * Binds the run_day_sign_view1 layout, a LinearLayout holding an image, two RecyclerViews and a
 * further LinearLayout, to typed final fields. inflate builds the layout and passes its root to
 * bind, which can also be called on a view built elsewhere. The root itself is exposed twice,
 * through getRoot and as mRefreshLayout. bind fills every field or throws, so callers need no null
 * checks.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class RunDaySignView1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mPenImg;

  @NonNull
  public final RecyclerView mRecyclerView1;

  @NonNull
  public final RecyclerView mRecyclerView2;

  /**
   * Same object as rootView: bind fills it from a cast of the root rather than from a child
   * lookup, so the layout needs no separate mRefreshLayout ID.
   */
  @NonNull
  public final LinearLayout mRefreshLayout;

  @NonNull
  public final LinearLayout mTargetLin;

  private RunDaySignView1Binding(@NonNull LinearLayout rootView, @NonNull ImageView mPenImg,
      @NonNull RecyclerView mRecyclerView1, @NonNull RecyclerView mRecyclerView2,
      @NonNull LinearLayout mRefreshLayout, @NonNull LinearLayout mTargetLin) {
    this.rootView = rootView;
    this.mPenImg = mPenImg;
    this.mRecyclerView1 = mRecyclerView1;
    this.mRecyclerView2 = mRecyclerView2;
    this.mRefreshLayout = mRefreshLayout;
    this.mTargetLin = mTargetLin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RunDaySignView1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RunDaySignView1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; attaching happens in addView below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.run_day_sign_view1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RunDaySignView1Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.mPenImg;
      ImageView mPenImg = ViewBindings.findChildViewById(rootView, id);
      if (mPenImg == null) {
        break missingId;
      }

      id = R.id.mRecyclerView1;
      RecyclerView mRecyclerView1 = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView1 == null) {
        break missingId;
      }

      id = R.id.mRecyclerView2;
      RecyclerView mRecyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView2 == null) {
        break missingId;
      }

      // This cast sits between the lookups, so the image and both RecyclerViews are checked before
      // a root of the wrong type throws ClassCastException, and mTargetLin is checked after.
      LinearLayout mRefreshLayout = (LinearLayout) rootView;

      id = R.id.mTargetLin;
      LinearLayout mTargetLin = ViewBindings.findChildViewById(rootView, id);
      if (mTargetLin == null) {
        break missingId;
      }

      // rootView and mRefreshLayout are one reference, passed once as the root and once as a
      // field.
      return new RunDaySignView1Binding((LinearLayout) rootView, mPenImg, mRecyclerView1,
          mRecyclerView2, mRefreshLayout, mTargetLin);
    }
    // id still holds the ID of the lookup that returned null: with mRecyclerView1 found but
    // mRecyclerView2 absent, the message ends with mRecyclerView2's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
