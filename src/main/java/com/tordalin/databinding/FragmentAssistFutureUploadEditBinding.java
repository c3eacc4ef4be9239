/*
 * Binds the fragment_assist_future_upload_edit layout. It has the same seven children as the
 * create binding plus mCreateViewTv and mDeleteBtn, nine children in all. inflate creates the tree
 * and calls bind. bind resolves all nine ids in a fixed order before it calls the ten-argument
 * private constructor, so a returned instance has every field set. A single missing id stops the
 * whole bind with an exception that names that id.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.ResizableImageView;

public final class FragmentAssistFutureUploadEditBinding implements ViewBinding {
  /**
   * getRoot returns this LinearLayout. It is the view handed to bind, after a cast that requires
   * the layout's top element to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mCreateViewTv;

  @NonNull
  public final ImageView mDeleteBtn;

  @NonNull
  public final EditText mEditText;

  @NonNull
  public final TextView mEditTextLength2;

  @NonNull
  public final ResizableImageView mImageView;

  @NonNull
  public final LinearLayout mTitleLayout;

  @NonNull
  public final ImageView mTitleViewBackImg;

  @NonNull
  public final TextView mTitleViewRightTv;

  @NonNull
  public final TextView mTitleViewTv;

  /**
   * Several parameters share a type: four are TextViews and two are ImageViews. Positional order
   * is the only thing that keeps them apart, so any change here must be matched in the call at the
   * end of bind.
   */
  private FragmentAssistFutureUploadEditBinding(@NonNull LinearLayout rootView,
      @NonNull TextView mCreateViewTv, @NonNull ImageView mDeleteBtn, @NonNull EditText mEditText,
      @NonNull TextView mEditTextLength2, @NonNull ResizableImageView mImageView,
      @NonNull LinearLayout mTitleLayout, @NonNull ImageView mTitleViewBackImg,
      @NonNull TextView mTitleViewRightTv, @NonNull TextView mTitleViewTv) {
    this.rootView = rootView;
    this.mCreateViewTv = mCreateViewTv;
    this.mDeleteBtn = mDeleteBtn;
    this.mEditText = mEditText;
    this.mEditTextLength2 = mEditTextLength2;
    this.mImageView = mImageView;
    this.mTitleLayout = mTitleLayout;
    this.mTitleViewBackImg = mTitleViewBackImg;
    this.mTitleViewRightTv = mTitleViewRightTv;
    this.mTitleViewTv = mTitleViewTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssistFutureUploadEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself because attach is passed as false. The parent only
   * shapes the layout parameters, and addView attaches the root afterwards when attachToParent is
   * true, which needs a non-null parent.
   */
  @NonNull
  public static FragmentAssistFutureUploadEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_assist_future_upload_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssistFutureUploadEditBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // findChildViewById returns its generic type unchecked. If a view with the id exists but has
    // another class, the assignment throws ClassCastException rather than breaking out to the
    // missing-view message.
    missingId: {
      // The first lookup. If the layout lacks both mCreateViewTv and mDeleteBtn, only
      // mCreateViewTv is reported, because the search stops at the first null.
      id = R.id.mCreateViewTv;
      TextView mCreateViewTv = ViewBindings.findChildViewById(rootView, id);
      if (mCreateViewTv == null) {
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

      id = R.id.mTitleLayout;
      LinearLayout mTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLayout == null) {
        break missingId;
      }

      id = R.id.mTitleViewBackImg;
      ImageView mTitleViewBackImg = ViewBindings.findChildViewById(rootView, id);
      if (mTitleViewBackImg == null) {
        break missingId;
      }

      id = R.id.mTitleViewRightTv;
      TextView mTitleViewRightTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleViewRightTv == null) {
        break missingId;
      }

      id = R.id.mTitleViewTv;
      TextView mTitleViewTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleViewTv == null) {
        break missingId;
      }

      return new FragmentAssistFutureUploadEditBinding((LinearLayout) rootView, mCreateViewTv,
          mDeleteBtn, mEditText, mEditTextLength2, mImageView, mTitleLayout, mTitleViewBackImg,
          mTitleViewRightTv, mTitleViewTv);
    }
    // This line is reached only via break. For a layout without mDeleteBtn, the message is
    // "Missing required view with ID: " followed by that view's full package:id/entry resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
