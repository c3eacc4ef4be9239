/*
 * Binds the gift_card_code_vip_pop layout. inflate builds the tree and passes its root to bind,
 * which looks up nine children by id: five TextViews, three ImageViews and one LinearLayout. It
 * stores them with the root in final fields. The binding exists only when every child is found, so
 * callers may use any field without null checks. Both inflate forms funnel through bind, so the
 * same checks apply to freshly inflated and already existing trees.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class GiftCardCodeVipPopBinding implements ViewBinding {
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
    public final ImageView mHeadImg;

    @NonNull
    public final TextView mNameTv;

    @NonNull
    public final TextView mRemindTv;

    @NonNull
    public final TextView mTitleTv;

    /**
     * The lookup is generic, so the view with this id is cast to LinearLayout when assigned in
     * bind; a view of another class there throws ClassCastException.
     */
    @NonNull
    public final LinearLayout mVipLayout;

    /**
     * The constructor is private and reached only from bind after all nine lookups have returned
     * non-null views.
     */
    private GiftCardCodeVipPopBinding(@NonNull RelativeLayout rootView, @NonNull TextView mBtnView,
            @NonNull ImageView mCenterImg, @NonNull ImageView mCloseBtn,
            @NonNull TextView mContentTv, @NonNull ImageView mHeadImg, @NonNull TextView mNameTv,
            @NonNull TextView mRemindTv, @NonNull TextView mTitleTv,
            @NonNull LinearLayout mVipLayout) {
        this.rootView = rootView;
        this.mBtnView = mBtnView;
        this.mCenterImg = mCenterImg;
        this.mCloseBtn = mCloseBtn;
        this.mContentTv = mContentTv;
        this.mHeadImg = mHeadImg;
        this.mNameTv = mNameTv;
        this.mRemindTv = mRemindTv;
        this.mTitleTv = mTitleTv;
        this.mVipLayout = mVipLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GiftCardCodeVipPopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GiftCardCodeVipPopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying parent with attach false gives the root parent-suited layout params without
        // adding it. The optional add follows, so bind sees the same tree either way.
        View root = inflater.inflate(R.layout.gift_card_code_vip_pop, parent, false);
        // Attaching requires parent to be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GiftCardCodeVipPopBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which names it in the exception.
        int id;
        // The nine lookups run in the field order, and the first null ends the block. For example,
        // with mHeadImg and mVipLayout both absent, only mHeadImg is reported.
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

            id = R.id.mRemindTv;
            TextView mRemindTv = ViewBindings.findChildViewById(rootView, id);
            if (mRemindTv == null) {
                break missingId;
            }

            id = R.id.mTitleTv;
            TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (mTitleTv == null) {
                break missingId;
            }

            id = R.id.mVipLayout;
            LinearLayout mVipLayout = ViewBindings.findChildViewById(rootView, id);
            if (mVipLayout == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new GiftCardCodeVipPopBinding((RelativeLayout) rootView, mBtnView, mCenterImg,
                    mCloseBtn, mContentTv, mHeadImg, mNameTv, mRemindTv, mTitleTv, mVipLayout);
        }
        // This line is reached only through a break, so id always holds the last id looked up, the
        // one that came back null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
