/*
 * Holds typed references to the views of the gift card agent list item layout, whose root is a
 * CardView. Both inflate methods end in bind, which can also be used on a view inflated elsewhere.
 * bind checks four children in a fixed order: count, date, image, title. The first child not found
 * stops the search, and its id is turned into a resource name for the thrown exception. innerView
 * is not a separate child but the root itself.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class ItemMyGiftCardAgentItemAgentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView innerView;

  @NonNull
  public final TextView mCountTv;

  @NonNull
  public final TextView mDateTv;

  @NonNull
  public final ImageView mImageView;

  @NonNull
  public final TextView mTitleTv;

  private ItemMyGiftCardAgentItemAgentBinding(@NonNull CardView rootView,
      @NonNull CardView innerView, @NonNull TextView mCountTv, @NonNull TextView mDateTv,
      @NonNull ImageView mImageView, @NonNull TextView mTitleTv) {
    this.rootView = rootView;
    this.innerView = innerView;
    this.mCountTv = mCountTv;
    this.mDateTv = mDateTv;
    this.mImageView = mImageView;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyGiftCardAgentItemAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyGiftCardAgentItemAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets it supply layout params, while addView below does any
    // attaching.
    View root = inflater.inflate(R.layout.item_my_gift_card_agent_item_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyGiftCardAgentItemAgentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if mCountTv and mDateTv are found but mImageView is not, id still holds
    // R.id.mImageView at the break, so the message names that id and mTitleTv is never searched.
    missingId: {
      CardView innerView = (CardView) rootView;

      id = R.id.mCountTv;
      TextView mCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mCountTv == null) {
        break missingId;
      }

      id = R.id.mDateTv;
      TextView mDateTv = ViewBindings.findChildViewById(rootView, id);
      if (mDateTv == null) {
        break missingId;
      }

      id = R.id.mImageView;
      ImageView mImageView = ViewBindings.findChildViewById(rootView, id);
      if (mImageView == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      return new ItemMyGiftCardAgentItemAgentBinding((CardView) rootView, innerView, mCountTv,
          mDateTv, mImageView, mTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
