/*
 * Inflates or wraps item_language, a LinearLayout root with one TextView found by id. inflate
 * builds the tree detached, attaches it only when attachToParent is true, and passes it to bind.
 * bind throws if the text view is absent and otherwise wraps the root and that child.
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

public final class ItemLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mTextView;

  private ItemLanguageBinding(@NonNull LinearLayout rootView, @NonNull TextView mTextView) {
    this.rootView = rootView;
    this.mTextView = mTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; with attach false, the addView below is the one
    // place the view joins the parent.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLanguageBinding bind(@NonNull View rootView) {
    // This is the only lookup; the root is reachable through getRoot() alone and is not stored in
    // a second field.
    TextView mTextView = ViewBindings.findChildViewById(rootView, R.id.mTextView);
    if (mTextView == null) {
      String missingId = rootView.getResources().getResourceName(R.id.mTextView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast assumes the layout's top element is a LinearLayout; any other type throws
    // ClassCastException.
    return new ItemLanguageBinding((LinearLayout) rootView, mTextView);
  }
}
