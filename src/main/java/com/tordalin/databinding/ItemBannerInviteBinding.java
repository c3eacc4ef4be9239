/*
 * Gives typed access to the five child views of the item_banner_invite layout, whose root is a
 * RelativeLayout. inflate builds the tree from the layout resource and hands it to bind. bind
 * looks up the children in a fixed order, stops at the first one missing and reports it by
 * resource name; otherwise it passes all five to the private constructor. The fields are final, so
 * a binding keeps the views found at bind time.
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

import com.tordalin.R;

public final class ItemBannerInviteBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageQrcode;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView mTitleView1;

  @NonNull
  public final TextView mTitleView2;

  @NonNull
  public final TextView name;

  private ItemBannerInviteBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageQrcode, @NonNull ImageView imageView, @NonNull TextView mTitleView1,
      @NonNull TextView mTitleView2, @NonNull TextView name) {
    this.rootView = rootView;
    this.imageQrcode = imageQrcode;
    this.imageView = imageView;
    this.mTitleView1 = mTitleView1;
    this.mTitleView2 = mTitleView2;
    this.name = name;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument inflate with a null parent and attachToParent false, so
    // the root is left detached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created unattached even when a parent is given. The addView below attaches it
    // only when asked, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.item_banner_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerInviteBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.image_qrcode;
      ImageView imageQrcode = ViewBindings.findChildViewById(rootView, id);
      if (imageQrcode == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.mTitleView1;
      TextView mTitleView1 = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView1 == null) {
        break missingId;
      }

      id = R.id.mTitleView2;
      TextView mTitleView2 = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView2 == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      return new ItemBannerInviteBinding((RelativeLayout) rootView, imageQrcode, imageView,
          mTitleView1, mTitleView2, name);
    }
    // getResourceName turns the ID held at the failed step into a package:type/name string. For
    // example, a layout missing name produces a message ending in id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
