/*
 * Gives typed access to the title_view_new layout: its root row, back image, right image and title
 * text. The inflate overloads create the tree and always end in bind. bind checks that each
 * required child exists before it builds the holder. A binding therefore never has a null field,
 * and a layout without one of these ids fails when bind is called, not later when the view is
 * used.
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

public final class TitleViewNewBinding implements ViewBinding {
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

  private TitleViewNewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mTitleLayout,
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
  public static TitleViewNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and its layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleViewNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to resolve layout params. The root is attached by the explicit
    // addView below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.title_view_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleViewNewBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; on a miss the block is left and that id is reported.
    int id;
    missingId: {
      // mTitleLayout is the root cast to LinearLayout, so it is the same object that getRoot
      // returns. A root of any other type throws ClassCastException before any child is looked up.
      LinearLayout mTitleLayout = (LinearLayout) rootView;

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

      return new TitleViewNewBinding((LinearLayout) rootView, mTitleLayout, mTitleViewBackImg,
          mTitleViewRightImg, mTitleViewTv);
    }
    // Only the first missing view is reported. If both the right image and the title text are
    // absent, the lookups stop at R.id.mTitleViewRightImg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
