/*
 * Binds the item_emt_finish layout to typed references for its image and title views. The layout's
 * LinearLayout root doubles as mContainer. inflate builds the view tree and passes it to bind.
 * bind casts the root, looks up the two children by id, and then either constructs the binding or
 * throws an exception naming the first id it could not find.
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

public final class ItemEmtFinishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mContainer;

  @NonNull
  public final ImageView mImg;

  @NonNull
  public final TextView mTitle;

  private ItemEmtFinishBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mContainer,
      @NonNull ImageView mImg, @NonNull TextView mTitle) {
    this.rootView = rootView;
    this.mContainer = mContainer;
    this.mImg = mImg;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmtFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // The shorter overload leaves the root unattached and without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmtFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here. The addView below attaches the root, and it
    // throws NullPointerException if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.item_emt_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmtFinishBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id set to the view that was not found.
    int id;
    missingId: {
      // The root itself becomes mContainer. This cast can fail only with ClassCastException when
      // the root is not a LinearLayout, never because an id is missing.
      LinearLayout mContainer = (LinearLayout) rootView;

      id = R.id.mImg;
      ImageView mImg = ViewBindings.findChildViewById(rootView, id);
      if (mImg == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      return new ItemEmtFinishBinding((LinearLayout) rootView, mContainer, mImg, mTitle);
    }
    // Reached only after a break. For example, with mImg found and mTitle absent, id holds
    // R.id.mTitle and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
