/*
 * Binds the fragment_language layout to typed fields for its LinearLayoutPadding root and eight
 * children: a TextView, three LinearLayouts, three ImageViews and a TitleViewNew. Code that shows
 * the layout gets a binding through inflate, which inflates the layout, attaches it if asked and
 * calls bind, or calls bind itself on a view inflated elsewhere. bind looks up the children one by
 * one in declaration order and fills the final fields only when all eight are present. When one is
 * absent it throws a NullPointerException naming the first absent id, and the remaining lookups
 * are skipped.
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
import com.tordalin.widget.LinearLayoutPadding;
import com.tordalin.widget.TitleViewNew;

public final class FragmentLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutPadding rootView;

  @NonNull
  public final TextView mLanguage1;

  @NonNull
  public final LinearLayout mLanguage2;

  @NonNull
  public final LinearLayout mLanguage3;

  @NonNull
  public final LinearLayout mLanguageLin3;

  @NonNull
  public final ImageView mSelectImg1;

  @NonNull
  public final ImageView mSelectImg2;

  @NonNull
  public final ImageView mSelectImg3;

  @NonNull
  public final TitleViewNew mTitleView;

  /**
   * Private so that bind is the only source of instances; every argument has already passed a
   * non-null check there.
   */
  private FragmentLanguageBinding(@NonNull LinearLayoutPadding rootView,
      @NonNull TextView mLanguage1, @NonNull LinearLayout mLanguage2,
      @NonNull LinearLayout mLanguage3, @NonNull LinearLayout mLanguageLin3,
      @NonNull ImageView mSelectImg1, @NonNull ImageView mSelectImg2,
      @NonNull ImageView mSelectImg3, @NonNull TitleViewNew mTitleView) {
    this.rootView = rootView;
    this.mLanguage1 = mLanguage1;
    this.mLanguage2 = mLanguage2;
    this.mLanguage3 = mLanguage3;
    this.mLanguageLin3 = mLanguageLin3;
    this.mSelectImg1 = mSelectImg1;
    this.mSelectImg2 = mSelectImg2;
    this.mSelectImg3 = mSelectImg3;
    this.mTitleView = mTitleView;
  }

  @Override
  @NonNull
  public LinearLayoutPadding getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attaching, so the root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; it happens in the addView below, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguageBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its resource name.
    int id;
    missingId: {
      // Lookups run in this order, which decides the error: if both mSelectImg2 and mTitleView are
      // absent, the message names mSelectImg2 because the block breaks before mTitleView is tried.
      id = R.id.mLanguage1;
      TextView mLanguage1 = ViewBindings.findChildViewById(rootView, id);
      if (mLanguage1 == null) {
        break missingId;
      }

      id = R.id.mLanguage2;
      LinearLayout mLanguage2 = ViewBindings.findChildViewById(rootView, id);
      if (mLanguage2 == null) {
        break missingId;
      }

      id = R.id.mLanguage3;
      LinearLayout mLanguage3 = ViewBindings.findChildViewById(rootView, id);
      if (mLanguage3 == null) {
        break missingId;
      }

      id = R.id.mLanguageLin3;
      LinearLayout mLanguageLin3 = ViewBindings.findChildViewById(rootView, id);
      if (mLanguageLin3 == null) {
        break missingId;
      }

      id = R.id.mSelectImg1;
      ImageView mSelectImg1 = ViewBindings.findChildViewById(rootView, id);
      if (mSelectImg1 == null) {
        break missingId;
      }

      id = R.id.mSelectImg2;
      ImageView mSelectImg2 = ViewBindings.findChildViewById(rootView, id);
      if (mSelectImg2 == null) {
        break missingId;
      }

      id = R.id.mSelectImg3;
      ImageView mSelectImg3 = ViewBindings.findChildViewById(rootView, id);
      if (mSelectImg3 == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitleViewNew mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayoutPadding, not looked up; a view of another type
      // throws ClassCastException here even when all eight children exist.
      return new FragmentLanguageBinding((LinearLayoutPadding) rootView, mLanguage1, mLanguage2,
          mLanguage3, mLanguageLin3, mSelectImg1, mSelectImg2, mSelectImg3, mTitleView);
    }
    // id holds the last id assigned before the break, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
