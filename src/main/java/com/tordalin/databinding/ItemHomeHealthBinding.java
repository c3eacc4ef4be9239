/*
 * Binds the item_home_health layout, whose root is a LinearLayout that must contain a
 * CardAudioView with id mCardView. inflate creates the views and hands the root to bind, which
 * looks the card up once and keeps it with the root. innerView and the private rootView are the
 * same object.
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
import com.tordalin.widget.CardAudioView;

public final class ItemHomeHealthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout innerView;

  @NonNull
  public final CardAudioView mCardView;

  private ItemHomeHealthBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout innerView,
      @NonNull CardAudioView mCardView) {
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
  public static ItemHomeHealthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHealthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the item root, not parent, while parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_home_health, parent, false);
    // Passing true with a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHealthBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    LinearLayout innerView = (LinearLayout) rootView;

    // Declared outside the labeled block so the throw after it can still read which id was being
    // sought.
    int id;
    missingId: {
      id = R.id.mCardView;
      CardAudioView mCardView = ViewBindings.findChildViewById(rootView, id);
      if (mCardView == null) {
        break missingId;
      }

      // This cast cannot fail here, since the identical cast at the top of bind already succeeded.
      return new ItemHomeHealthBinding((LinearLayout) rootView, innerView, mCardView);
    }
    // Resolves the numeric id to its resource name so the exception states which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
