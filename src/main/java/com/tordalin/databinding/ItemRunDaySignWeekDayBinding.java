/*
 * Wraps the item_run_day_sign_week_day layout: a LinearLayout root that holds a RelativeLayout,
 * two TextViews, a plain View, a CircleProgressBar and another TextView, all required. inflate
 * builds the view tree and hands it to bind. bind looks up each child by id in a fixed order, and
 * the first one it cannot find ends the lookup with a NullPointerException naming that id. The
 * fields are final, so an instance stays tied to the one view tree it was bound to.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.progressbar.CircleProgressBar;

public final class ItemRunDaySignWeekDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout mBottomLin;

  @NonNull
  public final TextView mBottomText1;

  @NonNull
  public final TextView mBottomText2;

  @NonNull
  public final View mLine;

  /**
   * Same object as rootView, not a separate child view.
   */
  @NonNull
  public final LinearLayout mParent;

  @NonNull
  public final CircleProgressBar mProgressBar;

  @NonNull
  public final TextView mWeekTv;

  private ItemRunDaySignWeekDayBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout mBottomLin, @NonNull TextView mBottomText1,
      @NonNull TextView mBottomText2, @NonNull View mLine, @NonNull LinearLayout mParent,
      @NonNull CircleProgressBar mProgressBar, @NonNull TextView mWeekTv) {
    this.rootView = rootView;
    this.mBottomLin = mBottomLin;
    this.mBottomText1 = mBottomText1;
    this.mBottomText2 = mBottomText2;
    this.mLine = mLine;
    this.mParent = mParent;
    this.mProgressBar = mProgressBar;
    this.mWeekTv = mWeekTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRunDaySignWeekDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRunDaySignWeekDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while still inflating unattached lets the root take the parent's layout
    // parameters without being added. addView then attaches it only on request, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_run_day_sign_week_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRunDaySignWeekDayBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The lookup order decides which id the error names when several views are missing. For
      // example, with both mLine and mWeekTv absent, id stops at R.id.mLine.
      id = R.id.mBottomLin;
      RelativeLayout mBottomLin = ViewBindings.findChildViewById(rootView, id);
      if (mBottomLin == null) {
        break missingId;
      }

      id = R.id.mBottomText1;
      TextView mBottomText1 = ViewBindings.findChildViewById(rootView, id);
      if (mBottomText1 == null) {
        break missingId;
      }

      id = R.id.mBottomText2;
      TextView mBottomText2 = ViewBindings.findChildViewById(rootView, id);
      if (mBottomText2 == null) {
        break missingId;
      }

      id = R.id.mLine;
      View mLine = ViewBindings.findChildViewById(rootView, id);
      if (mLine == null) {
        break missingId;
      }

      // Cast rather than looked up, because this field is the root itself. A root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout mParent = (LinearLayout) rootView;

      id = R.id.mProgressBar;
      CircleProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.mWeekTv;
      TextView mWeekTv = ViewBindings.findChildViewById(rootView, id);
      if (mWeekTv == null) {
        break missingId;
      }

      return new ItemRunDaySignWeekDayBinding((LinearLayout) rootView, mBottomLin, mBottomText1,
          mBottomText2, mLine, mParent, mProgressBar, mWeekTv);
    }
    // Reached only by break. getResourceName turns the int id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
