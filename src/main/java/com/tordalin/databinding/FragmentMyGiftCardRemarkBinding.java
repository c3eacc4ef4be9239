/*
 * Binds layout fragment_my_gift_card_remark to typed fields for an EditText, three TextViews and
 * an ImageView under a LinearLayoutPadding root. The inflate overloads create the tree and pass it
 * to bind. bind resolves the five ids in order and fails on the first one that is absent. Because
 * of that check, a binding returned from bind or inflate has every field non-null.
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

public final class FragmentMyGiftCardRemarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutPadding rootView;

  @NonNull
  public final EditText mEditText;

  /**
   * Holds a TextView from id mEditTextLength2; this binding only stores it and does nothing to
   * keep it in step with mEditText.
   */
  @NonNull
  public final TextView mEditTextLength2;

  @NonNull
  public final TextView mSubmitBtn;

  @NonNull
  public final ImageView mTitleViewBackImg;

  @NonNull
  public final TextView mTitleViewTv;

  /**
   * Reached only from bind, after each of the five views has been found.
   */
  private FragmentMyGiftCardRemarkBinding(@NonNull LinearLayoutPadding rootView,
      @NonNull EditText mEditText, @NonNull TextView mEditTextLength2, @NonNull TextView mSubmitBtn,
      @NonNull ImageView mTitleViewBackImg, @NonNull TextView mTitleViewTv) {
    this.rootView = rootView;
    this.mEditText = mEditText;
    this.mEditTextLength2 = mEditTextLength2;
    this.mSubmitBtn = mSubmitBtn;
    this.mTitleViewBackImg = mTitleViewBackImg;
    this.mTitleViewTv = mTitleViewTv;
  }

  @Override
  @NonNull
  public LinearLayoutPadding getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyGiftCardRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyGiftCardRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets addView below decide placement; a true
    // attachToParent with a null parent throws a NullPointerException there.
    View root = inflater.inflate(R.layout.fragment_my_gift_card_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyGiftCardRemarkBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Lookup order is mEditText, mEditTextLength2, mSubmitBtn, mTitleViewBackImg, mTitleViewTv;
    // the first null breaks out, so only that id is named even if later ones are also absent.
    missingId: {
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

      id = R.id.mSubmitBtn;
      TextView mSubmitBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSubmitBtn == null) {
        break missingId;
      }

      id = R.id.mTitleViewBackImg;
      ImageView mTitleViewBackImg = ViewBindings.findChildViewById(rootView, id);
      if (mTitleViewBackImg == null) {
        break missingId;
      }

      id = R.id.mTitleViewTv;
      TextView mTitleViewTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleViewTv == null) {
        break missingId;
      }

      // Requires the root handed to bind to be a LinearLayoutPadding; another root class makes
      // this cast throw a ClassCastException.
      return new FragmentMyGiftCardRemarkBinding((LinearLayoutPadding) rootView, mEditText,
          mEditTextLength2, mSubmitBtn, mTitleViewBackImg, mTitleViewTv);
    }
    // id is left at the value whose lookup failed, so the message names exactly that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
