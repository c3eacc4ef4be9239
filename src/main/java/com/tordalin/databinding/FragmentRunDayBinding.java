/*
 * Collects typed references to the views of the fragment_run_day layout: sixteen fields, fifteen
 * found among the root's descendants and one that is the root itself. inflate builds the tree and
 * calls bind. bind resolves children by id in field order; after the fourth lookup it casts the
 * root to LinearLayoutPadding for mRefreshLayout, and it casts the root again for rootView once
 * all lookups succeed. Any missing child ends the search and an exception names it, so no partial
 * binding is returned.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.ui.run.RunDayView1;
import com.tordalin.ui.run.RunDayView2;
import com.tordalin.ui.run.RunDayView3;
import com.tordalin.widget.LinearLayoutPadding;
import com.hjq.shape.layout.ShapeLinearLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * A view binding for <code>fragment_run_day.xml</code> layout file
 */

public final class FragmentRunDayBinding implements ViewBinding {
    /**
     * bind casts the passed view to LinearLayoutPadding twice: once for mRefreshLayout and once
     * for the constructor's rootView argument.
     */
    @NonNull
    private final LinearLayoutPadding rootView;
    @NonNull
    public final CardView mDaySignBtn;
    @NonNull
    public final TextView mDayTv;
    @NonNull
    public final ShapeLinearLayout mHisBtn;
    @NonNull
    public final RecyclerView mRecyclerView;
    /**
     * This is the same object as rootView, because bind assigns the cast root here; getRoot() and
     * this field return one view.
     */
    @NonNull
    public final LinearLayoutPadding mRefreshLayout;
    @NonNull
    public final NestedScrollView mScrollView;
    @NonNull
    public final TextView mTimeTv;
    @NonNull
    public final TextView mTimeUnitTv;
    @NonNull
    public final ImageView mTitleBackImg;
    @NonNull
    public final TextView mTitleTv;
    @NonNull
    public final LinearLayout mTopView;
    @NonNull
    public final RunDayView1 mView1;
    @NonNull
    public final RunDayView2 mView2;
    @NonNull
    public final RunDayView3 mView3;
    /**
     * magicIndicator and magicIndicator2 share a type but have distinct ids, and bind checks each
     * on its own.
     */
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final MagicIndicator magicIndicator2;

    /**
     * The constructor is private; it receives mRefreshLayout and rootView as the same object from
     * bind and stores every argument unchecked.
     */
    private FragmentRunDayBinding(@NonNull LinearLayoutPadding rootView,
                                  @NonNull CardView mDaySignBtn, @NonNull TextView mDayTv,
                                  @NonNull ShapeLinearLayout mHisBtn,
                                  @NonNull RecyclerView mRecyclerView,
                                  @NonNull LinearLayoutPadding mRefreshLayout,
                                  @NonNull NestedScrollView mScrollView, @NonNull TextView mTimeTv,
                                  @NonNull TextView mTimeUnitTv, @NonNull ImageView mTitleBackImg,
                                  @NonNull TextView mTitleTv, @NonNull LinearLayout mTopView,
                                  @NonNull RunDayView1 mView1, @NonNull RunDayView2 mView2,
                                  @NonNull RunDayView3 mView3, @NonNull MagicIndicator magicIndicator,
                                  @NonNull MagicIndicator magicIndicator2) {
        this.rootView = rootView;
        this.mDaySignBtn = mDaySignBtn;
        this.mDayTv = mDayTv;
        this.mHisBtn = mHisBtn;
        this.mRecyclerView = mRecyclerView;
        this.mRefreshLayout = mRefreshLayout;
        this.mScrollView = mScrollView;
        this.mTimeTv = mTimeTv;
        this.mTimeUnitTv = mTimeUnitTv;
        this.mTitleBackImg = mTitleBackImg;
        this.mTitleTv = mTitleTv;
        this.mTopView = mTopView;
        this.mView1 = mView1;
        this.mView2 = mView2;
        this.mView3 = mView3;
        this.magicIndicator = magicIndicator;
        this.magicIndicator2 = magicIndicator2;
    }

