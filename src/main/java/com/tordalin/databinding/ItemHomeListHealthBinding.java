/*
 * Binds item_home_list_health, whose LinearLayout root must contain a CardHomeHealthView with id
 * mCardView. inflate builds the views and passes the root to bind, which looks the card up once
 * and stores it with the root. innerView is the root itself, so both fields reference one view.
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
import com.tordalin.widget.CardHomeHealthView;

public final class ItemHomeListHealthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout innerView;

  @NonNull
  public final CardHomeHealthView mCardView;

  private ItemHomeListHealthBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout innerView, @NonNull CardHomeHealthView mCardView) {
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
  public static ItemHomeListHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeListHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root; parent, when given, still sets its
    // layout params.
    View root = inflater.inflate(R.layout.item_home_list_health, parent, false);
    // Setting this flag with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeListHealthBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    LinearLayout innerView = (LinearLayout) rootView;

    // Declared before the labeled block so the failing id is still known after a break.
    int id;
    missingId: {
      id = R.id.mCardView;
      // If the view under this id is of another class, the assignment throws ClassCastException
      // instead of taking the null path.
      CardHomeHealthView mCardView = ViewBindings.findChildViewById(rootView, id);
      if (mCardView == null) {
        break missingId;
      }

      // Reached only when the card was found; the root has already passed this cast.
      return new ItemHomeListHealthBinding((LinearLayout) rootView, innerView, mCardView);
    }
    // Turns the id into its package:type/name text so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
