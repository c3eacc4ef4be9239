/*
 * Inflates or wraps item_home_vertical_inner and keeps typed references to its LinearLayout root
 * and a CardLinView child. inflate creates the tree detached, optionally adds it to the parent,
 * and then calls bind. bind finds the card by id and throws if it is missing, so a constructed
 * binding always holds non-null views.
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
import com.tordalin.widget.CardLinView;

public final class ItemHomeVerticalInnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout innerView;

  @NonNull
  public final CardLinView mCardView;

  private ItemHomeVerticalInnerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout innerView, @NonNull CardLinView mCardView) {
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
  public static ItemHomeVerticalInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeVerticalInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; passing false keeps the inflater from
    // attaching, and the addView below attaches it once if requested.
    View root = inflater.inflate(R.layout.item_home_vertical_inner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeVerticalInnerBinding bind(@NonNull View rootView) {
    // innerView is the root view itself, cast rather than looked up, so it and getRoot() refer to
    // the same LinearLayout; a root of another type throws ClassCastException.
    LinearLayout innerView = (LinearLayout) rootView;

    CardLinView mCardView = ViewBindings.findChildViewById(rootView, R.id.mCardView);
    if (mCardView == null) {
      // The resource name of the missing id goes into the exception text in place of its numeric
      // value.
      String missingId = rootView.getResources().getResourceName(R.id.mCardView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemHomeVerticalInnerBinding((LinearLayout) rootView, innerView, mCardView);
  }
}
