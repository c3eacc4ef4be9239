/*
 * Wraps the share_url_view layout, a LinearLayout root with five LinearLayout children, in an
 * object with typed fields. inflate creates the view tree and hands its root to bind. bind looks
 * the children up in a fixed order and returns a binding only when every one is present. Otherwise
 * it throws at the first one missing, using its resource name in the message. The binding is
 * read-only after construction because every field is final.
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

public final class ShareUrlViewBinding implements ViewBinding {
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

  private ShareUrlViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mLayout,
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
  public static ShareUrlViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is not attached and gets no layout parameters from a container;
    // the caller adds getRoot() where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareUrlViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the layout root itself, which bind requires; adding it to
    // parent is a separate step. A null parent combined with attachToParent true throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.share_url_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareUrlViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.mLayout;
      LinearLayout mLayout = ViewBindings.findChildViewById(rootView, id);
      if (mLayout == null) {
        break missingId;
      }

      // id is overwritten before each lookup. For example, if mLayout is found but mLinkButton is
      // not, the break leaves id at R.id.mLinkButton, and mMoreButton, mPyqButton and mWxButton
      // are never searched for.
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

      // The layout root must be a LinearLayout, or this cast throws ClassCastException.
      return new ShareUrlViewBinding((LinearLayout) rootView, mLayout, mLinkButton, mMoreButton,
          mPyqButton, mWxButton);
    }
    // Only a break reaches this point. getResourceName turns the int id into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
