/*
 * Binds the fragment_book layout, whose root is a RelativeLayout, to ten required child views:
 * three ImageViews, a nested RelativeLayout and six TextViews. Inflating goes through the
 * three-argument inflate, which builds the tree, optionally attaches it, then delegates to bind.
 * bind looks up the ten children in the order the fields are declared. If all are present it
 * returns a binding over that tree; otherwise it throws at the first absent one and later ids are
 * never checked.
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

public final class FragmentBookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mBgImg;

  @NonNull
  public final ImageView mBgImg2;

  @NonNull
  public final ImageView mShareBtn;

  @NonNull
  public final RelativeLayout mShareLayout;

  @NonNull
  public final TextView mTextView1;

  @NonNull
  public final TextView mTextView2;

  @NonNull
  public final TextView mTextView21;

  @NonNull
  public final TextView mTextView22;

  @NonNull
  public final TextView mTextView23;

  @NonNull
  public final TextView mTextView3;

  private FragmentBookBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mBgImg,
      @NonNull ImageView mBgImg2, @NonNull ImageView mShareBtn,
      @NonNull RelativeLayout mShareLayout, @NonNull TextView mTextView1,
      @NonNull TextView mTextView2, @NonNull TextView mTextView21,
      @NonNull TextView mTextView22, @NonNull TextView mTextView23,
      @NonNull TextView mTextView3) {
    this.rootView = rootView;
    this.mBgImg = mBgImg;
    this.mBgImg2 = mBgImg2;
    this.mShareBtn = mShareBtn;
    this.mShareLayout = mShareLayout;
    this.mTextView1 = mTextView1;
    this.mTextView2 = mTextView2;
    this.mTextView21 = mTextView21;
    this.mTextView22 = mTextView22;
    this.mTextView23 = mTextView23;
    this.mTextView3 = mTextView3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBookBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is built detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs; with
    // true the inflater would return parent.
    View root = inflater.inflate(R.layout.fragment_book, parent, false);
    // A true flag with a null parent fails at addView, so attaching requires a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBookBinding bind(@NonNull View rootView) {
    // id tracks each lookup in turn across ten checks; if mTextView1 through mTextView21 resolve
    // but mTextView22 is null, the break leaves id at R.id.mTextView22 and neither mTextView23 nor
    // mTextView3 is searched.
    int id;
    missingId: {
      id = R.id.mBgImg;
      ImageView mBgImg = ViewBindings.findChildViewById(rootView, id);
      if (mBgImg == null) {
        break missingId;
      }

      id = R.id.mBgImg2;
      ImageView mBgImg2 = ViewBindings.findChildViewById(rootView, id);
      if (mBgImg2 == null) {
        break missingId;
      }

      id = R.id.mShareBtn;
      ImageView mShareBtn = ViewBindings.findChildViewById(rootView, id);
      if (mShareBtn == null) {
        break missingId;
      }

      id = R.id.mShareLayout;
      RelativeLayout mShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (mShareLayout == null) {
        break missingId;
      }

      id = R.id.mTextView1;
      TextView mTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (mTextView1 == null) {
        break missingId;
      }

      id = R.id.mTextView2;
      TextView mTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (mTextView2 == null) {
        break missingId;
      }

      id = R.id.mTextView21;
      TextView mTextView21 = ViewBindings.findChildViewById(rootView, id);
      if (mTextView21 == null) {
        break missingId;
      }

      id = R.id.mTextView22;
      TextView mTextView22 = ViewBindings.findChildViewById(rootView, id);
      if (mTextView22 == null) {
        break missingId;
      }

      id = R.id.mTextView23;
      TextView mTextView23 = ViewBindings.findChildViewById(rootView, id);
      if (mTextView23 == null) {
        break missingId;
      }

      id = R.id.mTextView3;
      TextView mTextView3 = ViewBindings.findChildViewById(rootView, id);
      if (mTextView3 == null) {
        break missingId;
      }

      // Built only once all ten lookups succeed; a root that is not a RelativeLayout throws
      // ClassCastException here.
      return new FragmentBookBinding((RelativeLayout) rootView, mBgImg, mBgImg2, mShareBtn,
          mShareLayout, mTextView1, mTextView2, mTextView21, mTextView22, mTextView23, mTextView3);
    }
    // Converts the failing id to its resource name so the exception says which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
