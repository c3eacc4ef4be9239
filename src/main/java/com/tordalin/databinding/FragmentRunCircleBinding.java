/*
 * Holds typed references to the seventeen child views of the fragment_run_circle layout: five
 * ImageViews, nine TextViews, a RecyclerView, a SmartRefreshLayout and a LinearLayout. inflate
 * creates the tree and passes the root to bind. bind resolves every child by id in field order,
 * then casts the root to LinearLayoutPadding and builds the binding only when all are found. A
 * single missing child ends the lookup and raises an exception naming that child, so a half-built
 * binding is never returned.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.LinearLayoutPadding;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding for <code>fragment_run_circle.xml</code> layout file
 */

public final class FragmentRunCircleBinding implements ViewBinding {
    @NonNull
    private final LinearLayoutPadding rootView;
    /**
     * Every child field is non-null once construction succeeds, because bind calls the constructor
     * only after each lookup has returned a view.
     */
    @NonNull
    public final ImageView mHeadImg;
    /**
     * mLevelImg1 to mLevelImg3, mLevelName1 to mLevelName3 and mLevelNum1 to mLevelNum3 are
     * separate fields with separate ids; nothing groups them, so each is searched and checked on
     * its own.
     */
    @NonNull
    public final ImageView mLevelImg1;
    @NonNull
    public final ImageView mLevelImg2;
    @NonNull
    public final ImageView mLevelImg3;
    @NonNull
    public final TextView mLevelName1;
    @NonNull
    public final TextView mLevelName2;
    @NonNull
    public final TextView mLevelName3;
    @NonNull
    public final TextView mLevelNum1;
    @NonNull
    public final TextView mLevelNum2;
    @NonNull
    public final TextView mLevelNum3;
    @NonNull
    public final TextView mNameTv;
    @NonNull
    public final TextView mNumTv;
    @NonNull
    public final TextView mRankNum;
    @NonNull
    public final RecyclerView mRecyclerView;
    @NonNull
    public final SmartRefreshLayout mRefreshLayout;
    @NonNull
    public final ImageView mTitleBackImg;
    /**
     * findChildViewById returns a generic type, so if the view with this id is not a LinearLayout,
     * the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final LinearLayout mTitleTv;

    /**
     * The constructor is private, so instances come only from bind; it stores its arguments
     * without checks and relies on bind having verified each one.
     */
    private FragmentRunCircleBinding(@NonNull LinearLayoutPadding rootView, @NonNull ImageView mHeadImg,
                                     @NonNull ImageView mLevelImg1, @NonNull ImageView mLevelImg2,
                                     @NonNull ImageView mLevelImg3, @NonNull TextView mLevelName1,
                                     @NonNull TextView mLevelName2, @NonNull TextView mLevelName3,
                                     @NonNull TextView mLevelNum1, @NonNull TextView mLevelNum2,
                                     @NonNull TextView mLevelNum3, @NonNull TextView mNameTv,
                                     @NonNull TextView mNumTv, @NonNull TextView mRankNum,
                                     @NonNull RecyclerView mRecyclerView,
                                     @NonNull SmartRefreshLayout mRefreshLayout,
                                     @NonNull ImageView mTitleBackImg, @NonNull LinearLayout mTitleTv) {
        this.rootView = rootView;
        this.mHeadImg = mHeadImg;
        this.mLevelImg1 = mLevelImg1;
        this.mLevelImg2 = mLevelImg2;
        this.mLevelImg3 = mLevelImg3;
        this.mLevelName1 = mLevelName1;
        this.mLevelName2 = mLevelName2;
        this.mLevelName3 = mLevelName3;
        this.mLevelNum1 = mLevelNum1;
        this.mLevelNum2 = mLevelNum2;
        this.mLevelNum3 = mLevelNum3;
        this.mNameTv = mNameTv;
        this.mNumTv = mNumTv;
        this.mRankNum = mRankNum;
        this.mRecyclerView = mRecyclerView;
        this.mRefreshLayout = mRefreshLayout;
        this.mTitleBackImg = mTitleBackImg;
        this.mTitleTv = mTitleTv;
    }

