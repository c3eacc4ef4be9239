/*
 * Binds the item_big_player layout, a LinearLayout root holding one required text view. bind
 * exposes the root twice, once as getRoot's return value and once as innerView, then looks up
 * mTextTv and throws if it is absent. inflate only builds the tree and delegates to bind.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class ItemBigPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView, since bind fills both from the one view it is given.
   */
  @NonNull
  public final LinearLayout innerView;

  @NonNull
  public final TextView mTextTv;

  private ItemBigPlayerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout innerView,
      @NonNull TextView mTextTv) {
    this.rootView = rootView;
    this.innerView = innerView;
    this.mTextTv = mTextTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBigPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBigPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_big_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBigPlayerBinding bind(@NonNull View rootView) {
    // The root layout doubles as innerView.
    LinearLayout innerView = (LinearLayout) rootView;

    // The cast above runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException even when mTextTv exists.
    int id;
    missingId: {
      id = R.id.mTextTv;
      TextView mTextTv = ViewBindings.findChildViewById(rootView, id);
      if (mTextTv == null) {
        break missingId;
      }

      return new ItemBigPlayerBinding((LinearLayout) rootView, innerView, mTextTv);
    }
    // Reached only through the break, so id is R.id.mTextTv here and the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
