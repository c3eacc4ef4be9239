/*
 * Binds item_emotion_result, a LinearLayout root with one ImageView, to typed fields. inflate
 * builds the tree, and bind casts the root into mContentView and finds the image. bind then
 * returns the holder, or throws naming the missing id.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class ItemEmotionResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child but the root itself, so this field and getRoot() refer to one view.
   */
  @NonNull
  public final LinearLayout mContentView;

  @NonNull
  public final ImageView mImageView;

  private ItemEmotionResultBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mContentView, @NonNull ImageView mImageView) {
    this.rootView = rootView;
    this.mContentView = mContentView;
    this.mImageView = mImageView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEmotionResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEmotionResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params; whether the root joins it depends on attachToParent alone.
    View root = inflater.inflate(R.layout.item_emotion_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEmotionResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      LinearLayout mContentView = (LinearLayout) rootView;
      id = R.id.mImageView;
      // Null when no view below the root has this id, which leads to the NullPointerException
      // after the block.
      ImageView mImageView = ViewBindings.findChildViewById(rootView, id);
      if (mImageView == null) {
        break missingId;
      }

      return new ItemEmotionResultBinding((LinearLayout) rootView, mContentView, mImageView);
    }
    // getResourceName gives the id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
