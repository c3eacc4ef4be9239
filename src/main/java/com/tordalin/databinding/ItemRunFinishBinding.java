/*
 * Wraps the item_run_finish layout, whose LinearLayout root holds a required ImageView and
 * TextView. inflate creates the tree and passes it to bind. bind looks up both children in order
 * and throws a NullPointerException naming the first id it cannot find.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class ItemRunFinishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout innerView;

  @NonNull
  public final ImageView mImg;

  @NonNull
  public final TextView mTv;

  private ItemRunFinishBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout innerView,
      @NonNull ImageView mImg, @NonNull TextView mTv) {
    this.rootView = rootView;
    this.innerView = innerView;
    this.mImg = mImg;
    this.mTv = mTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRunFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRunFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater. The parent only provides layout parameters,
    // and addView attaches the root when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_run_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRunFinishBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // innerView is the root cast to LinearLayout, so innerView and getRoot() return the same
      // object. A root of any other type throws ClassCastException before any lookup runs.
      LinearLayout innerView = (LinearLayout) rootView;

      id = R.id.mImg;
      ImageView mImg = ViewBindings.findChildViewById(rootView, id);
      if (mImg == null) {
        break missingId;
      }

      id = R.id.mTv;
      TextView mTv = ViewBindings.findChildViewById(rootView, id);
      if (mTv == null) {
        break missingId;
      }

      return new ItemRunFinishBinding((LinearLayout) rootView, innerView, mImg, mTv);
    }
    // If both children are missing, id holds R.id.mImg here, because that lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
