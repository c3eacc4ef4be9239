/*
 * Gives typed access to the free_use_bottom_view layout: a RelativeLayout root with two TextViews
 * and a ShapeLinearLayout. inflate builds the tree, optionally adds it to a parent and delegates
 * to bind. bind resolves the three children in order and constructs the holder only when all are
 * present; otherwise it throws NullPointerException naming the first missing id.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class FreeUseBottomViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mLockRemind1;

  @NonNull
  public final TextView mLockRemind2;

  @NonNull
  public final ShapeLinearLayout mShapeLin;

  private FreeUseBottomViewBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mLockRemind1, @NonNull TextView mLockRemind2,
      @NonNull ShapeLinearLayout mShapeLin) {
    this.rootView = rootView;
    this.mLockRemind1 = mLockRemind1;
    this.mLockRemind2 = mLockRemind2;
    this.mShapeLin = mShapeLin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreeUseBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FreeUseBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed for layout parameters but not used for attaching here, so the returned
    // view is this layout's own root. A true attachToParent with a null parent throws in addView.
    View root = inflater.inflate(R.layout.free_use_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FreeUseBottomViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before every lookup so the error path can name the view that failed, for example
      // mLockRemind2 when only mLockRemind1 was found.
      id = R.id.mLockRemind1;
      TextView mLockRemind1 = ViewBindings.findChildViewById(rootView, id);
      if (mLockRemind1 == null) {
        break missingId;
      }

      id = R.id.mLockRemind2;
      TextView mLockRemind2 = ViewBindings.findChildViewById(rootView, id);
      if (mLockRemind2 == null) {
        break missingId;
      }

      id = R.id.mShapeLin;
      ShapeLinearLayout mShapeLin = ViewBindings.findChildViewById(rootView, id);
      if (mShapeLin == null) {
        break missingId;
      }

      return new FreeUseBottomViewBinding((RelativeLayout) rootView, mLockRemind1, mLockRemind2,
          mShapeLin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
