/*
 * Binds the pay money item layout to typed fields: a LinearLayout root with a button text, a plain
 * View and a text. bind checks the three children in the order button, line, text, and throws with
 * the resource name of the first absent one. innerView is the root itself. Both inflate overloads
 * go through bind.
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

public final class ItemPayMoneyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout innerView;

  @NonNull
  public final TextView mButton;

  /**
   * Typed only as View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View mLine;

  @NonNull
  public final TextView mTextTv;

  private ItemPayMoneyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout innerView,
      @NonNull TextView mButton, @NonNull View mLine, @NonNull TextView mTextTv) {
    this.rootView = rootView;
    this.innerView = innerView;
    this.mButton = mButton;
    this.mLine = mLine;
    this.mTextTv = mTextTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root that bind expects.
    View root = inflater.inflate(R.layout.item_pay_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayMoneyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout innerView = (LinearLayout) rootView;

      id = R.id.mButton;
      TextView mButton = ViewBindings.findChildViewById(rootView, id);
      if (mButton == null) {
        break missingId;
      }

      // Example: with mButton found and mLine missing, the block exits holding R.id.mLine, and
      // mTextTv is not searched.
      id = R.id.mLine;
      View mLine = ViewBindings.findChildViewById(rootView, id);
      if (mLine == null) {
        break missingId;
      }

      id = R.id.mTextTv;
      TextView mTextTv = ViewBindings.findChildViewById(rootView, id);
      if (mTextTv == null) {
        break missingId;
      }

      return new ItemPayMoneyBinding((LinearLayout) rootView, innerView, mButton, mLine, mTextTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
