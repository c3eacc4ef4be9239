/*
 * Binds the item_breath_select layout. Its LinearLayout root is offered again as innerView, and it
 * holds a circular head image from the CircleImageView library and a title text view. inflate
 * creates the tree and delegates to bind, which resolves mHeadImg and then mTitle and builds the
 * binding only when both exist.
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

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemBreathSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout innerView;

  /**
   * Typed as CircleImageView, so the layout's view with this ID must be that class or a subclass.
   * Otherwise the assignment of the generic lookup result in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView mHeadImg;

  @NonNull
  public final TextView mTitle;

  private ItemBreathSelectBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout innerView,
      @NonNull CircleImageView mHeadImg, @NonNull TextView mTitle) {
    this.rootView = rootView;
    this.innerView = innerView;
    this.mHeadImg = mHeadImg;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBreathSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBreathSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false only supplies layout params for the root. Attachment
    // happens below when requested, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_breath_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBreathSelectBinding bind(@NonNull View rootView) {
    // The root layout doubles as innerView.
    LinearLayout innerView = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.mHeadImg;
      CircleImageView mHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (mHeadImg == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. If mHeadImg is missing, mTitle is never looked up
      // and the message names mHeadImg.
      return new ItemBreathSelectBinding((LinearLayout) rootView, innerView, mHeadImg, mTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
