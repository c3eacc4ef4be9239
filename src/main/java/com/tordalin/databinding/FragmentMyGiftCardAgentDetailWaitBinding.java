/*
 * Holds direct references to the views of the fragment_my_gift_card_agent_detail_wait layout,
 * whose root is a RelativeLayout, so callers reach them without repeated ID lookups. Both inflate
 * overloads build the view tree and hand its root to bind. bind looks up each required child by
 * ID, in alphabetical order of field name, and passes them to the private constructor. If any
 * child is absent, bind throws a NullPointerException naming that ID, so every field of a returned
 * binding is set.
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
import com.tordalin.widget.TitleViewNew;

public final class FragmentMyGiftCardAgentDetailWaitBinding implements ViewBinding {
    /**
     * The same object getRoot returns; bind casts the view it receives to RelativeLayout, so a
     * layout with any other root type fails there with a ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView mCardBgImg;

    @NonNull
    public final TextView mContentTv;

    @NonNull
    public final TextView mDateRemindTv;

    @NonNull
    public final TextView mDateTv;

    @NonNull
    public final TextView mNameTv;

    @NonNull
    public final TextView mOrderIdRemindTv;

    @NonNull
    public final TextView mOrderIdTv;

    @NonNull
    public final LinearLayout mRemarkLin;

    @NonNull
    public final TextView mRemarkRemindTv;

    @NonNull
    public final TextView mRemarkTv;

    @NonNull
    public final TextView mShareBtn;

    @NonNull
    public final TextView mStatusRemindTv;

    @NonNull
    public final TextView mStatusTv;

    @NonNull
    public final TextView mTitleTv;

    @NonNull
    public final TitleViewNew mTitleView;

    /**
     * Private, so instances come only from bind. The arguments are positional and most share the
     * TextView type, so two swapped arguments in the call inside bind would still compile and
     * connect the wrong views.
     */
    private FragmentMyGiftCardAgentDetailWaitBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView mCardBgImg, @NonNull TextView mContentTv, @NonNull TextView mDateRemindTv,
            @NonNull TextView mDateTv, @NonNull TextView mNameTv, @NonNull TextView mOrderIdRemindTv,
            @NonNull TextView mOrderIdTv, @NonNull LinearLayout mRemarkLin,
            @NonNull TextView mRemarkRemindTv, @NonNull TextView mRemarkTv, @NonNull TextView mShareBtn,
            @NonNull TextView mStatusRemindTv, @NonNull TextView mStatusTv, @NonNull TextView mTitleTv,
            @NonNull TitleViewNew mTitleView) {
        this.rootView = rootView;
        this.mCardBgImg = mCardBgImg;
        this.mContentTv = mContentTv;
        this.mDateRemindTv = mDateRemindTv;
        this.mDateTv = mDateTv;
        this.mNameTv = mNameTv;
        this.mOrderIdRemindTv = mOrderIdRemindTv;
        this.mOrderIdTv = mOrderIdTv;
        this.mRemarkLin = mRemarkLin;
        this.mRemarkRemindTv = mRemarkRemindTv;
        this.mRemarkTv = mRemarkTv;
        this.mShareBtn = mShareBtn;
        this.mStatusRemindTv = mStatusRemindTv;
        this.mStatusTv = mStatusTv;
        this.mTitleTv = mTitleTv;
        this.mTitleView = mTitleView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMyGiftCardAgentDetailWaitBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater builds no layout parameters for the root, so the root's
        // layout_ attributes in the XML are not kept.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMyGiftCardAgentDetailWaitBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the root's layout parameters come from it, and attachment
        // is left to the explicit addView below. That way bind always receives the layout's own
        // root and not the parent.
        View root = inflater.inflate(R.layout.fragment_my_gift_card_agent_detail_wait, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMyGiftCardAgentDetailWaitBinding bind(@NonNull View rootView) {
        // Set before each lookup, so that when a lookup fails and the block is left, it still
        // holds the ID that was not found.
        int id;
        // Each failed lookup breaks out of this labelled block to the error path below; reaching
        // the return at the end means every lookup succeeded.
        missingId: {
            // ViewBindings.findChildViewById searches below rootView for this ID and returns null
            // when nothing matches.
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

            id = R.id.mNameTv;
            TextView mNameTv = ViewBindings.findChildViewById(rootView, id);
            if (mNameTv == null) {
                break missingId;
            }

            id = R.id.mOrderIdRemindTv;
            TextView mOrderIdRemindTv = ViewBindings.findChildViewById(rootView, id);
            if (mOrderIdRemindTv == null) {
                break missingId;
            }

            id = R.id.mOrderIdTv;
            TextView mOrderIdTv = ViewBindings.findChildViewById(rootView, id);
            if (mOrderIdTv == null) {
                break missingId;
            }

            id = R.id.mRemarkLin;
            LinearLayout mRemarkLin = ViewBindings.findChildViewById(rootView, id);
            if (mRemarkLin == null) {
                break missingId;
            }

            id = R.id.mRemarkRemindTv;
            TextView mRemarkRemindTv = ViewBindings.findChildViewById(rootView, id);
            if (mRemarkRemindTv == null) {
                break missingId;
            }

            id = R.id.mRemarkTv;
            TextView mRemarkTv = ViewBindings.findChildViewById(rootView, id);
            if (mRemarkTv == null) {
                break missingId;
            }

            id = R.id.mShareBtn;
            TextView mShareBtn = ViewBindings.findChildViewById(rootView, id);
            if (mShareBtn == null) {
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

            // Reached only after all fifteen lookups above returned non-null views.
            return new FragmentMyGiftCardAgentDetailWaitBinding((RelativeLayout) rootView, mCardBgImg,
                    mContentTv, mDateRemindTv, mDateTv, mNameTv, mOrderIdRemindTv, mOrderIdTv,
                    mRemarkLin, mRemarkRemindTv, mRemarkTv, mShareBtn, mStatusRemindTv, mStatusTv,
                    mTitleTv, mTitleView);
        }
        // Runs only after a break. getResourceName turns the numeric id into a package:type/entry
        // name. For example, a layout lacking both mDateTv and mShareBtn reports the entry
        // mDateTv, because it is checked first and mShareBtn is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means callers never receive a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
