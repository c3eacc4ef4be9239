/*
 * Binds the fragment_achieve_self layout: a LinearLayoutPadding root, a TitleViewNew, a ViewPager,
 * and a banner exposed as its own AchieveBannerBinding rather than as a raw view. inflate creates
 * the tree and passes it to bind, which resolves the three children in order and throws on the
 * first missing one.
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

public final class FragmentAchieveSelfBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutPadding rootView;

  /**
   * A nested binding, so callers reach the banner's inner views through mBanner's own fields.
   */
  @NonNull
  public final AchieveBannerBinding mBanner;

  @NonNull
  public final TitleViewNew mTitleView;

  @NonNull
  public final ViewPager viewPager;

  private FragmentAchieveSelfBinding(@NonNull LinearLayoutPadding rootView,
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

  @NonNull
  public static FragmentAchieveSelfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAchieveSelfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attachToParent true requires a non-null
    // parent, and the view is attached before bind runs.
    View root = inflater.inflate(R.layout.fragment_achieve_self, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAchieveSelfBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.mBanner;
      // Found as a plain View and wrapped by AchieveBannerBinding.bind right away, before the
      // title and pager lookups.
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

      // The constructor stores the nested binding, not the raw banner view.
      return new FragmentAchieveSelfBinding((LinearLayoutPadding) rootView, binding_mBanner,
          mTitleView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
