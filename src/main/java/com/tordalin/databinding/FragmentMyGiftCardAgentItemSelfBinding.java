/*
 * Binds the fragment_my_gift_card_agent_item_self layout, whose LinearLayout root holds a banner
 * and a ViewPager. The banner is not stored as a plain view: bind finds it by ID and wraps it in
 * MyGiftCardBannerBinding, so callers reach the banner's children through mBanner. A missing ID
 * makes bind throw a NullPointerException naming it.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.tordalin.R;

public final class FragmentMyGiftCardAgentItemSelfBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * A nested binding, not a view; bind creates it from the view found under R.id.mBanner.
     */
    @NonNull
    public final MyGiftCardBannerBinding mBanner;

    @NonNull
    public final ViewPager viewPager;

    private FragmentMyGiftCardAgentItemSelfBinding(@NonNull LinearLayout rootView,
            @NonNull MyGiftCardBannerBinding mBanner, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.mBanner = mBanner;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyGiftCardAgentItemSelfBinding inflate(
            @NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout_ attributes in the XML are not kept by the
        // inflater.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyGiftCardAgentItemSelfBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is done by addView below, not by the inflater, so bind always gets the
        // layout's own root; parent must then be non-null.
        View root = inflater.inflate(R.layout.fragment_my_gift_card_agent_item_self, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyGiftCardAgentItemSelfBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.mBanner;
            // Found as a plain View and handed straight to MyGiftCardBannerBinding.bind before
            // viewPager is looked up. Anything that nested bind throws therefore surfaces ahead of
            // a missing viewPager.
            View mBanner = ViewBindings.findChildViewById(rootView, id);
            if (mBanner == null) {
                break missingId;
            }
            MyGiftCardBannerBinding binding_mBanner = MyGiftCardBannerBinding.bind(mBanner);

            id = R.id.viewPager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // The cast needs the layout root to be a LinearLayout; any other type throws
            // ClassCastException.
            return new FragmentMyGiftCardAgentItemSelfBinding((LinearLayout) rootView, binding_mBanner,
                    viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
