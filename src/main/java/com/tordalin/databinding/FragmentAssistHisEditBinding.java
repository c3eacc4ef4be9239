/*
 * Inflates the fragment_assist_his_edit layout and keeps typed references to its root and nine
 * required child views: an EditText, two TextViews, a ResizableImageView and five ImageViews. Both
 * inflate overloads end in bind. bind looks up each child by id in a fixed order and builds an
 * instance only when every lookup succeeds; otherwise it throws with the resource name of the
 * first absent view. All fields are final and set once, so one binding describes one inflated view
 * tree.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.LinearLayoutPadding;
import com.tordalin.widget.ResizableImageView;

public final class FragmentAssistHisEditBinding implements ViewBinding {
  /**
   * Private, and reached through getRoot, which narrows the return type from View to
   * LinearLayoutPadding so callers need no cast.
   */
  @NonNull
  private final LinearLayoutPadding rootView;

  @NonNull
  public final ImageView mAddBtn;

  @NonNull
  public final ImageView mDeleteBtn;

  @NonNull
  public final EditText mEditText;

  @NonNull
  public final TextView mEditTextLength2;

  @NonNull
  public final ResizableImageView mImageView;

  @NonNull
  public final ImageView mSaveBtn;

  @NonNull
  public final ImageView mShareBtn;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final ImageView mTitleViewBackImg;

  /**
   * Private, so instances come only from bind, after it has found each argument as a view under
   * the same root.
   */
  private FragmentAssistHisEditBinding(@NonNull LinearLayoutPadding rootView,
      @NonNull ImageView mAddBtn, @NonNull ImageView mDeleteBtn, @NonNull EditText mEditText,
      @NonNull TextView mEditTextLength2, @NonNull ResizableImageView mImageView,
      @NonNull ImageView mSaveBtn, @NonNull ImageView mShareBtn, @NonNull TextView mTitleTv,
      @NonNull ImageView mTitleViewBackImg) {
    this.rootView = rootView;
    this.mAddBtn = mAddBtn;
    this.mDeleteBtn = mDeleteBtn;
    this.mEditText = mEditText;
    this.mEditTextLength2 = mEditTextLength2;
    this.mImageView = mImageView;
    this.mSaveBtn = mSaveBtn;
    this.mShareBtn = mShareBtn;
    this.mTitleTv = mTitleTv;
    this.mTitleViewBackImg = mTitleViewBackImg;
  }

  @Override
  @NonNull
  public LinearLayoutPadding getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssistHisEditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout_ attributes on the root element are not resolved against any
    // container, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssistHisEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so root is the layout's own root rather than parent, which is what
    // bind needs. parent is still passed so the root's layout params suit it. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_assist_his_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssistHisEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    missingId: {
      // Lookups run in this order. If mAddBtn and mDeleteBtn are found but mEditText is not, the
      // break leaves id holding R.id.mEditText, and that name is reported.
      id = R.id.mAddBtn;
      ImageView mAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (mAddBtn == null) {
        break missingId;
      }

      id = R.id.mDeleteBtn;
      ImageView mDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (mDeleteBtn == null) {
        break missingId;
      }

      id = R.id.mEditText;
      EditText mEditText = ViewBindings.findChildViewById(rootView, id);
      if (mEditText == null) {
        break missingId;
      }

      id = R.id.mEditTextLength2;
      TextView mEditTextLength2 = ViewBindings.findChildViewById(rootView, id);
      if (mEditTextLength2 == null) {
        break missingId;
      }

      id = R.id.mImageView;
      ResizableImageView mImageView = ViewBindings.findChildViewById(rootView, id);
      if (mImageView == null) {
        break missingId;
      }

      id = R.id.mSaveBtn;
      ImageView mSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSaveBtn == null) {
        break missingId;
      }

      id = R.id.mShareBtn;
      ImageView mShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (mShareBtn == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      id = R.id.mTitleViewBackImg;
      ImageView mTitleViewBackImg = ViewBindings.findChildViewById(rootView, id);
      if (mTitleViewBackImg == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayoutPadding; any other root fails
      // here with ClassCastException instead of the missing-view error.
      return new FragmentAssistHisEditBinding((LinearLayoutPadding) rootView, mAddBtn, mDeleteBtn,
          mEditText, mEditTextLength2, mImageView, mSaveBtn, mShareBtn, mTitleTv,
          mTitleViewBackImg);
    }
    // Reached only by a break, so id is the first absent view; other missing views go unreported
    // until that one is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