    /**
     * Returns the same object bind received and cast: either the view inflate created or the one a
     * caller passed to bind.
     */
    @Override
    @NonNull
    public LinearLayoutPadding getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout params from the layout are not generated, and the caller
     * must add getRoot() to a hierarchy.
     */
    @NonNull
    public static FragmentRunCircleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRunCircleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root comes back unattached even when a parent is given, because the attach flag here
        // is false; the parent only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_run_circle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * bind also works on an already inflated view, as long as its root is a LinearLayoutPadding
     * holding all seventeen ids.
     */
    @NonNull
    public static FragmentRunCircleBinding bind(@NonNull View rootView) {
        int id;
        // id is updated before each of the seventeen lookups, so a break leaves it on the first
        // absent view and later ids are never searched. For example, if mNumTv is missing, eleven
        // views are found, id holds R.id.mNumTv, and mRankNum onward are skipped.
        missingId: {
            id = R.id.mHeadImg;
            ImageView mHeadImg = ViewBindings.findChildViewById(rootView, id);
            if (mHeadImg == null) {
                break missingId;
            }

            id = R.id.mLevelImg1;
            ImageView mLevelImg1 = ViewBindings.findChildViewById(rootView, id);
            if (mLevelImg1 == null) {
                break missingId;
            }

            id = R.id.mLevelImg2;
            ImageView mLevelImg2 = ViewBindings.findChildViewById(rootView, id);
            if (mLevelImg2 == null) {
                break missingId;
            }

            id = R.id.mLevelImg3;
            ImageView mLevelImg3 = ViewBindings.findChildViewById(rootView, id);
            if (mLevelImg3 == null) {
                break missingId;
            }

            id = R.id.mLevelName1;
            TextView mLevelName1 = ViewBindings.findChildViewById(rootView, id);
            if (mLevelName1 == null) {
                break missingId;
            }

            id = R.id.mLevelName2;
            TextView mLevelName2 = ViewBindings.findChildViewById(rootView, id);
            if (mLevelName2 == null) {
                break missingId;
            }

            id = R.id.mLevelName3;
            TextView mLevelName3 = ViewBindings.findChildViewById(rootView, id);
            if (mLevelName3 == null) {
                break missingId;
            }

            id = R.id.mLevelNum1;
            TextView mLevelNum1 = ViewBindings.findChildViewById(rootView, id);
            if (mLevelNum1 == null) {
                break missingId;
            }

            id = R.id.mLevelNum2;
            TextView mLevelNum2 = ViewBindings.findChildViewById(rootView, id);
            if (mLevelNum2 == null) {
                break missingId;
            }

            id = R.id.mLevelNum3;
            TextView mLevelNum3 = ViewBindings.findChildViewById(rootView, id);
            if (mLevelNum3 == null) {
                break missingId;
            }

            id = R.id.mNameTv;
            TextView mNameTv = ViewBindings.findChildViewById(rootView, id);
            if (mNameTv == null) {
                break missingId;
            }

            id = R.id.mNumTv;
            TextView mNumTv = ViewBindings.findChildViewById(rootView, id);
            if (mNumTv == null) {
                break missingId;
            }

            id = R.id.mRankNum;
            TextView mRankNum = ViewBindings.findChildViewById(rootView, id);
            if (mRankNum == null) {
                break missingId;
            }

            id = R.id.mRecyclerView;
            RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) {
                break missingId;
            }

            id = R.id.mRefreshLayout;
            SmartRefreshLayout mRefreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (mRefreshLayout == null) {
                break missingId;
            }

            id = R.id.mTitleBackImg;
            ImageView mTitleBackImg = ViewBindings.findChildViewById(rootView, id);
            if (mTitleBackImg == null) {
                break missingId;
            }

            id = R.id.mTitleTv;
            LinearLayout mTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (mTitleTv == null) {
                break missingId;
            }

            // This cast requires the root itself to be a LinearLayoutPadding; the child lookups
            // above do not check the root's class.
            return new FragmentRunCircleBinding((LinearLayoutPadding) rootView, mHeadImg, mLevelImg1,
                    mLevelImg2, mLevelImg3, mLevelName1, mLevelName2, mLevelName3, mLevelNum1,
                    mLevelNum2, mLevelNum3, mNameTv, mNumTv, mRankNum, mRecyclerView, mRefreshLayout,
                    mTitleBackImg, mTitleTv);
        }
        // This line is reached only after a break; the name of the missing id goes into the
        // message, so the failure names the view instead of a raw number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
