/*
 * Binds the fragment_achieve_breath layout: a title view, a ViewPager, and an included banner
 * layout whose own views are reached through a nested AchieveBannerBinding. inflate inflates
 * without attaching, adds the root to parent if asked, and then calls bind. bind resolves the
 * three ids in order and throws on the first one that is absent.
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

public final class FragmentAchieveBreathBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutPadding rootView;

  /**
   * Holds a binding for the included banner rather than a view. AchieveBannerBinding.bind builds
   * it from the view found under R.id.mBanner.
   */
  @NonNull
  public final AchieveBannerBinding mBanner;

  @NonNull
  public final TitleViewNew mTitleView;

  @NonNull
  public final ViewPager viewPager;

  private FragmentAchieveBreathBinding(@NonNull LinearLayoutPadding rootView,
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
  public static FragmentAchieveBreathBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAchieveBreathBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_achieve_breath, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAchieveBreathBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.mBanner;
      // Looked up as a plain View because this line only checks that it exists. The view is then
      // passed to AchieveBannerBinding.bind.
      View mBanner = ViewBindings.findChildViewById(rootView, id);
      if (mBanner == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any failure inside the banner binding surfaces ahead
      // of a missing title view or pager.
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

      // Casting the root to LinearLayoutPadding throws ClassCastException if the layout's top
      // element is of another class.
      return new FragmentAchieveBreathBinding((LinearLayoutPadding) rootView, binding_mBanner,
          mTitleView, viewPager);
    }
    // id still holds the id whose lookup returned null. For example, it is R.id.viewPager when
    // only the pager is absent, and that id's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
