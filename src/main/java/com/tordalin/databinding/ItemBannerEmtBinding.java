/*
 * Holds typed references to the views of item_banner_emt: an ImageView, a LottieAnimationView and
 * two TextViews under a RelativeLayout root. The inflate overloads create the layout and pass its
 * root to bind. bind resolves four ids in order and throws a NullPointerException naming the first
 * absent one. The imageView field is found through the id image_view, so the Java name and the
 * layout id differ in form.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.tordalin.R;

public final class ItemBannerEmtBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LottieAnimationView mAnimationView;

  @NonNull
  public final TextView mRemindTv;

  @NonNull
  public final TextView mTitleTv;

  private ItemBannerEmtBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imageView,
      @NonNull LottieAnimationView mAnimationView, @NonNull TextView mRemindTv,
      @NonNull TextView mTitleTv) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.mAnimationView = mAnimationView;
    this.mRemindTv = mRemindTv;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerEmtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerEmtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies the root's layout params only; attaching is done afterwards by addView,
    // which needs a non-null parent if attachToParent is true.
    View root = inflater.inflate(R.layout.item_banner_emt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerEmtBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.mAnimationView;
      // If the view with this id exists but is not a LottieAnimationView, the assignment throws
      // ClassCastException rather than reporting a missing view.
      LottieAnimationView mAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (mAnimationView == null) {
        break missingId;
      }

      id = R.id.mRemindTv;
      TextView mRemindTv = ViewBindings.findChildViewById(rootView, id);
      if (mRemindTv == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      return new ItemBannerEmtBinding((RelativeLayout) rootView, imageView, mAnimationView,
          mRemindTv, mTitleTv);
    }
    // Example: with image_view present and mAnimationView absent, the block is left at the second
    // check and the message names mAnimationView; mRemindTv and mTitleTv are not looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
