/*
 * Binds the fragment_achieve_emt layout: a LinearLayoutPadding root with an included banner, a
 * TitleViewNew and a ViewPager. The banner is wrapped in its own AchieveBannerBinding. Either
 * inflate overload inflates the layout and calls bind, which checks the three ids in order. bind
 * throws for the first absent one, or builds an instance whose final fields are all non-null.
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

public final class FragmentAchieveEmtBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutPadding rootView;

  /**
   * Binding for the included banner, constructed in bind from the view found under mBanner.
   */
  @NonNull
  public final AchieveBannerBinding mBanner;

  @NonNull
  public final TitleViewNew mTitleView;

  @NonNull
  public final ViewPager viewPager;

  private FragmentAchieveEmtBinding(@NonNull LinearLayoutPadding rootView,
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
   * Inflates detached and without a parent, so the caller must place the root in a container
   * itself.
   */
  @NonNull
  public static FragmentAchieveEmtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachment off, then calls addView when attachToParent is true; that path
   * needs a non-null parent.
   */
  @NonNull
  public static FragmentAchieveEmtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_achieve_emt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * mBanner is looked up first and bound at once as a nested layout, before mTitleView and
   * viewPager. A layout lacking both of those later views reports mTitleView.
   */
  @NonNull
  public static FragmentAchieveEmtBinding bind(@NonNull View rootView) {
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

      // The root must be a LinearLayoutPadding, or this cast throws ClassCastException.
      return new FragmentAchieveEmtBinding((LinearLayoutPadding) rootView, binding_mBanner,
          mTitleView, viewPager);
    }
    // Turns the failing id into its package:id/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
