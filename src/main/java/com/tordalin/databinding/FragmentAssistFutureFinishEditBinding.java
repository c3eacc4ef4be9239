/*
 * Gives typed, final references to the root and twelve child views of the
 * fragment_assist_future_finish_edit layout: text views, two edit texts, linear layouts and three
 * image views. Unlike the other assist-future bindings with edit fields, it binds no toolbar. A
 * caller either uses inflate, which creates the layout and then calls bind, or calls bind on an
 * existing root. bind finds each child by id in declaration order, fills the private constructor,
 * and throws an exception naming the first id that is not found.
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

public final class FragmentAssistFutureFinishEditBinding implements ViewBinding {
  /**
   * Root view of the layout; it is private and reached only through getRoot, which returns it as a
   * LinearLayoutPadding.
   */
  @NonNull
  private final LinearLayoutPadding rootView;

  @NonNull
  public final TextView mAbandonBtn;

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

  /**
   * The three title fields are all typed ImageView, and bind looks each one up with that type.
   */
  @NonNull
  public final ImageView mTitleViewBackImg;

  @NonNull
  public final ImageView mTitleViewRightImg;

  /**
   * Declared as ImageView, so the view in the layout under R.id.mTitleViewRightTv must be an
   * ImageView for bind to succeed.
   */
  @NonNull
  public final ImageView mTitleViewRightTv;

  /**
   * Private; bind is the only caller, and it passes only non-null views it has already found.
   */
  private FragmentAssistFutureFinishEditBinding(@NonNull LinearLayoutPadding rootView,
      @NonNull TextView mAbandonBtn, @NonNull TextView mDateTv, @NonNull EditText mEditText1,
      @NonNull EditText mEditText2, @NonNull TextView mEditTextLength2,
      @NonNull LinearLayout mFinishView, @NonNull ImageView mRemindSwitch,
      @NonNull TextView mRemindTv, @NonNull LinearLayout mRemindView,
      @NonNull ImageView mTitleViewBackImg, @NonNull ImageView mTitleViewRightImg,
      @NonNull ImageView mTitleViewRightTv) {
    this.rootView = rootView;
    this.mAbandonBtn = mAbandonBtn;
    this.mDateTv = mDateTv;
    this.mEditText1 = mEditText1;
    this.mEditText2 = mEditText2;
    this.mEditTextLength2 = mEditTextLength2;
    this.mFinishView = mFinishView;
    this.mRemindSwitch = mRemindSwitch;
    this.mRemindTv = mRemindTv;
    this.mRemindView = mRemindView;
    this.mTitleViewBackImg = mTitleViewBackImg;
    this.mTitleViewRightImg = mTitleViewRightImg;
    this.mTitleViewRightTv = mTitleViewRightTv;
  }

  @Override
  @NonNull
  public LinearLayoutPadding getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attach, so the root is left detached and gets no
   * layout params from a container.
   */
  @NonNull
  public static FragmentAssistFutureFinishEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssistFutureFinishEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // without adding it. The addView below then attaches it when asked, and throws
    // NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.fragment_assist_future_finish_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflated root goes through bind, so inflate fails in the same way bind does when a
    // view is missing.
    return bind(root);
  }

  @NonNull
  public static FragmentAssistFutureFinishEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Checks stop at the first absent view. For example, if the first nine ids are present and
      // mTitleViewBackImg is absent, id equals R.id.mTitleViewBackImg and mTitleViewRightImg is
      // never looked up.
      id = R.id.mAbandonBtn;
      // findChildViewById searches the views below rootView but not rootView itself; a view of
      // another class under this id throws ClassCastException when it is assigned.
      TextView mAbandonBtn = ViewBindings.findChildViewById(rootView, id);
      if (mAbandonBtn == null) {
        break missingId;
      }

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

      id = R.id.mTitleViewRightImg;
      ImageView mTitleViewRightImg = ViewBindings.findChildViewById(rootView, id);
      if (mTitleViewRightImg == null) {
        break missingId;
      }

      id = R.id.mTitleViewRightTv;
      // The result is cast to ImageView like the other title fields, so a TextView under this id
      // would throw ClassCastException here.
      ImageView mTitleViewRightTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleViewRightTv == null) {
        break missingId;
      }

      // Reached only when all twelve views exist; the root cast throws ClassCastException if the
      // layout's top view is not a LinearLayoutPadding.
      return new FragmentAssistFutureFinishEditBinding((LinearLayoutPadding) rootView, mAbandonBtn,
          mDateTv, mEditText1, mEditText2, mEditTextLength2, mFinishView, mRemindSwitch, mRemindTv,
          mRemindView, mTitleViewBackImg, mTitleViewRightImg, mTitleViewRightTv);
    }
    // Resolves the failing numeric id to its package:type/entry name so the message points at the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view with an exception instead of returning null, so callers never get a
    // partly bound instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
