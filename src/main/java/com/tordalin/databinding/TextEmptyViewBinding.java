/*
 * Wraps the text_empty_view layout, a LinearLayout root holding one TextView, in an object with
 * typed fields. inflate creates the views and passes the root to bind. bind returns the binding if
 * the TextView is found, and otherwise throws a NullPointerException naming its id.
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

public final class TextEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyRemind;

  private TextEmptyViewBinding(@NonNull LinearLayout rootView, @NonNull TextView emptyRemind) {
    this.rootView = rootView;
    this.emptyRemind = emptyRemind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TextEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root unattached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TextEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false makes inflate return the layout root for bind. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.text_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TextEmptyViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.emptyRemind;
      // emptyRemind is the only required child, so it is the only id the error can name.
      TextView emptyRemind = ViewBindings.findChildViewById(rootView, id);
      if (emptyRemind == null) {
        break missingId;
      }

      // The layout root must be a LinearLayout for this cast to succeed.
      return new TextEmptyViewBinding((LinearLayout) rootView, emptyRemind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
