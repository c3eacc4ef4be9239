/*
 * Gives typed, final references to the root and eleven child views of the
 * fragment_assist_future_check layout: text views, two edit texts, linear layouts, image views and
 * a toolbar. A caller either calls inflate, which builds the layout and passes the new root to
 * bind, or calls bind on a root it inflated itself. bind finds each child by id in a fixed order
 * and builds the instance through the private constructor. If any id is absent, bind throws an
 * exception naming the first missing id, so no instance is ever partly bound.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.LinearLayoutPadding;

public final class FragmentAssistFutureCheckBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and returned by getRoot with its type narrowed to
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
  public final LinearLayout mFinishView;

  @NonNull
  public final ImageView mRemindSwitch;

  @NonNull
  public final TextView mRemindTv;

  @NonNull
  public final LinearLayout mRemindView;

  @NonNull
  public final Toolbar mTitleView;

  @NonNull
  public final ImageView mTitleViewBackImg;

  @NonNull
  public final TextView mTitleViewRightTv;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentAssistFutureCheckBinding(@NonNull LinearLayoutPadding rootView,
      @NonNull TextView mAbandonBtn, @NonNull TextView mDateTv, @NonNull EditText mEditText1,
      @NonNull EditText mEditText2, @NonNull LinearLayout mFinishView,
      @NonNull ImageView mRemindSwitch, @NonNull TextView mRemindTv,
      @NonNull LinearLayout mRemindView, @NonNull Toolbar mTitleView,
      @NonNull ImageView mTitleViewBackImg, @NonNull TextView mTitleViewRightTv) {
    this.rootView = rootView;
    this.mAbandonBtn = mAbandonBtn;
    this.mDateTv = mDateTv;
    this.mEditText1 = mEditText1;
    this.mEditText2 = mEditText2;
    this.mFinishView = mFinishView;
    this.mRemindSwitch = mRemindSwitch;
    this.mRemindTv = mRemindTv;
    this.mRemindView = mRemindView;
    this.mTitleView = mTitleView;
    this.mTitleViewBackImg = mTitleViewBackImg;
    this.mTitleViewRightTv = mTitleViewRightTv;
  }

  @Override
  @NonNull
  public LinearLayoutPadding getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so no container builds layout params for the root and the root is
   * left detached.
   */
  @NonNull
  public static FragmentAssistFutureCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssistFutureCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attaching
    // happens below. attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_assist_future_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Whether or not the root was attached, the binding returned by bind reports this same view
    // from getRoot.
    return bind(root);
  }

  @NonNull
  public static FragmentAssistFutureCheckBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first absent view, so id always holds the
      // failing id. For example, if mAbandonBtn is found and mDateTv is absent, id is R.id.mDateTv
      // when control leaves the block.
      id = R.id.mAbandonBtn;
      // findChildViewById searches the views beneath the root, not the root itself. Its result is
      // cast to the declared type, so a view of another class under this id throws
      // ClassCastException here.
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

      id = R.id.mTitleView;
      Toolbar mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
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

      // Reached only when all eleven lookups succeeded; the cast needs the layout root to be a
      // LinearLayoutPadding, or it throws ClassCastException.
      return new FragmentAssistFutureCheckBinding((LinearLayoutPadding) rootView, mAbandonBtn,
          mDateTv, mEditText1, mEditText2, mFinishView, mRemindSwitch, mRemindTv, mRemindView,
          mTitleView, mTitleViewBackImg, mTitleViewRightTv);
    }
    // Turns the numeric id into its resource name, in package:type/entry form, so the message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means a caller never receives an instance with
    // missing fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
