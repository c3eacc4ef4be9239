/*
 * Binds the item_msg_detail_child layout: a LinearLayout root with four required children. inflate
 * builds the tree and calls bind, which searches for content, date, mConchPoint and mTitleView in
 * that order and builds the binding only when each was found. The root is kept only for getRoot,
 * not repeated in a public field.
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

public final class ItemMsgDetailChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final TextView date;

  /**
   * Declared as a plain View, so the layout may give any view type this ID.
   */
  @NonNull
  public final View mConchPoint;

  @NonNull
  public final TextView mTitleView;

  /**
   * Private; bind is the only caller and checks each child for null first.
   */
  private ItemMsgDetailChildBinding(@NonNull LinearLayout rootView, @NonNull TextView content,
      @NonNull TextView date, @NonNull View mConchPoint, @NonNull TextView mTitleView) {
    this.rootView = rootView;
    this.content = content;
    this.date = date;
    this.mConchPoint = mConchPoint;
    this.mTitleView = mTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgDetailChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgDetailChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; a true attachToParent requires a non-null
    // parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.item_msg_detail_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgDetailChildBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records each ID just before its search, so breaking out leaves the first missing one.
    // Example: with only mTitleView absent, content, date and mConchPoint pass and mTitleView is
    // reported.
    missingId: {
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

      id = R.id.mConchPoint;
      View mConchPoint = ViewBindings.findChildViewById(rootView, id);
      if (mConchPoint == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TextView mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root has another type.
      return new ItemMsgDetailChildBinding((LinearLayout) rootView, content, date, mConchPoint,
          mTitleView);
    }
    // Looks up the readable resource name of the failed ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
