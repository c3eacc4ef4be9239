/*
 * Wraps the run_share_code_view layout, a LinearLayout root with two ImageView children, in an
 * object with typed fields. Callers either inflate the layout, which then passes the new root to
 * bind, or call bind on a root they already have. bind finds each child by id and builds the
 * instance only if both are found; otherwise it throws, naming the missing id.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class RunShareCodeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mIconImg;

  @NonNull
  public final ImageView mQrcodeView;

  private RunShareCodeViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView mIconImg,
      @NonNull ImageView mQrcodeView) {
    this.rootView = rootView;
    this.mIconImg = mIconImg;
    this.mQrcodeView = mQrcodeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RunShareCodeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from a container, and it is shown only
    // after the caller adds getRoot() to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RunShareCodeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is never attached here, so the View returned is the layout's own root rather than
    // the parent, which is what bind needs. If attachToParent is true, parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.run_share_code_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RunShareCodeViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.mIconImg;
      ImageView mIconImg = ViewBindings.findChildViewById(rootView, id);
      if (mIconImg == null) {
        break missingId;
      }

      id = R.id.mQrcodeView;
      ImageView mQrcodeView = ViewBindings.findChildViewById(rootView, id);
      if (mQrcodeView == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout, or this cast throws ClassCastException.
      return new RunShareCodeViewBinding((LinearLayout) rootView, mIconImg, mQrcodeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
