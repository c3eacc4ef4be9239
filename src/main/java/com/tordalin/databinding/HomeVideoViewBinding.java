/*
 * Binds the home_video_view layout. inflate builds the tree and passes its root to bind, which
 * takes the root itself as mContainer and finds two ImageViews and a ViewPager by id. It keeps
 * them in final fields. Only those three looked-up children can be reported missing; the root is
 * always present.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.tordalin.R;

public final class HomeVideoViewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * This field and getRoot return the same object, because bind passes the root for both.
     */
    @NonNull
    public final RelativeLayout mContainer;

    @NonNull
    public final ImageView mShadow;

    @NonNull
    public final ImageView mShadowTop;

    @NonNull
    public final ViewPager mViewPager;

    private HomeVideoViewBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout mContainer, @NonNull ImageView mShadow,
            @NonNull ImageView mShadowTop, @NonNull ViewPager mViewPager) {
        this.rootView = rootView;
        this.mContainer = mContainer;
        this.mShadow = mShadow;
        this.mShadowTop = mShadowTop;
        this.mViewPager = mViewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeVideoViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeVideoViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the root's layout params; attaching is a separate step so the same
        // bind path serves both cases.
        View root = inflater.inflate(R.layout.home_video_view, parent, false);
        // When attachToParent is true, parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeVideoViewBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which names it in the exception.
        int id;
        missingId: {
            // mContainer is the root, not a looked-up child, so it never takes the missing-id
            // path. A root that is not a RelativeLayout throws ClassCastException here, before any
            // lookup.
            RelativeLayout mContainer = (RelativeLayout) rootView;

            // Of the three lookups, the first null is the one reported. For example, with
            // mShadowTop and mViewPager both missing, the exception names mShadowTop.
            id = R.id.mShadow;
            ImageView mShadow = ViewBindings.findChildViewById(rootView, id);
            if (mShadow == null) {
                break missingId;
            }

            id = R.id.mShadowTop;
            ImageView mShadowTop = ViewBindings.findChildViewById(rootView, id);
            if (mShadowTop == null) {
                break missingId;
            }

            id = R.id.mViewPager;
            ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
            if (mViewPager == null) {
                break missingId;
            }

            // The root is cast again and passed twice, once as rootView and once as mContainer.
            return new HomeVideoViewBinding((RelativeLayout) rootView, mContainer, mShadow,
                    mShadowTop, mViewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
