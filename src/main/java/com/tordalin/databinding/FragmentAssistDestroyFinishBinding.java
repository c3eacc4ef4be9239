/*
 * Binds the fragment_assist_destroy_finish layout, whose root is a RelativeLayoutPadding, to seven
 * typed child views, including a LottieAnimationView and a LinedEditText. Either inflate overload
 * creates the view tree and passes it to bind. bind resolves each id in turn and throws at the
 * first one that is absent. Instances exist only with every field non-null, and each field is set
 * once in the private constructor.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.tordalin.R;
import com.tordalin.widget.LinedEditText;
import com.tordalin.widget.RelativeLayoutPadding;

public final class FragmentAssistDestroyFinishBinding implements ViewBinding {
  /**
   * Private, and exposed through getRoot typed as RelativeLayoutPadding.
   */
  @NonNull
  private final RelativeLayoutPadding rootView;

  @NonNull
  public final LottieAnimationView mAnimView;

  @NonNull
  public final TextView mDateTv;

  @NonNull
  public final TextView mEditCountTv;

  @NonNull
  public final LinedEditText mEditText;

  @NonNull
  public final LinearLayout mFinishView;

  @NonNull
  public final TextView mSaveBtn;

  @NonNull
  public final TextView mTitleViewRightTv;

  private FragmentAssistDestroyFinishBinding(@NonNull RelativeLayoutPadding rootView,
      @NonNull LottieAnimationView mAnimView, @NonNull TextView mDateTv,
      @NonNull TextView mEditCountTv, @NonNull LinedEditText mEditText,
      @NonNull LinearLayout mFinishView, @NonNull TextView mSaveBtn,
      @NonNull TextView mTitleViewRightTv) {
    this.rootView = rootView;
    this.mAnimView = mAnimView;
    this.mDateTv = mDateTv;
    this.mEditCountTv = mEditCountTv;
    this.mEditText = mEditText;
    this.mFinishView = mFinishView;
    this.mSaveBtn = mSaveBtn;
    this.mTitleViewRightTv = mTitleViewRightTv;
  }

  @Override
  @NonNull
  public RelativeLayoutPadding getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssistDestroyFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssistDestroyFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off and adding afterwards keeps the layout parameters derived from
    // parent while leaving the add to this method; a true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.fragment_assist_destroy_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssistDestroyFinishBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Lookups run in field order, from mAnimView to mTitleViewRightTv. If mEditText were absent,
    // id would be R.id.mEditText on exit, and mFinishView and the views after it would not be
    // searched.
    missingId: {
      id = R.id.mAnimView;
      LottieAnimationView mAnimView = ViewBindings.findChildViewById(rootView, id);
      if (mAnimView == null) {
        break missingId;
      }

      id = R.id.mDateTv;
      TextView mDateTv = ViewBindings.findChildViewById(rootView, id);
      if (mDateTv == null) {
        break missingId;
      }

      id = R.id.mEditCountTv;
      TextView mEditCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mEditCountTv == null) {
        break missingId;
      }

      id = R.id.mEditText;
      // The view at this id must be a LinedEditText or a subclass, since the generic result is
      // cast on assignment.
      LinedEditText mEditText = ViewBindings.findChildViewById(rootView, id);
      if (mEditText == null) {
        break missingId;
      }

      id = R.id.mFinishView;
      LinearLayout mFinishView = ViewBindings.findChildViewById(rootView, id);
      if (mFinishView == null) {
        break missingId;
      }

      id = R.id.mSaveBtn;
      TextView mSaveBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSaveBtn == null) {
        break missingId;
      }

      id = R.id.mTitleViewRightTv;
      TextView mTitleViewRightTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleViewRightTv == null) {
        break missingId;
      }

      // This root cast throws ClassCastException if the layout's top element is not a
      // RelativeLayoutPadding.
      return new FragmentAssistDestroyFinishBinding((RelativeLayoutPadding) rootView, mAnimView,
          mDateTv, mEditCountTv, mEditText, mFinishView, mSaveBtn, mTitleViewRightTv);
    }
    // Converts the remembered numeric id into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
