/*
 * Turns the item_assist_future layout into typed fields for its LinearLayout root and three custom
 * widgets. inflate creates the tree and hands its root to bind. bind looks up mFinishView,
 * mIngView and mUnFinishView in that order and throws at the first one not found. Construction
 * goes only through bind, so a returned binding never carries a null widget.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.AssistFutureItemFinishView;
import com.tordalin.widget.AssistFutureItemIngView;
import com.tordalin.widget.AssistFutureItemUnFinishView;

/**
 * Binding for item_assist_future, holding three custom widgets from com.tordalin.widget under
 * a LinearLayout root. All three must be present.
 */
public final class ItemAssistFutureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AssistFutureItemFinishView mFinishView;

  @NonNull
  public final AssistFutureItemIngView mIngView;

  @NonNull
  public final AssistFutureItemUnFinishView mUnFinishView;

  private ItemAssistFutureBinding(@NonNull LinearLayout rootView,
      @NonNull AssistFutureItemFinishView mFinishView,
      @NonNull AssistFutureItemIngView mIngView,
      @NonNull AssistFutureItemUnFinishView mUnFinishView) {
    this.rootView = rootView;
    this.mFinishView = mFinishView;
    this.mIngView = mIngView;
    this.mUnFinishView = mUnFinishView;
  }

  /**
   * The return type is narrowed to LinearLayout, so callers reach layout methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssistFutureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssistFutureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout's own root instead of parent, which is what
    // bind expects.
    View root = inflater.inflate(R.layout.item_assist_future, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssistFutureBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.mFinishView;
      // Each lookup's generic result is cast to the declared widget class, so a view of another
      // class under this id throws ClassCastException here.
      AssistFutureItemFinishView mFinishView = ViewBindings.findChildViewById(rootView, id);
      if (mFinishView == null) {
        break missingId;
      }

      id = R.id.mIngView;
      AssistFutureItemIngView mIngView = ViewBindings.findChildViewById(rootView, id);
      if (mIngView == null) {
        break missingId;
      }

      id = R.id.mUnFinishView;
      AssistFutureItemUnFinishView mUnFinishView = ViewBindings.findChildViewById(rootView, id);
      if (mUnFinishView == null) {
        break missingId;
      }

      return new ItemAssistFutureBinding((LinearLayout) rootView, mFinishView, mIngView,
          mUnFinishView);
    }
    // Converts the failing id to its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
