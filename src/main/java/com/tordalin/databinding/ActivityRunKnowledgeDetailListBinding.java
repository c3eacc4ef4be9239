/*
 * Binds the activity_run_knowledge_detail_list layout, whose root must be a LinearLayoutPadding.
 * It exposes three views under that root, plus the root itself as mParent. inflate builds the tree
 * and passes its root to bind. bind looks up each id in turn and throws a NullPointerException
 * naming the first one absent, so a returned instance has no null field.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.LinearLayoutPadding;
import com.tordalin.widget.TitleViewRun;

public final class ActivityRunKnowledgeDetailListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutPadding rootView;

  @NonNull
  public final TextView mName;

  /**
   * Same object as rootView. bind assigns both from one cast of the root.
   */
  @NonNull
  public final LinearLayoutPadding mParent;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TitleViewRun mTitleView;

  /**
   * Private, so instances come only from bind once every view is found.
   */
  private ActivityRunKnowledgeDetailListBinding(@NonNull LinearLayoutPadding rootView,
      @NonNull TextView mName, @NonNull LinearLayoutPadding mParent,
      @NonNull RecyclerView mRecyclerView, @NonNull TitleViewRun mTitleView) {
    this.rootView = rootView;
    this.mName = mName;
    this.mParent = mParent;
    this.mRecyclerView = mRecyclerView;
    this.mTitleView = mTitleView;
  }

  @Override
  @NonNull
  public LinearLayoutPadding getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRunKnowledgeDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRunKnowledgeDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is the layout root for bind. The parent
    // supplies layout params, and attaching happens below. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_run_knowledge_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRunKnowledgeDetailListBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be named in the error.
    int id;
    missingId: {
      // Checked first, so a missing mName is reported even if the root has the wrong type.
      id = R.id.mName;
      TextView mName = ViewBindings.findChildViewById(rootView, id);
      if (mName == null) {
        break missingId;
      }

      // The cast runs only after mName was found. A root that is not a LinearLayoutPadding then
      // throws a ClassCastException before the remaining lookups.
      LinearLayoutPadding mParent = (LinearLayoutPadding) rootView;

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitleViewRun mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      return new ActivityRunKnowledgeDetailListBinding((LinearLayoutPadding) rootView, mName,
          mParent, mRecyclerView, mTitleView);
    }
    // id holds the failed lookup, and getResourceName turns it into its full package:id/name form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
