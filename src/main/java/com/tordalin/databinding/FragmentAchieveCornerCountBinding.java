/*
 * Binds the fragment_achieve_corner_count layout, which has the same shape as the corner layout: a
 * LinearLayoutPadding root with an included banner, a TitleViewNew and a ViewPager. The inflate
 * overloads inflate that layout and pass its root to bind. bind resolves the three children by id,
 * wraps the banner view in an AchieveBannerBinding and constructs the holder only when all are
 * present. Otherwise it throws with the first missing id.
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

public final class FragmentAchieveCornerCountBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutPadding rootView;

  /**
   * Child binding of the included banner, built in bind from the view found under mBanner.
   */
  @NonNull
  public final AchieveBannerBinding mBanner;

  @NonNull
  public final TitleViewNew mTitleView;

  @NonNull
  public final ViewPager viewPager;

  private FragmentAchieveCornerCountBinding(@NonNull LinearLayoutPadding rootView,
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
   * Inflates with no container, so the root stays detached and its layout_ attributes are not
   * applied against a parent.
   */
  @NonNull
  public static FragmentAchieveCornerCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attachment is deferred to an explicit addView after inflation, which keeps bind working on the
   * layout root itself. A true flag needs a non-null parent.
   */
  @NonNull
  public static FragmentAchieveCornerCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_achieve_corner_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The banner lookup comes first and is immediately bound as a nested layout. After that,
   * mTitleView and then viewPager are checked, so a layout missing both reports mTitleView.
   */
  @NonNull
  public static FragmentAchieveCornerCountBinding bind(@NonNull View rootView) {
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

      // The root has to be a LinearLayoutPadding for this cast to succeed.
      return new FragmentAchieveCornerCountBinding((LinearLayoutPadding) rootView, binding_mBanner,
          mTitleView, viewPager);
    }
    // Builds the error text from the resource name of the id that failed, in package:id/entry
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
