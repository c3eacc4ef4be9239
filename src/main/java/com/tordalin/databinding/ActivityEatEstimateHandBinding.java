/*
 * Wraps the view tree of the activity_eat_estimate_hand layout: a RelativeLayout root with one
 * RecyclerView and two title views. inflate builds the tree and passes it to bind. bind either
 * returns an instance with all three views set or throws NullPointerException naming the first one
 * it could not find.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class ActivityEatEstimateHandBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final ImageView mTitleBackImg;

  @NonNull
  public final TextView mTitleTv;

  private ActivityEatEstimateHandBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull ImageView mTitleBackImg,
      @NonNull TextView mTitleTv) {
    // Only bind calls this, after each view has been found.
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.mTitleBackImg = mTitleBackImg;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEatEstimateHandBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root that is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEatEstimateHandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies only layout params and the root itself is returned, so bind always
    // searches the layout's own tree.
    View root = inflater.inflate(R.layout.activity_eat_estimate_hand, parent, false);
    // If this flag is true, parent must not be null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEatEstimateHandBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups stop at the first null result. If mRecyclerView is missing, id keeps its value and
      // the title lookups are skipped.
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTitleBackImg;
      ImageView mTitleBackImg = ViewBindings.findChildViewById(rootView, id);
      if (mTitleBackImg == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      // The root handed to bind must be a RelativeLayout, or this cast throws ClassCastException.
      return new ActivityEatEstimateHandBinding((RelativeLayout) rootView, mRecyclerView,
          mTitleBackImg, mTitleTv);
    }
    // getResourceName yields a name such as package:id/mTitleTv, which goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
