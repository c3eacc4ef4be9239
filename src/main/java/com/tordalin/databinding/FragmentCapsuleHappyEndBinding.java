/*
 * Binds the fragment_capsule_happy_end layout to six typed views under a LinearLayoutPadding root.
 * Callers either use an inflate overload, which hands the new tree to bind, or call bind directly
 * on a tree that is already inflated. bind checks the ids in declaration order and either builds
 * the binding or throws naming the first id it could not find.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.LinearLayoutPadding;
import com.tordalin.widget.TitleViewNew;

public final class FragmentCapsuleHappyEndBinding implements ViewBinding {
  /**
   * Typed as the custom LinearLayoutPadding, so bind's final cast fails with ClassCastException if
   * the layout root is any other class.
   */
  @NonNull
  private final LinearLayoutPadding rootView;

  @NonNull
  public final TextView mContentTv;

  @NonNull
  public final TextView mRemindTv;

  /**
   * A CardView whose label is kept in the separate mStartBtnText field.
   */
  @NonNull
  public final CardView mStartBtn;

  @NonNull
  public final TextView mStartBtnText;

  @NonNull
  public final TextView mTimeTv;

  @NonNull
  public final TitleViewNew mTitleView;

  private FragmentCapsuleHappyEndBinding(@NonNull LinearLayoutPadding rootView,
      @NonNull TextView mContentTv, @NonNull TextView mRemindTv, @NonNull CardView mStartBtn,
      @NonNull TextView mStartBtnText, @NonNull TextView mTimeTv,
      @NonNull TitleViewNew mTitleView) {
    this.rootView = rootView;
    this.mContentTv = mContentTv;
    this.mRemindTv = mRemindTv;
    this.mStartBtn = mStartBtn;
    this.mStartBtnText = mStartBtnText;
    this.mTimeTv = mTimeTv;
    this.mTitleView = mTitleView;
  }

  @Override
  @NonNull
  public LinearLayoutPadding getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCapsuleHappyEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCapsuleHappyEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind always gets the layout root; a given parent only
    // supplies layout params until addView below.
    View root = inflater.inflate(R.layout.fragment_capsule_happy_end, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCapsuleHappyEndBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Checked first, so a missing mContentTv is the one reported even if mTitleView is missing
      // too.
      id = R.id.mContentTv;
      TextView mContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mContentTv == null) {
        break missingId;
      }

      id = R.id.mRemindTv;
      TextView mRemindTv = ViewBindings.findChildViewById(rootView, id);
      if (mRemindTv == null) {
        break missingId;
      }

      id = R.id.mStartBtn;
      CardView mStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (mStartBtn == null) {
        break missingId;
      }

      id = R.id.mStartBtnText;
      TextView mStartBtnText = ViewBindings.findChildViewById(rootView, id);
      if (mStartBtnText == null) {
        break missingId;
      }

      id = R.id.mTimeTv;
      TextView mTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mTimeTv == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitleViewNew mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      // All six children exist at this point, and the cast is the last step that can fail.
      return new FragmentCapsuleHappyEndBinding((LinearLayoutPadding) rootView, mContentTv,
          mRemindTv, mStartBtn, mStartBtnText, mTimeTv, mTitleView);
    }
    // Converts the failed id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
