/*
 * Wraps the custom_theme_bg_view layout, whose LinearLayout root holds one required ImageView,
 * mBgImg; the inflate overloads build the tree and pass it to bind, which checks for that view and
 * returns the holder.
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

public final class CustomThemeBgViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mBgImg;

  private CustomThemeBgViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView mBgImg) {
    this.rootView = rootView;
    this.mBgImg = mBgImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomThemeBgViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomThemeBgViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so a given parent only provides layout params; addView below
    // attaches the root when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.custom_theme_bg_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomThemeBgViewBinding bind(@NonNull View rootView) {
    ImageView mBgImg = ViewBindings.findChildViewById(rootView, R.id.mBgImg);
    // With only one required view, its id is checked directly instead of through a labelled block,
    // and the error names mBgImg.
    if (mBgImg == null) {
      String missingId = rootView.getResources().getResourceName(R.id.mBgImg);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new CustomThemeBgViewBinding((LinearLayout) rootView, mBgImg);
  }
}
