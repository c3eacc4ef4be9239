/*
 * Wraps the gift card item layout in a binding with one final field per view: a CardView root with
 * a date text, two images, a receiver name text and a title text. The two inflate methods inflate
 * the layout and hand the root to bind, and bind can also be called directly on an existing root.
 * All lookups happen once in bind, so later access is plain field reads. A missing child makes
 * bind throw before any binding exists. The root must be a CardView, or the cast in bind fails.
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

public final class ItemMyGiftCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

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

  private ItemMyGiftCardBinding(@NonNull CardView rootView, @NonNull CardView innerView,
      @NonNull TextView mDateTv, @NonNull ImageView mGiftView, @NonNull ImageView mImageView,
      @NonNull TextView mReceiveNameTv, @NonNull TextView mTitleTv) {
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
  public static ItemMyGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyGiftCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyGiftCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in declaration order, and id is set before each one so the code after the block
    // can report whichever lookup failed.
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

      return new ItemMyGiftCardBinding((CardView) rootView, innerView, mDateTv, mGiftView,
          mImageView, mReceiveNameTv, mTitleTv);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
