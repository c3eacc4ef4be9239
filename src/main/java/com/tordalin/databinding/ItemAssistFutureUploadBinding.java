/*
 * Wraps item_assist_future_upload, a LinearLayout root with two ImageViews and one TextView, as
 * typed fields. inflate builds the tree and passes its root to bind. bind looks up bgImage,
 * cameraImg and mCreateDateTv in that order and returns a binding only when all three exist.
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

public final class ItemAssistFutureUploadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final ImageView cameraImg;

  @NonNull
  public final TextView mCreateDateTv;

  /**
   * Private, so bind, having checked each view, is the only creator and every field is non-null.
   */
  private ItemAssistFutureUploadBinding(@NonNull LinearLayout rootView, @NonNull ImageView bgImage,
      @NonNull ImageView cameraImg, @NonNull TextView mCreateDateTv) {
    this.rootView = rootView;
    this.bgImage = bgImage;
    this.cameraImg = cameraImg;
    this.mCreateDateTv = mCreateDateTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssistFutureUploadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssistFutureUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent is used only for layout params. Attaching is done by addView below, so the
    // returned view is the layout's root and not parent.
    View root = inflater.inflate(R.layout.item_assist_future_upload, parent, false);
    if (attachToParent) {
      // addView is called without a null check, so attachToParent set to true needs a non-null
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssistFutureUploadBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.bgImage;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.cameraImg;
      ImageView cameraImg = ViewBindings.findChildViewById(rootView, id);
      if (cameraImg == null) {
        break missingId;
      }

      id = R.id.mCreateDateTv;
      TextView mCreateDateTv = ViewBindings.findChildViewById(rootView, id);
      if (mCreateDateTv == null) {
        break missingId;
      }

      return new ItemAssistFutureUploadBinding((LinearLayout) rootView, bgImage, cameraImg,
          mCreateDateTv);
    }
    // Reached only by leaving the block, with id holding the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
