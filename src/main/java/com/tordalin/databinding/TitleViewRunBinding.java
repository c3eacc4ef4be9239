/*
 * Gives typed access to the title_view_run layout: its root row, back image, right image and title
 * text. Every inflate call ends in bind. bind resolves the three children in a fixed order and
 * stops with a NullPointerException at the first one it cannot find, so every field of a returned
 * binding holds a real view.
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

public final class TitleViewRunBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mTitleLayout;

  @NonNull
  public final ImageView mTitleViewBackImg;

  @NonNull
  public final ImageView mTitleViewRightImg;

  @NonNull
  public final TextView mTitleViewTv;

  private TitleViewRunBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mTitleLayout,
      @NonNull ImageView mTitleViewBackImg, @NonNull ImageView mTitleViewRightImg,
      @NonNull TextView mTitleViewTv) {
    this.rootView = rootView;
    this.mTitleLayout = mTitleLayout;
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
  public static TitleViewRunBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with no parent's layout params applied; the caller is responsible
    // for adding getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleViewRunBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told not to attach, so the root is returned rather than the parent. A real parent
    // is then needed for addView whenever attachToParent is true.
    View root = inflater.inflate(R.layout.title_view_run, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleViewRunBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; on a miss the block is left and that id is reported.
    int id;
    missingId: {
      // The root doubles as mTitleLayout. This cast and the one in the constructor call both
      // require the layout's root element to be a LinearLayout.
      LinearLayout mTitleLayout = (LinearLayout) rootView;

      id = R.id.mTitleViewBackImg;
      // The lookup covers only views below the root. An id that exists only on the root, or
      // nowhere in the tree, gives null and leaves the block.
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

      return new TitleViewRunBinding((LinearLayout) rootView, mTitleLayout, mTitleViewBackImg,
          mTitleViewRightImg, mTitleViewTv);
    }
    // id still holds the lookup that failed. getResourceName turns it into a readable name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
