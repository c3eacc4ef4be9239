/*
 * Binds item_eat_home_tab1: a LinearLayout root holding mImageView, three TextViews (mNameTv,
 * mEatHeatTv, mNeedHeatTv) and a nested RecyclerView. inflate builds the tree from the layout.
 * bind casts the root, then resolves the five children in declaration order, throwing a
 * NullPointerException that names the first one absent.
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

public final class ItemEatHomeTab1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a separate child: bind fills it from the cast root, so it is the same object getRoot()
   * returns.
   */
  @NonNull
  public final LinearLayout mContainer;

  @NonNull
  public final TextView mEatHeatTv;

  @NonNull
  public final ImageView mImageView;

  @NonNull
  public final TextView mNameTv;

  @NonNull
  public final TextView mNeedHeatTv;

  /**
   * A RecyclerView inside the item itself; the binding only exposes it, and setting its adapter
   * and layout manager is left to the caller.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  private ItemEatHomeTab1Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout mContainer,
      @NonNull TextView mEatHeatTv, @NonNull ImageView mImageView, @NonNull TextView mNameTv,
      @NonNull TextView mNeedHeatTv, @NonNull RecyclerView mRecyclerView) {
    this.rootView = rootView;
    this.mContainer = mContainer;
    this.mEatHeatTv = mEatHeatTv;
    this.mImageView = mImageView;
    this.mNameTv = mNameTv;
    this.mNeedHeatTv = mNeedHeatTv;
    this.mRecyclerView = mRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEatHomeTab1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEatHomeTab1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater apply the root's layout params
    // for that parent type while deferring attachment to addView below.
    View root = inflater.inflate(R.layout.item_eat_home_tab1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEatHomeTab1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes first, so a root that is not a LinearLayout throws ClassCastException
      // before any lookup.
      LinearLayout mContainer = (LinearLayout) rootView;

      id = R.id.mEatHeatTv;
      TextView mEatHeatTv = ViewBindings.findChildViewById(rootView, id);
      if (mEatHeatTv == null) {
        break missingId;
      }

      id = R.id.mImageView;
      ImageView mImageView = ViewBindings.findChildViewById(rootView, id);
      if (mImageView == null) {
        break missingId;
      }

      id = R.id.mNameTv;
      TextView mNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mNameTv == null) {
        break missingId;
      }

      id = R.id.mNeedHeatTv;
      TextView mNeedHeatTv = ViewBindings.findChildViewById(rootView, id);
      if (mNeedHeatTv == null) {
        break missingId;
      }

      // This is the last lookup; if it fails, id is R.id.mRecyclerView and the message names it,
      // even though the four text and image views were already found.
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      return new ItemEatHomeTab1Binding((LinearLayout) rootView, mContainer, mEatHeatTv, mImageView,
          mNameTv, mNeedHeatTv, mRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
