/*
 * Wraps the item_run_knowledge2 layout: a LinearLayout root, also exposed as mInnerView, holding a
 * required ImageView, CardView and TextView. inflate builds the tree and calls bind, and bind can
 * also be used alone on a tree inflated elsewhere. bind looks up the children in a fixed order and
 * throws a NullPointerException naming the first id that has no matching view.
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

public final class ItemRunKnowledge2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mBgImg;

  @NonNull
  public final CardView mCardView;

  @NonNull
  public final LinearLayout mInnerView;

  @NonNull
  public final TextView mTitleTv;

  private ItemRunKnowledge2Binding(@NonNull LinearLayout rootView, @NonNull ImageView mBgImg,
      @NonNull CardView mCardView, @NonNull LinearLayout mInnerView, @NonNull TextView mTitleTv) {
    this.rootView = rootView;
    this.mBgImg = mBgImg;
    this.mCardView = mCardView;
    this.mInnerView = mInnerView;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRunKnowledge2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRunKnowledge2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only lends layout parameters. The optional addView
    // attaches the root and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_run_knowledge2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRunKnowledge2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Example: if mBgImg is present but mCardView is not, the block exits with id equal to
      // R.id.mCardView, and mTitleTv is never checked.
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

      // Cast from the root, so it matches getRoot(). A root of another type fails here with
      // ClassCastException after two lookups have already succeeded.
      LinearLayout mInnerView = (LinearLayout) rootView;

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      return new ItemRunKnowledge2Binding((LinearLayout) rootView, mBgImg, mCardView, mInnerView,
          mTitleTv);
    }
    // id holds the first failed lookup, and getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
