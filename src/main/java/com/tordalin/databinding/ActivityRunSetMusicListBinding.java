/*
 * Inflates the activity_run_set_music_list layout and keeps typed references to its root
 * LinearLayoutPadding and to the text, image, layout, list, refresh and title views inside it.
 * Both inflate overloads send the new view to bind, which resolves each child by ID in a fixed
 * order. The first ID that cannot be found ends the search with a NullPointerException naming it.
 * The root is exposed twice, as getRoot and as mParent, and both refer to the same view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.LinearLayoutPadding;
import com.tordalin.widget.TitleViewRun;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Construction goes only through bind, so every one of the nine public fields is non-null in any
 * instance.
 */
public final class ActivityRunSetMusicListBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutPadding rootView;

  @NonNull
  public final TextView mCountTv;

  @NonNull
  public final ImageView mModeImg;

  @NonNull
  public final LinearLayout mModeLin;

  @NonNull
  public final TextView mModeTv;

  @NonNull
  public final LinearLayoutPadding mParent;

  @NonNull
  public final LinearLayout mPlayAllBtn;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  @NonNull
  public final TitleViewRun mTitleView;

  private ActivityRunSetMusicListBinding(@NonNull LinearLayoutPadding rootView,
      @NonNull TextView mCountTv, @NonNull ImageView mModeImg, @NonNull LinearLayout mModeLin,
      @NonNull TextView mModeTv, @NonNull LinearLayoutPadding mParent,
      @NonNull LinearLayout mPlayAllBtn, @NonNull RecyclerView mRecyclerView,
      @NonNull SmartRefreshLayout mRefreshLayout, @NonNull TitleViewRun mTitleView) {
    this.rootView = rootView;
    this.mCountTv = mCountTv;
    this.mModeImg = mModeImg;
    this.mModeLin = mModeLin;
    this.mModeTv = mModeTv;
    this.mParent = mParent;
    this.mPlayAllBtn = mPlayAllBtn;
    this.mRecyclerView = mRecyclerView;
    this.mRefreshLayout = mRefreshLayout;
    this.mTitleView = mTitleView;
  }

  @Override
  @NonNull
  public LinearLayoutPadding getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRunSetMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container LayoutParams and left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRunSetMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach; the parent only provides LayoutParams, and addView
    // below requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_run_set_music_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRunSetMusicListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup records its ID in id beforehand, so after a break id names the first missing
    // view. For example, if mRefreshLayout is absent, the six views found before it are dropped
    // and the message names mRefreshLayout, while mTitleView is never checked.
    missingId: {
      id = R.id.mCountTv;
      TextView mCountTv = ViewBindings.findChildViewById(rootView, id);
      if (mCountTv == null) {
        break missingId;
      }

      id = R.id.mModeImg;
      ImageView mModeImg = ViewBindings.findChildViewById(rootView, id);
      if (mModeImg == null) {
        break missingId;
      }

      id = R.id.mModeLin;
      LinearLayout mModeLin = ViewBindings.findChildViewById(rootView, id);
      if (mModeLin == null) {
        break missingId;
      }

      id = R.id.mModeTv;
      TextView mModeTv = ViewBindings.findChildViewById(rootView, id);
      if (mModeTv == null) {
        break missingId;
      }

      // mParent is the root itself, not a search result, so id is not updated here and this step
      // can never trigger the missing-view error; a root that is not a LinearLayoutPadding fails
      // with a ClassCastException instead.
      LinearLayoutPadding mParent = (LinearLayoutPadding) rootView;

      id = R.id.mPlayAllBtn;
      LinearLayout mPlayAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (mPlayAllBtn == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRefreshLayout;
      SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mRefreshLayout == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitleViewRun mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      // rootView is cast a second time here; it is the same object as mParent, so the root and
      // mParent fields hold one view.
      return new ActivityRunSetMusicListBinding((LinearLayoutPadding) rootView, mCountTv, mModeImg,
          mModeLin, mModeTv, mParent, mPlayAllBtn, mRecyclerView, mRefreshLayout, mTitleView);
    }
    // Reachable only by a break; the name comes from whichever lookup left its ID in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
