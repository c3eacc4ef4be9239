/*
 * Binds the item_luke_time layout: a LinearLayout root holding two required TextViews. inflate
 * builds the tree and calls bind, which reuses the root as innerView, searches for mNameTv and
 * then mTimeTv by ID, and creates the binding only when both are present.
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

public final class ItemLukeTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nullable by annotation, but bind always fills it with the root, so it is the same object as
   * rootView.
   */
  @Nullable
  public final LinearLayout innerView;

  @NonNull
  public final TextView mNameTv;

  @NonNull
  public final TextView mTimeTv;

  private ItemLukeTimeBinding(@NonNull LinearLayout rootView, @Nullable LinearLayout innerView,
      @NonNull TextView mNameTv, @NonNull TextView mTimeTv) {
    this.rootView = rootView;
    this.innerView = innerView;
    this.mNameTv = mNameTv;
    this.mTimeTv = mTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLukeTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLukeTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater; a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_luke_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLukeTimeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // No lookup happens here, so this cast can throw ClassCastException for a non-LinearLayout
      // root but never the missing-ID error.
      LinearLayout innerView = (LinearLayout) rootView;

      // mNameTv is searched first; if both text views are absent, id holds this ID at the break
      // and only mNameTv is reported.
      id = R.id.mNameTv;
      TextView mNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mNameTv == null) {
        break missingId;
      }

      id = R.id.mTimeTv;
      TextView mTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mTimeTv == null) {
        break missingId;
      }

      return new ItemLukeTimeBinding((LinearLayout) rootView, innerView, mNameTv, mTimeTv);
    }
    // Converts the ID left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
