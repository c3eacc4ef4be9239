/*
 * Holds direct references to the views of one inflated item_luke_his layout, whose root is a
 * SwipeMenuLayout, so callers do not repeat lookups. Both inflate overloads build the view tree
 * and pass it to bind. bind resolves each required child in a fixed order and builds the binding
 * through the private constructor. bind can also be used alone on a tree inflated elsewhere,
 * provided its root is a SwipeMenuLayout.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class ItemLukeHisBinding implements ViewBinding {
  /**
   * Returned by getRoot; mSwipeMenuLayout refers to this same object.
   */
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final LinearLayout mContainer;

  @NonNull
  public final TextView mDateTv;

  @NonNull
  public final LinearLayout mDeleteBtn;

  @NonNull
  public final LinearLayout mEditBtn;

  @NonNull
  public final TextView mNameTv;

  @NonNull
  public final RecyclerView mRecyclerViewRight;

  @NonNull
  public final ImageView mSexImg;

  /**
   * Not found by ID: bind fills it by casting the root, so it is identical to getRoot().
   */
  @NonNull
  public final SwipeMenuLayout mSwipeMenuLayout;

  @NonNull
  public final TextView mTimeTv;

  private ItemLukeHisBinding(@NonNull SwipeMenuLayout rootView, @NonNull LinearLayout mContainer,
      @NonNull TextView mDateTv, @NonNull LinearLayout mDeleteBtn, @NonNull LinearLayout mEditBtn,
      @NonNull TextView mNameTv, @NonNull RecyclerView mRecyclerViewRight,
      @NonNull ImageView mSexImg, @NonNull SwipeMenuLayout mSwipeMenuLayout,
      @NonNull TextView mTimeTv) {
    this.rootView = rootView;
    this.mContainer = mContainer;
    this.mDateTv = mDateTv;
    this.mDeleteBtn = mDeleteBtn;
    this.mEditBtn = mEditBtn;
    this.mNameTv = mNameTv;
    this.mRecyclerViewRight = mRecyclerViewRight;
    this.mSexImg = mSexImg;
    this.mSwipeMenuLayout = mSwipeMenuLayout;
    this.mTimeTv = mTimeTv;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLukeHisBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater builds no LayoutParams from the root's layout_ attributes
    // until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLukeHisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when attaching is requested, so bind receives the layout root
    // rather than the parent; parent still supplies LayoutParams. When attachToParent is true,
    // parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_luke_his, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLukeHisBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching, and a null result breaks straight to the
    // throw. The message therefore names the first missing view. For example, if mContainer is
    // found but mDateTv is not, id still holds R.id.mDateTv and the message ends in id/mDateTv.
    missingId: {
      id = R.id.mContainer;
      LinearLayout mContainer = ViewBindings.findChildViewById(rootView, id);
      if (mContainer == null) {
        break missingId;
      }

      id = R.id.mDateTv;
      TextView mDateTv = ViewBindings.findChildViewById(rootView, id);
      if (mDateTv == null) {
        break missingId;
      }

      id = R.id.mDeleteBtn;
      LinearLayout mDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (mDeleteBtn == null) {
        break missingId;
      }

      id = R.id.mEditBtn;
      LinearLayout mEditBtn = ViewBindings.findChildViewById(rootView, id);
      if (mEditBtn == null) {
        break missingId;
      }

      id = R.id.mNameTv;
      TextView mNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mNameTv == null) {
        break missingId;
      }

      id = R.id.mRecyclerViewRight;
      RecyclerView mRecyclerViewRight = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerViewRight == null) {
        break missingId;
      }

      id = R.id.mSexImg;
      ImageView mSexImg = ViewBindings.findChildViewById(rootView, id);
      if (mSexImg == null) {
        break missingId;
      }

      // A root that is not a SwipeMenuLayout fails here with ClassCastException, before mTimeTv is
      // searched for.
      SwipeMenuLayout mSwipeMenuLayout = (SwipeMenuLayout) rootView;

      id = R.id.mTimeTv;
      TextView mTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mTimeTv == null) {
        break missingId;
      }

      return new ItemLukeHisBinding((SwipeMenuLayout) rootView, mContainer, mDateTv, mDeleteBtn,
          mEditBtn, mNameTv, mRecyclerViewRight, mSexImg, mSwipeMenuLayout, mTimeTv);
    }
    // Reached only by a break; getResourceName turns the int ID into a package:type/entry string.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
