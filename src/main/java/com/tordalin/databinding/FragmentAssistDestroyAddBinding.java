/*
 * Binds the assist "destroy add" fragment layout to eight typed fields. These are four TextViews,
 * an EditText, two ImageViews and a LinearLayout under a LinearLayoutPadding root. inflate builds
 * the view tree and passes its root to bind. bind searches it for each ID in turn and builds the
 * binding only when all eight are present, throwing for the first one absent.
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
import com.tordalin.widget.LinearLayoutPadding;

public final class FragmentAssistDestroyAddBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutPadding rootView;

  @NonNull
  public final TextView mContentTv;

  @NonNull
  public final EditText mEditText;

  @NonNull
  public final TextView mEditTextLength2;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final ImageView mTitleViewBackImg;

  @NonNull
  public final ImageView mTitleViewRightImg;

  @NonNull
  public final TextView mTitleViewRightTv;

  @NonNull
  public final LinearLayout mTypeView;

  /**
   * Several parameters share a type (four TextView, two ImageView), so a swapped argument in
   * bind's constructor call would compile but wire the wrong view to a field. That call must
   * follow this order.
   */
  private FragmentAssistDestroyAddBinding(@NonNull LinearLayoutPadding rootView,
      @NonNull TextView mContentTv, @NonNull EditText mEditText,
      @NonNull TextView mEditTextLength2, @NonNull TextView mTitleTv,
      @NonNull ImageView mTitleViewBackImg, @NonNull ImageView mTitleViewRightImg,
      @NonNull TextView mTitleViewRightTv, @NonNull LinearLayout mTypeView) {
    this.rootView = rootView;
    this.mContentTv = mContentTv;
    this.mEditText = mEditText;
    this.mEditTextLength2 = mEditTextLength2;
    this.mTitleTv = mTitleTv;
    this.mTitleViewBackImg = mTitleViewBackImg;
    this.mTitleViewRightImg = mTitleViewRightImg;
    this.mTitleViewRightTv = mTitleViewRightTv;
    this.mTypeView = mTypeView;
  }

  @Override
  @NonNull
  public LinearLayoutPadding getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup from which to build layout params for the root,
   * so layout attributes on the root element are not turned into LayoutParams.
   */
  @NonNull
  public static FragmentAssistDestroyAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssistDestroyAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root params from parent and still returns
    // the root itself for bind.
    View root = inflater.inflate(R.layout.fragment_assist_destroy_add, parent, false);
    // parent is dereferenced only on this path, so it may be null when attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssistDestroyAddBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Lookups run in this order and the first failure wins: a layout lacking both mEditText and
      // mTypeView reports only mEditText, because the break at mEditText's check skips the rest.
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

      id = R.id.mEditTextLength2;
      TextView mEditTextLength2 = ViewBindings.findChildViewById(rootView, id);
      if (mEditTextLength2 == null) {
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

      id = R.id.mTitleViewRightImg;
      ImageView mTitleViewRightImg = ViewBindings.findChildViewById(rootView, id);
      if (mTitleViewRightImg == null) {
        break missingId;
      }

      id = R.id.mTitleViewRightTv;
      TextView mTitleViewRightTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleViewRightTv == null) {
        break missingId;
      }

      id = R.id.mTypeView;
      LinearLayout mTypeView = ViewBindings.findChildViewById(rootView, id);
      if (mTypeView == null) {
        break missingId;
      }

      // Reached only after all eight lookups return non-null. The cast throws ClassCastException
      // if the root is another view type.
      return new FragmentAssistDestroyAddBinding((LinearLayoutPadding) rootView, mContentTv,
          mEditText, mEditTextLength2, mTitleTv, mTitleViewBackImg, mTitleViewRightImg,
          mTitleViewRightTv, mTypeView);
    }
    // For example, if mTypeView is absent, the message ends in "com.tordalin:id/mTypeView".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
