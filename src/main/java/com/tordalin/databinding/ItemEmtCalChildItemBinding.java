/*
 * Binds item_emt_cal_child_item, a LinearLayout cell with a date TextView and an ImageView, to
 * typed fields. inflate creates the tree, and bind finds both children before building the holder.
 * A missing child ends in a NullPointerException naming its id.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class ItemEmtCalChildItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mDateTv;

  @NonNull
  public final ImageView mImg;

  private ItemEmtCalChildItemBinding(@NonNull LinearLayout rootView, @NonNull TextView mDateTv,
      @NonNull ImageView mImg) {
    this.rootView = rootView;
    this.mDateTv = mDateTv;
    this.mImg = mImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmtCalChildItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate(inflater, null, false).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmtCalChildItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding below keeps the attach step under the flag's control, while
    // the parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_emt_cal_child_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmtCalChildItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.mDateTv;
      TextView mDateTv = ViewBindings.findChildViewById(rootView, id);
      if (mDateTv == null) {
        break missingId;
      }

      id = R.id.mImg;
      // Reached only after mDateTv was found; if this lookup fails, id already points at R.id.mImg
      // for the error message.
      ImageView mImg = ViewBindings.findChildViewById(rootView, id);
      if (mImg == null) {
        break missingId;
      }

      // The root is cast only here, so a root that is not a LinearLayout but has both children
      // throws ClassCastException at this line.
      return new ItemEmtCalChildItemBinding((LinearLayout) rootView, mDateTv, mImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
