/*
 * Binds the open option item layout, a RelativeLayout root with price, tag and title texts, to
 * three final TextView fields. Callers get a binding from inflate, which inflates the layout and
 * calls bind, or from bind on a root they already have. bind resolves the texts in the order
 * price, tag, title and throws with the name of the first unresolved id.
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

public final class ItemOpenOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mPriceTv;

  @NonNull
  public final TextView mTagTv;

  @NonNull
  public final TextView mTitleTv;

  private ItemOpenOptionBinding(@NonNull RelativeLayout rootView, @NonNull TextView mPriceTv,
      @NonNull TextView mTagTv, @NonNull TextView mTitleTv) {
    this.rootView = rootView;
    this.mPriceTv = mPriceTv;
    this.mTagTv = mTagTv;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached even when attaching is wanted, because attaching during inflate would make
    // the returned view parent instead of the layout root.
    View root = inflater.inflate(R.layout.item_open_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mPriceTv;
      TextView mPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (mPriceTv == null) {
        break missingId;
      }

      id = R.id.mTagTv;
      TextView mTagTv = ViewBindings.findChildViewById(rootView, id);
      if (mTagTv == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      // The root is never looked up by id; it must already be a RelativeLayout for this cast to
      // succeed.
      return new ItemOpenOptionBinding((RelativeLayout) rootView, mPriceTv, mTagTv, mTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
