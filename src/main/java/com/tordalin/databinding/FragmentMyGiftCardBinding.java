/*
 * Binds the fragment_my_gift_card layout, rooted at LinearLayoutPadding, and exposes a nested
 * banner binding, a TitleViewNew and a ViewPager. inflate creates the view tree and passes its
 * root to bind. bind looks up the three children in the order mBanner, mTitleView, viewPager and
 * throws a NullPointerException naming the first one missing. The banner child is wrapped in
 * MyGiftCardBannerBinding as soon as it is found.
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

public final class FragmentMyGiftCardBinding implements ViewBinding {
    /**
     * Typed as LinearLayoutPadding, so bind's cast requires the layout root to be that class or a
     * subclass of it.
     */
    @NonNull
    private final LinearLayoutPadding rootView;

    @NonNull
    public final MyGiftCardBannerBinding mBanner;

    @NonNull
    public final TitleViewNew mTitleView;

    @NonNull
    public final ViewPager viewPager;

    private FragmentMyGiftCardBinding(@NonNull LinearLayoutPadding rootView,
            @NonNull MyGiftCardBannerBinding mBanner, @NonNull TitleViewNew mTitleView,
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
    public static FragmentMyGiftCardBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the inflated root keeps none of its XML layout_ attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyGiftCardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_my_gift_card, parent, false);
        // parent must be non-null whenever attachToParent is true, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyGiftCardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.mBanner;
            View mBanner = ViewBindings.findChildViewById(rootView, id);
            if (mBanner == null) {
                break missingId;
            }
            // Built before mTitleView and viewPager are looked up, so this nested bind runs even
            // when a later lookup in this method fails.
            MyGiftCardBannerBinding binding_mBanner = MyGiftCardBannerBinding.bind(mBanner);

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

            return new FragmentMyGiftCardBinding((LinearLayoutPadding) rootView, binding_mBanner,
                    mTitleView, viewPager);
        }
        // The id still holds the last ID tried, so the message names the view whose lookup failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
