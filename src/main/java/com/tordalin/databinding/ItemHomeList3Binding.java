/*
 * Binds item_home_list3, a LinearLayout root that must contain a CardVideoView with id mCardView.
 * inflate builds the tree and passes the root to bind, which looks the card up once and keeps it
 * with the root. innerView is not a separate child; it is the root view itself.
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
import com.tordalin.widget.CardVideoView;

public final class ItemHomeList3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout innerView;

  @NonNull
  public final CardVideoView mCardView;

  private ItemHomeList3Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout innerView,
      @NonNull CardVideoView mCardView) {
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
  public static ItemHomeList3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeList3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag returns the new root instead of parent, while parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.item_home_list3, parent, false);
    // A null parent with this flag set makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeList3Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    LinearLayout innerView = (LinearLayout) rootView;

    // Kept outside the labeled block so it still names the failing id after a break.
    int id;
    missingId: {
      id = R.id.mCardView;
      // A view of another type under this id throws ClassCastException on assignment instead of
      // being reported as missing.
      CardVideoView mCardView = ViewBindings.findChildViewById(rootView, id);
      if (mCardView == null) {
        break missingId;
      }

      // Reached only with the card present; the repeated root cast has already succeeded.
      return new ItemHomeList3Binding((LinearLayout) rootView, innerView, mCardView);
    }
    // Resolves the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
