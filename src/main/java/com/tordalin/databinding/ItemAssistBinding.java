/*
 * Wraps item_assist, a CardView root with two TextViews, an ImageView and a plain View, as typed
 * fields. inflate creates the tree and hands its root to bind. bind checks the four children in
 * order and returns a binding only when each one was found.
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

public final class ItemAssistBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView mContentTv;

  @NonNull
  public final ImageView mIconImg;

  @NonNull
  public final TextView mNameTv;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View mPointView;

  private ItemAssistBinding(@NonNull CardView rootView, @NonNull TextView mContentTv,
      @NonNull ImageView mIconImg, @NonNull TextView mNameTv, @NonNull View mPointView) {
    this.rootView = rootView;
    this.mContentTv = mContentTv;
    this.mIconImg = mIconImg;
    this.mNameTv = mNameTv;
    this.mPointView = mPointView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the code below rather than the inflater. This way bind always receives
    // the layout's own root; an inflater told to attach would return the parent instead.
    View root = inflater.inflate(R.layout.item_assist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssistBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.mContentTv;
      TextView mContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mContentTv == null) {
        break missingId;
      }

      id = R.id.mIconImg;
      ImageView mIconImg = ViewBindings.findChildViewById(rootView, id);
      if (mIconImg == null) {
        break missingId;
      }

      id = R.id.mNameTv;
      TextView mNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mNameTv == null) {
        break missingId;
      }

      id = R.id.mPointView;
      // findChildViewById is generic, so its result takes the type it is assigned to; here only
      // View is required.
      View mPointView = ViewBindings.findChildViewById(rootView, id);
      if (mPointView == null) {
        break missingId;
      }

      return new ItemAssistBinding((CardView) rootView, mContentTv, mIconImg, mNameTv, mPointView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing child is reported as a NullPointerException naming the id, so callers never get a
    // binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
