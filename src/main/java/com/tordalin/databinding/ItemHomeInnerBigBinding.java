/*
 * Binds item_home_inner_big, a LinearLayout root holding a CardBigView with id mCardView. inflate
 * creates the tree and defers to bind, which finds the card once and returns it with the root.
 * innerView and the private rootView are one and the same view.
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

public final class ItemHomeInnerBigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout innerView;

  @NonNull
  public final CardBigView mCardView;

  private ItemHomeInnerBigBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout innerView,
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
  public static ItemHomeInnerBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeInnerBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached so this returns the item view; parent, if present, supplies
    // its layout params.
    View root = inflater.inflate(R.layout.item_home_inner_big, parent, false);
    // With this flag set, a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeInnerBigBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    LinearLayout innerView = (LinearLayout) rootView;

    // Holds the id under test so the throw below can name it after a break.
    int id;
    missingId: {
      id = R.id.mCardView;
      // If the id resolves to a view of another class, the assignment throws ClassCastException
      // instead of reaching the null check.
      CardBigView mCardView = ViewBindings.findChildViewById(rootView, id);
      if (mCardView == null) {
        break missingId;
      }

      // Reached only with a non-null card; the root cast here repeats one that already succeeded.
      return new ItemHomeInnerBigBinding((LinearLayout) rootView, innerView, mCardView);
    }
    // Turns the id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
