/*
 * Binds the fragment_my_gift_card_agent layout, whose root is a LinearLayoutPadding, to three
 * child views: a MagicIndicator, an ImageView and a ViewPager. inflate creates the tree and passes
 * it to bind. bind finds the views in field order and builds the binding only when all three are
 * present. It keeps no state beyond these final references, set once in the private constructor.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.tordalin.R;
import com.tordalin.widget.LinearLayoutPadding;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentMyGiftCardAgentBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutPadding rootView;

  @NonNull
  public final MagicIndicator mIndicator;

  @NonNull
  public final ImageView mTitleViewBackImg;

  @NonNull
  public final ViewPager viewPager;

  private FragmentMyGiftCardAgentBinding(@NonNull LinearLayoutPadding rootView,
      @NonNull MagicIndicator mIndicator, @NonNull ImageView mTitleViewBackImg,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.mIndicator = mIndicator;
    this.mTitleViewBackImg = mTitleViewBackImg;
    this.viewPager = viewPager;
  }

  /**
   * Always returns the root passed to the constructor, never a new view.
   */
  @Override
  @NonNull
  public LinearLayoutPadding getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyGiftCardAgentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyGiftCardAgentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout params are built for it. Attaching is left to the
    // explicit addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_my_gift_card_agent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up mIndicator, mTitleViewBackImg and viewPager in that order, and the first null result
   * ends the search. For example, with the first two present and viewPager absent, the exception
   * message ends in id/viewPager.
   */
  @NonNull
  public static FragmentMyGiftCardAgentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mIndicator;
      MagicIndicator mIndicator = ViewBindings.findChildViewById(rootView, id);
      if (mIndicator == null) {
        break missingId;
      }

      id = R.id.mTitleViewBackImg;
      ImageView mTitleViewBackImg = ViewBindings.findChildViewById(rootView, id);
      if (mTitleViewBackImg == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the given view to be the LinearLayoutPadding root of this layout.
      return new FragmentMyGiftCardAgentBinding((LinearLayoutPadding) rootView, mIndicator,
          mTitleViewBackImg, viewPager);
    }
    // id still holds the last id tried, which is converted to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
