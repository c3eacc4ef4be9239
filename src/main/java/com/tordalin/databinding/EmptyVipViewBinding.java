/*
 * Binds the empty_vip_view layout: a RelativeLayout root that holds one TextView, mTextView.
 * inflate creates and optionally attaches the tree, and bind finds the TextView by ID.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class EmptyVipViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Non-null in every returned binding, because bind throws instead of passing null.
   */
  @NonNull
  public final TextView mTextView;

  private EmptyVipViewBinding(@NonNull RelativeLayout rootView, @NonNull TextView mTextView) {
    this.rootView = rootView;
    this.mTextView = mTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyVipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyVipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_vip_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; the one-argument inflate passes null with false, so it never
      // reaches this line.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyVipViewBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing ID is reported below.
    int id;
    missingId: {
      id = R.id.mTextView;
      TextView mTextView = ViewBindings.findChildViewById(rootView, id);
      // A null lookup breaks to the throw with id still set to R.id.mTextView.
      if (mTextView == null) {
        break missingId;
      }

      return new EmptyVipViewBinding((RelativeLayout) rootView, mTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: a layout whose TextView has another ID yields a message naming R.id.mTextView's
    // resource entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
