/*
 * Binds item_run_set_target3, a CardView root with an inner LinearLayout and two TextViews.
 * inflate creates the tree without attaching it through the inflater and passes it to bind. bind
 * resolves innerView, mName and mTodayTargetLeftTv in order and throws on the first missing id;
 * only then is the root cast and the holder built.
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

public final class ItemRunSetTarget3Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout innerView;

  @NonNull
  public final TextView mName;

  @NonNull
  public final TextView mTodayTargetLeftTv;

  private ItemRunSetTarget3Binding(@NonNull CardView rootView, @NonNull LinearLayout innerView,
      @NonNull TextView mName, @NonNull TextView mTodayTargetLeftTv) {
    this.rootView = rootView;
    this.innerView = innerView;
    this.mName = mName;
    this.mTodayTargetLeftTv = mTodayTargetLeftTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRunSetTarget3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRunSetTarget3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns this layout's root, not parent, because attachToRoot is false; that root is what
    // bind expects.
    View root = inflater.inflate(R.layout.item_run_set_target3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRunSetTarget3Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Each found child is kept in a local until all are found; nothing is stored in fields on
      // the failure path.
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

      id = R.id.mTodayTargetLeftTv;
      TextView mTodayTargetLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (mTodayTargetLeftTv == null) {
        break missingId;
      }

      // A root that is not a CardView throws ClassCastException here, after the child lookups have
      // passed.
      return new ItemRunSetTarget3Binding((CardView) rootView, innerView, mName,
          mTodayTargetLeftTv);
    }
    // For example, with only mName missing, the break leaves id as R.id.mName and the message ends
    // with that entry's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
