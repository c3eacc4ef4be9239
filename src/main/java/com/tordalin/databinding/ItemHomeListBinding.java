/*
 * Binds item_home_list, a LinearLayout root holding a CardHomeView with id mCardView. inflate
 * makes the views and hands the root to bind, which finds the card once and returns it together
 * with the root. innerView and the private rootView are the same object.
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

public final class ItemHomeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout innerView;

  @NonNull
  public final CardHomeView mCardView;

  private ItemHomeListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout innerView,
      @NonNull CardHomeView mCardView) {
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
  public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the item root rather than parent because attachToRoot is false; parent is used only
    // for layout params.
    View root = inflater.inflate(R.layout.item_home_list, parent, false);
    // When this is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeListBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    LinearLayout innerView = (LinearLayout) rootView;

    // Lives outside the block so the throw can report which id failed.
    int id;
    missingId: {
      id = R.id.mCardView;
      // If this id belongs to a view that is not a CardHomeView, a ClassCastException occurs here
      // rather than a null result.
      CardHomeView mCardView = ViewBindings.findChildViewById(rootView, id);
      if (mCardView == null) {
        break missingId;
      }

      // Only reached with a non-null card; the root cast matches the earlier one that already
      // succeeded.
      return new ItemHomeListBinding((LinearLayout) rootView, innerView, mCardView);
    }
    // getResourceName gives the readable name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
