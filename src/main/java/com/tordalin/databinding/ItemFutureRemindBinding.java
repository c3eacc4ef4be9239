/*
 * Binds the item_future_remind layout, a LinearLayout root, to typed references for a check image,
 * a content container, a plain View named line, and a title. inflate creates the tree and calls
 * bind. bind looks up the four children in that order and either constructs the binding or throws
 * an exception naming the first absent id.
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

public final class ItemFutureRemindBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkBtn;

  @NonNull
  public final LinearLayout content;

  /**
   * Typed as a plain View, so bind accepts whatever view class the layout uses for this id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView title;

  private ItemFutureRemindBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkBtn,
      @NonNull LinearLayout content, @NonNull View line, @NonNull TextView title) {
    this.rootView = rootView;
    this.checkBtn = checkBtn;
    this.content = content;
    this.line = line;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFutureRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFutureRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent shapes layout parameters only. The addView below attaches the root and requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_future_remind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFutureRemindBinding bind(@NonNull View rootView) {
    // Breaking out of missingId leaves id set to the view that was not found.
    int id;
    missingId: {
      // Lookups proceed checkBtn, content, line, title. The first that returns null breaks out of
      // the block.
      id = R.id.checkBtn;
      ImageView checkBtn = ViewBindings.findChildViewById(rootView, id);
      if (checkBtn == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.line;
      // findChildViewById is generic, so the result is assigned as a View here. content and title,
      // by contrast, are cast implicitly to their declared types.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root cast happens only after all four lookups succeed.
      return new ItemFutureRemindBinding((LinearLayout) rootView, checkBtn, content, line, title);
    }
    // For example, with checkBtn and content found but line missing, id holds R.id.line and the
    // message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
