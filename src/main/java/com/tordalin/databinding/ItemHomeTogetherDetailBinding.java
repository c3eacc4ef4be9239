/*
 * Inflates or wraps item_home_together_detail and keeps typed references to its LinearLayout root
 * and a CardHomeView child. inflate builds the tree without attaching it, adds it to the parent
 * only when attachToParent is true, and hands it to bind. bind resolves the card by id and either
 * returns a binding whose fields are all non-null or throws naming the missing id.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.CardHomeView;

public final class ItemHomeTogetherDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout innerView;

  @NonNull
  public final CardHomeView mCardView;

  private ItemHomeTogetherDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout innerView, @NonNull CardHomeView mCardView) {
    this.rootView = rootView;
    this.innerView = innerView;
    this.mCardView = mCardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeTogetherDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeTogetherDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is passed as false even when a parent is given, so the parent only supplies layout
    // params; adding happens once, below.
    View root = inflater.inflate(R.layout.item_home_together_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeTogetherDetailBinding bind(@NonNull View rootView) {
    // No lookup is made for innerView: it is the root cast to LinearLayout, the same object
    // getRoot() returns.
    LinearLayout innerView = (LinearLayout) rootView;

    CardHomeView mCardView = ViewBindings.findChildViewById(rootView, R.id.mCardView);
    if (mCardView == null) {
      // Converting the id to its resource name makes the exception show which view is missing
      // instead of a bare integer.
      String missingId = rootView.getResources().getResourceName(R.id.mCardView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemHomeTogetherDetailBinding((LinearLayout) rootView, innerView, mCardView);
  }
}
