/*
 * Gives typed access to the views of the fragment_emt_feel_finish layout: an EditText, an
 * ImageView, a TitleViewNew, a CardView with its own text, and three further text views under a
 * RelativeLayoutPadding root. inflate builds the tree unattached and hands it to bind, which
 * checks eight ids in a fixed order and either builds the binding or throws for the first id it
 * cannot find.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.RelativeLayoutPadding;
import com.tordalin.widget.TitleViewNew;

public final class FragmentEmtFeelFinishBinding implements ViewBinding {
  @NonNull
  private final RelativeLayoutPadding rootView;

  @NonNull
  public final EditText mEditText;

  @NonNull
  public final TextView mEditTextLength2;

  @NonNull
  public final ImageView mImageView;

  @NonNull
  public final TextView mNameTv;

  @NonNull
  public final CardView mStartBtn;

  @NonNull
  public final TextView mStartBtnText;

  @NonNull
  public final TextView mTimeTv;

  @NonNull
  public final TitleViewNew mTitleView;

  private FragmentEmtFeelFinishBinding(@NonNull RelativeLayoutPadding rootView,
      @NonNull EditText mEditText, @NonNull TextView mEditTextLength2,
      @NonNull ImageView mImageView, @NonNull TextView mNameTv, @NonNull CardView mStartBtn,
      @NonNull TextView mStartBtnText, @NonNull TextView mTimeTv,
      @NonNull TitleViewNew mTitleView) {
    this.rootView = rootView;
    this.mEditText = mEditText;
    this.mEditTextLength2 = mEditTextLength2;
    this.mImageView = mImageView;
    this.mNameTv = mNameTv;
    this.mStartBtn = mStartBtn;
    this.mStartBtnText = mStartBtnText;
    this.mTimeTv = mTimeTv;
    this.mTitleView = mTitleView;
  }

  @Override
  @NonNull
  public RelativeLayoutPadding getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmtFeelFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout params declared on the root are not resolved against a
    // parent, and the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmtFeelFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root bind expects; a null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_emt_feel_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmtFeelFinishBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.mEditText;
      // findChildViewById looks only below rootView, so an id placed on the root itself would
      // count as missing.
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
      ImageView mImageView = ViewBindings.findChildViewById(rootView, id);
      if (mImageView == null) {
        break missingId;
      }

      id = R.id.mNameTv;
      TextView mNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mNameTv == null) {
        break missingId;
      }

      id = R.id.mStartBtn;
      CardView mStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (mStartBtn == null) {
        break missingId;
      }

      id = R.id.mStartBtnText;
      TextView mStartBtnText = ViewBindings.findChildViewById(rootView, id);
      if (mStartBtnText == null) {
        break missingId;
      }

      id = R.id.mTimeTv;
      TextView mTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mTimeTv == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitleViewNew mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      // The root is cast only after all eight lookups pass, so a wrong root type shows up as
      // ClassCastException, never as the missing-view message.
      return new FragmentEmtFeelFinishBinding((RelativeLayoutPadding) rootView, mEditText,
          mEditTextLength2, mImageView, mNameTv, mStartBtn, mStartBtnText, mTimeTv, mTitleView);
    }
    // id is the last one assigned before the break, that is, the first missing view: with
    // mEditText present and mEditTextLength2 absent, the message names mEditTextLength2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
