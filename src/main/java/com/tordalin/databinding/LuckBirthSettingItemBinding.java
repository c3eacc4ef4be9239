/*
 * Holds typed references to the six views of the luck_birth_setting_item layout, whose root is a
 * LinearLayout. inflate creates the tree and passes it to bind. bind finds each child by id, from
 * mDateTv through mSexImg, and fails fast on the first one that is absent. Because the constructor
 * is private, a binding always has every field filled.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class LuckBirthSettingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mDateTv;

  @NonNull
  public final TextView mNameTv;

  @NonNull
  public final ImageView mOpenImg;

  /**
   * Found as a child by id, unlike the root, so it is a separate LinearLayout from rootView.
   */
  @NonNull
  public final LinearLayout mOpenLin;

  @NonNull
  public final TextView mOpenTv;

  @NonNull
  public final ImageView mSexImg;

  private LuckBirthSettingItemBinding(@NonNull LinearLayout rootView, @NonNull TextView mDateTv,
      @NonNull TextView mNameTv, @NonNull ImageView mOpenImg, @NonNull LinearLayout mOpenLin,
      @NonNull TextView mOpenTv, @NonNull ImageView mSexImg) {
    this.rootView = rootView;
    this.mDateTv = mDateTv;
    this.mNameTv = mNameTv;
    this.mOpenImg = mOpenImg;
    this.mOpenLin = mOpenLin;
    this.mOpenTv = mOpenTv;
    this.mSexImg = mSexImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LuckBirthSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LuckBirthSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If attachToParent is true, parent must be non-null, since addView is called on it after
    // inflation.
    View root = inflater.inflate(R.layout.luck_birth_setting_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LuckBirthSettingItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    // Lookups go in field order. A layout missing both mOpenTv and mSexImg reports mOpenTv,
    // because the first break ends the block.
    missingId: {
      id = R.id.mDateTv;
      TextView mDateTv = ViewBindings.findChildViewById(rootView, id);
      if (mDateTv == null) {
        break missingId;
      }

      id = R.id.mNameTv;
      TextView mNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mNameTv == null) {
        break missingId;
      }

      id = R.id.mOpenImg;
      ImageView mOpenImg = ViewBindings.findChildViewById(rootView, id);
      if (mOpenImg == null) {
        break missingId;
      }

      id = R.id.mOpenLin;
      LinearLayout mOpenLin = ViewBindings.findChildViewById(rootView, id);
      if (mOpenLin == null) {
        break missingId;
      }

      id = R.id.mOpenTv;
      TextView mOpenTv = ViewBindings.findChildViewById(rootView, id);
      if (mOpenTv == null) {
        break missingId;
      }

      id = R.id.mSexImg;
      ImageView mSexImg = ViewBindings.findChildViewById(rootView, id);
      if (mSexImg == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed. A root that is not a LinearLayout
      // therefore yields ClassCastException only when every child was found.
      return new LuckBirthSettingItemBinding((LinearLayout) rootView, mDateTv, mNameTv, mOpenImg,
          mOpenLin, mOpenTv, mSexImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
