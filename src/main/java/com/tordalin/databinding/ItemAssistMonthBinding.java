/*
 * Holds typed references to the views of item_assist_month: a LinearLayout root, a RecyclerView
 * and a TextView. Both inflate overloads funnel into bind, which checks the RecyclerView first and
 * the TextView second, so a layout missing both reports the RecyclerView id. The finished binding
 * keeps these references in final fields for the caller to read.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class ItemAssistMonthBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView mMonthItemRecyclerView;

  @NonNull
  public final TextView mTextTv;

  private ItemAssistMonthBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView mMonthItemRecyclerView, @NonNull TextView mTextTv) {
    this.rootView = rootView;
    this.mMonthItemRecyclerView = mMonthItemRecyclerView;
    this.mTextTv = mTextTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssistMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssistMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching happens on the next line, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.item_assist_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssistMonthBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mMonthItemRecyclerView;
      RecyclerView mMonthItemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mMonthItemRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTextTv;
      TextView mTextTv = ViewBindings.findChildViewById(rootView, id);
      if (mTextTv == null) {
        break missingId;
      }

      return new ItemAssistMonthBinding((LinearLayout) rootView, mMonthItemRecyclerView, mTextTv);
    }
    // For example, if the RecyclerView resolves but mTextTv does not, id still holds R.id.mTextTv
    // here. getResourceName turns that id into the full resource name placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
