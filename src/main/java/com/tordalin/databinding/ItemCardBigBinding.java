/*
 * Binds the item_card_big layout, whose LinearLayout root wraps a single CardBigView from the
 * app's widget package. Both inflate overloads build the tree and pass it to bind. bind requires
 * that one child and throws a NullPointerException naming its ID when it is missing.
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

public final class ItemCardBigBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The only child exposed here. Any other views in the layout are reached through it or through
   * getRoot.
   */
  @NonNull
  public final CardBigView mCardView;

  private ItemCardBigBinding(@NonNull LinearLayout rootView, @NonNull CardBigView mCardView) {
    this.rootView = rootView;
    this.mCardView = mCardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardBigBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached. With the one-argument inflate, parent is null, so no parent
    // layout params are applied and no attach is attempted.
    View root = inflater.inflate(R.layout.item_card_big, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardBigBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mCardView;
      CardBigView mCardView = ViewBindings.findChildViewById(rootView, id);
      if (mCardView == null) {
        break missingId;
      }

      // The cast comes after the lookup, so a missing mCardView is reported before a wrong root
      // type would be.
      return new ItemCardBigBinding((LinearLayout) rootView, mCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
