/*
 * Binds the right-hand VIP type item layout, a RelativeLayout root with a single content text, to
 * a typed field. inflate builds the layout and passes its root to bind, which resolves the text by
 * id or throws naming the id.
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

public final class ItemOpenVipTypeRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mContentTv;

  private ItemOpenVipTypeRightBinding(@NonNull RelativeLayout rootView,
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
  public static ItemOpenVipTypeRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached root with no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOpenVipTypeRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_open_vip_type_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOpenVipTypeRightBinding bind(@NonNull View rootView) {
    // The id is kept in a local so the same value serves both the lookup and the error message.
    int id = R.id.mContentTv;
    TextView mContentTv = ViewBindings.findChildViewById(rootView, id);
    if (mContentTv == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Built only after the lookup succeeded, so mContentTv is never null.
    return new ItemOpenVipTypeRightBinding((RelativeLayout) rootView, mContentTv);
  }
}
