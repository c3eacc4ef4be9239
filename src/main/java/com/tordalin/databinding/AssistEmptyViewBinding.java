/*
 * Binds assist_empty_view, a LinearLayout with three required TextViews. The inflate overloads and
 * bind form one path: the tree is built, then bind checks the mAssEmptyBtn, mAssEmptyContent and
 * mAssEmptyTitle views in that order and throws NullPointerException naming the first one missing.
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

public final class AssistEmptyViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mAssEmptyBtn;

  @NonNull
  public final TextView mAssEmptyContent;

  @NonNull
  public final TextView mAssEmptyTitle;

  private AssistEmptyViewBinding(@NonNull LinearLayout rootView, @NonNull TextView mAssEmptyBtn,
      @NonNull TextView mAssEmptyContent, @NonNull TextView mAssEmptyTitle) {
    this.rootView = rootView;
    this.mAssEmptyBtn = mAssEmptyBtn;
    this.mAssEmptyContent = mAssEmptyContent;
    this.mAssEmptyTitle = mAssEmptyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssistEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent, so the root gets no parent-derived layout
    // parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssistEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is left false so the inflater returns the layout root; the addView step after it does
    // any attaching and throws if parent is null.
    View root = inflater.inflate(R.layout.assist_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssistEmptyViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // All three children are TextViews, so only the id tells them apart; reassigning id before
    // each lookup lets a break report which one was missing.
    missingId: {
      id = R.id.mAssEmptyBtn;
      TextView mAssEmptyBtn = ViewBindings.findChildViewById(rootView, id);
      if (mAssEmptyBtn == null) {
        break missingId;
      }

      id = R.id.mAssEmptyContent;
      TextView mAssEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (mAssEmptyContent == null) {
        break missingId;
      }

      id = R.id.mAssEmptyTitle;
      TextView mAssEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (mAssEmptyTitle == null) {
        break missingId;
      }

      return new AssistEmptyViewBinding((LinearLayout) rootView, mAssEmptyBtn, mAssEmptyContent,
          mAssEmptyTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
