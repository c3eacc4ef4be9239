/*
 * Binds the views of the gift card agent detail item layout to typed fields, so callers can reach
 * them without repeated lookups. A caller either inflates the layout through one of the two
 * inflate methods, which both end in bind, or passes an already inflated view straight to bind.
 * bind casts the root to CardView, looks up five children by id, and either builds the binding or
 * throws naming the first absent id. innerView and rootView refer to the same root object, so
 * getRoot and innerView return the same CardView.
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

public final class ItemMyGiftCardAgentDetailItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, because bind passes the cast root twice.
   */
  @NonNull
  public final CardView innerView;

  @NonNull
  public final TextView mDateTv;

  @NonNull
  public final ImageView mGiftView;

  @NonNull
  public final ImageView mImageView;

  @NonNull
  public final TextView mReceiveNameTv;

  @NonNull
  public final TextView mTitleTv;

  private ItemMyGiftCardAgentDetailItemBinding(@NonNull CardView rootView,
      @NonNull CardView innerView, @NonNull TextView mDateTv, @NonNull ImageView mGiftView,
      @NonNull ImageView mImageView, @NonNull TextView mReceiveNameTv, @NonNull TextView mTitleTv) {
    this.rootView = rootView;
    this.innerView = innerView;
    this.mDateTv = mDateTv;
    this.mGiftView = mGiftView;
    this.mImageView = mImageView;
    this.mReceiveNameTv = mReceiveNameTv;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyGiftCardAgentDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyGiftCardAgentDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to take its layout params and leaves attaching to the next
    // step; when attachToParent is true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.item_my_gift_card_agent_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyGiftCardAgentDetailItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      CardView innerView = (CardView) rootView;

      id = R.id.mDateTv;
      TextView mDateTv = ViewBindings.findChildViewById(rootView, id);
      if (mDateTv == null) {
        break missingId;
      }

      id = R.id.mGiftView;
      ImageView mGiftView = ViewBindings.findChildViewById(rootView, id);
      if (mGiftView == null) {
        break missingId;
      }

      id = R.id.mImageView;
      ImageView mImageView = ViewBindings.findChildViewById(rootView, id);
      if (mImageView == null) {
        break missingId;
      }

      id = R.id.mReceiveNameTv;
      TextView mReceiveNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mReceiveNameTv == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      return new ItemMyGiftCardAgentDetailItemBinding((CardView) rootView, innerView, mDateTv,
          mGiftView, mImageView, mReceiveNameTv, mTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
