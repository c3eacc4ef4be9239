/*
 * Binds the five child views of the activity_luck_search layout, among them a text field, a list
 * and a ShapeLinearLayout, to typed fields. Both inflate overloads inflate that layout and hand
 * its root to bind. bind builds the binding only when every view is found, and otherwise throws a
 * NullPointerException naming the first ID that is absent.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.hjq.shape.layout.ShapeLinearLayout;

public final class ActivityLuckSearchBinding implements ViewBinding {
  /**
   * Assigned from the root cast in bind, so it is always the same object that bind was given.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText mEditText;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final ShapeLinearLayout mSearchView;

  @NonNull
  public final ImageView mTitleViewBackImg;

  @NonNull
  public final TextView mTitleViewTv;

  /**
   * Private, so bind is the only way to get an instance and it passes in only non-null views.
   */
  private ActivityLuckSearchBinding(@NonNull RelativeLayout rootView, @NonNull EditText mEditText,
      @NonNull RecyclerView mRecyclerView, @NonNull ShapeLinearLayout mSearchView,
      @NonNull ImageView mTitleViewBackImg, @NonNull TextView mTitleViewTv) {
    this.rootView = rootView;
    this.mEditText = mEditText;
    this.mRecyclerView = mRecyclerView;
    this.mSearchView = mSearchView;
    this.mTitleViewBackImg = mTitleViewBackImg;
    this.mTitleViewTv = mTitleViewTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLuckSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLuckSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when parent is given; the parent then only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_luck_search, parent, false);
    // Calls addView on parent, so a true flag requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLuckSearchBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after an early exit it names the view that failed.
    int id;
    // Each break jumps past the return to the error code after this block.
    missingId: {
      id = R.id.mEditText;
      EditText mEditText = ViewBindings.findChildViewById(rootView, id);
      if (mEditText == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSearchView;
      // The result type is inferred from this declaration, so a view with this ID that is not a
      // ShapeLinearLayout throws ClassCastException here.
      ShapeLinearLayout mSearchView = ViewBindings.findChildViewById(rootView, id);
      if (mSearchView == null) {
        break missingId;
      }

      id = R.id.mTitleViewBackImg;
      ImageView mTitleViewBackImg = ViewBindings.findChildViewById(rootView, id);
      if (mTitleViewBackImg == null) {
        break missingId;
      }

      id = R.id.mTitleViewTv;
      TextView mTitleViewTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleViewTv == null) {
        break missingId;
      }

      // Reached only when all five views were found; a root that is not a RelativeLayout throws
      // ClassCastException in this cast.
      return new ActivityLuckSearchBinding((RelativeLayout) rootView, mEditText, mRecyclerView,
          mSearchView, mTitleViewBackImg, mTitleViewTv);
    }
    // Example: if mSearchView is missing, id still holds R.id.mSearchView here, and its resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
