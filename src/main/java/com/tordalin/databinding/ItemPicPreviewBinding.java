/*
 * Connects the item_pic_preview layout, whose root is a RelativeLayout, to an ImageView and a
 * PhotoView from the chrisbanes PhotoView library. inflate expands the layout detached, attaches
 * it on request, and then calls bind. bind looks up both children in order and builds the binding
 * only when both are present.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.tordalin.R;

public final class ItemPicPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mLoadImageView;

  @NonNull
  public final PhotoView mPhotoView;

  private ItemPicPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mLoadImageView, @NonNull PhotoView mPhotoView) {
    this.rootView = rootView;
    this.mLoadImageView = mLoadImageView;
    this.mPhotoView = mPhotoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPicPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPicPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // root remains the RelativeLayout because attachment is left to the addView call that follows.
    View root = inflater.inflate(R.layout.item_pic_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPicPreviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // mLoadImageView is checked before mPhotoView, so if both are missing the error reports
      // mLoadImageView.
      id = R.id.mLoadImageView;
      ImageView mLoadImageView = ViewBindings.findChildViewById(rootView, id);
      if (mLoadImageView == null) {
        break missingId;
      }

      id = R.id.mPhotoView;
      // The result is cast to PhotoView on assignment, so the view with this id must be that
      // library type or a subclass of it.
      PhotoView mPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (mPhotoView == null) {
        break missingId;
      }

      return new ItemPicPreviewBinding((RelativeLayout) rootView, mLoadImageView, mPhotoView);
    }
    // id holds whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
