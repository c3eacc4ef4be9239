/*
 * Binds item_home_inner_time_lang, whose LinearLayout root must hold a CardTimeLangView with id
 * mCardView. inflate builds the tree and hands the root to bind, which looks the card up and
 * returns it alongside the root. innerView is the root itself, so both fields point at the same
 * view.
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
import com.tordalin.widget.CardTimeLangView;

public final class ItemHomeInnerTimeLangBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout innerView;

  @NonNull
  public final CardTimeLangView mCardView;

  private ItemHomeInnerTimeLangBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout innerView, @NonNull CardTimeLangView mCardView) {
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
  public static ItemHomeInnerTimeLangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeInnerTimeLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the item root rather than parent; parent only contributes layout
    // params.
    View root = inflater.inflate(R.layout.item_home_inner_time_lang, parent, false);
    // This path calls addView on parent, so parent must be non-null whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeInnerTimeLangBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    LinearLayout innerView = (LinearLayout) rootView;

    // Declared before the block so its value is still available to the throw after a break.
    int id;
    missingId: {
      id = R.id.mCardView;
      // A view of another class under this id causes a ClassCastException on assignment, not a
      // null result.
      CardTimeLangView mCardView = ViewBindings.findChildViewById(rootView, id);
      if (mCardView == null) {
        break missingId;
      }

      // Reached only with a non-null card; the root has already passed the same cast.
      return new ItemHomeInnerTimeLangBinding((LinearLayout) rootView, innerView, mCardView);
    }
    // getResourceName turns the id into readable package:type/name text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
