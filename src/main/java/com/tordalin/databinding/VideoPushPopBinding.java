/*
 * Gives typed access to the video_push_pop layout, which has a CardView root, a loading row with
 * its image, a cancel text, a more image, a RecyclerView and a refresh image. The inflate
 * overloads build the tree and always return it through bind. bind checks the six children in
 * declaration order and throws a NullPointerException naming the first one missing. No field of a
 * binding that is returned is ever null.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class VideoPushPopBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout loadLin;

  @NonNull
  public final ImageView loadView;

  @NonNull
  public final TextView mCancelTv;

  @NonNull
  public final ImageView mMoreBtn;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final ImageView refreshBtn;

  private VideoPushPopBinding(@NonNull CardView rootView, @NonNull LinearLayout loadLin,
      @NonNull ImageView loadView, @NonNull TextView mCancelTv, @NonNull ImageView mMoreBtn,
      @NonNull RecyclerView mRecyclerView, @NonNull ImageView refreshBtn) {
    this.rootView = rootView;
    this.loadLin = loadLin;
    this.loadView = loadView;
    this.mCancelTv = mCancelTv;
    this.mMoreBtn = mMoreBtn;
    this.mRecyclerView = mRecyclerView;
    this.refreshBtn = refreshBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoPushPopBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the CardView root is returned detached and without
    // parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoPushPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve the root's layout params. The root is attached by addView
    // below when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.video_push_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoPushPopBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; on a miss the block is left and that id is reported.
    int id;
    missingId: {
      id = R.id.loadLin;
      // Lookups start with loadLin and loadView. If loadLin is missing, the message names loadLin
      // even when loadView is missing too.
      LinearLayout loadLin = ViewBindings.findChildViewById(rootView, id);
      if (loadLin == null) {
        break missingId;
      }

      id = R.id.loadView;
      ImageView loadView = ViewBindings.findChildViewById(rootView, id);
      if (loadView == null) {
        break missingId;
      }

      id = R.id.mCancelTv;
      TextView mCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (mCancelTv == null) {
        break missingId;
      }

      id = R.id.mMoreBtn;
      ImageView mMoreBtn = ViewBindings.findChildViewById(rootView, id);
      if (mMoreBtn == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      // The RecyclerView is looked up like any other child. It has no adapter or layout manager
      // set here, so the caller must supply both.
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.refreshBtn;
      ImageView refreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a CardView; any other root throws
      // ClassCastException.
      return new VideoPushPopBinding((CardView) rootView, loadLin, loadView, mCancelTv, mMoreBtn,
          mRecyclerView, refreshBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
