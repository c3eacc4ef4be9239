/*
 * Binds the swipe-menu row laid out in item_eat_home_tab2 to typed fields, so callers reach its
 * seven child views without doing their own lookups. Either inflate overload builds the view tree
 * and passes its root to bind. bind finds each child by id, stops at the first one missing, and
 * otherwise builds the holder. bind can also be called directly on a view already inflated from
 * this layout. Fields are final and are set once, by the private constructor that only bind calls.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.mcxtzhang.swipemenulib.SwipeMenuLayout;

public final class ItemEatHomeTab2Binding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  @NonNull
  public final ImageView mArrowImg;

  @NonNull
  public final LinearLayout mContainer;

  @NonNull
  public final TextView mContentTv;

  @NonNull
  public final LinearLayout mDeleteBtn;

  @NonNull
  public final ImageView mImageView;

  @NonNull
  public final View mLine;

  @NonNull
  public final TextView mNameTv;

  private ItemEatHomeTab2Binding(@NonNull SwipeMenuLayout rootView, @NonNull ImageView mArrowImg,
      @NonNull LinearLayout mContainer, @NonNull TextView mContentTv,
      @NonNull LinearLayout mDeleteBtn, @NonNull ImageView mImageView, @NonNull View mLine,
      @NonNull TextView mNameTv) {
    this.rootView = rootView;
    this.mArrowImg = mArrowImg;
    this.mContainer = mContainer;
    this.mContentTv = mContentTv;
    this.mDeleteBtn = mDeleteBtn;
    this.mImageView = mImageView;
    this.mLine = mLine;
    this.mNameTv = mNameTv;
  }

  @Override
  @NonNull
  public SwipeMenuLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEatHomeTab2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEatHomeTab2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and false, the inflater uses the parent only to build the root's layout
    // params; attaching is left to the step below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_eat_home_tab2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root itself is bound, not the parent, so the result is the same whether or not the root
    // was attached.
    return bind(root);
  }

  @NonNull
  public static ItemEatHomeTab2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.mArrowImg;
      // The lookup's generic result is cast to ImageView at this assignment, so a view of another
      // class with this id throws ClassCastException here rather than yielding null.
      ImageView mArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (mArrowImg == null) {
        break missingId;
      }

      id = R.id.mContainer;
      LinearLayout mContainer = ViewBindings.findChildViewById(rootView, id);
      if (mContainer == null) {
        break missingId;
      }

      id = R.id.mContentTv;
      TextView mContentTv = ViewBindings.findChildViewById(rootView, id);
      if (mContentTv == null) {
        break missingId;
      }

      id = R.id.mDeleteBtn;
      LinearLayout mDeleteBtn = ViewBindings.findChildViewById(rootView, id);
      if (mDeleteBtn == null) {
        break missingId;
      }

      id = R.id.mImageView;
      ImageView mImageView = ViewBindings.findChildViewById(rootView, id);
      if (mImageView == null) {
        break missingId;
      }

      id = R.id.mLine;
      View mLine = ViewBindings.findChildViewById(rootView, id);
      if (mLine == null) {
        break missingId;
      }

      id = R.id.mNameTv;
      TextView mNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mNameTv == null) {
        break missingId;
      }

      // The root is cast only after all seven children are found, so a wrong root type throws
      // ClassCastException, not the missing-view error.
      return new ItemEatHomeTab2Binding((SwipeMenuLayout) rootView, mArrowImg, mContainer,
          mContentTv, mDeleteBtn, mImageView, mLine, mNameTv);
    }
    // Example: if mDeleteBtn is absent, id still holds R.id.mDeleteBtn, and its full resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
