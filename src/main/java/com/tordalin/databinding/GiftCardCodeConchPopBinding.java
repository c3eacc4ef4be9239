/*
 * Binds the gift_card_code_conch_pop layout. inflate builds the tree and hands its root to bind,
 * which resolves four TextViews and two ImageViews by id and keeps them with the root in final
 * fields. A binding is made only from a tree that holds all six children; otherwise bind throws
 * instead of returning a partial result. Both inflate forms end in bind, so inflated and already
 * existing trees go through the same checks.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class GiftCardCodeConchPopBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView mBtnView;

    @NonNull
    public final ImageView mCenterImg;

    @NonNull
    public final ImageView mCloseBtn;

    @NonNull
    public final TextView mContentTv;

    @NonNull
    public final TextView mContentTv2;

    @NonNull
    public final TextView mTitleTv;

    /**
     * The constructor is private, so instances come only from bind, after every lookup has
     * succeeded; none of the public fields can be null.
     */
    private GiftCardCodeConchPopBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView mBtnView, @NonNull ImageView mCenterImg,
            @NonNull ImageView mCloseBtn, @NonNull TextView mContentTv,
            @NonNull TextView mContentTv2, @NonNull TextView mTitleTv) {
        this.rootView = rootView;
        this.mBtnView = mBtnView;
        this.mCenterImg = mCenterImg;
        this.mCloseBtn = mCloseBtn;
        this.mContentTv = mContentTv;
        this.mContentTv2 = mContentTv2;
        this.mTitleTv = mTitleTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GiftCardCodeConchPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GiftCardCodeConchPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used here only to build fitting layout params. Attaching separately lets one
        // bind call serve both the attached and detached cases.
        View root = inflater.inflate(R.layout.gift_card_code_conch_pop, parent, false);
        // A true attachToParent requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GiftCardCodeConchPopBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which names it in the exception.
        int id;
        // Lookups follow the field order and stop at the first null. For example, if mContentTv
        // and mTitleTv are both absent, the exception names only mContentTv.
        missingId: {
            id = R.id.mBtnView;
            TextView mBtnView = ViewBindings.findChildViewById(rootView, id);
            if (mBtnView == null) {
                break missingId;
            }

            id = R.id.mCenterImg;
            ImageView mCenterImg = ViewBindings.findChildViewById(rootView, id);
            if (mCenterImg == null) {
                break missingId;
            }

            id = R.id.mCloseBtn;
            ImageView mCloseBtn = ViewBindings.findChildViewById(rootView, id);
            if (mCloseBtn == null) {
                break missingId;
            }

            id = R.id.mContentTv;
            TextView mContentTv = ViewBindings.findChildViewById(rootView, id);
            if (mContentTv == null) {
                break missingId;
            }

            id = R.id.mContentTv2;
            TextView mContentTv2 = ViewBindings.findChildViewById(rootView, id);
            if (mContentTv2 == null) {
                break missingId;
            }

            id = R.id.mTitleTv;
            TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (mTitleTv == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new GiftCardCodeConchPopBinding((RelativeLayout) rootView, mBtnView, mCenterImg,
                    mCloseBtn, mContentTv, mContentTv2, mTitleTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
