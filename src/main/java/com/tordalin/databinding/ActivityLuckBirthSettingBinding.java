/*
 * Connects the views of the activity_luck_birth_setting layout to typed fields. inflate builds the
 * view tree from the layout and passes its root to bind. bind looks up each required child by id
 * in a fixed order. It then either builds the binding or throws a NullPointerException naming the
 * first id it could not find. The binding only holds view references and keeps no other state.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.iielse.switchbutton.SwitchView;
import com.tordalin.R;
import com.hjq.shape.view.ShapeTextView;

public final class ActivityLuckBirthSettingBinding implements ViewBinding {
  /**
   * Holds the view passed to bind. The cast to RelativeLayout happens only after every lookup
   * succeeds, so a root of another type passes all lookups and then fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SwitchView mSwitchBtn;

  @NonNull
  public final ShapeTextView mTipsTv;

  @NonNull
  public final ImageView mTitleViewBackImg;

  @NonNull
  public final TextView mTitleViewTv;

  private ActivityLuckBirthSettingBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull SwitchView mSwitchBtn,
      @NonNull ShapeTextView mTipsTv, @NonNull ImageView mTitleViewBackImg,
      @NonNull TextView mTitleViewTv) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.mSwitchBtn = mSwitchBtn;
    this.mTipsTv = mTipsTv;
    this.mTitleViewBackImg = mTitleViewBackImg;
    this.mTitleViewTv = mTitleViewTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLuckBirthSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params derived from a parent and is never
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLuckBirthSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the parent only supplies layout params here.
    // Attaching happens below through addView, which throws NullPointerException when
    // attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_luck_birth_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLuckBirthSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.mRecyclerView;
      // findChildViewById searches the subtrees of rootView's children, not rootView itself, and
      // returns null on no match; that null breaks out past the constructor to the throw.
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mSwitchBtn;
      SwitchView mSwitchBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSwitchBtn == null) {
        break missingId;
      }

      id = R.id.mTipsTv;
      ShapeTextView mTipsTv = ViewBindings.findChildViewById(rootView, id);
      if (mTipsTv == null) {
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

      return new ActivityLuckBirthSettingBinding((RelativeLayout) rootView, mRecyclerView,
          mSwitchBtn, mTipsTv, mTitleViewBackImg, mTitleViewTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
