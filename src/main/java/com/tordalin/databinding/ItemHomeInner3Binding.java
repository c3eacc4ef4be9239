/*
 * Binds item_home_inner3, a LinearLayout root that must hold an ImageView with id ivBackground.
 * inflate produces the views and passes the root to bind, which finds the image and returns it
 * with the root. innerView refers to the root itself.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class ItemHomeInner3Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout innerView;

  @NonNull
  public final ImageView ivBackground;

  private ItemHomeInner3Binding(@NonNull LinearLayout rootView, @NonNull LinearLayout innerView,
      @NonNull ImageView ivBackground) {
    this.rootView = rootView;
    this.innerView = innerView;
    this.ivBackground = ivBackground;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeInner3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeInner3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new root rather than parent; parent only shapes
    // its layout params.
    View root = inflater.inflate(R.layout.item_home_inner3, parent, false);
    // Requires a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeInner3Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its id.
    LinearLayout innerView = (LinearLayout) rootView;

    // Kept outside the labeled block so the code after it knows which lookup failed.
    int id;
    missingId: {
      // If a view with this id exists but is not an ImageView, the assignment throws
      // ClassCastException rather than taking the null branch.
      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      // Runs only when the lookup succeeded; the root cast has already been checked above.
      return new ItemHomeInner3Binding((LinearLayout) rootView, innerView, ivBackground);
    }
    // getResourceName gives the id's package:type/name text used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
