/*
 * Maps the date_empty_view layout onto a holder with a CardView and two TextViews under a
 * LinearLayout root. inflate builds the tree and always finishes in bind, which looks up the three
 * children in order. bind throws a NullPointerException naming the first one absent, so a returned
 * holder never has a null field.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class DateEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView emptyBtn;

  @NonNull
  public final TextView emptyBtnText;

  @NonNull
  public final TextView emptyRemind;

  private DateEmptyViewBinding(@NonNull LinearLayout rootView, @NonNull CardView emptyBtn,
      @NonNull TextView emptyBtnText, @NonNull TextView emptyRemind) {
    this.rootView = rootView;
    this.emptyBtn = emptyBtn;
    this.emptyBtnText = emptyBtnText;
    this.emptyRemind = emptyRemind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DateEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so a supplied parent only shapes layout params; addView below
    // attaches when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.date_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateEmptyViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // If emptyBtn exists but emptyBtnText does not, the block exits with id set to
    // R.id.emptyBtnText, emptyRemind is skipped, and the error carries that resource name.
    missingId: {
      id = R.id.emptyBtn;
      CardView emptyBtn = ViewBindings.findChildViewById(rootView, id);
      if (emptyBtn == null) {
        break missingId;
      }

      id = R.id.emptyBtnText;
      TextView emptyBtnText = ViewBindings.findChildViewById(rootView, id);
      if (emptyBtnText == null) {
        break missingId;
      }

      id = R.id.emptyRemind;
      TextView emptyRemind = ViewBindings.findChildViewById(rootView, id);
      if (emptyRemind == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root is not a LinearLayout.
      return new DateEmptyViewBinding((LinearLayout) rootView, emptyBtn, emptyBtnText, emptyRemind);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
