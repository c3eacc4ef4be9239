/*
 * Binds the activity_bg_play_set layout, a RelativeLayout root with two BgPlayBtnView children, an
 * ImageView and a TitlePublicView. Both inflate overloads hand the new tree to bind. bind may also
 * be given a tree inflated by other code, and it returns only once all four children are found.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.BgPlayBtnView;
import com.tordalin.widget.TitlePublicView;

public final class ActivityBgPlaySetBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BgPlayBtnView mBatteryBtn;

  @NonNull
  public final ImageView mBgImgAll;

  @NonNull
  public final TitlePublicView mTitleView;

  @NonNull
  public final BgPlayBtnView mWhiteListBtn;

  private ActivityBgPlaySetBinding(@NonNull RelativeLayout rootView, @NonNull BgPlayBtnView
      mBatteryBtn, @NonNull ImageView mBgImgAll, @NonNull TitlePublicView mTitleView, @NonNull
      BgPlayBtnView mWhiteListBtn) {
    this.rootView = rootView;
    this.mBatteryBtn = mBatteryBtn;
    this.mBgImgAll = mBgImgAll;
    this.mTitleView = mTitleView;
    this.mWhiteListBtn = mWhiteListBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBgPlaySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBgPlaySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled here rather than by the inflater, which receives the parent only
    // for the root's layout params. A true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_bg_play_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBgPlaySetBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup records its id first, so a break leaves id at the failed one. If mTitleView is
    // missing, mBatteryBtn and mBgImgAll are found and the message names mTitleView, not
    // mWhiteListBtn.
    missingId: {
      id = R.id.mBatteryBtn;
      BgPlayBtnView mBatteryBtn = ViewBindings.findChildViewById(rootView, id);
      if (mBatteryBtn == null) {
        break missingId;
      }

      id = R.id.mBgImgAll;
      ImageView mBgImgAll = ViewBindings.findChildViewById(rootView, id);
      if (mBgImgAll == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitlePublicView mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      id = R.id.mWhiteListBtn;
      BgPlayBtnView mWhiteListBtn = ViewBindings.findChildViewById(rootView, id);
      if (mWhiteListBtn == null) {
        break missingId;
      }

      // The root cast expects a RelativeLayout and throws ClassCastException otherwise.
      return new ActivityBgPlaySetBinding((RelativeLayout) rootView, mBatteryBtn, mBgImgAll,
          mTitleView, mWhiteListBtn);
    }
    // Reached only through a break; the message carries the full resource name of the first
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
