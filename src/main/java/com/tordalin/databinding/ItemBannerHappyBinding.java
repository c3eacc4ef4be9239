/*
 * Wraps the item_banner_happy layout so callers reach its two text views and its image view
 * through fields instead of repeated ID lookups. Either inflate overload builds the view tree and
 * passes it to bind. bind finds each child by ID, stops at the first one that is absent, and
 * otherwise calls the private constructor. bind can also be called directly on a tree inflated
 * elsewhere.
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

public final class ItemBannerHappyBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts whatever view it is given to LinearLayout, so the layout's
   * root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mContent;

  @NonNull
  public final ImageView mImg;

  @NonNull
  public final TextView mTitle;

  private ItemBannerHappyBinding(@NonNull LinearLayout rootView, @NonNull TextView mContent,
      @NonNull ImageView mImg, @NonNull TextView mTitle) {
    this.rootView = rootView;
    this.mContent = mContent;
    this.mImg = mImg;
    this.mTitle = mTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBannerHappyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBannerHappyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attach is false lets the inflater give the root layout params from
    // parent without adding it. The add happens below only on request, and it needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_banner_happy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBannerHappyBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mContent;
      TextView mContent = ViewBindings.findChildViewById(rootView, id);
      if (mContent == null) {
        break missingId;
      }

      id = R.id.mImg;
      ImageView mImg = ViewBindings.findChildViewById(rootView, id);
      if (mImg == null) {
        break missingId;
      }

      id = R.id.mTitle;
      TextView mTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. If mImg is absent, the break leaves id at
      // R.id.mImg, mTitle is never looked up, and the exception names mImg.
      return new ItemBannerHappyBinding((LinearLayout) rootView, mContent, mImg, mTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
