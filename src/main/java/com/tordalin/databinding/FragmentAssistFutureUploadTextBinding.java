/*
 * Binds the fragment_assist_future_upload_text layout. It holds one EditText and a title row made
 * of a LinearLayout, a back ImageView and two TextViews, with no image view. The inflate overloads
 * build the view tree and pass it on to bind. bind checks that all five children exist before it
 * creates the instance, and it throws when any one is absent. The fields are public and final, so
 * callers read the views directly and cannot swap them later.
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

public final class FragmentAssistFutureUploadTextBinding implements ViewBinding {
  /**
   * This is the root handed to bind, cast to LinearLayout, and getRoot returns it. A different
   * top-level type in the layout makes bind throw ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText mEditText;

  @NonNull
  public final LinearLayout mTitleLayout;

  @NonNull
  public final ImageView mTitleViewBackImg;

  @NonNull
  public final TextView mTitleViewRightTv;

  @NonNull
  public final TextView mTitleViewTv;

  private FragmentAssistFutureUploadTextBinding(@NonNull LinearLayout rootView,
      @NonNull EditText mEditText, @NonNull LinearLayout mTitleLayout,
      @NonNull ImageView mTitleViewBackImg, @NonNull TextView mTitleViewRightTv,
      @NonNull TextView mTitleViewTv) {
    this.rootView = rootView;
    this.mEditText = mEditText;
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
  public static FragmentAssistFutureUploadTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent set to true with a null parent fails at addView. When attachToParent is false,
   * the parent is used only so the inflater can build matching layout parameters.
   */
  @NonNull
  public static FragmentAssistFutureUploadTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_assist_future_upload_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssistFutureUploadTextBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups follow the order of the field declarations. The first null found decides which id
    // appears in the exception, even if later views are missing too.
    missingId: {
      id = R.id.mEditText;
      EditText mEditText = ViewBindings.findChildViewById(rootView, id);
      if (mEditText == null) {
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

      // Reached only when all five lookups returned non-null. The cast is the last check, and it
      // applies to rootView itself.
      return new FragmentAssistFutureUploadTextBinding((LinearLayout) rootView, mEditText,
          mTitleLayout, mTitleViewBackImg, mTitleViewRightTv, mTitleViewTv);
    }
    // id still holds the value set just before the failed lookup, so the message names exactly
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
