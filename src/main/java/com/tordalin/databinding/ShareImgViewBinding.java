/*
 * Wraps the share_img_view layout, a LinearLayout root with six LinearLayout children, in an
 * object with typed fields. inflate builds the view tree from the layout and passes its root to
 * bind. bind looks the six children up in the order they are declared. It creates the binding only
 * when all six are found; otherwise it reports the first one missing by resource name in a
 * NullPointerException.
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

public final class ShareImgViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mFriendButton;

  @NonNull
  public final LinearLayout mLayout;

  @NonNull
  public final LinearLayout mLinkButton;

  @NonNull
  public final LinearLayout mMoreButton;

  @NonNull
  public final LinearLayout mSaveButton;

  @NonNull
  public final LinearLayout mWxButton;

  /**
   * Private, so an instance comes only from bind, after every view has been found. This is why
   * each public field can be marked non-null.
   */
  private ShareImgViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mFriendButton, @NonNull LinearLayout mLayout,
      @NonNull LinearLayout mLinkButton, @NonNull LinearLayout mMoreButton,
      @NonNull LinearLayout mSaveButton, @NonNull LinearLayout mWxButton) {
    this.rootView = rootView;
    this.mFriendButton = mFriendButton;
    this.mLayout = mLayout;
    this.mLinkButton = mLinkButton;
    this.mMoreButton = mMoreButton;
    this.mSaveButton = mSaveButton;
    this.mWxButton = mWxButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareImgViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the returned root has no layout parameters from a
    // container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareImgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always left false in the inflate call so that the returned View is the layout
    // root itself. The optional addView that follows requires a non-null parent.
    View root = inflater.inflate(R.layout.share_img_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareImgViewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookups stop at the first failure. For example, if mFriendButton and mLayout are found but
      // mLinkButton is not, the break leaves id at R.id.mLinkButton, and mMoreButton, mSaveButton
      // and mWxButton are never searched for.
      id = R.id.mFriendButton;
      LinearLayout mFriendButton = ViewBindings.findChildViewById(rootView, id);
      if (mFriendButton == null) {
        break missingId;
      }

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

      id = R.id.mSaveButton;
      LinearLayout mSaveButton = ViewBindings.findChildViewById(rootView, id);
      if (mSaveButton == null) {
        break missingId;
      }

      id = R.id.mWxButton;
      LinearLayout mWxButton = ViewBindings.findChildViewById(rootView, id);
      if (mWxButton == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ShareImgViewBinding((LinearLayout) rootView, mFriendButton, mLayout,
          mLinkButton, mMoreButton, mSaveButton, mWxButton);
    }
    // This point is reached only through a break, so id is the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
