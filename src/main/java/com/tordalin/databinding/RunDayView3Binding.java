/*
 * Wraps the run_day_view3 layout with typed references to its root, a RunDayViewChild3 child and
 * the mShareBtn CardView. The inflate overloads build the tree and defer to bind. bind looks up
 * mChildView3 and then mShareBtn, throwing a NullPointerException that names the first id it
 * cannot resolve.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.ui.run.RunDayViewChild3;

public final class RunDayView3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RunDayViewChild3 mChildView3;

  /**
   * Holds the root itself; bind never searches for it by id.
   */
  @NonNull
  public final LinearLayout mRefreshLayout;

  @NonNull
  public final CardView mShareBtn;

  private RunDayView3Binding(@NonNull LinearLayout rootView,
      @NonNull RunDayViewChild3 mChildView3, @NonNull LinearLayout mRefreshLayout,
      @NonNull CardView mShareBtn) {
    this.rootView = rootView;
    this.mChildView3 = mChildView3;
    this.mRefreshLayout = mRefreshLayout;
    this.mShareBtn = mShareBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RunDayView3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RunDayView3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is not done by the inflater. The addView below does it instead and throws on a
    // null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.run_day_view3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RunDayView3Binding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.mChildView3;
      // A view of a different class under this id fails the inferred cast with ClassCastException
      // before the null check is reached.
      RunDayViewChild3 mChildView3 = ViewBindings.findChildViewById(rootView, id);
      if (mChildView3 == null) {
        break missingId;
      }

      // No id is recorded since nothing can be missing here; a root that is not a LinearLayout
      // fails this cast.
      LinearLayout mRefreshLayout = (LinearLayout) rootView;

      id = R.id.mShareBtn;
      CardView mShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (mShareBtn == null) {
        break missingId;
      }

      return new RunDayView3Binding((LinearLayout) rootView, mChildView3, mRefreshLayout, mShareBtn);
    }
    // id names the first failed lookup, R.id.mChildView3 or R.id.mShareBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
