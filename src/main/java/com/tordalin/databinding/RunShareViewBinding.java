/*
 * Wraps the run_share_view layout, a LinearLayout root with five LinearLayout children, in an
 * object with typed fields. inflate builds the view tree and hands its root to bind, which can
 * also be called on a root the caller already has. bind looks the children up in a fixed order and
 * builds the instance only when every one is found. The first missing one stops the lookup, and an
 * exception is thrown that names it.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class RunShareViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mLayout;

  @NonNull
  public final LinearLayout mLinkButton;

  @NonNull
  public final LinearLayout mMoreButton;

  @NonNull
  public final LinearLayout mPyqButton;

  @NonNull
  public final LinearLayout mWxButton;

  private RunShareViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mLayout,
      @NonNull LinearLayout mLinkButton, @NonNull LinearLayout mMoreButton,
      @NonNull LinearLayout mPyqButton, @NonNull LinearLayout mWxButton) {
    this.rootView = rootView;
    this.mLayout = mLayout;
    this.mLinkButton = mLinkButton;
    this.mMoreButton = mMoreButton;
    this.mPyqButton = mPyqButton;
    this.mWxButton = mWxButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RunShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root takes no layout parameters from a container; the caller
    // must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RunShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root instead of the parent, so bind
    // always gets the view it expects. The optional attach is done by hand afterward, and it needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.run_share_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RunShareViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups run top to bottom, and id keeps the last value it was given. For example, if
      // mLayout is found but mLinkButton is not, the break happens while id holds
      // R.id.mLinkButton, so the message names mLinkButton and the later three are never looked
      // up.
      id = R.id.mLayout;
      LinearLayout mLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLayout == null) {
        break missingId;
      }

      id = R.id.mLinkButton;
      LinearLayout mLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (mLinkButton == null) {
        break missingId;
      }

      id = R.id.mMoreButton;
      LinearLayout mMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (mMoreButton == null) {
        break missingId;
      }

      id = R.id.mPyqButton;
      LinearLayout mPyqButton = ViewBindings.findChildViewById(rootView, id);
      if (mPyqButton == null) {
        break missingId;
      }

      id = R.id.mWxButton;
      LinearLayout mWxButton = ViewBindings.findChildViewById(rootView, id);
      if (mWxButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new RunShareViewBinding((LinearLayout) rootView, mLayout, mLinkButton, mMoreButton,
          mPyqButton, mWxButton);
    }
    // This point is reached only through a break. getResourceName turns the int id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
