/*
 * Inflates or wraps the item_home_mind_detail layout and keeps typed references to its
 * LinearLayout root and a CardAudioView child. Callers either use inflate, which builds the view
 * tree and passes it to bind, or call bind on a tree that already exists. bind looks up the card
 * by id and throws if it is absent, so every instance it returns holds non-null views.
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

public final class ItemHomeMindDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout innerView;

  @NonNull
  public final CardAudioView mCardView;

  private ItemHomeMindDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout innerView, @NonNull CardAudioView mCardView) {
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
  public static ItemHomeMindDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeMindDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can take layout params from it
    // without adding the view; the addView below adds it only when the caller asks.
    View root = inflater.inflate(R.layout.item_home_mind_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeMindDetailBinding bind(@NonNull View rootView) {
    // innerView is the root itself cast to LinearLayout, not a separate child, so innerView and
    // getRoot() return the same object; a root of any other type fails here with
    // ClassCastException.
    LinearLayout innerView = (LinearLayout) rootView;

    CardAudioView mCardView = ViewBindings.findChildViewById(rootView, R.id.mCardView);
    if (mCardView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.mCardView);
      // The message carries the resource name of the missing id rather than its raw integer value.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemHomeMindDetailBinding((LinearLayout) rootView, innerView, mCardView);
  }
}
