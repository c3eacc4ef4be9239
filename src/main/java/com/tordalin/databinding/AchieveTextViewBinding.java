/*
 * Binds the achieve_text_view layout, a LinearLayout root holding a nested LinearLayout, mHourLin,
 * and two TextViews, mHourTv and mMinTv. Inflating goes through bind, which resolves the three
 * children in order and throws on the first one that is absent.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class AchieveTextViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout mHourLin;

  @NonNull
  public final TextView mHourTv;

  @NonNull
  public final TextView mMinTv;

  private AchieveTextViewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout mHourLin,
      @NonNull TextView mHourTv, @NonNull TextView mMinTv) {
    this.rootView = rootView;
    this.mHourLin = mHourLin;
    this.mHourTv = mHourTv;
    this.mMinTv = mMinTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AchieveTextViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AchieveTextViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build the root's layout params. addView attaches only
    // when asked, and then the parent must not be null.
    View root = inflater.inflate(R.layout.achieve_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AchieveTextViewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so breaking out leaves it naming the missing view. If only
    // mMinTv is absent, the first two lookups succeed and the message names mMinTv.
    missingId: {
      id = R.id.mHourLin;
      LinearLayout mHourLin = ViewBindings.findChildViewById(rootView, id);
      if (mHourLin == null) {
        break missingId;
      }

      id = R.id.mHourTv;
      TextView mHourTv = ViewBindings.findChildViewById(rootView, id);
      if (mHourTv == null) {
        break missingId;
      }

      id = R.id.mMinTv;
      TextView mMinTv = ViewBindings.findChildViewById(rootView, id);
      if (mMinTv == null) {
        break missingId;
      }

      // bind does not check the root type; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new AchieveTextViewBinding((LinearLayout) rootView, mHourLin, mHourTv, mMinTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
