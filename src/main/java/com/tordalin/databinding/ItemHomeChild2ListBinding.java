/*
 * Binds the item_home_child2_list layout to typed references for a button container, a name, a
 * sub-name, and a RecyclerView, with the LinearLayout root also exposed as innerView. inflate
 * builds the tree and passes it to bind. bind casts the root first, then finds the four children
 * in a fixed order, and either constructs the binding or throws an exception naming the first id
 * not found.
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

public final class ItemHomeChild2ListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, taken from the root cast in bind rather than from a lookup.
   */
  @NonNull
  public final LinearLayout innerView;

  @NonNull
  public final LinearLayout mBtnAll;

  @NonNull
  public final TextView mName;

  /**
   * The binding only holds this RecyclerView reference; assigning an adapter or layout manager is
   * left to the caller.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView mSubName;

  private ItemHomeChild2ListBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout innerView, @NonNull LinearLayout mBtnAll, @NonNull TextView mName,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView mSubName) {
    this.rootView = rootView;
    this.innerView = innerView;
    this.mBtnAll = mBtnAll;
    this.mName = mName;
    this.mRecyclerView = mRecyclerView;
    this.mSubName = mSubName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeChild2ListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and gets no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeChild2ListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater borrows parent for layout parameters only. The addView below attaches the root
    // and needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_child2_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeChild2ListBinding bind(@NonNull View rootView) {
    // Runs before any lookup. A root that is not a LinearLayout throws ClassCastException before
    // any missing-id check.
    LinearLayout innerView = (LinearLayout) rootView;

    // Breaking out of missingId leaves id set to the view that was not found.
    int id;
    missingId: {
      // Order is mBtnAll, mName, mRecyclerView, mSubName. For example, if only mRecyclerView is
      // absent, the first two succeed and id is left at R.id.mRecyclerView.
      id = R.id.mBtnAll;
      LinearLayout mBtnAll = ViewBindings.findChildViewById(rootView, id);
      if (mBtnAll == null) {
        break missingId;
      }

      id = R.id.mName;
      TextView mName = ViewBindings.findChildViewById(rootView, id);
      if (mName == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSubName;
      TextView mSubName = ViewBindings.findChildViewById(rootView, id);
      if (mSubName == null) {
        break missingId;
      }

      return new ItemHomeChild2ListBinding((LinearLayout) rootView, innerView, mBtnAll, mName,
          mRecyclerView, mSubName);
    }
    // id still holds the failed lookup, and getResourceName expands it into the full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
