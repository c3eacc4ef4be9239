/*
 * Holds typed references to the views of the item_assist_his layout: a CardView root with two
 * TextViews and an ImageView. The inflate overloads create the layout and hand its root to bind.
 * bind looks up each child by id and either builds the binding or throws, naming the first id it
 * could not find. A binding does not change once built, so callers read the public fields directly
 * after bind returns.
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

public final class ItemAssistHisBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView mContentTv;

  @NonNull
  public final TextView mDateTv;

  @NonNull
  public final ImageView mTagImg;

  private ItemAssistHisBinding(@NonNull CardView rootView, @NonNull TextView mContentTv,
      @NonNull TextView mDateTv, @NonNull ImageView mTagImg) {
    this.rootView = rootView;
    this.mContentTv = mContentTv;
    this.mDateTv = mDateTv;
    this.mTagImg = mTagImg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssistHisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssistHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false defers
    // attaching to the check below. attachToParent true therefore needs a non-null parent, or
    // addView is called on null.
    View root = inflater.inflate(R.layout.item_assist_his, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssistHisBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mContentTv;
      TextView mContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mContentTv == null) {
        break missingId;
      }

      id = R.id.mDateTv;
      TextView mDateTv = ViewBindings.findChildViewById(rootView, id);
      if (mDateTv == null) {
        break missingId;
      }

      id = R.id.mTagImg;
      ImageView mTagImg = ViewBindings.findChildViewById(rootView, id);
      if (mTagImg == null) {
        break missingId;
      }

      // The cast expects the layout root to be a CardView; a root of any other type makes this
      // throw ClassCastException.
      return new ItemAssistHisBinding((CardView) rootView, mContentTv, mDateTv, mTagImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
