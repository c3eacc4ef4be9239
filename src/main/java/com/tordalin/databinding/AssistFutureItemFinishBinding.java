/*
 * Holds typed references to the views of one item layout: a LinearLayout root with eight required
 * children, seven TextViews and one ImageView. Both inflate overloads end in bind. bind finds each
 * child under the root and passes them to the private constructor, or throws naming the first
 * absent id. After that, the fields are final and callers read them directly or use getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

/**
 * 完成的时光布局 assist_future_item_finish.xml
 * */
public final class AssistFutureItemFinishBinding implements ViewBinding {
    /**
     * Private and reachable only through getRoot, which the ViewBinding interface requires.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView mContentTv1;

    @NonNull
    public final TextView mContentTv2;

    @NonNull
    public final TextView mDateToDateTv;

    @NonNull
    public final TextView mLeftDateTv;

    @NonNull
    public final TextView mRecordBtn;

    @NonNull
    public final ImageView mRemindImg;

    @NonNull
    public final TextView mShareBtn;

    @NonNull
    public final TextView mTitleTv;

    /**
     * Private, so every instance comes from bind, and each argument has already passed a null
     * check there.
     */
    private AssistFutureItemFinishBinding(@NonNull LinearLayout rootView, @NonNull TextView mContentTv1,
                                          @NonNull TextView mContentTv2, @NonNull TextView mDateToDateTv,
                                          @NonNull TextView mLeftDateTv, @NonNull TextView mRecordBtn,
                                          @NonNull ImageView mRemindImg, @NonNull TextView mShareBtn,
                                          @NonNull TextView mTitleTv) {
        this.rootView = rootView;
        this.mContentTv1 = mContentTv1;
        this.mContentTv2 = mContentTv2;
        this.mDateToDateTv = mDateToDateTv;
        this.mLeftDateTv = mLeftDateTv;
        this.mRecordBtn = mRecordBtn;
        this.mRemindImg = mRemindImg;
        this.mShareBtn = mShareBtn;
        this.mTitleTv = mTitleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AssistFutureItemFinishBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AssistFutureItemFinishBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here because an attached inflate returns the parent rather
        // than this layout's root, and bind needs the root. Attaching, when asked, happens in the
        // next step instead.
        View root = inflater.inflate(R.layout.assist_future_item_finish, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AssistFutureItemFinishBinding bind(@NonNull View rootView) {

        int id;
        // Each step stores the id before searching, so a null result breaks out of the block with
        // id still naming the absent view. The first gap in this order is the one reported: with
        // both mRecordBtn and mTitleTv missing, lookup stops at mRecordBtn and that id appears in
        // the message.
        missingId:
        {
            id = R.id.mContentTv1;
            // The view type comes from the assignment target. A view under this id with another
            // class fails with ClassCastException instead of reaching the null check.
            TextView mContentTv1 = ViewBindings.findChildViewById(rootView, id);
            if (mContentTv1 == null) {
                break missingId;
            }

            id = R.id.mContentTv2;
            TextView mContentTv2= ViewBindings.findChildViewById(rootView, id);
            if (mContentTv2 == null) {
                break missingId;
            }

            id = R.id.mDateToDateTv;
            TextView mDateToDateTv = ViewBindings.findChildViewById(rootView, id);
            if (mDateToDateTv == null) {
                break missingId;
            }

            id = R.id.mLeftDateTv;
            TextView mLeftDateTv = ViewBindings.findChildViewById(rootView, id);
            if (mLeftDateTv == null) {
                break missingId;
            }

            id = R.id.mRecordBtn;
            TextView mRecordBtn = ViewBindings.findChildViewById(rootView, id);
            if (mRecordBtn == null) {
                break missingId;
            }

            id = R.id.mRemindImg;
            ImageView mRemindImg = ViewBindings.findChildViewById(rootView, id);
            if (mRemindImg == null) {
                break missingId;
            }

            id = R.id.mShareBtn;
            TextView mShareBtn = ViewBindings.findChildViewById(rootView, id);
            if (mShareBtn == null) {
                break missingId;
            }

            id = R.id.mTitleTv;
            TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (mTitleTv == null) {
                break missingId;
            }

            // Reached only when all eight lookups found a view. The cast requires the layout's
            // root to be a LinearLayout.
            return new AssistFutureItemFinishBinding((LinearLayout) rootView, mContentTv1, mContentTv2,
                    mDateToDateTv, mLeftDateTv, mRecordBtn, mRemindImg, mShareBtn, mTitleTv);
        }
        // Turns the numeric id into its resource name for the message, for example
        // "com.tordalin:id/mTitleTv".
        String missingId = rootView.getResources().getResourceName(id);
        // Callers get an unchecked exception, never a half-filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
