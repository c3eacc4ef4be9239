/*
 * Wraps the item_run_play_share_tab layout, a LinearLayout root with one label. inflate creates
 * the tree and passes it to bind, which takes the root as tabParent, finds tabText below it and
 * throws if that child is missing.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class ItemRunPlayShareTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tabParent;

  @NonNull
  public final TextView tabText;

  private ItemRunPlayShareTabBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tabParent, @NonNull TextView tabText) {
    this.rootView = rootView;
    this.tabParent = tabParent;
    this.tabText = tabText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRunPlayShareTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRunPlayShareTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root. When attachToParent is
    // set, the root is added to parent afterwards, so bind gets the same input in both cases.
    View root = inflater.inflate(R.layout.item_run_play_share_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRunPlayShareTabBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // tabParent and rootView are the same LinearLayout; a root of another type throws
      // ClassCastException here.
      LinearLayout tabParent = (LinearLayout) rootView;

      id = R.id.tabText;
      TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      return new ItemRunPlayShareTabBinding((LinearLayout) rootView, tabParent, tabText);
    }
    // Reached only through the break, with id still R.id.tabText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
