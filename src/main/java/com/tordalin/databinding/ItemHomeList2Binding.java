/*
 * Binds item_home_list2. This is the same card type as ItemHomeHealthBinding, a CardAudioView with
 * id mCardView, but it is inflated from a different layout. inflate creates the views and passes
 * the root to bind, which finds the card and returns it with the root. innerView and rootView are
 * the same LinearLayout.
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

public final class ItemHomeList2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout innerView;

  @NonNull
  public final CardAudioView mCardView;

  private ItemHomeList2Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout innerView,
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
  public static ItemHomeList2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeList2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the return value is the item root; parent, if present, provides its
    // layout params.
    View root = inflater.inflate(R.layout.item_home_list2, parent, false);
    // With this set, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeList2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    LinearLayout innerView = (LinearLayout) rootView;

    // Holds the current lookup id so the failure message can name it.
    int id;
    missingId: {
      id = R.id.mCardView;
      // If the view under this id is not a CardAudioView, the assignment throws ClassCastException
      // rather than reaching the null check.
      CardAudioView mCardView = ViewBindings.findChildViewById(rootView, id);
      if (mCardView == null) {
        break missingId;
      }

      // Only reached after a successful lookup; the root cast already passed at the top of bind.
      return new ItemHomeList2Binding((LinearLayout) rootView, innerView, mCardView);
    }
    // Converts the id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
