/*
 * Binds the views of the fragment_small_player layout, whose root is a RelativeLayout, to typed
 * final fields. Both inflate overloads inflate that layout and pass its root to bind. bind looks
 * up seven ids one after another and returns an instance only when each lookup succeeds; otherwise
 * it throws with the name of the first missing id.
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
import com.tordalin.widget.RadiusCardView;

public final class FragmentSmallPlayerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as plain View, so bind accepts any view class that carries this id.
   */
  @NonNull
  public final View mBgShadow;

  @NonNull
  public final ImageView mCoverImg;

  @NonNull
  public final TextView mMusicNameTv;

  @NonNull
  public final ImageView mPlayBtn;

  @NonNull
  public final LinearLayout mTitleLin;

  @NonNull
  public final TextView mUserCountTv;

  /**
   * A child found by id inside the root, separate from the private rootView field that getRoot
   * returns.
   */
  @NonNull
  public final RadiusCardView rootViewSmall;

  private FragmentSmallPlayerBinding(@NonNull RelativeLayout rootView, @NonNull View mBgShadow,
      @NonNull ImageView mCoverImg, @NonNull TextView mMusicNameTv, @NonNull ImageView mPlayBtn,
      @NonNull LinearLayout mTitleLin, @NonNull TextView mUserCountTv,
      @NonNull RadiusCardView rootViewSmall) {
    this.rootView = rootView;
    this.mBgShadow = mBgShadow;
    this.mCoverImg = mCoverImg;
    this.mMusicNameTv = mMusicNameTv;
    this.mPlayBtn = mPlayBtn;
    this.mTitleLin = mTitleLin;
    this.mUserCountTv = mUserCountTv;
    this.rootViewSmall = rootViewSmall;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSmallPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given parent-generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSmallPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The parent only shapes layout params, and addView below needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_small_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSmallPlayerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Any null lookup breaks to the throw with id still set to the failing entry. For example, if
    // mBgShadow is found but mCoverImg is not, id is R.id.mCoverImg, and the remaining five
    // lookups are skipped.
    missingId: {
      id = R.id.mBgShadow;
      View mBgShadow = ViewBindings.findChildViewById(rootView, id);
      if (mBgShadow == null) {
        break missingId;
      }

      id = R.id.mCoverImg;
      ImageView mCoverImg = ViewBindings.findChildViewById(rootView, id);
      if (mCoverImg == null) {
        break missingId;
      }

      id = R.id.mMusicNameTv;
      TextView mMusicNameTv = ViewBindings.findChildViewById(rootView, id);
      if (mMusicNameTv == null) {
        break missingId;
      }

      id = R.id.mPlayBtn;
      ImageView mPlayBtn = ViewBindings.findChildViewById(rootView, id);
      if (mPlayBtn == null) {
        break missingId;
      }

      id = R.id.mTitleLin;
      LinearLayout mTitleLin = ViewBindings.findChildViewById(rootView, id);
      if (mTitleLin == null) {
        break missingId;
      }

      id = R.id.mUserCountTv;
      TextView mUserCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mUserCountTv == null) {
        break missingId;
      }

      id = R.id.rootViewSmall;
      RadiusCardView rootViewSmall = ViewBindings.findChildViewById(rootView, id);
      if (rootViewSmall == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The RelativeLayout cast throws
      // ClassCastException for any other root type.
      return new FragmentSmallPlayerBinding((RelativeLayout) rootView, mBgShadow, mCoverImg,
          mMusicNameTv, mPlayBtn, mTitleLin, mUserCountTv, rootViewSmall);
    }
    // The numeric id is turned into its resource name so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
