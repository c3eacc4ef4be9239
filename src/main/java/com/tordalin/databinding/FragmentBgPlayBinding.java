/*
 * Gives typed access to the fragment_bg_play layout: a LinearLayout root holding a TitlePublicView
 * and three BgPlayBtnView children. inflate creates the tree and passes it to bind. bind finds
 * each child by id in a fixed order and builds the binding through the private constructor only
 * when every lookup succeeds.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.BgPlayBtnView;
import com.tordalin.widget.TitlePublicView;

public final class FragmentBgPlayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The three BgPlayBtnView fields share one type, so only their ids tell them apart in bind. A
   * layout that swaps two of these ids still binds without error.
   */
  @NonNull
  public final BgPlayBtnView mBatteryBtn;

  @NonNull
  public final BgPlayBtnView mSaveElecBtn;

  @NonNull
  public final TitlePublicView mTitleView;

  @NonNull
  public final BgPlayBtnView mWhiteListBtn;

  private FragmentBgPlayBinding(@NonNull LinearLayout rootView,
      @NonNull BgPlayBtnView mBatteryBtn, @NonNull BgPlayBtnView mSaveElecBtn,
      @NonNull TitlePublicView mTitleView, @NonNull BgPlayBtnView mWhiteListBtn) {
    this.rootView = rootView;
    this.mBatteryBtn = mBatteryBtn;
    this.mSaveElecBtn = mSaveElecBtn;
    this.mTitleView = mTitleView;
    this.mWhiteListBtn = mWhiteListBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBgPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBgPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, which bind expects.
    // Attaching is left to addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_bg_play, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBgPlayBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so a missing view can be reported by name.
    int id;
    // id is updated before each lookup, so after a break it names the view that was not found. For
    // example, with mBatteryBtn and mSaveElecBtn present but mTitleView absent, the message
    // carries the name of R.id.mTitleView.
    missingId: {
      id = R.id.mBatteryBtn;
      BgPlayBtnView mBatteryBtn = ViewBindings.findChildViewById(rootView, id);
      if (mBatteryBtn == null) {
        break missingId;
      }

      id = R.id.mSaveElecBtn;
      BgPlayBtnView mSaveElecBtn = ViewBindings.findChildViewById(rootView, id);
      if (mSaveElecBtn == null) {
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

      // The root is cast to LinearLayout only after all four lookups pass, so a missing child is
      // reported first.
      return new FragmentBgPlayBinding((LinearLayout) rootView, mBatteryBtn, mSaveElecBtn,
          mTitleView, mWhiteListBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown from bind itself, so both inflate overloads pass it on to their caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
