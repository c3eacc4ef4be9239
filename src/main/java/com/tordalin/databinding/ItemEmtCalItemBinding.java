/*
 * Binds item_emt_cal_item, a LinearLayout block with month and year TextViews and a nested
 * RecyclerView, to typed fields. inflate builds the tree, and bind resolves the three children by
 * id, throwing on the first one not found.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class ItemEmtCalItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mMonTv;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView mYearTv;

  /**
   * Arguments are matched by position, so swapping mMonTv and mYearTv in the call from bind would
   * silently swap the two TextViews.
   */
  private ItemEmtCalItemBinding(@NonNull LinearLayout rootView, @NonNull TextView mMonTv,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView mYearTv) {
    this.rootView = rootView;
    this.mMonTv = mMonTv;
    this.mRecyclerView = mRecyclerView;
    this.mYearTv = mYearTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmtCalItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmtCalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A true attachToParent with a null parent throws at addView below.
    View root = inflater.inflate(R.layout.item_emt_cal_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmtCalItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookup order is month, list, year, and the first absent id is the one reported.
      id = R.id.mMonTv;
      TextView mMonTv = ViewBindings.findChildViewById(rootView, id);
      if (mMonTv == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mYearTv;
      TextView mYearTv = ViewBindings.findChildViewById(rootView, id);
      if (mYearTv == null) {
        break missingId;
      }

      // The root cast comes after all three lookups.
      return new ItemEmtCalItemBinding((LinearLayout) rootView, mMonTv, mRecyclerView, mYearTv);
    }
    // Example: a layout with mMonTv and mRecyclerView but no mYearTv reaches here with id set to
    // R.id.mYearTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
