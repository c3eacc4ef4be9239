/*
 * Binds the item_home_child2_child_list layout, a LinearLayout root exposed both as the root and
 * as innerView, to its CardAudioView child. inflate builds the tree and calls bind. bind casts the
 * root first, then looks up mCardView by id, and either constructs the binding or throws an
 * exception naming that id.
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

public final class ItemHomeChild2ChildListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView. bind fills both from the root.
   */
  @NonNull
  public final LinearLayout innerView;

  @NonNull
  public final CardAudioView mCardView;

  private ItemHomeChild2ChildListBinding(@NonNull LinearLayout rootView,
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
  public static ItemHomeChild2ChildListBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is created with no parent, so it is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeChild2ChildListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only. The addView below attaches the root and throws
    // NullPointerException when parent is null and attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_child2_child_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeChild2ChildListBinding bind(@NonNull View rootView) {
    // This cast sits outside the labeled block. A root that is not a LinearLayout throws
    // ClassCastException before mCardView is ever searched.
    LinearLayout innerView = (LinearLayout) rootView;

    // Breaking out of missingId leaves id set to the view that was not found.
    int id;
    missingId: {
      // mCardView is the only looked-up child, so a break reports R.id.mCardView.
      id = R.id.mCardView;
      CardAudioView mCardView = ViewBindings.findChildViewById(rootView, id);
      if (mCardView == null) {
        break missingId;
      }

      return new ItemHomeChild2ChildListBinding((LinearLayout) rootView, innerView, mCardView);
    }
    // getResourceName turns the missing id into its full package:type/entry name for the
    // exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
