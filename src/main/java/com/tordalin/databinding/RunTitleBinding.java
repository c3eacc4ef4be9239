/*
 * Wraps the run_title layout, a RelativeLayout root holding a RecyclerView and an ImageView, in an
 * object with typed fields. inflate creates the views and delegates to bind. bind finds both
 * children by id and returns the binding only if both exist; otherwise it throws a
 * NullPointerException naming the first id it could not find.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class RunTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final ImageView mTitleViewBackImg;

  private RunTitleBinding(@NonNull RelativeLayout rootView, @NonNull RecyclerView mRecyclerView,
      @NonNull ImageView mTitleViewBackImg) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.mTitleViewBackImg = mTitleViewBackImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RunTitleBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given and nothing is attached, so the caller must put getRoot() into a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RunTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the layout root, not the parent, is returned and bound. parent
    // may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.run_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RunTitleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // mRecyclerView is checked first. If both children are missing, only mRecyclerView appears
      // in the error.
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTitleViewBackImg;
      ImageView mTitleViewBackImg = ViewBindings.findChildViewById(rootView, id);
      if (mTitleViewBackImg == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new RunTitleBinding((RelativeLayout) rootView, mRecyclerView, mTitleViewBackImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
