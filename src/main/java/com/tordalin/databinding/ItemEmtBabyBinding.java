/*
 * Binds item_emt_baby, a RelativeLayout row with a LinearLayout and a title TextView, to typed
 * fields. inflate builds the tree, and bind casts the root to RelativeLayout and finds the two
 * children in order. bind returns the holder or throws naming the first missing view.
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

public final class ItemEmtBabyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The root itself under another name, assigned from the same cast in bind.
   */
  @NonNull
  public final RelativeLayout mItemView;

  @NonNull
  public final LinearLayout mTabLin;

  @NonNull
  public final TextView mTitleTv;

  private ItemEmtBabyBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout mItemView,
      @NonNull LinearLayout mTabLin, @NonNull TextView mTitleTv) {
    this.rootView = rootView;
    this.mItemView = mItemView;
    this.mTabLin = mTabLin;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmtBabyBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root detached; with no parent there are no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmtBabyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_emt_baby, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmtBabyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      RelativeLayout mItemView = (RelativeLayout) rootView;
      id = R.id.mTabLin;
      // Checked before mTitleTv, so a layout lacking both views reports mTabLin.
      LinearLayout mTabLin = ViewBindings.findChildViewById(rootView, id);
      if (mTabLin == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      // Both children were found; the root is cast again here, matching the earlier cast into
      // mItemView.
      return new ItemEmtBabyBinding((RelativeLayout) rootView, mItemView, mTabLin, mTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
