/*
 * Exposes the views of the activity_run_play_share layout as typed final fields, including a
 * RunPlayShareCardShort, a RunShareView and a RecyclerView. inflate builds the layout and passes
 * its root to bind. bind resolves each child by id and takes the root itself as mParent. It builds
 * the binding only when nothing is missing; otherwise it throws with the missing id's name.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.RunPlayShareCardShort;
import com.tordalin.widget.RunShareView;

public final class ActivityRunPlayShareBinding implements ViewBinding {
  /**
   * This is the same object as mParent; both come from the single root passed to bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView mAllDayTv;

  @NonNull
  public final RunPlayShareCardShort mCardShort;

  @NonNull
  public final ImageView mHeadImg;

  @NonNull
  public final TextView mNameTv;

  @NonNull
  public final RelativeLayout mParent;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final LinearLayout mShareLayout;

  @NonNull
  public final RunShareView mShareView;

  @NonNull
  public final ImageView mTitleViewBackImg;

  @NonNull
  public final TextView mTitleViewTv;

  /**
   * Only bind calls this constructor, after checking every view, so all fields are non-null and
   * fixed for the life of the binding.
   */
  private ActivityRunPlayShareBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView mAllDayTv, @NonNull RunPlayShareCardShort mCardShort,
      @NonNull ImageView mHeadImg, @NonNull TextView mNameTv, @NonNull RelativeLayout mParent,
      @NonNull RecyclerView mRecyclerView, @NonNull LinearLayout mShareLayout,
      @NonNull RunShareView mShareView, @NonNull ImageView mTitleViewBackImg,
      @NonNull TextView mTitleViewTv) {
    this.rootView = rootView;
    this.mAllDayTv = mAllDayTv;
    this.mCardShort = mCardShort;
    this.mHeadImg = mHeadImg;
    this.mNameTv = mNameTv;
    this.mParent = mParent;
    this.mRecyclerView = mRecyclerView;
    this.mShareLayout = mShareLayout;
    this.mShareView = mShareView;
    this.mTitleViewBackImg = mTitleViewBackImg;
    this.mTitleViewTv = mTitleViewTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRunPlayShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is required when attachToParent is true, because the root is then added with
   * parent.addView. The inflater itself is always told not to attach, so it returns the layout
   * root.
   */
  @NonNull
  public static ActivityRunPlayShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_run_play_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRunPlayShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before looking it up. A break therefore leaves id pointing at the
    // first missing view in the order mAllDayTv through mTitleViewTv.
    missingId: {
      id = R.id.mAllDayTv;
      TextView mAllDayTv = ViewBindings.findChildViewById(rootView, id);
      if (mAllDayTv == null) {
        break missingId;
      }

      id = R.id.mCardShort;
      RunPlayShareCardShort mCardShort = ViewBindings.findChildViewById(rootView, id);
      if (mCardShort == null) {
        break missingId;
      }

      id = R.id.mHeadImg;
      ImageView mHeadImg = ViewBindings.findChildViewById(rootView, id);
      if (mHeadImg == null) {
        break missingId;
      }

      id = R.id.mNameTv;
      TextView mNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mNameTv == null) {
        break missingId;
      }

      // mParent needs no lookup: it is the root view cast to RelativeLayout. That cast throws
      // ClassCastException for any other root type.
      RelativeLayout mParent = (RelativeLayout) rootView;

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mShareLayout;
      LinearLayout mShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (mShareLayout == null) {
        break missingId;
      }

      id = R.id.mShareView;
      RunShareView mShareView = ViewBindings.findChildViewById(rootView, id);
      if (mShareView == null) {
        break missingId;
      }

      id = R.id.mTitleViewBackImg;
      ImageView mTitleViewBackImg = ViewBindings.findChildViewById(rootView, id);
      if (mTitleViewBackImg == null) {
        break missingId;
      }

      id = R.id.mTitleViewTv;
      TextView mTitleViewTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleViewTv == null) {
        break missingId;
      }

      // All nine id lookups and the root cast have succeeded at this point, so the binding is
      // complete.
      return new ActivityRunPlayShareBinding((RelativeLayout) rootView, mAllDayTv, mCardShort,
          mHeadImg, mNameTv, mParent, mRecyclerView, mShareLayout, mShareView, mTitleViewBackImg,
          mTitleViewTv);
    }
    // Only a break reaches this point. The message names the resource, for example one ending in
    // id/mShareView when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
