/*
 * Keeps references to the views of an item_date_normal row: a RelativeLayout root holding a
 * background image, three text views and a helper view. inflate builds the tree and bind resolves
 * all six children in declaration order. bind throws on the first child it cannot find, so a
 * returned binding has every field non-null.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class ItemDateNormalBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final TextView count;

  @NonNull
  public final TextView day;

  @NonNull
  public final TextView mDayTv;

  /**
   * Typed as plain View, so only generic View properties are available through this field.
   */
  @NonNull
  public final View mPointAssist;

  @NonNull
  public final TextView title;

  /**
   * Private, so instances come only from bind, which has checked every argument for null.
   */
  private ItemDateNormalBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgImage,
      @NonNull TextView count, @NonNull TextView day, @NonNull TextView mDayTv,
      @NonNull View mPointAssist, @NonNull TextView title) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.count = count;
    this.day = day;
    this.mDayTv = mDayTv;
    this.mPointAssist = mPointAssist;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout root itself, which is what bind must
    // receive; the parent, when given, only supplies layout params.
    View root = inflater.inflate(R.layout.item_date_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateNormalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Six lookups run in the order bgImage, count, day, mDayTv, mPointAssist, title; on failure
    // the id reported is the first absent one in this order.
    missingId: {
      id = R.id.bgImage;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.count;
      TextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.day;
      TextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.mDayTv;
      TextView mDayTv = ViewBindings.findChildViewById(rootView, id);
      if (mDayTv == null) {
        break missingId;
      }

      id = R.id.mPointAssist;
      View mPointAssist = ViewBindings.findChildViewById(rootView, id);
      if (mPointAssist == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ItemDateNormalBinding((RelativeLayout) rootView, bgImage, count, day, mDayTv,
          mPointAssist, title);
    }
    // Resolves the id to its resource name so the exception text is readable rather than a bare
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
