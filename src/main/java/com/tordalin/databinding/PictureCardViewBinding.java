/*
 * Binds the count text, image and title text views of the picture_card_view layout under a
 * LinearLayout root. Instances exist only through bind, reached directly or through either inflate
 * overload. bind fails fast with a NullPointerException naming the first id that has no matching
 * view, checking in the order count, image, title.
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

public final class PictureCardViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mCountTv;

  @NonNull
  public final ImageView mImageView;

  @NonNull
  public final TextView mTitleTv;

  private PictureCardViewBinding(@NonNull LinearLayout rootView, @NonNull TextView mCountTv,
      @NonNull ImageView mImageView, @NonNull TextView mTitleTv) {
    this.rootView = rootView;
    this.mCountTv = mCountTv;
    this.mImageView = mImageView;
    this.mTitleTv = mTitleTv;
  }

  /**
   * Returns the root typed as LinearLayout, narrowing the View return type declared by
   * ViewBinding.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root comes back from inflate unattached because attachToRoot is false; only then is it
   * added to parent, and bind runs on the root in both cases.
   */
  @NonNull
  public static PictureCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.picture_card_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureCardViewBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.mCountTv;
      TextView mCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mCountTv == null) {
        break missingId;
      }

      id = R.id.mImageView;
      ImageView mImageView = ViewBindings.findChildViewById(rootView, id);
      if (mImageView == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      return new PictureCardViewBinding((LinearLayout) rootView, mCountTv, mImageView, mTitleTv);
    }
    // getResourceName turns the numeric id into its full resource name for the message; this runs
    // only when a break left the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
