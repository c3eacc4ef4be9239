/*
 * Binds the public_include_title2 layout, whose root is a Toolbar, to typed fields for a back
 * area, back image, title and two right-hand views. inflate builds the layout and hands the root
 * to bind, and bind can also wrap a view that was built elsewhere. The root is exposed twice,
 * through getRoot and through the toolbar field, and both point to the same object. Construction
 * either resolves all five children or throws, so no field is null afterwards.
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
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class PublicIncludeTitle2Binding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Same object as rootView: bind casts the root itself instead of searching for a child with a
   * toolbar ID.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final RelativeLayout toolbarBack;

  @NonNull
  public final ImageView toolbarBackImg;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final ImageView tvRightImage;

  @NonNull
  public final TextView tvRightTitle;

  private PublicIncludeTitle2Binding(@NonNull Toolbar rootView, @NonNull Toolbar toolbar,
      @NonNull RelativeLayout toolbarBack, @NonNull ImageView toolbarBackImg,
      @NonNull TextView toolbarTitle, @NonNull ImageView tvRightImage,
      @NonNull TextView tvRightTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarBackImg = toolbarBackImg;
    this.toolbarTitle = toolbarTitle;
    this.tvRightImage = tvRightImage;
    this.tvRightTitle = tvRightTitle;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicIncludeTitle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicIncludeTitle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout parameters are built for it; attaching happens
    // through addView below, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.public_include_title2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicIncludeTitle2Binding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a Toolbar fails with
      // ClassCastException before any child is checked, and never with the missing-view message.
      Toolbar toolbar = (Toolbar) rootView;

      id = R.id.toolbarBack;
      RelativeLayout toolbarBack = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBack == null) {
        break missingId;
      }

      id = R.id.toolbarBackImg;
      ImageView toolbarBackImg = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBackImg == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvRightImage;
      ImageView tvRightImage = ViewBindings.findChildViewById(rootView, id);
      if (tvRightImage == null) {
        break missingId;
      }

      id = R.id.tvRightTitle;
      TextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
        break missingId;
      }

      // rootView is cast again and passed as the root, while toolbar is the same reference, so the
      // binding's first two arguments are one view.
      return new PublicIncludeTitle2Binding((Toolbar) rootView, toolbar, toolbarBack, toolbarBackImg,
          toolbarTitle, tvRightImage, tvRightTitle);
    }
    // Each step assigns id before its search, so id names the lookup that returned null: with
    // toolbarBack and toolbarBackImg found but toolbarTitle absent, the message ends with
    // toolbarTitle's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
