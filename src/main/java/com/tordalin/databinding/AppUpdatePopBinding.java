/*
 * Binds the app_update_pop layout, a LinearLayout holding a close icon, description and version
 * texts, an update button text and a TextRoundCornerProgressBar. Callers either inflate it,
 * optionally attaching it to a parent, or bind an existing view. Both paths end in bind, which
 * requires all five children and returns a binding whose public fields are each non-null.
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

import com.akexorcist.roundcornerprogressbar.TextRoundCornerProgressBar;
import com.tordalin.R;

public final class AppUpdatePopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mCloseBtn;

  @NonNull
  public final TextView mDescriptionTv;

  @NonNull
  public final TextRoundCornerProgressBar mProgressBar;

  @NonNull
  public final TextView mUpdateBtn;

  @NonNull
  public final TextView mVersionNameTv;

  private AppUpdatePopBinding(@NonNull LinearLayout rootView, @NonNull ImageView mCloseBtn,
      @NonNull TextView mDescriptionTv,
      @NonNull TextRoundCornerProgressBar mProgressBar, @NonNull TextView mUpdateBtn,
      @NonNull TextView mVersionNameTv) {
    this.rootView = rootView;
    this.mCloseBtn = mCloseBtn;
    this.mDescriptionTv = mDescriptionTv;
    this.mProgressBar = mProgressBar;
    this.mUpdateBtn = mUpdateBtn;
    this.mVersionNameTv = mVersionNameTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppUpdatePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppUpdatePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; a given parent only shapes the layout
    // parameters, and the separate addView step needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.app_update_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppUpdatePopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order listed, from mCloseBtn to mVersionNameTv, and id is reassigned
    // before each one, so if both mDescriptionTv and mUpdateBtn are absent the exception names
    // mDescriptionTv.
    missingId: {
      id = R.id.mCloseBtn;
      ImageView mCloseBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCloseBtn == null) {
        break missingId;
      }

      id = R.id.mDescriptionTv;
      TextView mDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (mDescriptionTv == null) {
        break missingId;
      }

      id = R.id.mProgressBar;
      TextRoundCornerProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.mUpdateBtn;
      TextView mUpdateBtn = ViewBindings.findChildViewById(rootView, id);
      if (mUpdateBtn == null) {
        break missingId;
      }

      id = R.id.mVersionNameTv;
      TextView mVersionNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mVersionNameTv == null) {
        break missingId;
      }

      // The cast assumes the layout's root type; bind on any other kind of root view fails here
      // with ClassCastException even after every child was found.
      return new AppUpdatePopBinding((LinearLayout) rootView, mCloseBtn, mDescriptionTv,
          mProgressBar, mUpdateBtn, mVersionNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
