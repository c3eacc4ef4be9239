/*
 * Holds typed references to the views of item_assist_month_item: a RelativeLayout root, a plain
 * View and a TextView. Inflation goes through bind, which resolves mPointView and then mTextTv and
 * fails with a NullPointerException naming the first one absent. mPointView is typed only as View,
 * so callers get no widget-specific methods on it.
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

public final class ItemAssistMonthItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View mPointView;

  @NonNull
  public final TextView mTextTv;

  private ItemAssistMonthItemBinding(@NonNull RelativeLayout rootView, @NonNull View mPointView,
      @NonNull TextView mTextTv) {
    this.rootView = rootView;
    this.mPointView = mPointView;
    this.mTextTv = mTextTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssistMonthItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes from the XML are not turned into layout params,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssistMonthItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_assist_month_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssistMonthItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mPointView;
      View mPointView = ViewBindings.findChildViewById(rootView, id);
      if (mPointView == null) {
        break missingId;
      }

      id = R.id.mTextTv;
      TextView mTextTv = ViewBindings.findChildViewById(rootView, id);
      if (mTextTv == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null; the RelativeLayout cast throws
      // ClassCastException if the layout root is another type.
      return new ItemAssistMonthItemBinding((RelativeLayout) rootView, mPointView, mTextTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
