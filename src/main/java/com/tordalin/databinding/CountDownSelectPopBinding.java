/*
 * Binds count_down_select_pop: a CardView root with cancel and finish TextViews and an SWheelView.
 * Callers get a binding from inflate or bind. bind resolves mCancelBtn, mFinishBtn and mMinView in
 * that order and throws, naming the first one missing, so a returned binding has all three set.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.SWheelView;

public final class CountDownSelectPopBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView mCancelBtn;

  @NonNull
  public final TextView mFinishBtn;

  /**
   * Typed as the app's SWheelView; the binding only finds it and configures nothing on it.
   */
  @NonNull
  public final SWheelView mMinView;

  private CountDownSelectPopBinding(@NonNull CardView rootView, @NonNull TextView mCancelBtn,
      @NonNull TextView mFinishBtn, @NonNull SWheelView mMinView) {
    this.rootView = rootView;
    this.mCancelBtn = mCancelBtn;
    this.mFinishBtn = mFinishBtn;
    this.mMinView = mMinView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CountDownSelectPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountDownSelectPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is present it is used for layout params only; adding happens next, so bind
    // receives the inflated root.
    View root = inflater.inflate(R.layout.count_down_select_pop, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountDownSelectPopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mCancelBtn;
      TextView mCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCancelBtn == null) {
        break missingId;
      }

      id = R.id.mFinishBtn;
      TextView mFinishBtn = ViewBindings.findChildViewById(rootView, id);
      if (mFinishBtn == null) {
        break missingId;
      }

      id = R.id.mMinView;
      // A view with this id that is not an SWheelView fails on assignment with ClassCastException
      // rather than reaching the missing-id path.
      SWheelView mMinView = ViewBindings.findChildViewById(rootView, id);
      if (mMinView == null) {
        break missingId;
      }

      // The cast requires a CardView root.
      return new CountDownSelectPopBinding((CardView) rootView, mCancelBtn, mFinishBtn, mMinView);
    }
    // id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
