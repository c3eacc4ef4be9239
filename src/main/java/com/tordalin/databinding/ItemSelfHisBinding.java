/*
 * Holds the LinearLayout root of item_self_his and the CardSelfSmallView inside it. Inflation
 * flows into bind, which requires that one child and otherwise throws.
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
import com.tordalin.widget.CardSelfSmallView;

public final class ItemSelfHisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardSelfSmallView mCardView;

  private ItemSelfHisBinding(@NonNull LinearLayout rootView,
      @NonNull CardSelfSmallView mCardView) {
    this.rootView = rootView;
    this.mCardView = mCardView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelfHisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelfHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item root rather than the parent, and that root is
    // what bind casts. The parent still supplies layout params. Attaching happens below only when
    // asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_self_his, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelfHisBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mCardView;
      CardSelfSmallView mCardView = ViewBindings.findChildViewById(rootView, id);
      if (mCardView == null) {
        break missingId;
      }

      // Casting the root assumes a LinearLayout at the top of the layout; any other root type
      // fails here with ClassCastException.
      return new ItemSelfHisBinding((LinearLayout) rootView, mCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
