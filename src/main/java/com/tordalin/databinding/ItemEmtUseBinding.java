/*
 * Binds the item_emt_use layout, a LinearLayout holding three TextViews, to typed references so
 * callers fill in text without repeated lookups. inflate creates the view tree and then calls
 * bind. bind finds the content, time, and type views by id in that order, and either builds the
 * binding through the private constructor or throws an exception naming the first id it could not
 * find.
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

public final class ItemEmtUseBinding implements ViewBinding {
  /**
   * Returned by getRoot and cast from the bound root, so the layout's root must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mContentTv;

  @NonNull
  public final TextView mTimeTv;

  @NonNull
  public final TextView mTypeTv;

  private ItemEmtUseBinding(@NonNull LinearLayout rootView, @NonNull TextView mContentTv,
      @NonNull TextView mTimeTv, @NonNull TextView mTypeTv) {
    this.rootView = rootView;
    this.mContentTv = mContentTv;
    this.mTimeTv = mTimeTv;
    this.mTypeTv = mTypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmtUseBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither attached nor given a container's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmtUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout parameters only. The addView below attaches the root, and a null
    // parent with attachToParent true throws NullPointerException there.
    View root = inflater.inflate(R.layout.item_emt_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmtUseBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id set to the view that was not found.
    int id;
    missingId: {
      // Each lookup sets id before searching. A break therefore leaves the failing id in place;
      // for example, R.id.mTimeTv if only mContentTv was found.
      id = R.id.mContentTv;
      TextView mContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mContentTv == null) {
        break missingId;
      }

      id = R.id.mTimeTv;
      TextView mTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mTimeTv == null) {
        break missingId;
      }

      id = R.id.mTypeTv;
      TextView mTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (mTypeTv == null) {
        break missingId;
      }

      // Reached only when all three children exist. The root cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ItemEmtUseBinding((LinearLayout) rootView, mContentTv, mTimeTv, mTypeTv);
    }
    // getResourceName expands the id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
