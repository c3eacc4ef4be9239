/*
 * Binds item_eat_home_week, a LinearLayout row with a count TextView and a ShapeTextView from the
 * shape library, to typed fields. inflate builds the tree and passes the root to bind. bind casts
 * the root, finds both children in a fixed order, and returns the holder or throws naming the
 * first missing id.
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
import com.hjq.shape.view.ShapeTextView;

public final class ItemEatHomeWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Alias of rootView, set from the same cast in bind.
   */
  @NonNull
  public final LinearLayout mContainer;

  @NonNull
  public final TextView mNumTv;

  @NonNull
  public final ShapeTextView mPoint;

  private ItemEatHomeWeekBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mContainer,
      @NonNull TextView mNumTv, @NonNull ShapeTextView mPoint) {
    this.rootView = rootView;
    this.mContainer = mContainer;
    this.mNumTv = mNumTv;
    this.mPoint = mPoint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEatHomeWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is created detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEatHomeWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_eat_home_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEatHomeWeekBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      LinearLayout mContainer = (LinearLayout) rootView;
      id = R.id.mNumTv;
      // Checked before mPoint, so a layout missing both views reports mNumTv.
      TextView mNumTv = ViewBindings.findChildViewById(rootView, id);
      if (mNumTv == null) {
        break missingId;
      }

      id = R.id.mPoint;
      // The lookup's generic return is cast to ShapeTextView at this assignment, so a plain
      // TextView carrying this id throws ClassCastException.
      ShapeTextView mPoint = ViewBindings.findChildViewById(rootView, id);
      if (mPoint == null) {
        break missingId;
      }

      return new ItemEatHomeWeekBinding((LinearLayout) rootView, mContainer, mNumTv, mPoint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
