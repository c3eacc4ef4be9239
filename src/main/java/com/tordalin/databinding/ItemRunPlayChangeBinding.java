/*
 * Binds the item_run_play_change layout, a LinearLayout root holding a RelativeLayout background,
 * an untyped progress view and two TextViews. Either inflate overload builds the tree without
 * attaching it through the inflater and then calls bind. bind looks up the four children in a
 * fixed order, stops at the first one that is absent and throws with its resource name. Only bind
 * reaches the private constructor, so every field of a returned instance is non-null.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class ItemRunPlayChangeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout mBgView;

  @NonNull
  public final LinearLayout mItemView;

  @NonNull
  public final View mProgressBar;

  @NonNull
  public final TextView mStepTv;

  @NonNull
  public final TextView mTimeTv;

  private ItemRunPlayChangeBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout mBgView, @NonNull LinearLayout mItemView,
      @NonNull View mProgressBar, @NonNull TextView mStepTv, @NonNull TextView mTimeTv) {
    this.rootView = rootView;
    this.mBgView = mBgView;
    this.mItemView = mItemView;
    this.mProgressBar = mProgressBar;
    this.mStepTv = mStepTv;
    this.mTimeTv = mTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRunPlayChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRunPlayChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_run_play_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRunPlayChangeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in the order mBgView, mProgressBar, mStepTv, mTimeTv. If both mBgView and
      // mTimeTv are missing, only mBgView is reported, because the block is left at the first
      // null.
      id = R.id.mBgView;
      RelativeLayout mBgView = ViewBindings.findChildViewById(rootView, id);
      if (mBgView == null) {
        break missingId;
      }

      // The item view is the root cast, not a lookup, so it is the same object as getRoot().
      LinearLayout mItemView = (LinearLayout) rootView;

      id = R.id.mProgressBar;
      // Typed as plain View, so callers can use only View methods on it unless they cast it
      // themselves.
      View mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.mStepTv;
      TextView mStepTv = ViewBindings.findChildViewById(rootView, id);
      if (mStepTv == null) {
        break missingId;
      }

      id = R.id.mTimeTv;
      TextView mTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mTimeTv == null) {
        break missingId;
      }

      return new ItemRunPlayChangeBinding((LinearLayout) rootView, mBgView, mItemView, mProgressBar,
          mStepTv, mTimeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
