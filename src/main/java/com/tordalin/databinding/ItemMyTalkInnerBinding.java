/*
 * Binds the talk inner item layout, a LinearLayout root holding a single CardHomeView, to typed
 * fields. inflate creates the layout and passes its root to bind, which finds the card view by id
 * or throws naming that id.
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

public final class ItemMyTalkInnerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, stored under a second name; it is not a child view.
   */
  @NonNull
  public final LinearLayout innerView;

  @NonNull
  public final CardHomeView mCardView;

  private ItemMyTalkInnerBinding(@NonNull LinearLayout rootView,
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
  public static ItemMyTalkInnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyTalkInnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_my_talk_inner, parent, false);
    // addView is reached only when attachToParent is true, and then parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyTalkInnerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With only one lookup, the labelled block still routes the single failure to the shared throw
    // below.
    missingId: {
      LinearLayout innerView = (LinearLayout) rootView;

      id = R.id.mCardView;
      CardHomeView mCardView = ViewBindings.findChildViewById(rootView, id);
      if (mCardView == null) {
        break missingId;
      }

      return new ItemMyTalkInnerBinding((LinearLayout) rootView, innerView, mCardView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
