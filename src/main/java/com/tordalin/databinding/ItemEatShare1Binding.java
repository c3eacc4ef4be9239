/*
 * Binds item_eat_share1, a LinearLayout section with a ShapeTextView, a name TextView and a nested
 * RecyclerView, to typed fields. inflate produces the tree, and bind resolves the children,
 * throwing on the first one missing. The root itself is also exposed as mContainer.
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
import com.hjq.shape.view.ShapeTextView;

public final class ItemEatShare1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mContainer;

  @NonNull
  public final ShapeTextView mEatHeatTv;

  @NonNull
  public final TextView mNameTv;

  /**
   * Found below the root like the other children; the binding sets up nothing on it.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  private ItemEatShare1Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout mContainer,
      @NonNull ShapeTextView mEatHeatTv, @NonNull TextView mNameTv,
      @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.mContainer = mContainer;
    this.mEatHeatTv = mEatHeatTv;
    this.mNameTv = mNameTv;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEatShare1Binding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEatShare1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_eat_share1, parent, false);
    // When true, the root is added to parent with the layout params just built for it, so parent
    // must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEatShare1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type throws ClassCastException
      // before any child is checked.
      LinearLayout mContainer = (LinearLayout) rootView;
      id = R.id.mEatHeatTv;
      ShapeTextView mEatHeatTv = ViewBindings.findChildViewById(rootView, id);
      if (mEatHeatTv == null) {
        break missingId;
      }

      id = R.id.mNameTv;
      TextView mNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mNameTv == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      // The last check; reaching the return means all three lookups gave non-null views.
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      return new ItemEatShare1Binding((LinearLayout) rootView, mContainer, mEatHeatTv, mNameTv,
          mRecyclerView);
    }
    // Example: a layout with mEatHeatTv and mNameTv but no mRecyclerView ends here with id equal
    // to R.id.mRecyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
