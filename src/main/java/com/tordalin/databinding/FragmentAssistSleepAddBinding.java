/*
 * Inflates the fragment_assist_sleep_add layout and binds seven required children under a
 * LinearLayoutPadding root: an EditText, two TextViews, a ResizableImageView and three ImageViews.
 * Compared with the edit layouts, this one has no delete, save or share buttons, and it adds
 * mTitleViewRightTv, which is an ImageView despite its name. All creation goes through bind, which
 * either returns a complete instance or throws naming the first child not found.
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

public final class FragmentAssistSleepAddBinding implements ViewBinding {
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

  @NonNull
  public final ImageView mTitleViewRightTv;

  /**
   * Private; only bind constructs, so every field is a non-null view from the same tree.
   */
  private FragmentAssistSleepAddBinding(@NonNull LinearLayoutPadding rootView,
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
  public static FragmentAssistSleepAddBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root element gets no container-specific layout params, and the returned
    // root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssistSleepAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attach off and added by hand, so bind always receives the layout
    // root. A null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_assist_sleep_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssistSleepAddBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    missingId: {
      // The checks follow field order. If the first five views are found and mTitleViewBackImg is
      // not, id holds R.id.mTitleViewBackImg at the break, and mTitleViewRightTv is never looked
      // up.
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

      // mTitleViewRightTv is looked up as an ImageView; a view of another type under this id would
      // fail at the assignment, not with the missing-view message.
      id = R.id.mTitleViewRightTv;
      ImageView mTitleViewRightTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleViewRightTv == null) {
        break missingId;
      }

      // The cast requires the root element to be a LinearLayoutPadding.
      return new FragmentAssistSleepAddBinding((LinearLayoutPadding) rootView, mAddBtn, mEditText,
          mEditTextLength2, mImageView, mTitleTv, mTitleViewBackImg, mTitleViewRightTv);
    }
    // Only a break reaches here, so id names the first absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
