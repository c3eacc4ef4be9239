/*
 * Binds assist_destroy_share_view, a RelativeLayout with a RadiusCardView, three images and five
 * text views. inflate and bind share one path: inflate builds the tree and calls bind. bind
 * verifies all nine children and only then constructs the binding, so no field is null. The
 * binding holds references only and sets no content on the views.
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
import com.tordalin.widget.RadiusCardView;

public final class AssistDestroyShareViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mCardBgImg;

  @NonNull
  public final RadiusCardView mCardLayout;

  @NonNull
  public final ImageView mCodeImg;

  @NonNull
  public final TextView mDateTv;

  @NonNull
  public final TextView mRemindTv;

  @NonNull
  public final ImageView mStatusImg;

  @NonNull
  public final TextView mStatusTv;

  @NonNull
  public final TextView mTitleTv;

  @NonNull
  public final TextView mWordTv;

  private AssistDestroyShareViewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView mCardBgImg, @NonNull RadiusCardView mCardLayout,
      @NonNull ImageView mCodeImg, @NonNull TextView mDateTv, @NonNull TextView mRemindTv,
      @NonNull ImageView mStatusImg, @NonNull TextView mStatusTv, @NonNull TextView mTitleTv,
      @NonNull TextView mWordTv) {
    this.rootView = rootView;
    this.mCardBgImg = mCardBgImg;
    this.mCardLayout = mCardLayout;
    this.mCodeImg = mCodeImg;
    this.mDateTv = mDateTv;
    this.mRemindTv = mRemindTv;
    this.mStatusImg = mStatusImg;
    this.mStatusTv = mStatusTv;
    this.mTitleTv = mTitleTv;
    this.mWordTv = mWordTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AssistDestroyShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AssistDestroyShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; attaching is handled separately
    // and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.assist_destroy_share_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AssistDestroyShareViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each of the nine lookups first stores its id, so a break carries the id of the first child
    // missing in this order; if mCodeImg and mWordTv were both absent, the message names mCodeImg
    // and mWordTv is never searched.
    missingId: {
      id = R.id.mCardBgImg;
      ImageView mCardBgImg = ViewBindings.findChildViewById(rootView, id);
      if (mCardBgImg == null) {
        break missingId;
      }

      id = R.id.mCardLayout;
      // Lookup is by id alone; the declared type relies on the layout placing a RadiusCardView at
      // mCardLayout, otherwise the assignment fails with ClassCastException.
      RadiusCardView mCardLayout = ViewBindings.findChildViewById(rootView, id);
      if (mCardLayout == null) {
        break missingId;
      }

      id = R.id.mCodeImg;
      ImageView mCodeImg = ViewBindings.findChildViewById(rootView, id);
      if (mCodeImg == null) {
        break missingId;
      }

      id = R.id.mDateTv;
      TextView mDateTv = ViewBindings.findChildViewById(rootView, id);
      if (mDateTv == null) {
        break missingId;
      }

      id = R.id.mRemindTv;
      TextView mRemindTv = ViewBindings.findChildViewById(rootView, id);
      if (mRemindTv == null) {
        break missingId;
      }

      id = R.id.mStatusImg;
      ImageView mStatusImg = ViewBindings.findChildViewById(rootView, id);
      if (mStatusImg == null) {
        break missingId;
      }

      id = R.id.mStatusTv;
      TextView mStatusTv = ViewBindings.findChildViewById(rootView, id);
      if (mStatusTv == null) {
        break missingId;
      }

      id = R.id.mTitleTv;
      TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleTv == null) {
        break missingId;
      }

      id = R.id.mWordTv;
      TextView mWordTv = ViewBindings.findChildViewById(rootView, id);
      if (mWordTv == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; swapping two of the TextView arguments
      // would still compile but would bind the wrong fields.
      return new AssistDestroyShareViewBinding((RelativeLayout) rootView, mCardBgImg, mCardLayout,
          mCodeImg, mDateTv, mRemindTv, mStatusImg, mStatusTv, mTitleTv, mWordTv);
    }
    // Reached only by a break; the exception is a NullPointerException with the id's resource name
    // appended to its message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
