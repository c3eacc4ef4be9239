/*
 * Inflates or wraps item_inner_lin and keeps typed references to its LinearLayout root and a
 * CardBigView child. inflate creates the tree detached, adds it to the parent only when
 * attachToParent is true, then calls bind. bind resolves the card by id and throws if it is
 * absent, so each binding it builds holds non-null views.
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
import com.tordalin.widget.CardBigView;

public final class ItemInnerLinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout innerView;

  @NonNull
  public final CardBigView mCardView;

  private ItemInnerLinBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout innerView,
      @NonNull CardBigView mCardView) {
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
  public static ItemInnerLinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInnerLinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build fitting layout params, but with attach false;
    // the view is attached at most once, below.
    View root = inflater.inflate(R.layout.item_inner_lin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInnerLinBinding bind(@NonNull View rootView) {
    // The root is reused as innerView through a cast instead of a lookup, so both fields point to
    // the same LinearLayout.
    LinearLayout innerView = (LinearLayout) rootView;

    CardBigView mCardView = ViewBindings.findChildViewById(rootView, R.id.mCardView);
    if (mCardView == null) {
      // The resource name of the missing id goes into the exception text.
      String missingId = rootView.getResources().getResourceName(R.id.mCardView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemInnerLinBinding((LinearLayout) rootView, innerView, mCardView);
  }
}
