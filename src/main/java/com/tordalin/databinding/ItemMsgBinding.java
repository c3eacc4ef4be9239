/*
 * Binds the item_msg layout: a LinearLayout root with five required children. inflate builds the
 * tree and passes the root to bind, which searches for bluePoint, content, date, title and typeImg
 * in that order and builds the binding only when all five were found. Unlike several sibling
 * bindings, the root is not repeated in a field of its own; it is reachable only through getRoot.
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

public final class ItemMsgBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed only as View, so any view class with this ID in the layout satisfies the lookup.
   */
  @NonNull
  public final View bluePoint;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView typeImg;

  private ItemMsgBinding(@NonNull LinearLayout rootView, @NonNull View bluePoint,
      @NonNull TextView content, @NonNull TextView date, @NonNull TextView title,
      @NonNull ImageView typeImg) {
    this.rootView = rootView;
    this.bluePoint = bluePoint;
    this.content = content;
    this.date = date;
    this.title = title;
    this.typeImg = typeImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here; parent only informs layout params, and a true
    // attachToParent requires a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.item_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout; the cast in the constructor call throws ClassCastException
   * otherwise.
   */
  @NonNull
  public static ItemMsgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so a break leaves the ID of the first missing view in the
    // order bluePoint, content, date, title, typeImg. If date and typeImg are both absent, the
    // break happens at date and only date is named.
    missingId: {
      id = R.id.bluePoint;
      View bluePoint = ViewBindings.findChildViewById(rootView, id);
      if (bluePoint == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.typeImg;
      ImageView typeImg = ViewBindings.findChildViewById(rootView, id);
      if (typeImg == null) {
        break missingId;
      }

      // Reached only after all five lookups returned non-null.
      return new ItemMsgBinding((LinearLayout) rootView, bluePoint, content, date, title, typeImg);
    }
    // The resource name of the failed ID makes the exception message identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
