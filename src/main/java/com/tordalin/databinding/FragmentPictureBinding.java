/*
 * Wraps the views of the fragment_picture layout so callers reach its SmartRefreshLayout,
 * TabLayout, TitleViewNew and ViewPager as typed final fields instead of repeated lookups. Either
 * inflate overload builds the view tree and hands its root to bind. bind looks up each required
 * child by id, casts the root to LinearLayoutPadding, and fails fast if any child is absent. The
 * single-argument inflate has no parent and does not attach, so the caller must add getRoot() to a
 * hierarchy itself.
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

import com.google.android.material.tabs.TabLayout;
import com.tordalin.R;
import com.tordalin.widget.LinearLayoutPadding;
import com.tordalin.widget.TitleViewNew;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding for <code>fragment_picture.xml</code> layout file
 */

public final class FragmentPictureBinding implements ViewBinding {
    /**
     * bind casts the inflated root to LinearLayoutPadding to fill this field, so a root of any
     * other class throws ClassCastException.
     */
    @NonNull
    private final LinearLayoutPadding rootView;
    @NonNull
    public final SmartRefreshLayout mRefreshLayout;
    @NonNull
    public final TabLayout mTabLayout;
    @NonNull
    public final TitleViewNew mTitleView;
    @NonNull
    public final ViewPager viewPager;

    private FragmentPictureBinding(@NonNull LinearLayoutPadding rootView,
                                   @NonNull SmartRefreshLayout mRefreshLayout,
                                   @NonNull TabLayout mTabLayout,
                                   @NonNull TitleViewNew mTitleView,
                                   @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.mRefreshLayout = mRefreshLayout;
        this.mTabLayout = mTabLayout;
        this.mTitleView = mTitleView;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayoutPadding getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentPictureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentPictureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is false, so the inflater returns the inflated view rather than the
        // parent; a given parent only supplies layout params, and attaching happens separately
        // below.
        View root = inflater.inflate(R.layout.fragment_picture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentPictureBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so breaking out of this block leaves id naming
        // the first view not found; lookups run in field order and stop at the first miss.
        missingId: {
            id = R.id.mRefreshLayout;
            SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (mRefreshLayout == null) {
                break missingId;
            }

            id = R.id.mTabLayout;
            TabLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
            if (mTabLayout == null) {
                break missingId;
            }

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

            return new FragmentPictureBinding((LinearLayoutPadding) rootView, mRefreshLayout,mTabLayout,
                    mTitleView, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
