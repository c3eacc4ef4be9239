/*
 * Inflates the eat_add_empty_view layout and keeps typed references to its two text views. Both
 * inflate overloads end in bind, which can also wrap a view already inflated from this layout and
 * fails fast when either child is absent.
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

public final class EatAddEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mAddBtn;

  @NonNull
  public final TextView mContentTv;

  private EatAddEmptyViewBinding(@NonNull LinearLayout rootView, @NonNull TextView mAddBtn,
      @NonNull TextView mContentTv) {
    this.rootView = rootView;
    this.mAddBtn = mAddBtn;
    this.mContentTv = mContentTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EatAddEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EatAddEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false leaves attaching to the next step, while a non-null parent still supplies
    // layout params. The addView call below needs parent to be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.eat_add_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EatAddEmptyViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A null lookup breaks out with id still on that view, so a missing mContentTv yields a
    // message naming mContentTv.
    missingId: {
      id = R.id.mAddBtn;
      TextView mAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (mAddBtn == null) {
        break missingId;
      }

      id = R.id.mContentTv;
      TextView mContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mContentTv == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException instead of
      // reaching the missing-view message.
      return new EatAddEmptyViewBinding((LinearLayout) rootView, mAddBtn, mContentTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
