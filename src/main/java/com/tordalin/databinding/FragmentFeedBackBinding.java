/*
 * Gives typed access to the views of the fragment_feed_back layout: a submit TextView, an
 * EditText, a second TextView, a RecyclerView and a TitlePublicView, under a LinearLayout root.
 * The inflate overloads create the tree and pass it to bind, which resolves the five IDs in order
 * and only then calls the private constructor. A missing ID stops the lookups and raises a
 * NullPointerException naming it, so a returned binding has no null fields.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.TitlePublicView;

public final class FragmentFeedBackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name is camel case but its layout ID is comment_submit, so searching the layout for
   * the field name finds nothing.
   */
  @NonNull
  public final TextView commentSubmit;

  @NonNull
  public final EditText mEditText;

  @NonNull
  public final TextView mEditTextLength2;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TitlePublicView mTitleView;

  private FragmentFeedBackBinding(@NonNull LinearLayout rootView,
      @NonNull TextView commentSubmit, @NonNull EditText mEditText,
      @NonNull TextView mEditTextLength2, @NonNull RecyclerView mRecyclerView,
      @NonNull TitlePublicView mTitleView) {
    this.rootView = rootView;
    this.commentSubmit = commentSubmit;
    this.mEditText = mEditText;
    this.mEditTextLength2 = mEditTextLength2;
    this.mRecyclerView = mRecyclerView;
    this.mTitleView = mTitleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeedBackBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: with a null parent and no attaching, the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeedBackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_feed_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeedBackBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.comment_submit;
      // If a view with this ID exists but is not a TextView, the implicit cast on assignment
      // throws ClassCastException rather than the missing-view error.
      TextView commentSubmit = ViewBindings.findChildViewById(rootView, id);
      if (commentSubmit == null) {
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

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitlePublicView mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      // Argument order matches the constructor. Two TextViews sit at positions one and three, so a
      // mix-up would still compile.
      return new FragmentFeedBackBinding((LinearLayout) rootView, commentSubmit, mEditText,
          mEditTextLength2, mRecyclerView, mTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
