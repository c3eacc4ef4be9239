/*
 * Binds R.layout.fragment_gift_card_set, whose root is a RelativeLayout, to typed references.
 * inflate builds the tree, and bind collects six required descendants by ID before calling the
 * private constructor. The root itself is exposed twice, through getRoot and through the
 * mContentLin field, since both hold the same object.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.TitlePublicView;

public final class FragmentGiftCardSetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root rather than by lookup.
   */
  @NonNull
  public final RelativeLayout mContentLin;

  @NonNull
  public final TextView mContentTv;

  @NonNull
  public final EditText mEditText;

  @NonNull
  public final ImageView mImageView;

  @NonNull
  public final TextView mShareBtn;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final TitlePublicView mTitleView;

  @NonNull
  public final TextView mWordsBtn;

  private FragmentGiftCardSetBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout mContentLin, @NonNull TextView mContentTv,
      @NonNull EditText mEditText, @NonNull ImageView mImageView, @NonNull TextView mShareBtn,
      @NonNull TextView mTitleTv, @NonNull TitlePublicView mTitleView,
      @NonNull TextView mWordsBtn) {
    this.rootView = rootView;
    this.mContentLin = mContentLin;
    this.mContentTv = mContentTv;
    this.mEditText = mEditText;
    this.mImageView = mImageView;
    this.mShareBtn = mShareBtn;
    this.mTitleTv = mTitleTv;
    this.mTitleView = mTitleView;
    this.mWordsBtn = mWordsBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGiftCardSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGiftCardSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true the root is added to parent by
    // hand, so parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_gift_card_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGiftCardSetBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      // findChildViewById skips the view it is given and searches only below it, so the root is
      // cast to serve as mContentLin. This cast runs before any lookup, so a root that is not a
      // RelativeLayout fails with ClassCastException before any missing ID could be reported.
      RelativeLayout mContentLin = (RelativeLayout) rootView;

      id = R.id.mContentTv;
      TextView mContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mContentTv == null) {
        break missingId;
      }

      id = R.id.mEditText;
      EditText mEditText = ViewBindings.findChildViewById(rootView, id);
      if (mEditText == null) {
        break missingId;
      }

      id = R.id.mImageView;
      // The lookup result is cast to ImageView at this assignment, so a view of another class with
      // this ID raises ClassCastException instead of the missing-view error.
      ImageView mImageView = ViewBindings.findChildViewById(rootView, id);
      if (mImageView == null) {
        break missingId;
      }

      id = R.id.mShareBtn;
      TextView mShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (mShareBtn == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitlePublicView mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      id = R.id.mWordsBtn;
      TextView mWordsBtn = ViewBindings.findChildViewById(rootView, id);
      if (mWordsBtn == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; rootView is passed both as the root
      // and, via mContentLin, as a field.
      return new FragmentGiftCardSetBinding((RelativeLayout) rootView, mContentLin, mContentTv,
          mEditText, mImageView, mShareBtn, mTitleTv, mTitleView, mWordsBtn);
    }
    // For example, a layout without mWordsBtn passes the first five checks and arrives here with
    // id set to R.id.mWordsBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
