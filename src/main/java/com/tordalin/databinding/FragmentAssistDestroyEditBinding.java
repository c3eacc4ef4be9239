/*
 * Inflates the fragment_assist_destroy_edit layout, or takes a root that is already inflated, and
 * exposes ten descendant views and the root as typed final fields. Both inflate overloads lead
 * into bind. bind looks up each view by id in a fixed order and builds the binding only once every
 * lookup has succeeded. The constructor is private, so bind is the only place instances come from,
 * and a binding never holds a null view.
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

public final class FragmentAssistDestroyEditBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it as the concrete LinearLayoutPadding
   * type rather than as a plain View.
   */
  @NonNull
  private final LinearLayoutPadding rootView;

  @NonNull
  public final TextView mDateTv;

  @NonNull
  public final EditText mEditText;

  @NonNull
  public final TextView mEditTextLength2;

  @NonNull
  public final LinearLayout mFinishView;

  @NonNull
  public final ImageView mRightImg;

  @NonNull
  public final TextView mSaveBtn;

  @NonNull
  public final TextView mTimeTv;

  @NonNull
  public final ImageView mTitleViewBackImg;

  @NonNull
  public final ImageView mTitleViewRightImg;

  @NonNull
  public final ImageView mTitleViewRightTv;

  /**
   * Only bind calls this, after it has checked that every view is non-null; each argument is
   * stored as given.
   */
  private FragmentAssistDestroyEditBinding(@NonNull LinearLayoutPadding rootView,
      @NonNull TextView mDateTv, @NonNull EditText mEditText, @NonNull TextView mEditTextLength2,
      @NonNull LinearLayout mFinishView, @NonNull ImageView mRightImg, @NonNull TextView mSaveBtn,
      @NonNull TextView mTimeTv, @NonNull ImageView mTitleViewBackImg,
      @NonNull ImageView mTitleViewRightImg, @NonNull ImageView mTitleViewRightTv) {
    this.rootView = rootView;
    this.mDateTv = mDateTv;
    this.mEditText = mEditText;
    this.mEditTextLength2 = mEditTextLength2;
    this.mFinishView = mFinishView;
    this.mRightImg = mRightImg;
    this.mSaveBtn = mSaveBtn;
    this.mTimeTv = mTimeTv;
    this.mTitleViewBackImg = mTitleViewBackImg;
    this.mTitleViewRightImg = mTitleViewRightImg;
    this.mTitleViewRightTv = mTitleViewRightTv;
  }

  /**
   * The covariant return type lets callers use LinearLayoutPadding methods on the root without a
   * cast.
   */
  @Override
  @NonNull
  public LinearLayoutPadding getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's layout attributes have no
   * container to build LayoutParams from, and nothing is attached.
   */
  @NonNull
  public static FragmentAssistDestroyEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssistDestroyEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets LayoutParams that suit that container, but attachment
    // is passed as false here and done separately below.
    View root = inflater.inflate(R.layout.fragment_assist_destroy_edit, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly; a null parent throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so if a lookup fails, the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentAssistDestroyEditBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // The labeled block exits at the first null lookup, leaving id set to that view's id. For
    // example, if mDateTv and mEditText are found but mEditTextLength2 is not, id is
    // R.id.mEditTextLength2 when the block exits, and the later views are never searched.
    missingId: {
      id = R.id.mDateTv;
      TextView mDateTv = ViewBindings.findChildViewById(rootView, id);
      if (mDateTv == null) {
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

      id = R.id.mFinishView;
      LinearLayout mFinishView = ViewBindings.findChildViewById(rootView, id);
      if (mFinishView == null) {
        break missingId;
      }

      id = R.id.mRightImg;
      ImageView mRightImg = ViewBindings.findChildViewById(rootView, id);
      if (mRightImg == null) {
        break missingId;
      }

      id = R.id.mSaveBtn;
      TextView mSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSaveBtn == null) {
        break missingId;
      }

      id = R.id.mTimeTv;
      TextView mTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mTimeTv == null) {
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
      // This id is bound as an ImageView, so the layout must declare an ImageView or a subclass
      // there; the generic lookup result is cast on assignment.
      ImageView mTitleViewRightTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleViewRightTv == null) {
        break missingId;
      }

      // The root is cast to LinearLayoutPadding, so a layout whose top element is another class
      // throws ClassCastException here rather than the missing-view exception.
      return new FragmentAssistDestroyEditBinding((LinearLayoutPadding) rootView, mDateTv,
          mEditText, mEditTextLength2, mFinishView, mRightImg, mSaveBtn, mTimeTv, mTitleViewBackImg,
          mTitleViewRightImg, mTitleViewRightTv);
    }
    // getResourceName gives the full package:type/entry name, so the message names the exact view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
