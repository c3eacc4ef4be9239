/*
 * Wraps the views of the fragment_emt_play_small layout so callers reach them through typed final
 * fields instead of repeated lookups. Either inflate method builds the view tree and passes it to
 * bind. bind finds five children by ID, wraps the two included sub-layouts in their own binding
 * objects, and only then calls the private constructor. A layout missing any of those IDs makes
 * bind throw a NullPointerException that names the first absent ID, so a returned binding has
 * every field filled.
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
import com.tordalin.widget.TitleViewNew;

public final class FragmentEmtPlaySmallBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView mBgImg;

  @NonNull
  public final LayoutEmtPauseBinding mPauseLayout;

  @NonNull
  public final LayoutEmtPlaySmallBinding mPlayLayout;

  @NonNull
  public final RelativeLayout mShareLayout;

  @NonNull
  public final TitleViewNew mTitleView;

  /**
   * Private, so bind is the only path to an instance, and the non-null fields always hold views
   * that bind found.
   */
  private FragmentEmtPlaySmallBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mBgImg,
      @NonNull LayoutEmtPauseBinding mPauseLayout,
      @NonNull LayoutEmtPlaySmallBinding mPlayLayout, @NonNull RelativeLayout mShareLayout,
      @NonNull TitleViewNew mTitleView) {
    this.rootView = rootView;
    this.mBgImg = mBgImg;
    this.mPauseLayout = mPauseLayout;
    this.mPlayLayout = mPlayLayout;
    this.mShareLayout = mShareLayout;
    this.mTitleView = mTitleView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmtPlaySmallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmtPlaySmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching is
    // always false here and is done by hand below, so one code path serves both cases.
    View root = inflater.inflate(R.layout.fragment_emt_play_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmtPlaySmallBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.mBgImg;
      ImageView mBgImg = ViewBindings.findChildViewById(rootView, id);
      if (mBgImg == null) {
        break missingId;
      }

      id = R.id.mPauseLayout;
      View mPauseLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPauseLayout == null) {
        break missingId;
      }
      // The included view is not stored itself; the field receives the binding object wrapped
      // around it.
      LayoutEmtPauseBinding binding_mPauseLayout = LayoutEmtPauseBinding.bind(mPauseLayout);

      id = R.id.mPlayLayout;
      View mPlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (mPlayLayout == null) {
        break missingId;
      }
      LayoutEmtPlaySmallBinding binding_mPlayLayout = LayoutEmtPlaySmallBinding.bind(mPlayLayout);

      id = R.id.mShareLayout;
      RelativeLayout mShareLayout = ViewBindings.findChildViewById(rootView, id);
      if (mShareLayout == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitleViewNew mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so binding a view tree whose root is another type
      // fails with ClassCastException even if all IDs are present.
      return new FragmentEmtPlaySmallBinding((RelativeLayout) rootView, mBgImg,
          binding_mPauseLayout, binding_mPlayLayout, mShareLayout, mTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
