/*
 * Binds an item layout whose LinearLayout root must contain six named children: one ImageView and
 * five TextViews. The two inflate overloads create the layout and delegate to bind. bind looks up
 * each child in order and, only when all are present, builds a holder with final fields through
 * the private constructor. A missing child ends binding with a NullPointerException that gives the
 * resource name of its id.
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
 * 未完成的时光布局 assist_future_item_un_finish.xml
 * */
public final class AssistFutureItemUnFinishBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView mAgainBtn;

    @NonNull
    public final TextView mDateToDateTv;

    @NonNull
    public final TextView mLeftDateTv;

    @NonNull
    public final TextView mRecordBtn;

    @NonNull
    public final ImageView mRemindImg;

    @NonNull
    public final TextView mTitleTv;

    /**
     * Arguments arrive in the order bind finds them, each already checked for null.
     */
    private AssistFutureItemUnFinishBinding(@NonNull LinearLayout rootView, @NonNull TextView mAgainBtn,
                                            @NonNull TextView mDateToDateTv, @NonNull TextView mLeftDateTv,
                                            @NonNull TextView mRecordBtn, @NonNull ImageView mRemindImg,
                                            @NonNull TextView mTitleTv) {
        this.rootView = rootView;
        this.mAgainBtn = mAgainBtn;
        this.mDateToDateTv = mDateToDateTv;
        this.mLeftDateTv = mLeftDateTv;
        this.mRecordBtn = mRecordBtn;
        this.mRemindImg = mRemindImg;
        this.mTitleTv = mTitleTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AssistFutureItemUnFinishBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent and no attachment.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AssistFutureItemUnFinishBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root itself; the optional attach is the next step, so
        // bind always receives this layout's root.
        View root = inflater.inflate(R.layout.assist_future_item_un_finish, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AssistFutureItemUnFinishBinding bind(@NonNull View rootView) {

        int id;
        // id is updated before each lookup so the error path after the block knows which one
        // failed. The first absent view in order wins; for example, mAgainBtn is reported before
        // mTitleTv.
        missingId:
        {
            id = R.id.mAgainBtn;
            TextView mAgainBtn = ViewBindings.findChildViewById(rootView, id);
            if (mAgainBtn == null) {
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
            // If the view under this id is not an ImageView, this assignment throws
            // ClassCastException instead of yielding null.
            ImageView mRemindImg = ViewBindings.findChildViewById(rootView, id);
            if (mRemindImg == null) {
                break missingId;
            }

            id = R.id.mTitleTv;
            TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (mTitleTv == null) {
                break missingId;
            }

            // Reached only when all six lookups found a view. The cast needs the root to be a
            // LinearLayout.
            return new AssistFutureItemUnFinishBinding((LinearLayout) rootView, mAgainBtn, mDateToDateTv,
                    mLeftDateTv, mRecordBtn, mRemindImg, mTitleTv);
        }
        // Readable resource name for the message, for example "com.tordalin:id/mAgainBtn".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
