/*
 * Binds fragment_my_gift_card_agent_detail. Its mRadio child is not stored as a plain view but as
 * a MyGiftCardAgentDetailBannerBinding built from that child. The other two fields are a
 * TitleViewNew and a ViewPager under a LinearLayoutPadding root. inflate creates the tree and bind
 * fills the fields in order, throwing NullPointerException naming the first id it cannot find.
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

public final class FragmentMyGiftCardAgentDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutPadding rootView;

  /**
   * Holds the nested binding built from the view found under R.id.mRadio, not that view itself.
   */
  @NonNull
  public final MyGiftCardAgentDetailBannerBinding mRadio;

  @NonNull
  public final TitleViewNew mTitleView;

  @NonNull
  public final ViewPager viewPager;

  private FragmentMyGiftCardAgentDetailBinding(@NonNull LinearLayoutPadding rootView,
      @NonNull MyGiftCardAgentDetailBannerBinding mRadio, @NonNull TitleViewNew mTitleView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.mRadio = mRadio;
    this.mTitleView = mTitleView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayoutPadding getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyGiftCardAgentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyGiftCardAgentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_gift_card_agent_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyGiftCardAgentDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.mRadio;
      // Found as a plain View; only its presence is checked here before it is passed on.
      View mRadio = ViewBindings.findChildViewById(rootView, id);
      if (mRadio == null) {
        break missingId;
      }
      // The nested bind is called before mTitleView and viewPager are checked, so it runs even
      // when a later lookup in this method then fails.
      MyGiftCardAgentDetailBannerBinding binding_mRadio = MyGiftCardAgentDetailBannerBinding.bind(mRadio);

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

      // Passes the nested binding, not the raw mRadio view, to the constructor.
      return new FragmentMyGiftCardAgentDetailBinding((LinearLayoutPadding) rootView, binding_mRadio,
          mTitleView, viewPager);
    }
    // id holds the last id tried, so the message names the first view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
