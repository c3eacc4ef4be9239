/*
 * Binds the public_include_title layout, whose root is a RelativeLayout, to typed fields for a
 * back area with its image, a right area with its image, a title and a right-hand text. inflate
 * builds the layout and passes the root to bind, which can also be called on a view built
 * elsewhere. The root appears both as getRoot and as the toolbar field. bind checks the six
 * children in a fixed order and either fills every field or throws, so callers can use the fields
 * without null checks.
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

public final class PublicIncludeTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView; bind takes it from the root cast rather than from a child lookup.
   */
  @NonNull
  public final RelativeLayout toolbar;

  @NonNull
  public final RelativeLayout toolbarBack;

  @NonNull
  public final ImageView toolbarBackImg;

  /**
   * Container for the right-hand image; it is looked up separately from toolbarRightImg, so the
   * layout must define both IDs.
   */
  @NonNull
  public final RelativeLayout toolbarRight;

  @NonNull
  public final ImageView toolbarRightImg;

  @NonNull
  public final TextView toolbarTitle;

  @NonNull
  public final TextView tvRightTitle;

  private PublicIncludeTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout toolbar, @NonNull RelativeLayout toolbarBack,
      @NonNull ImageView toolbarBackImg, @NonNull RelativeLayout toolbarRight,
      @NonNull ImageView toolbarRightImg, @NonNull TextView toolbarTitle,
      @NonNull TextView tvRightTitle) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.toolbarBack = toolbarBack;
    this.toolbarBackImg = toolbarBackImg;
    this.toolbarRight = toolbarRight;
    this.toolbarRightImg = toolbarRightImg;
    this.toolbarTitle = toolbarTitle;
    this.tvRightTitle = tvRightTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublicIncludeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublicIncludeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent only for layout parameters and does not attach; addView below does
    // the attaching and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.public_include_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublicIncludeTitleBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      // The cast happens before any lookup, so a root of another type throws ClassCastException at
      // once, before any child is searched.
      RelativeLayout toolbar = (RelativeLayout) rootView;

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

      // Lookups run in this fixed order, which decides which ID is reported when several children
      // are missing: if both toolbarRight and tvRightTitle are absent, toolbarRight is named.
      id = R.id.toolbarRight;
      RelativeLayout toolbarRight = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRight == null) {
        break missingId;
      }

      id = R.id.toolbarRightImg;
      ImageView toolbarRightImg = ViewBindings.findChildViewById(rootView, id);
      if (toolbarRightImg == null) {
        break missingId;
      }

      id = R.id.toolbarTitle;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      id = R.id.tvRightTitle;
      TextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
        break missingId;
      }

      // rootView and toolbar are the same reference, passed once as the root and once as the
      // toolbar field.
      return new PublicIncludeTitleBinding((RelativeLayout) rootView, toolbar, toolbarBack,
          toolbarBackImg, toolbarRight, toolbarRightImg, toolbarTitle, tvRightTitle);
    }
    // id still holds the value set just before the failing lookup; its resource name, not the raw
    // integer, goes into the message, so the XML ID can be read directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
