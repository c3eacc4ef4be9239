/*
 * Gives typed access to three views of the activity_language layout: two ImageViews and a
 * RecyclerView. Both inflate methods end in bind, which looks the views up by id and throws if any
 * is missing, so a returned binding never holds a null view.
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

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mBgImg;

  @NonNull
  public final ImageView mBtn;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Private; only bind creates instances, and it does so after finding each view.
   */
  private ActivityLanguageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mBgImg,
      @NonNull ImageView mBtn, @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.mBgImg = mBgImg;
    this.mBtn = mBtn;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout parameters. Attaching is done by the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order mBgImg, mBtn, mRecyclerView; the first null leaves the block with
    // id naming that view.
    missingId: {
      id = R.id.mBgImg;
      ImageView mBgImg = ViewBindings.findChildViewById(rootView, id);
      if (mBgImg == null) {
        break missingId;
      }

      id = R.id.mBtn;
      ImageView mBtn = ViewBindings.findChildViewById(rootView, id);
      if (mBtn == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast fails with ClassCastException.
      return new ActivityLanguageBinding((RelativeLayout) rootView, mBgImg, mBtn, mRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If mBtn is absent, the message ends with its resource name, for example
    // "com.tordalin:id/mBtn".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
