/*
 * Holds the views of item_run_set_target2, a CardView root with an inner LinearLayout and four
 * TextViews. Each inflate overload builds the tree and calls bind. bind looks up the five children
 * in the order innerView, mBottomTv, mName, mRightTv, mTodayTargetLeftTv and throws at the first
 * one that is absent. Because the constructor is private and only bind calls it, the fields of a
 * returned object are never null.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class ItemRunSetTarget2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout innerView;

  @NonNull
  public final TextView mBottomTv;

  @NonNull
  public final TextView mName;

  @NonNull
  public final TextView mRightTv;

  @NonNull
  public final TextView mTodayTargetLeftTv;

  private ItemRunSetTarget2Binding(@NonNull CardView rootView, @NonNull LinearLayout innerView,
      @NonNull TextView mBottomTv, @NonNull TextView mName, @NonNull TextView mRightTv,
      @NonNull TextView mTodayTargetLeftTv) {
    this.rootView = rootView;
    this.innerView = innerView;
    this.mBottomTv = mBottomTv;
    this.mName = mName;
    this.mRightTv = mRightTv;
    this.mTodayTargetLeftTv = mTodayTargetLeftTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRunSetTarget2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRunSetTarget2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the card root even when parent is given; the root
    // is added to parent afterwards only on request.
    View root = inflater.inflate(R.layout.item_run_set_target2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRunSetTarget2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup so the code after this block knows which view was missing.
    missingId: {
      id = R.id.innerView;
      LinearLayout innerView = ViewBindings.findChildViewById(rootView, id);
      if (innerView == null) {
        break missingId;
      }

      id = R.id.mBottomTv;
      // Lookup order decides the message: if mBottomTv and mRightTv are both absent, only
      // mBottomTv is reported.
      TextView mBottomTv = ViewBindings.findChildViewById(rootView, id);
      if (mBottomTv == null) {
        break missingId;
      }

      id = R.id.mName;
      TextView mName = ViewBindings.findChildViewById(rootView, id);
      if (mName == null) {
        break missingId;
      }

      id = R.id.mRightTv;
      TextView mRightTv = ViewBindings.findChildViewById(rootView, id);
      if (mRightTv == null) {
        break missingId;
      }

      id = R.id.mTodayTargetLeftTv;
      TextView mTodayTargetLeftTv = ViewBindings.findChildViewById(rootView, id);
      if (mTodayTargetLeftTv == null) {
        break missingId;
      }

      // The root is cast to CardView last, so the cast runs only once all five children exist.
      return new ItemRunSetTarget2Binding((CardView) rootView, innerView, mBottomTv, mName,
          mRightTv, mTodayTargetLeftTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
