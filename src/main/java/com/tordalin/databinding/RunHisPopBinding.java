/*
 * Binds the run_his_pop layout: inflate builds the view tree and passes it to bind. Bind finds
 * four required children by id and stores them, with the RelativeLayout root, in final fields. A
 * missing child makes bind throw instead of returning a partial binding, so callers can use every
 * field without null checks.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class RunHisPopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mCancelBtn;

  @NonNull
  public final LinearLayout mCardView;

  @NonNull
  public final TextView mContinueBtn;

  @NonNull
  public final TextView mEndBtn;

  private RunHisPopBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mCancelBtn,
      @NonNull LinearLayout mCardView, @NonNull TextView mContinueBtn, @NonNull TextView mEndBtn) {
    this.rootView = rootView;
    this.mCancelBtn = mCancelBtn;
    this.mCardView = mCardView;
    this.mContinueBtn = mContinueBtn;
    this.mEndBtn = mEndBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RunHisPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RunHisPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets layout params be generated for it, while addView below does the
    // attaching. With attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.run_his_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RunHisPopBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss, so only one id is reported even
      // when several are absent.
      id = R.id.mCancelBtn;
      ImageView mCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCancelBtn == null) {
        break missingId;
      }

      id = R.id.mCardView;
      LinearLayout mCardView = ViewBindings.findChildViewById(rootView, id);
      if (mCardView == null) {
        break missingId;
      }

      id = R.id.mContinueBtn;
      TextView mContinueBtn = ViewBindings.findChildViewById(rootView, id);
      if (mContinueBtn == null) {
        break missingId;
      }

      id = R.id.mEndBtn;
      TextView mEndBtn = ViewBindings.findChildViewById(rootView, id);
      if (mEndBtn == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout. Any other root type throws
      // ClassCastException here, after all lookups have already succeeded.
      return new RunHisPopBinding((RelativeLayout) rootView, mCancelBtn, mCardView, mContinueBtn,
          mEndBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
