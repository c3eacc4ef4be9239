/*
 * Holds typed references to the card-rooted item_run_set_target_remind layout: its inner linear
 * layout and two text views. Both inflate methods load the layout and pass the result to bind,
 * which can also take a view inflated elsewhere. bind finds each child by ID in a fixed order and
 * returns a holder only once all three are present; otherwise it throws.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class ItemRunSetTargetRemindBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout innerView;

  @NonNull
  public final TextView mName;

  @NonNull
  public final TextView mUnit;

  private ItemRunSetTargetRemindBinding(@NonNull CardView rootView,
      @NonNull LinearLayout innerView, @NonNull TextView mName, @NonNull TextView mUnit) {
    this.rootView = rootView;
    this.innerView = innerView;
    this.mName = mName;
    this.mUnit = mUnit;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRunSetTargetRemindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRunSetTargetRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the item root rather than the parent, and
    // bind needs that root. The parent still supplies layout params. The addView below attaches
    // the view only on request, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_run_set_target_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRunSetTargetRemindBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block means the lookup for the ID now in id returned null. The checks
    // run innerView, then mName, then mUnit.
    missingId: {
      id = R.id.innerView;
      LinearLayout innerView = ViewBindings.findChildViewById(rootView, id);
      if (innerView == null) {
        break missingId;
      }

      id = R.id.mName;
      TextView mName = ViewBindings.findChildViewById(rootView, id);
      if (mName == null) {
        break missingId;
      }

      id = R.id.mUnit;
      TextView mUnit = ViewBindings.findChildViewById(rootView, id);
      if (mUnit == null) {
        break missingId;
      }

      return new ItemRunSetTargetRemindBinding((CardView) rootView, innerView, mName, mUnit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
