/*
 * Binds the item_my_buy layout: a CardView root with five required children. inflate builds the
 * tree and calls bind, which reuses the root as innerView, searches for mDateTv, mImageView,
 * mPriceTv, mTagTv and mTitleTv in that order, and builds the binding only if every one is
 * present. A missing child makes bind throw instead of returning a binding.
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

public final class ItemMyBuyBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Nullable by annotation, but bind always passes the root card here, so it aliases rootView.
   */
  @Nullable
  public final CardView innerView;

  @NonNull
  public final TextView mDateTv;

  /**
   * Same field name as in the ten-item binding, but it is resolved within this layout's own view
   * tree.
   */
  @NonNull
  public final ImageView mImageView;

  @NonNull
  public final TextView mPriceTv;

  @NonNull
  public final TextView mTagTv;

  @NonNull
  public final TextView mTitleTv;

  private ItemMyBuyBinding(@NonNull CardView rootView, @Nullable CardView innerView,
      @NonNull TextView mDateTv, @NonNull ImageView mImageView, @NonNull TextView mPriceTv,
      @NonNull TextView mTagTv, @NonNull TextView mTitleTv) {
    this.rootView = rootView;
    this.innerView = innerView;
    this.mDateTv = mDateTv;
    this.mImageView = mImageView;
    this.mPriceTv = mPriceTv;
    this.mTagTv = mTagTv;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only informs layout params, and a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_my_buy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a CardView; the cast below throws ClassCastException for any other root type.
   */
  @NonNull
  public static ItemMyBuyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Taken from the root without a lookup, so it can never cause the missing-ID exception.
      CardView innerView = (CardView) rootView;

      // Because id is set before each search, a break leaves the first missing ID; if mPriceTv and
      // mTitleTv are both absent, only mPriceTv is reported.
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

      id = R.id.mPriceTv;
      TextView mPriceTv = ViewBindings.findChildViewById(rootView, id);
      if (mPriceTv == null) {
        break missingId;
      }

      id = R.id.mTagTv;
      TextView mTagTv = ViewBindings.findChildViewById(rootView, id);
      if (mTagTv == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      return new ItemMyBuyBinding((CardView) rootView, innerView, mDateTv, mImageView, mPriceTv,
          mTagTv, mTitleTv);
    }
    // Turns the failed ID into its resource name so the message names the view missing from the
    // layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
