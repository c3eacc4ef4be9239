/*
 * Wraps the card-rooted item_run_knowledge_tab layout. Either inflate call produces the root view
 * and hands it to bind, which checks it is non-null, casts it to CardView and builds the holder.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.tordalin.R;

public final class ItemRunKnowledgeTabBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView mCardView;

  private ItemRunKnowledgeTabBinding(@NonNull CardView rootView, @NonNull CardView mCardView) {
    this.rootView = rootView;
    this.mCardView = mCardView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRunKnowledgeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRunKnowledgeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only so layout params are resolved against it. Attaching is left false so
    // the call returns the layout root rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.item_run_knowledge_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRunKnowledgeTabBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The exposed card is the root itself, so mCardView and getRoot() return the same object; a
    // root that is not a CardView fails this cast with ClassCastException.
    CardView mCardView = (CardView) rootView;

    return new ItemRunKnowledgeTabBinding((CardView) rootView, mCardView);
  }
}
