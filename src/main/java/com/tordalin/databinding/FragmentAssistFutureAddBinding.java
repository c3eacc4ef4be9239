/*
 * Binds the fragment_assist_future_add layout, a LinearLayoutPadding root with ten descendant
 * views reached by id. Among them are two EditText inputs, two LinearLayout containers, two
 * ImageViews and four TextViews. Both inflate overloads end in bind, which checks the ids in a
 * fixed order, stops at the first one that is absent and throws naming it. A returned binding
 * therefore has every field non-null, each assigned once by the private constructor that only bind
 * calls.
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

public final class FragmentAssistFutureAddBinding implements ViewBinding {
  /**
   * Kept private; getRoot returns it typed as LinearLayoutPadding.
   */
  @NonNull
  private final LinearLayoutPadding rootView;

  @NonNull
  public final TextView mDateTv;

  @NonNull
  public final EditText mEditText1;

  @NonNull
  public final EditText mEditText2;

  @NonNull
  public final TextView mEditTextLength2;

  @NonNull
  public final LinearLayout mFinishView;

  @NonNull
  public final ImageView mRemindSwitch;

  @NonNull
  public final TextView mRemindTv;

  @NonNull
  public final LinearLayout mRemindView;

  @NonNull
  public final ImageView mTitleViewBackImg;

  @NonNull
  public final TextView mTitleViewRightTv;

  /**
   * Arguments arrive in the order bind found them and are stored unchanged.
   */
  private FragmentAssistFutureAddBinding(@NonNull LinearLayoutPadding rootView,
      @NonNull TextView mDateTv, @NonNull EditText mEditText1, @NonNull EditText mEditText2,
      @NonNull TextView mEditTextLength2, @NonNull LinearLayout mFinishView,
      @NonNull ImageView mRemindSwitch, @NonNull TextView mRemindTv,
      @NonNull LinearLayout mRemindView, @NonNull ImageView mTitleViewBackImg,
      @NonNull TextView mTitleViewRightTv) {
    this.rootView = rootView;
    this.mDateTv = mDateTv;
    this.mEditText1 = mEditText1;
    this.mEditText2 = mEditText2;
    this.mEditTextLength2 = mEditTextLength2;
    this.mFinishView = mFinishView;
    this.mRemindSwitch = mRemindSwitch;
    this.mRemindTv = mRemindTv;
    this.mRemindView = mRemindView;
    this.mTitleViewBackImg = mTitleViewBackImg;
    this.mTitleViewRightTv = mTitleViewRightTv;
  }

  @Override
  @NonNull
  public LinearLayoutPadding getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's layout attributes have
   * nothing to build LayoutParams from, and nothing is attached.
   */
  @NonNull
  public static FragmentAssistFutureAddBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssistFutureAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachment off keeps parent-derived layout parameters while deferring
    // the add; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_assist_future_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssistFutureAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Ten lookups run from mDateTv to mTitleViewRightTv. If mRemindSwitch were missing, id would
    // hold R.id.mRemindSwitch on exit; the five views before it would have been found, and the
    // four after it would never be searched.
    missingId: {
      id = R.id.mDateTv;
      TextView mDateTv = ViewBindings.findChildViewById(rootView, id);
      if (mDateTv == null) {
        break missingId;
      }

      id = R.id.mEditText1;
      EditText mEditText1 = ViewBindings.findChildViewById(rootView, id);
      if (mEditText1 == null) {
        break missingId;
      }

      id = R.id.mEditText2;
      EditText mEditText2 = ViewBindings.findChildViewById(rootView, id);
      if (mEditText2 == null) {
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

      id = R.id.mRemindSwitch;
      // This id must name an ImageView or a subclass; the generic lookup casts on assignment, and
      // a different type throws ClassCastException.
      ImageView mRemindSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mRemindSwitch == null) {
        break missingId;
      }

      id = R.id.mRemindTv;
      TextView mRemindTv = ViewBindings.findChildViewById(rootView, id);
      if (mRemindTv == null) {
        break missingId;
      }

      id = R.id.mRemindView;
      LinearLayout mRemindView = ViewBindings.findChildViewById(rootView, id);
      if (mRemindView == null) {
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

      // A root element of another class makes this cast throw ClassCastException instead of
      // reaching the missing-view path.
      return new FragmentAssistFutureAddBinding((LinearLayoutPadding) rootView, mDateTv, mEditText1,
          mEditText2, mEditTextLength2, mFinishView, mRemindSwitch, mRemindTv, mRemindView,
          mTitleViewBackImg, mTitleViewRightTv);
    }
    // Only the first missing id is reported, even if several views are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