    /**
     * Returns the view inflate created or the one passed to bind, which is also mRefreshLayout.
     */
    @Override
    @NonNull
    public LinearLayoutPadding getRoot() {
        return rootView;
    }

    /**
     * Without a parent, the root's layout params from the layout are not generated, and the result
     * is not attached anywhere.
     */
    @NonNull
    public static FragmentRunDayBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRunDayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The attach flag is false, so the inflater returns the layout's own root; a given parent
        // only supplies layout params, and attaching is done below.
        View root = inflater.inflate(R.layout.fragment_run_day, parent, false);
        // With attachToParent true, parent must be non-null, or addView on null throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * bind works on any inflated view whose root is a LinearLayoutPadding and which contains all
     * fifteen child ids; otherwise it throws.
     */
    @NonNull
    public static FragmentRunDayBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each search, so a break leaves it on the first missing child; if
        // mTimeTv is missing, for instance, five children have been found and the mTimeTv id is
        // reported.
        missingId: {
            id = R.id.mDaySignBtn;
            CardView mDaySignBtn = ViewBindings.findChildViewById(rootView, id);
            if (mDaySignBtn == null) {
                break missingId;
            }

            id = R.id.mDayTv;
            TextView mDayTv = ViewBindings.findChildViewById(rootView, id);
            if (mDayTv == null) {
                break missingId;
            }

            id = R.id.mHisBtn;
            ShapeLinearLayout mHisBtn = ViewBindings.findChildViewById(rootView, id);
            if (mHisBtn == null) {
                break missingId;
            }

            id = R.id.mRecyclerView;
            RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) {
                break missingId;
            }

            // The root view itself carries the mRefreshLayout id
            LinearLayoutPadding mRefreshLayout = (LinearLayoutPadding) rootView;

            // The root is cast above without a lookup, so a root of the wrong class throws
            // ClassCastException there, before this id and later ids are searched.
            id = R.id.mScrollView;
            NestedScrollView mScrollView = ViewBindings.findChildViewById(rootView, id);
            if (mScrollView == null) {
                break missingId;
            }

            id = R.id.mTimeTv;
            TextView mTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (mTimeTv == null) {
                break missingId;
            }

            id = R.id.mTimeUnitTv;
            TextView mTimeUnitTv = ViewBindings.findChildViewById(rootView, id);
            if (mTimeUnitTv == null) {
                break missingId;
            }

            id = R.id.mTitleBackImg;
            ImageView mTitleBackImg = ViewBindings.findChildViewById(rootView, id);
            if (mTitleBackImg == null) {
                break missingId;
            }

            id = R.id.mTitleTv;
            TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (mTitleTv == null) {
                break missingId;
            }

            id = R.id.mTopView;
            LinearLayout mTopView = ViewBindings.findChildViewById(rootView, id);
            if (mTopView == null) {
                break missingId;
            }

            id = R.id.mView1;
            RunDayView1 mView1 = ViewBindings.findChildViewById(rootView, id);
            if (mView1 == null) {
                break missingId;
            }

            id = R.id.mView2;
            RunDayView2 mView2 = ViewBindings.findChildViewById(rootView, id);
            if (mView2 == null) {
                break missingId;
            }

            id = R.id.mView3;
            RunDayView3 mView3 = ViewBindings.findChildViewById(rootView, id);
            if (mView3 == null) {
                break missingId;
            }

            id = R.id.magicIndicator;
            MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator == null) {
                break missingId;
            }

            id = R.id.magicIndicator2;
            MagicIndicator magicIndicator2 = ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator2 == null) {
                break missingId;
            }

            // rootView is cast again here; it is the same object already held in mRefreshLayout.
            return new FragmentRunDayBinding((LinearLayoutPadding) rootView, mDaySignBtn, mDayTv,
                    mHisBtn, mRecyclerView, mRefreshLayout, mScrollView, mTimeTv, mTimeUnitTv,
                    mTitleBackImg, mTitleTv, mTopView, mView1, mView2, mView3, magicIndicator,
                    magicIndicator2);
        }
        // This line is reached only through a break; the stored id becomes its resource name in
        // the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
