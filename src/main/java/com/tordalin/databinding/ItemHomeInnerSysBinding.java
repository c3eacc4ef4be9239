/*
 * Binds item_home_inner_sys, a LinearLayout root that must contain a CardClockSystemView with id
 * mCardView. inflate makes the views and passes the root to bind, which finds the card once and
 * stores it with the root. innerView and the private rootView refer to the same view.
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
import com.tordalin.widget.CardClockSystemView;

public final class ItemHomeInnerSysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout innerView;

  @NonNull
  public final CardClockSystemView mCardView;

  private ItemHomeInnerSysBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout innerView,
      @NonNull CardClockSystemView mCardView) {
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
  public static ItemHomeInnerSysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeInnerSysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the call return the new item root; parent, if given, still shapes
    // its layout params.
    View root = inflater.inflate(R.layout.item_home_inner_sys, parent, false);
    // A true flag with a null parent fails inside addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeInnerSysBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    LinearLayout innerView = (LinearLayout) rootView;

    // Remains readable after the block, so the exception can say which id was not found.
    int id;
    missingId: {
      id = R.id.mCardView;
      // If the view with this id is not a CardClockSystemView, a ClassCastException is thrown here
      // instead of taking the null branch.
      CardClockSystemView mCardView = ViewBindings.findChildViewById(rootView, id);
      if (mCardView == null) {
        break missingId;
      }

      // Runs only once the card has been found; the repeated root cast is known to succeed.
      return new ItemHomeInnerSysBinding((LinearLayout) rootView, innerView, mCardView);
    }
    // Resolves the numeric id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
