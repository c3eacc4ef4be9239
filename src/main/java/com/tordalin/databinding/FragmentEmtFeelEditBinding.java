/*
 * Gives typed access to the views of the fragment_emt_feel_edit layout, whose
 * RelativeLayoutPadding root also serves as the mContentView field. inflate builds the view tree
 * unattached and passes it to bind, which casts the root first, then finds eight children by id in
 * a fixed order, and either builds the binding or throws naming the first id it cannot find.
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

public final class FragmentEmtFeelEditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayoutPadding rootView;

  @NonNull
  public final RelativeLayoutPadding mContentView;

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

  private FragmentEmtFeelEditBinding(@NonNull RelativeLayoutPadding rootView,
      @NonNull RelativeLayoutPadding mContentView, @NonNull EditText mEditText,
      @NonNull TextView mEditTextLength2, @NonNull ImageView mImageView,
      @NonNull TextView mNameTv, @NonNull CardView mStartBtn, @NonNull TextView mStartBtnText,
      @NonNull TextView mTimeTv, @NonNull TitleViewNew mTitleView) {
    this.rootView = rootView;
    this.mContentView = mContentView;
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
  public static FragmentEmtFeelEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmtFeelEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is the layout root that bind casts; a null parent
    // with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_emt_feel_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmtFeelEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    RelativeLayoutPadding rootView_ = (RelativeLayoutPadding) rootView;
    int id;
    missingId: {
      id = R.id.mEditText;
      // Lookups pass the original View rather than rootView_; both point at the same object.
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

      // Reached only when all eight lookups found a view, so every field of the new binding is
      // non-null.
      return new FragmentEmtFeelEditBinding(rootView_, rootView_, mEditText, mEditTextLength2,
          mImageView, mNameTv, mStartBtn, mStartBtnText, mTimeTv, mTitleView);
    }
    // id holds the first missing view in lookup order: if mEditText and mEditTextLength2 are found
    // but mImageView is not, the message names the mImageView resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
