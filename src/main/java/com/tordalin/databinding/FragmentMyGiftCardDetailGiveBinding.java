/*
 * Holds typed references to the sixteen child views of the fragment_my_gift_card_detail_give
 * layout and to its LinearLayoutPadding root. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up the children in alphabetical order of field name and feeds them
 * to the private constructor. The first ID not found stops bind with a NullPointerException naming
 * it, so a returned binding never has an unset field.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.LinearLayoutPadding;
import com.tordalin.widget.TitleViewNew;

public final class FragmentMyGiftCardDetailGiveBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the received view to LinearLayoutPadding, so the layout root
     * must be that class or a subclass of it.
     */
    @NonNull
    private final LinearLayoutPadding rootView;

    @NonNull
    public final ImageView mCardBgImg;

    @NonNull
    public final TextView mContentTv;

    @NonNull
    public final TextView mDateRemindTv;

    @NonNull
    public final TextView mDateTv;

    @NonNull
    public final TextView mGivenDate;

    @NonNull
    public final ImageView mHeadImg;

    @NonNull
    public final TextView mNameTv;

    @NonNull
    public final TextView mPayWayRemindTv;

    @NonNull
    public final TextView mPayWayTv;

    @NonNull
    public final TextView mPriceRemindTv;

    @NonNull
    public final TextView mPriceTv;

    @NonNull
    public final TextView mStatusRemindTv;

    @NonNull
    public final TextView mStatusTv;

    @NonNull
    public final TextView mTitleTv;

    @NonNull
    public final TitleViewNew mTitleView;

    @NonNull
    public final TextView mUserNameTv;

    /**
     * Private, so only bind creates instances. Most parameters are TextViews, so swapping two
     * arguments in bind's call would compile and silently connect the wrong views.
     */
    private FragmentMyGiftCardDetailGiveBinding(@NonNull LinearLayoutPadding rootView,
            @NonNull ImageView mCardBgImg, @NonNull TextView mContentTv, @NonNull TextView mDateRemindTv,
            @NonNull TextView mDateTv, @NonNull TextView mGivenDate, @NonNull ImageView mHeadImg,
            @NonNull TextView mNameTv, @NonNull TextView mPayWayRemindTv,
            @NonNull TextView mPayWayTv, @NonNull TextView mPriceRemindTv, @NonNull TextView mPriceTv,
            @NonNull TextView mStatusRemindTv, @NonNull TextView mStatusTv, @NonNull TextView mTitleTv,
            @NonNull TitleViewNew mTitleView, @NonNull TextView mUserNameTv) {
        this.rootView = rootView;
        this.mCardBgImg = mCardBgImg;
        this.mContentTv = mContentTv;
        this.mDateRemindTv = mDateRemindTv;
        this.mDateTv = mDateTv;
        this.mGivenDate = mGivenDate;
        this.mHeadImg = mHeadImg;
        this.mNameTv = mNameTv;
        this.mPayWayRemindTv = mPayWayRemindTv;
        this.mPayWayTv = mPayWayTv;
        this.mPriceRemindTv = mPriceRemindTv;
        this.mPriceTv = mPriceTv;
        this.mStatusRemindTv = mStatusRemindTv;
        this.mStatusTv = mStatusTv;
        this.mTitleTv = mTitleTv;
        this.mTitleView = mTitleView;
        this.mUserNameTv = mUserNameTv;
    }

    @Override
    @NonNull
    public LinearLayoutPadding getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyGiftCardDetailGiveBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, LayoutInflater generates no layout parameters for the root, and its
        // XML layout_ attributes are lost.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyGiftCardDetailGiveBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout parameters only. Attaching is left to addView below, so bind
        // always gets this layout's own root and not the parent.
        View root = inflater.inflate(R.layout.fragment_my_gift_card_detail_give, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyGiftCardDetailGiveBinding bind(@NonNull View rootView) {
        // Reassigned before every lookup, so after a break it holds the ID that failed.
        int id;
        // A failed lookup breaks to the error path after this labelled block; falling through to
        // the return means all lookups succeeded.
        missingId: {
            // findChildViewById searches below rootView and returns null when no view has this ID.
            id = R.id.mCardBgImg;
            ImageView mCardBgImg = ViewBindings.findChildViewById(rootView, id);
            if (mCardBgImg == null) {
                break missingId;
            }

            id = R.id.mContentTv;
            TextView mContentTv = ViewBindings.findChildViewById(rootView, id);
            if (mContentTv == null) {
                break missingId;
            }

            id = R.id.mDateRemindTv;
            TextView mDateRemindTv = ViewBindings.findChildViewById(rootView, id);
            if (mDateRemindTv == null) {
                break missingId;
            }

            id = R.id.mDateTv;
            TextView mDateTv = ViewBindings.findChildViewById(rootView, id);
            if (mDateTv == null) {
                break missingId;
            }

            id = R.id.mGivenDate;
            TextView mGivenDate = ViewBindings.findChildViewById(rootView, id);
            if (mGivenDate == null) {
                break missingId;
            }

            // The lookup's result type comes from the variable it is assigned to. If this ID names
            // a view that is not an ImageView, the assignment throws ClassCastException instead of
            // taking the missing-view path.
            id = R.id.mHeadImg;
            ImageView mHeadImg = ViewBindings.findChildViewById(rootView, id);
            if (mHeadImg == null) {
                break missingId;
            }

            id = R.id.mNameTv;
            TextView mNameTv = ViewBindings.findChildViewById(rootView, id);
            if (mNameTv == null) {
                break missingId;
            }

            id = R.id.mPayWayRemindTv;
            TextView mPayWayRemindTv = ViewBindings.findChildViewById(rootView, id);
            if (mPayWayRemindTv == null) {
                break missingId;
            }

            id = R.id.mPayWayTv;
            TextView mPayWayTv = ViewBindings.findChildViewById(rootView, id);
            if (mPayWayTv == null) {
                break missingId;
            }

            id = R.id.mPriceRemindTv;
            TextView mPriceRemindTv = ViewBindings.findChildViewById(rootView, id);
            if (mPriceRemindTv == null) {
                break missingId;
            }

            id = R.id.mPriceTv;
            TextView mPriceTv = ViewBindings.findChildViewById(rootView, id);
            if (mPriceTv == null) {
                break missingId;
            }

            id = R.id.mStatusRemindTv;
            TextView mStatusRemindTv = ViewBindings.findChildViewById(rootView, id);
            if (mStatusRemindTv == null) {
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

            id = R.id.mTitleView;
            TitleViewNew mTitleView = ViewBindings.findChildViewById(rootView, id);
            if (mTitleView == null) {
                break missingId;
            }

            id = R.id.mUserNameTv;
            TextView mUserNameTv = ViewBindings.findChildViewById(rootView, id);
            if (mUserNameTv == null) {
                break missingId;
            }

            // Reached only when all sixteen lookups above returned non-null views.
            return new FragmentMyGiftCardDetailGiveBinding((LinearLayoutPadding) rootView, mCardBgImg,
                    mContentTv, mDateRemindTv, mDateTv, mGivenDate, mHeadImg, mNameTv,
                    mPayWayRemindTv, mPayWayTv, mPriceRemindTv, mPriceTv, mStatusRemindTv,
                    mStatusTv, mTitleTv, mTitleView, mUserNameTv);
        }
        // For example, if mPriceTv and mUserNameTv are both absent, mPriceTv is checked first, so
        // its package:type/entry name is reported and mUserNameTv is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null keeps partly bound instances from reaching callers.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
