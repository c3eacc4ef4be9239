/*
 * Binds the image, loading container and text views of the pic_load_btn_view layout, whose root
 * must be a LinearLayout. The inflate overloads delegate to bind, which looks the three children
 * up in order. It either returns a binding holding all of them or throws, naming the first absent
 * id.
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

public final class PicLoadBtnViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mImageView;

  @NonNull
  public final LinearLayout mLoadView;

  @NonNull
  public final TextView mTextView;

  private PicLoadBtnViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView mImageView,
      @NonNull LinearLayout mLoadView, @NonNull TextView mTextView) {
    this.rootView = rootView;
    this.mImageView = mImageView;
    this.mLoadView = mLoadView;
    this.mTextView = mTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument overload with no parent and no attachment, so the returned root is
   * detached.
   */
  @NonNull
  public static PicLoadBtnViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PicLoadBtnViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pic_load_btn_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PicLoadBtnViewBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.mImageView;
      // The lookup is generic, so a view with this id that is not an ImageView fails with
      // ClassCastException here rather than returning null.
      ImageView mImageView = ViewBindings.findChildViewById(rootView, id);
      if (mImageView == null) {
        break missingId;
      }

      id = R.id.mLoadView;
      LinearLayout mLoadView = ViewBindings.findChildViewById(rootView, id);
      if (mLoadView == null) {
        break missingId;
      }

      id = R.id.mTextView;
      TextView mTextView = ViewBindings.findChildViewById(rootView, id);
      if (mTextView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast of the root itself is checked
      // last.
      return new PicLoadBtnViewBinding((LinearLayout) rootView, mImageView, mLoadView, mTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
