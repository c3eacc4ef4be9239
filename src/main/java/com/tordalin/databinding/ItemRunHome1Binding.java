/*
 * Wraps the item_run_home1 layout: a LinearLayout root, exposed both by getRoot() and as
 * mItemView, plus one required TextView. inflate creates the views and delegates to bind. bind
 * looks up the TextView and throws if it is absent.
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

public final class ItemRunHome1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mItemView;

  @NonNull
  public final TextView mNumTv;

  private ItemRunHome1Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout mItemView,
      @NonNull TextView mNumTv) {
    this.rootView = rootView;
    this.mItemView = mItemView;
    this.mNumTv = mNumTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRunHome1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRunHome1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached. addView does any attaching, so a null parent with attachToParent true
    // fails there.
    View root = inflater.inflate(R.layout.item_run_home1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRunHome1Binding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root that is not a LinearLayout throws
    // ClassCastException instead of the missing-view error.
    LinearLayout mItemView = (LinearLayout) rootView;

    TextView mNumTv = ViewBindings.findChildViewById(rootView, R.id.mNumTv);
    if (mNumTv == null) {
      // Turns the id into its resource name so the message says which view was missing.
      String missingId = rootView.getResources().getResourceName(R.id.mNumTv);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemRunHome1Binding((LinearLayout) rootView, mItemView, mNumTv);
  }
}
