/*
 * Connects the item_perfect_edit layout to typed references for a check image, a content
 * container, a divider view and a title text. inflate expands the layout without attaching it,
 * optionally adds it to a parent, and hands the root to bind. bind resolves the four children in a
 * fixed order and throws on the first absent one. Unlike the pay item bindings, it has no
 * innerView alias.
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

public final class ItemPerfectEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkBtn;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final View line;

  @NonNull
  public final TextView title;

  private ItemPerfectEditBinding(@NonNull LinearLayout rootView, @NonNull ImageView checkBtn,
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
  public static ItemPerfectEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPerfectEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root stays the inflated layout because attachment is done afterwards with addView, not by
    // the inflater.
    View root = inflater.inflate(R.layout.item_perfect_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPerfectEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The children are checked in the order checkBtn, content, line, title, which decides which
      // id an error reports when several are missing.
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
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a LinearLayout
      // passes every lookup and then fails here with ClassCastException.
      return new ItemPerfectEditBinding((LinearLayout) rootView, checkBtn, content, line, title);
    }
    // After a break, id holds the failed lookup. For example, a missing title gives a message
    // ending in its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
