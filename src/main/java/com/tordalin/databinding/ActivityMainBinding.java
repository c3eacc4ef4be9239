/*
 * Binds eleven child views of the activity_main layout to typed fields: nested RelativeLayouts,
 * two ImageViews, two FrameLayouts, a FragmentContainerView and two custom widget types. The
 * inflate overloads inflate that layout and pass its root to bind, and bind can also be called
 * directly on a root that is already inflated. bind looks up each view by ID in a fixed order and
 * calls the private constructor only when all of them exist. A missing view stops the lookups, and
 * the error names the first absent ID.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.HomeVideoView;
import com.tordalin.widget.MainBottomNavigationView;

public final class ActivityMainBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to that class, so the layout's top element
   * must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bgRela;

  @NonNull
  public final MainBottomNavigationView bottomNav;

  @NonNull
  public final RelativeLayout containerParent;

  @NonNull
  public final RelativeLayout contentFrame;

  /**
   * Declared and looked up as a RelativeLayout, so a view with this ID of any other class fails
   * with ClassCastException in bind.
   */
  @NonNull
  public final RelativeLayout mAssistImg;

  @NonNull
  public final ImageView mBgImg;

  @NonNull
  public final ImageView mBgImg2;

  @NonNull
  public final FrameLayout mBigPlayerContainer;

  @NonNull
  public final FrameLayout mSmallPlayerContainer;

  @NonNull
  public final FragmentContainerView navHostContainer;

  @NonNull
  public final HomeVideoView videoView;

  /**
   * Only bind calls this, after checking that none of the eleven views is null.
   */
  private ActivityMainBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bgRela,
      @NonNull MainBottomNavigationView bottomNav, @NonNull RelativeLayout containerParent,
      @NonNull RelativeLayout contentFrame, @NonNull RelativeLayout mAssistImg,
      @NonNull ImageView mBgImg, @NonNull ImageView mBgImg2,
      @NonNull FrameLayout mBigPlayerContainer, @NonNull FrameLayout mSmallPlayerContainer,
      @NonNull FragmentContainerView navHostContainer, @NonNull HomeVideoView videoView) {
    this.rootView = rootView;
    this.bgRela = bgRela;
    this.bottomNav = bottomNav;
    this.containerParent = containerParent;
    this.contentFrame = contentFrame;
    this.mAssistImg = mAssistImg;
    this.mBgImg = mBgImg;
    this.mBgImg2 = mBgImg2;
    this.mBigPlayerContainer = mBigPlayerContainer;
    this.mSmallPlayerContainer = mSmallPlayerContainer;
    this.navHostContainer = navHostContainer;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for a root with no parent; the caller must attach the returned root, for example
   * through setContentView.
   */
  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; a non-null parent is used only for its layout
    // parameters.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Always holds the ID of the lookup in progress, so the error path below knows which view was
    // missing.
    int id;
    missingId: {
      id = R.id.bgRela;
      RelativeLayout bgRela = ViewBindings.findChildViewById(rootView, id);
      if (bgRela == null) {
        break missingId;
      }

      // Several IDs use underscores while their fields use camel case, as with bottom_nav and
      // bottomNav here, so a search must match both spellings.
      id = R.id.bottom_nav;
      MainBottomNavigationView bottomNav = ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.containerParent;
      RelativeLayout containerParent = ViewBindings.findChildViewById(rootView, id);
      if (containerParent == null) {
        break missingId;
      }

      id = R.id.content_frame;
      RelativeLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      id = R.id.mAssistImg;
      RelativeLayout mAssistImg = ViewBindings.findChildViewById(rootView, id);
      if (mAssistImg == null) {
        break missingId;
      }

      id = R.id.mBgImg;
      ImageView mBgImg = ViewBindings.findChildViewById(rootView, id);
      if (mBgImg == null) {
        break missingId;
      }

      id = R.id.mBgImg2;
      ImageView mBgImg2 = ViewBindings.findChildViewById(rootView, id);
      if (mBgImg2 == null) {
        break missingId;
      }

      id = R.id.mBigPlayerContainer;
      FrameLayout mBigPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (mBigPlayerContainer == null) {
        break missingId;
      }

      id = R.id.mSmallPlayerContainer;
      FrameLayout mSmallPlayerContainer = ViewBindings.findChildViewById(rootView, id);
      if (mSmallPlayerContainer == null) {
        break missingId;
      }

      // The container is required like every other view: if the layout lacks this ID, bind throws
      // instead of returning a binding with a null field.
      id = R.id.nav_host_container;
      FragmentContainerView navHostContainer = ViewBindings.findChildViewById(rootView, id);
      if (navHostContainer == null) {
        break missingId;
      }

      id = R.id.videoView;
      HomeVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; casting the root throws ClassCastException
      // if it is not a RelativeLayout.
      return new ActivityMainBinding((RelativeLayout) rootView, bgRela, bottomNav, containerParent,
          contentFrame, mAssistImg, mBgImg, mBgImg2, mBigPlayerContainer, mSmallPlayerContainer,
          navHostContainer, videoView);
    }
    // Example: if bgRela and bottom_nav are found but containerParent is not, id holds
    // R.id.containerParent here and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
