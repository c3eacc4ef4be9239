/*
 * Gives typed access to a share layout: a RelativeLayout root with twelve required children. They
 * include a RadiusCardView, a RecyclerView, three ImageViews, several TextViews and a plain View.
 * Inflating always goes through bind, which finds each child below the root in a fixed order,
 * stops at the first absent one and throws with its resource name. When all twelve are found, the
 * private constructor stores them in public final fields, and getRoot returns the RelativeLayout.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.RadiusCardView;

/**
 * 分享的时光视图布局 assist_future_share_view.xml
 * */
public final class AssistFutureShareViewBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout, so getRoot hands callers that type without a cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView mCardBgImg;

    @NonNull
    public final RadiusCardView mCardLayout;

    @NonNull
    public final ImageView mCodeImg;

    @NonNull
    public final TextView mContentTv;

    @NonNull
    public final TextView mDateTv;

    @NonNull
    public final RecyclerView mRecyclerView;

    @NonNull
    public final TextView mRemindTv;

    @NonNull
    public final ImageView mStatusImg;

    @NonNull
    public final TextView mStatusTv;

    @NonNull
    public final TextView mTitleTv;

    /**
     * Declared as View; bind accepts any view class carrying this id.
     */
    @NonNull
    public final View mView;

    @NonNull
    public final TextView mWordTv;

    /**
     * Argument order follows the lookup order in bind, which is the only caller.
     */
    private AssistFutureShareViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView mCardBgImg,
                                         @NonNull RadiusCardView mCardLayout, @NonNull ImageView mCodeImg,
                                         @NonNull TextView mContentTv, @NonNull TextView mDateTv,
                                         @NonNull RecyclerView mRecyclerView, @NonNull TextView mRemindTv,
                                         @NonNull ImageView mStatusImg, @NonNull TextView mStatusTv,
                                         @NonNull TextView mTitleTv, @NonNull View mView,
                                         @NonNull TextView mWordTv) {
        this.rootView = rootView;
        this.mCardBgImg = mCardBgImg;
        this.mCardLayout = mCardLayout;
        this.mCodeImg = mCodeImg;
        this.mContentTv = mContentTv;
        this.mDateTv = mDateTv;
        this.mRecyclerView = mRecyclerView;
        this.mRemindTv = mRemindTv;
        this.mStatusImg = mStatusImg;
        this.mStatusTv = mStatusTv;
        this.mTitleTv = mTitleTv;
        this.mView = mView;
        this.mWordTv = mWordTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AssistFutureShareViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent: the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AssistFutureShareViewBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view as this layout's root. The parent only
        // supplies layout params here.
        View root = inflater.inflate(R.layout.assist_future_share_view, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AssistFutureShareViewBinding bind(@NonNull View rootView) {

        int id;
        // Each of the twelve steps stores its id first, so a break leaves id naming the failed
        // view. For example, with mCodeImg and mWordTv both absent, lookup stops at mCodeImg and
        // that id is reported.
        missingId:
        {
            id = R.id.mCardBgImg;
            ImageView mCardBgImg = ViewBindings.findChildViewById(rootView, id);
            if (mCardBgImg == null) {
                break missingId;
            }

            id = R.id.mCardLayout;
            // If the view under this id has another class, the assignment throws
            // ClassCastException rather than returning null.
            RadiusCardView mCardLayout = ViewBindings.findChildViewById(rootView, id);
            if (mCardLayout == null) {
                break missingId;
            }

            id = R.id.mCodeImg;
            ImageView mCodeImg = ViewBindings.findChildViewById(rootView, id);
            if (mCodeImg == null) {
                break missingId;
            }

            id = R.id.mContentTv;
            TextView mContentTv = ViewBindings.findChildViewById(rootView, id);
            if (mContentTv == null) {
                break missingId;
            }

            id = R.id.mDateTv;
            TextView mDateTv = ViewBindings.findChildViewById(rootView, id);
            if (mDateTv == null) {
                break missingId;
            }

            id = R.id.mRecyclerView;
            // Only located here; this binding sets no adapter or layout manager on the
            // RecyclerView.
            RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (mRecyclerView == null) {
                break missingId;
            }

            id = R.id.mRemindTv;
            TextView mRemindTv = ViewBindings.findChildViewById(rootView, id);
            if (mRemindTv == null) {
                break missingId;
            }

            id = R.id.mStatusImg;
            ImageView mStatusImg = ViewBindings.findChildViewById(rootView, id);
            if (mStatusImg == null) {
                break missingId;
            }

            id = R.id.mStatusTv;
            TextView mStatusTv = ViewBindings.findChildViewById(rootView, id);
            if (mStatusTv == null) {
                break missingId;
            }

            id = R.id.mTitleTv;
            TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (mTitleTv == null) {
                break missingId;
            }

            id = R.id.mView;
            View mView = ViewBindings.findChildViewById(rootView, id);
            if (mView == null) {
                break missingId;
            }

            id = R.id.mWordTv;
            TextView mWordTv = ViewBindings.findChildViewById(rootView, id);
            if (mWordTv == null) {
                break missingId;
            }

            // Requires the layout root to be a RelativeLayout; any other root type throws
            // ClassCastException.
            return new AssistFutureShareViewBinding((RelativeLayout) rootView, mCardBgImg, mCardLayout,
                    mCodeImg, mContentTv, mDateTv, mRecyclerView, mRemindTv, mStatusImg, mStatusTv, mTitleTv, mView,
                    mWordTv);
        }
        // Readable resource name for the message, for example "com.tordalin:id/mWordTv".
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so a layout mismatch surfaces wherever bind or inflate is called.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
