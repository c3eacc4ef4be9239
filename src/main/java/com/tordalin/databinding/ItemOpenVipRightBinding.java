/*
 * Binds the right-hand VIP item layout, a RelativeLayout root with one content text. bind looks up
 * that text once and throws with its resource name if it is absent; both inflate methods end in
 * bind.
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

public final class ItemOpenVipRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mContentTv;

  private ItemOpenVipRightBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mContentTv) {
    this.rootView = rootView;
    this.mContentTv = mContentTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOpenVipRightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenVipRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_open_vip_right, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenVipRightBinding bind(@NonNull View rootView) {
    // With a single required child, no labelled block is needed; the check and the throw sit
    // together.
    int id = R.id.mContentTv;
    TextView mContentTv = ViewBindings.findChildViewById(rootView, id);
    if (mContentTv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Casting the root here fails with ClassCastException if the layout root is not a
    // RelativeLayout.
    return new ItemOpenVipRightBinding((RelativeLayout) rootView, mContentTv);
  }
}
