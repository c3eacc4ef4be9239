/*
 * Gives typed access to the title_view_sec_new layout: its root row, a second title text, back and
 * right images, and the main title text. The inflate overloads inflate the layout and pass the
 * root to bind. bind finds the four children in the order they are declared and stops at the first
 * one that is missing. A binding that is returned therefore has every field set, and its
 * mTitleLayout field is the root itself.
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

public final class TitleViewSecNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mTitleLayout;

  @NonNull
  public final TextView mTitleSecViewTv;

  @NonNull
  public final ImageView mTitleViewBackImg;

  @NonNull
  public final ImageView mTitleViewRightImg;

  @NonNull
  public final TextView mTitleViewTv;

  private TitleViewSecNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mTitleLayout, @NonNull TextView mTitleSecViewTv,
      @NonNull ImageView mTitleViewBackImg, @NonNull ImageView mTitleViewRightImg,
      @NonNull TextView mTitleViewTv) {
    this.rootView = rootView;
    this.mTitleLayout = mTitleLayout;
    this.mTitleSecViewTv = mTitleSecViewTv;
    this.mTitleViewBackImg = mTitleViewBackImg;
    this.mTitleViewRightImg = mTitleViewRightImg;
    this.mTitleViewTv = mTitleViewTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleViewSecNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the layout without a container, so the new root must be added to a hierarchy by the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleViewSecNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so its layout params apply to the root. addView below does the
    // attaching when it is asked for, and it requires parent to be non-null.
    View root = inflater.inflate(R.layout.title_view_sec_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleViewSecNewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; on a miss the block is left and that id is reported.
    int id;
    missingId: {
      // This cast is made before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even if every child is present.
      LinearLayout mTitleLayout = (LinearLayout) rootView;

      id = R.id.mTitleSecViewTv;
      // mTitleSecViewTv is checked first. If both text views are missing, the message names
      // R.id.mTitleSecViewTv, not R.id.mTitleViewTv.
      TextView mTitleSecViewTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleSecViewTv == null) {
        break missingId;
      }

      id = R.id.mTitleViewBackImg;
      ImageView mTitleViewBackImg = ViewBindings.findChildViewById(rootView, id);
      if (mTitleViewBackImg == null) {
        break missingId;
      }

      id = R.id.mTitleViewRightImg;
      ImageView mTitleViewRightImg = ViewBindings.findChildViewById(rootView, id);
      if (mTitleViewRightImg == null) {
        break missingId;
      }

      id = R.id.mTitleViewTv;
      TextView mTitleViewTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleViewTv == null) {
        break missingId;
      }

      return new TitleViewSecNewBinding((LinearLayout) rootView, mTitleLayout, mTitleSecViewTv,
          mTitleViewBackImg, mTitleViewRightImg, mTitleViewTv);
    }
    // The message is built from the resource name of the id that failed, not from the view's field
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
