/*
 * Wraps the item_run_knowledge layout: a LinearLayout root, also exposed as mInnerView, holding a
 * LinearLayout mBtnAll, a RecyclerView and a title TextView. inflate builds the tree and passes it
 * to bind. bind looks up the three children in order and throws a NullPointerException naming the
 * first one missing. The binding only hands out view references and sets up nothing on the
 * RecyclerView.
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

public final class ItemRunKnowledgeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mBtnAll;

  @NonNull
  public final LinearLayout mInnerView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView mTitleTv;

  private ItemRunKnowledgeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mBtnAll,
      @NonNull LinearLayout mInnerView, @NonNull RecyclerView mRecyclerView,
      @NonNull TextView mTitleTv) {
    this.rootView = rootView;
    this.mBtnAll = mBtnAll;
    this.mInnerView = mInnerView;
    this.mRecyclerView = mRecyclerView;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRunKnowledgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRunKnowledgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false, so the parent only supplies layout parameters. The root is added
    // to parent only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_run_knowledge, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRunKnowledgeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each child is found by id below the root. For example, if mBtnAll is present but
      // mRecyclerView is not, id ends as R.id.mRecyclerView and the message names it.
      id = R.id.mBtnAll;
      LinearLayout mBtnAll = ViewBindings.findChildViewById(rootView, id);
      if (mBtnAll == null) {
        break missingId;
      }

      // A cast of the root, not a lookup. It is the same object that getRoot() returns.
      LinearLayout mInnerView = (LinearLayout) rootView;

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      return new ItemRunKnowledgeBinding((LinearLayout) rootView, mBtnAll, mInnerView, mRecyclerView,
          mTitleTv);
    }
    // Reached only through break. The message carries the resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
