/*
 * Binds the item_change_card layout, which has a LinearLayout root holding a background image, a
 * CardView, an inner LinearLayout and three text views. inflate builds the tree and delegates to
 * bind. bind checks the six IDs in the order the constructor takes them, and the first absent one
 * stops the chain and is reported by name. The binding holds nothing beyond these final
 * references, so one instance stays tied to one inflated tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class ItemChangeCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mBgImg;

  @NonNull
  public final CardView mCardView;

  /**
   * Looked up by its own ID, unlike ItemBigPlayerBinding's innerView, which is the root itself.
   */
  @NonNull
  public final LinearLayout mInnerView;

  @NonNull
  public final TextView mTimeTv;

  @NonNull
  public final TextView mTitle1Tv;

  @NonNull
  public final TextView mTitle2Tv;

  private ItemChangeCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView mBgImg,
      @NonNull CardView mCardView, @NonNull LinearLayout mInnerView, @NonNull TextView mTimeTv,
      @NonNull TextView mTitle1Tv, @NonNull TextView mTitle2Tv) {
    this.rootView = rootView;
    this.mBgImg = mBgImg;
    this.mCardView = mCardView;
    this.mInnerView = mInnerView;
    this.mTimeTv = mTimeTv;
    this.mTitle1Tv = mTitle1Tv;
    this.mTitle2Tv = mTitle2Tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChangeCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChangeCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached even when a parent is given. The addView below attaches it at
    // the end of parent's children and requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_change_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChangeCardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mBgImg;
      ImageView mBgImg = ViewBindings.findChildViewById(rootView, id);
      if (mBgImg == null) {
        break missingId;
      }

      id = R.id.mCardView;
      CardView mCardView = ViewBindings.findChildViewById(rootView, id);
      if (mCardView == null) {
        break missingId;
      }

      id = R.id.mInnerView;
      LinearLayout mInnerView = ViewBindings.findChildViewById(rootView, id);
      if (mInnerView == null) {
        break missingId;
      }

      id = R.id.mTimeTv;
      TextView mTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mTimeTv == null) {
        break missingId;
      }

      id = R.id.mTitle1Tv;
      TextView mTitle1Tv = ViewBindings.findChildViewById(rootView, id);
      if (mTitle1Tv == null) {
        break missingId;
      }

      id = R.id.mTitle2Tv;
      TextView mTitle2Tv = ViewBindings.findChildViewById(rootView, id);
      if (mTitle2Tv == null) {
        break missingId;
      }

      // Every lookup above has returned non-null by here. For example, a layout lacking mTimeTv
      // breaks out after three successful lookups with id equal to R.id.mTimeTv, and mTitle1Tv and
      // mTitle2Tv are never searched.
      return new ItemChangeCardBinding((LinearLayout) rootView, mBgImg, mCardView, mInnerView,
          mTimeTv, mTitle1Tv, mTitle2Tv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
