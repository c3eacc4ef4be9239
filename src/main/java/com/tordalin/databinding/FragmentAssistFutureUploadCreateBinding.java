/*
 * Binds the fragment_assist_future_upload_create layout: a text field, a counter text, a resizable
 * image and a title row with a back image and two texts. inflate builds the tree, then delegates
 * to bind. bind looks up all seven children and creates the instance only if every one is found;
 * otherwise it throws and no binding exists. Callers use the public final fields directly. getRoot
 * returns the same LinearLayout that bind received.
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

public final class FragmentAssistFutureUploadCreateBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to LinearLayout. A layout whose top element is any other
   * type fails with ClassCastException inside bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText mEditText;

  @NonNull
  public final TextView mEditTextLength2;

  @NonNull
  public final ResizableImageView mImageView;

  /**
   * This is a LinearLayout found among the root's children, not the root itself. Both have the
   * same type but are separate objects.
   */
  @NonNull
  public final LinearLayout mTitleLayout;

  @NonNull
  public final ImageView mTitleViewBackImg;

  @NonNull
  public final TextView mTitleViewRightTv;

  @NonNull
  public final TextView mTitleViewTv;

  private FragmentAssistFutureUploadCreateBinding(@NonNull LinearLayout rootView,
      @NonNull EditText mEditText, @NonNull TextView mEditTextLength2,
      @NonNull ResizableImageView mImageView, @NonNull LinearLayout mTitleLayout,
      @NonNull ImageView mTitleViewBackImg, @NonNull TextView mTitleViewRightTv,
      @NonNull TextView mTitleViewTv) {
    this.rootView = rootView;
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
  public static FragmentAssistFutureUploadCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater with attach false, so its layout parameters apply to the
   * new root without adding it. The root is added only when attachToParent is true, and parent
   * must then be non-null.
   */
  @NonNull
  public static FragmentAssistFutureUploadCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_assist_future_upload_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssistFutureUploadCreateBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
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

      // The arguments follow the constructor's parameter order. Two of them are TextViews, so
      // swapping mTitleViewRightTv and mTitleViewTv here would still compile and would silently
      // mix them up.
      return new FragmentAssistFutureUploadCreateBinding((LinearLayout) rootView, mEditText,
          mEditTextLength2, mImageView, mTitleLayout, mTitleViewBackImg, mTitleViewRightTv,
          mTitleViewTv);
    }
    // getResourceName turns the int id into its full resource name, in package:type/entry form,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
