/*
 * Binds the fragment_assist_his_add layout: an add button image, a text field with its counter
 * text, a resizable image, a title text and two title images. inflate builds the tree and calls
 * bind. bind finds the seven children, in the order the fields are declared, and builds the
 * instance only when all seven are present. The root is a LinearLayoutPadding, not a plain
 * LinearLayout, and getRoot returns it with that type.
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

public final class FragmentAssistHisAddBinding implements ViewBinding {
  /**
   * This is the view passed to bind after a cast to LinearLayoutPadding. A layout whose root has
   * any other class fails in bind with ClassCastException.
   */
  @NonNull
  private final LinearLayoutPadding rootView;

  @NonNull
  public final ImageView mAddBtn;

  @NonNull
  public final EditText mEditText;

  @NonNull
  public final TextView mEditTextLength2;

  @NonNull
  public final ResizableImageView mImageView;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final ImageView mTitleViewBackImg;

  /**
   * Declared as ImageView here. The fields with the same name in the upload create, edit and text
   * bindings are TextViews, so code that handles those cannot treat this one the same way.
   */
  @NonNull
  public final ImageView mTitleViewRightTv;

  private FragmentAssistHisAddBinding(@NonNull LinearLayoutPadding rootView,
      @NonNull ImageView mAddBtn, @NonNull EditText mEditText, @NonNull TextView mEditTextLength2,
      @NonNull ResizableImageView mImageView, @NonNull TextView mTitleTv,
      @NonNull ImageView mTitleViewBackImg, @NonNull ImageView mTitleViewRightTv) {
    this.rootView = rootView;
    this.mAddBtn = mAddBtn;
    this.mEditText = mEditText;
    this.mEditTextLength2 = mEditTextLength2;
    this.mImageView = mImageView;
    this.mTitleTv = mTitleTv;
    this.mTitleViewBackImg = mTitleViewBackImg;
    this.mTitleViewRightTv = mTitleViewRightTv;
  }

  @Override
  @NonNull
  public LinearLayoutPadding getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssistHisAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated with attach false and then added by hand, so the parent's layout
   * parameters apply either way. A null parent is allowed only when attachToParent is false.
   */
  @NonNull
  public static FragmentAssistHisAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_assist_his_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssistHisAddBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A view that exists under the expected id but has the wrong class throws ClassCastException
    // at its assignment, because the generic return of findChildViewById is checked only there.
    missingId: {
      id = R.id.mAddBtn;
      ImageView mAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (mAddBtn == null) {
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

      // This lookup expects an ImageView. A TextView with this id in the layout would pass the
      // null check but fail the cast on assignment.
      id = R.id.mTitleViewRightTv;
      ImageView mTitleViewRightTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleViewRightTv == null) {
        break missingId;
      }

      return new FragmentAssistHisAddBinding((LinearLayoutPadding) rootView, mAddBtn, mEditText,
          mEditTextLength2, mImageView, mTitleTv, mTitleViewBackImg, mTitleViewRightTv);
    }
    // Only a break reaches this line. id was set just before the lookup that returned null, so the
    // resource name it yields is the missing view's.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
