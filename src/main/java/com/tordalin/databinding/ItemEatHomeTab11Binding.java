/*
 * Binds item_eat_home_tab11, whose root is a SwipeMenuLayout holding a LinearLayout mContainer, a
 * LinearLayout mDeleteBtn and text, image and line views. Here mContainer is a real child found by
 * id rather than the root itself. bind resolves six children in order and casts the root only when
 * it builds the result.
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

public final class ItemEatHomeTab11Binding implements ViewBinding {
  @NonNull
  private final SwipeMenuLayout rootView;

  /**
   * A child of the SwipeMenuLayout, distinct from the object getRoot() returns.
   */
  @NonNull
  public final LinearLayout mContainer;

  @NonNull
  public final TextView mContentTv;

  /**
   * Typed as LinearLayout, so the view with id mDeleteBtn must be that class or a subclass;
   * otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout mDeleteBtn;

  @NonNull
  public final ImageView mImageView;

  @NonNull
  public final View mLine;

  @NonNull
  public final TextView mNameTv;

  private ItemEatHomeTab11Binding(@NonNull SwipeMenuLayout rootView,
      @NonNull LinearLayout mContainer, @NonNull TextView mContentTv,
      @NonNull LinearLayout mDeleteBtn, @NonNull ImageView mImageView, @NonNull View mLine,
      @NonNull TextView mNameTv) {
    this.rootView = rootView;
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
  public static ItemEatHomeTab11Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEatHomeTab11Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_eat_home_tab11, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEatHomeTab11Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // In this layout mContainer is searched for among the root's children instead of being the
      // root, so the layout must give a child this id.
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

      // The root is cast to SwipeMenuLayout only here, after all six lookups, so a root of another
      // type fails with ClassCastException only when every child was found.
      return new ItemEatHomeTab11Binding((SwipeMenuLayout) rootView, mContainer, mContentTv,
          mDeleteBtn, mImageView, mLine, mNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
