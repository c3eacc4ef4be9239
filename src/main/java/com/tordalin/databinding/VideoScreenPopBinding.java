/*
 * Gives typed access to the views of the video_screen_pop layout, whose root is a CardView holding
 * a loading row, a cancel label, a list and a refresh button. inflate builds the view tree and
 * passes its root to bind. bind looks up every required child by ID and either returns a binding
 * holding them all or throws, naming the first ID it could not find. Every field is final and set
 * once in the private constructor, so a binding always points at the one tree it was bound to.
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

public final class VideoScreenPopBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout loadLin;

  @NonNull
  public final ImageView loadView;

  @NonNull
  public final TextView mCancelTv;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final ImageView refreshBtn;

  private VideoScreenPopBinding(@NonNull CardView rootView, @NonNull LinearLayout loadLin,
      @NonNull ImageView loadView, @NonNull TextView mCancelTv,
      @NonNull RecyclerView mRecyclerView, @NonNull ImageView refreshBtn) {
    this.rootView = rootView;
    this.loadLin = loadLin;
    this.loadView = loadView;
    this.mCancelTv = mCancelTv;
    this.mRecyclerView = mRecyclerView;
    this.refreshBtn = refreshBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoScreenPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoScreenPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, but it still uses parent to create layout params. The
    // root is added to parent by hand only when asked. If attachToParent is true and parent is
    // null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.video_screen_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoScreenPopBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the ID it was
    // looking for, so the single error path below reports that exact view. Lookups run in field
    // order, so only the first missing view is named.
    missingId: {
      id = R.id.loadLin;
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

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.refreshBtn;
      ImageView refreshBtn = ViewBindings.findChildViewById(rootView, id);
      if (refreshBtn == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a CardView. Any other root type throws
      // ClassCastException here, after all five children have been found.
      return new VideoScreenPopBinding((CardView) rootView, loadLin, loadView, mCancelTv,
          mRecyclerView, refreshBtn);
    }
    // getResourceName turns the numeric ID into its full resource name, so the exception message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
