/*
 * Binds the fragment_achieve_corner layout: a LinearLayoutPadding root containing an included
 * banner, a TitleViewNew and a ViewPager. The banner is exposed as its own AchieveBannerBinding
 * rather than as a bare view. Instances come from bind, which either inflate overload reaches.
 * bind stops at the first absent id with a NullPointerException naming it and otherwise fills the
 * final fields through the private constructor.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.tordalin.R;
import com.tordalin.widget.LinearLayoutPadding;
import com.tordalin.widget.TitleViewNew;

public final class FragmentAchieveCornerBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutPadding rootView;

  /**
   * Nested binding for the included banner layout, giving access to the banner's own children
   * through its fields.
   */
  @NonNull
  public final AchieveBannerBinding mBanner;

  @NonNull
  public final TitleViewNew mTitleView;

  @NonNull
  public final ViewPager viewPager;

  private FragmentAchieveCornerBinding(@NonNull LinearLayoutPadding rootView,
      @NonNull AchieveBannerBinding mBanner, @NonNull TitleViewNew mTitleView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.mBanner = mBanner;
    this.mTitleView = mTitleView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutPadding getRoot() {
    return rootView;
  }

  /**
   * Parentless inflation; the returned root is not attached to anything.
   */
  @NonNull
  public static FragmentAchieveCornerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated detached and, when requested, added afterwards with addView. The
   * parent may therefore be null only if attachToParent is false.
   */
  @NonNull
  public static FragmentAchieveCornerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_achieve_corner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order is mBanner, mTitleView, viewPager. The banner is handed to AchieveBannerBinding.bind
   * as soon as it is found, so its nested binding is built before the title and pager are checked,
   * and anything thrown there comes first.
   */
  @NonNull
  public static FragmentAchieveCornerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.mBanner;
      View mBanner = ViewBindings.findChildViewById(rootView, id);
      if (mBanner == null) {
        break missingId;
      }
      AchieveBannerBinding binding_mBanner = AchieveBannerBinding.bind(mBanner);

      id = R.id.mTitleView;
      TitleViewNew mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting to LinearLayoutPadding requires the layout root to be that class, or
      // ClassCastException follows.
      return new FragmentAchieveCornerBinding((LinearLayoutPadding) rootView, binding_mBanner,
          mTitleView, viewPager);
    }
    // Recovers the package:id/entry name of whichever id was current when the block was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
