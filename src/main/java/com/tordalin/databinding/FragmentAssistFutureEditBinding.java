/*
 * Gives typed, final references to the root and eleven child views of the
 * fragment_assist_future_edit layout: a date text view, two edit texts, a second text view beside
 * them, linear layouts, image views and a toolbar. inflate creates the layout and always ends in
 * bind, and bind can also be called on a root inflated elsewhere. bind finds each child by id, one
 * after another, and passes them all to the private constructor. The first absent id makes bind
 * throw, and the message names that id.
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

public final class FragmentAssistFutureEditBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot as a LinearLayoutPadding; every public field below lies
   * beneath it.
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
  public final Toolbar mTitleView;

  @NonNull
  public final ImageView mTitleViewBackImg;

  @NonNull
  public final TextView mTitleViewRightTv;

  /**
   * Only bind calls this constructor, after every lookup has returned a view, so no field is ever
   * null.
   */
  private FragmentAssistFutureEditBinding(@NonNull LinearLayoutPadding rootView,
      @NonNull TextView mDateTv, @NonNull EditText mEditText1, @NonNull EditText mEditText2,
      @NonNull TextView mEditTextLength2, @NonNull LinearLayout mFinishView,
      @NonNull ImageView mRemindSwitch, @NonNull TextView mRemindTv,
      @NonNull LinearLayout mRemindView, @NonNull Toolbar mTitleView,
      @NonNull ImageView mTitleViewBackImg, @NonNull TextView mTitleViewRightTv) {
    this.rootView = rootView;
    this.mDateTv = mDateTv;
    this.mEditText1 = mEditText1;
    this.mEditText2 = mEditText2;
    this.mEditTextLength2 = mEditTextLength2;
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
   * Inflates without a container, so the root gets no layout params from a parent and stays
   * detached.
   */
  @NonNull
  public static FragmentAssistFutureEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssistFutureEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the inflater only uses parent to build layout params.
    // The attach step is done by hand below, and it throws NullPointerException if attachToParent
    // is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_assist_future_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so their views pass the same checks as a root bound
    // directly.
    return bind(root);
  }

  @NonNull
  public static FragmentAssistFutureEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The order of lookups decides which id is reported. If mEditText1 and mEditText2 are both
      // absent, only R.id.mEditText1 appears in the message, because the block is left at the
      // first failure.
      id = R.id.mDateTv;
      // The search covers the root's descendants and never the root itself; the generic result is
      // cast to TextView at assignment, so a view of another class under this id throws
      // ClassCastException.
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

      // This id is looked up as a TextView even though its name sits next to the edit-text
      // entries.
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

      // Runs only after all eleven views were found; casting the root requires the layout to have
      // a LinearLayoutPadding at its top.
      return new FragmentAssistFutureEditBinding((LinearLayoutPadding) rootView, mDateTv,
          mEditText1, mEditText2, mEditTextLength2, mFinishView, mRemindSwitch, mRemindTv,
          mRemindView, mTitleView, mTitleViewBackImg, mTitleViewRightTv);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a readable name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a layout and code mismatch as NullPointerException, so bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
