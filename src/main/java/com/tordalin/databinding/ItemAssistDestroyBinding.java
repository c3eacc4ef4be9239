/*
 * Wraps item_assist_destroy, a LinearLayout root holding three TextViews, two ImageViews and a
 * CardView, as typed fields. inflate builds the tree and passes its root to bind. bind looks up
 * the six children by id in a fixed order and builds the binding only if all are found. The first
 * missing child ends the lookups and is reported by its resource name in a NullPointerException.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class ItemAssistDestroyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mDateToDateTv;

  @NonNull
  public final ImageView mFinishBtn;

  /**
   * A CardView nested inside the layout, separate from the root; bind requires the view with this
   * id to be a CardView.
   */
  @NonNull
  public final CardView mFinishLin;

  @NonNull
  public final ImageView mFinishUnBtn;

  @NonNull
  public final TextView mLeftTimeTv;

  @NonNull
  public final TextView mTitleTv;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private ItemAssistDestroyBinding(@NonNull LinearLayout rootView, @NonNull TextView mDateToDateTv,
      @NonNull ImageView mFinishBtn, @NonNull CardView mFinishLin,
      @NonNull ImageView mFinishUnBtn, @NonNull TextView mLeftTimeTv, @NonNull TextView mTitleTv) {
    this.rootView = rootView;
    this.mDateToDateTv = mDateToDateTv;
    this.mFinishBtn = mFinishBtn;
    this.mFinishLin = mFinishLin;
    this.mFinishUnBtn = mFinishUnBtn;
    this.mLeftTimeTv = mLeftTimeTv;
    this.mTitleTv = mTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssistDestroyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssistDestroyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_assist_destroy, parent, false);
    if (attachToParent) {
      // Added here because the inflater was told not to attach. This keeps the returned root the
      // layout's own view, which bind needs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssistDestroyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.mDateToDateTv;
      TextView mDateToDateTv = ViewBindings.findChildViewById(rootView, id);
      if (mDateToDateTv == null) {
        break missingId;
      }

      id = R.id.mFinishBtn;
      ImageView mFinishBtn = ViewBindings.findChildViewById(rootView, id);
      if (mFinishBtn == null) {
        break missingId;
      }

      id = R.id.mFinishLin;
      // The generic lookup is cast to CardView on assignment, so a view of another type under this
      // id fails with ClassCastException rather than the missing-view exception.
      CardView mFinishLin = ViewBindings.findChildViewById(rootView, id);
      if (mFinishLin == null) {
        break missingId;
      }

      id = R.id.mFinishUnBtn;
      ImageView mFinishUnBtn = ViewBindings.findChildViewById(rootView, id);
      if (mFinishUnBtn == null) {
        break missingId;
      }

      id = R.id.mLeftTimeTv;
      TextView mLeftTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (mLeftTimeTv == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      // The root cast to LinearLayout runs last, after all six children were found.
      return new ItemAssistDestroyBinding((LinearLayout) rootView, mDateToDateTv, mFinishBtn,
          mFinishLin, mFinishUnBtn, mLeftTimeTv, mTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
