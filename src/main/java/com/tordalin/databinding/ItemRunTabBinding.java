/*
 * Holds typed references to the item_run_tab layout, whose root linear layout is also exposed as
 * tabParent, plus its tabText view. The inflate methods load the layout and hand it to bind, which
 * checks for tabText and throws if it is absent.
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

public final class ItemRunTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout tabParent;

  @NonNull
  public final TextView tabText;

  private ItemRunTabBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout tabParent,
      @NonNull TextView tabText) {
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
  public static ItemRunTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRunTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_run_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRunTabBinding bind(@NonNull View rootView) {
    // The root is reused as tabParent rather than looked up, so tabParent and getRoot() return the
    // same object. A root that is not a LinearLayout fails here with ClassCastException.
    LinearLayout tabParent = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tabText;
      TextView tabText = ViewBindings.findChildViewById(rootView, id);
      if (tabText == null) {
        break missingId;
      }

      return new ItemRunTabBinding((LinearLayout) rootView, tabParent, tabText);
    }
    // Reached only when tabText is missing. The message appends its resource name, such as one
    // ending in id/tabText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
