/*
 * Wraps fragment_downloading in a typed holder for a recycler list, a title view, a delete row and
 * a start/pause row with its icon and label. Construction runs from inflate to bind to the private
 * constructor, and bind resolves six ids in declaration order against the inflated root. The
 * holder exists only if all six are found, so code using it can read any field without a null
 * check. The first unresolved id becomes part of a NullPointerException message instead.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.TitlePublicView;

public final class FragmentDownloadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout deleteLayout;

  @NonNull
  public final ImageView ivStartPause;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TitlePublicView mTitleView;

  /**
   * ivStartPause and tvStartPause are resolved by their own ids from the root, independently of
   * this row.
   */
  @NonNull
  public final LinearLayout startPauseLayout;

  @NonNull
  public final TextView tvStartPause;

  /**
   * Private; only bind calls it, after all six lookups succeed.
   */
  private FragmentDownloadingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout deleteLayout, @NonNull ImageView ivStartPause,
      @NonNull RecyclerView mRecyclerView, @NonNull TitlePublicView mTitleView,
      @NonNull LinearLayout startPauseLayout, @NonNull TextView tvStartPause) {
    this.rootView = rootView;
    this.deleteLayout = deleteLayout;
    this.ivStartPause = ivStartPause;
    this.mRecyclerView = mRecyclerView;
    this.mTitleView = mTitleView;
    this.startPauseLayout = startPauseLayout;
    this.tvStartPause = tvStartPause;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDownloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's root even when a parent is given; bind
    // relies on getting that root.
    View root = inflater.inflate(R.layout.fragment_downloading, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its id.
    int id;
    // Six lookups run in order: deleteLayout, ivStartPause, mRecyclerView, mTitleView,
    // startPauseLayout, tvStartPause. id is reassigned before each, so it always holds the one
    // being tried.
    missingId: {
      id = R.id.deleteLayout;
      LinearLayout deleteLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteLayout == null) {
        break missingId;
      }

      id = R.id.ivStartPause;
      ImageView ivStartPause = ViewBindings.findChildViewById(rootView, id);
      if (ivStartPause == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitlePublicView mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      id = R.id.startPauseLayout;
      LinearLayout startPauseLayout = ViewBindings.findChildViewById(rootView, id);
      if (startPauseLayout == null) {
        break missingId;
      }

      id = R.id.tvStartPause;
      TextView tvStartPause = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPause == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentDownloadingBinding((LinearLayout) rootView, deleteLayout, ivStartPause,
          mRecyclerView, mTitleView, startPauseLayout, tvStartPause);
    }
    // Example: if only tvStartPause is missing, the first five lookups pass, id ends as
    // R.id.tvStartPause and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
