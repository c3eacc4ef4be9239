/*
 * Exposes the fragment_emt_happy_end layout as an object with final fields for four text views, a
 * card used as a start button and a title widget. Its root is the LinearLayoutPadding widget
 * rather than a platform layout. The inflate overloads load the layout and pass its root to bind.
 * bind checks six ids in order and calls the constructor only when every one resolves. Otherwise
 * it throws a NullPointerException naming the first absent id.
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

public final class FragmentEmtHappyEndBinding implements ViewBinding {
  /**
   * The root type differs from the other bindings here, so getRoot returns LinearLayoutPadding,
   * and bind fails with ClassCastException if the layout's root is anything else.
   */
  @NonNull
  private final LinearLayoutPadding rootView;

  @NonNull
  public final TextView mContentTv;

  @NonNull
  public final TextView mRemindTv;

  @NonNull
  public final CardView mStartBtn;

  /**
   * Looked up separately from mStartBtn, so callers can change the label without searching inside
   * the card.
   */
  @NonNull
  public final TextView mStartBtnText;

  @NonNull
  public final TextView mTimeTv;

  @NonNull
  public final TitleViewNew mTitleView;

  private FragmentEmtHappyEndBinding(@NonNull LinearLayoutPadding rootView,
                                     @NonNull TextView mContentTv, @NonNull TextView mRemindTv,
                                     @NonNull CardView mStartBtn, @NonNull TextView mStartBtnText,
                                     @NonNull TextView mTimeTv, @NonNull TitleViewNew mTitleView) {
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
  public static FragmentEmtHappyEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmtHappyEndBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root, and that root is what
    // bind expects.
    View root = inflater.inflate(R.layout.fragment_emt_happy_end, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmtHappyEndBinding bind(@NonNull View rootView) {
    // Each id is recorded before its lookup so a missing view can be named in the exception.
    int id;
    missingId: {
      // The lookups run in field order. If mRemindTv is absent, mStartBtn and the ids after it are
      // never looked up.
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

      // This cast is what ties the root to LinearLayoutPadding; the child lookups themselves do
      // not depend on the root type.
      return new FragmentEmtHappyEndBinding((LinearLayoutPadding) rootView, mContentTv, mRemindTv,
          mStartBtn, mStartBtnText, mTimeTv, mTitleView);
    }
    // The label and this local variable share a name, which Java permits because labels and
    // variables live in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
