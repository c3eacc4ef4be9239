/*
 * Binds an item layout with a LinearLayout root and nine required children: seven TextViews, one
 * ImageView and one plain View. inflate builds the view tree and passes its root to bind. bind
 * checks each child in a fixed order and then either builds the binding or throws naming the first
 * absent id. Callers then read the public final fields, or the root through getRoot.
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
 * 进行中的时光布局 assist_future_item_ing.xml
 * */
public final class AssistFutureItemIngBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView mDateToDateTv;

    @NonNull
    public final TextView mEditBtn;

    @NonNull
    public final TextView mFinishBtn;

    @NonNull
    public final TextView mGiveUpBtn;

    @NonNull
    public final TextView mLeftDateTv;

    /**
     * Declared as plain View, so any view class carrying this id satisfies bind.
     */
    @NonNull
    public final View mPointAssist;

    @NonNull
    public final TextView mRecordBtn;

    @NonNull
    public final ImageView mRemindImg;

    @NonNull
    public final TextView mTitleTv;

    /**
     * Only bind calls this, after every argument has been checked for null.
     */
    private AssistFutureItemIngBinding(@NonNull LinearLayout rootView, @NonNull TextView mDateToDateTv,
                                       @NonNull TextView mEditBtn, @NonNull TextView mFinishBtn, @NonNull TextView mGiveUpBtn,
                                       @NonNull TextView mLeftDateTv, @NonNull View mPointAssist,
                                       @NonNull TextView mRecordBtn, @NonNull ImageView mRemindImg,
                                       @NonNull TextView mTitleTv) {
        this.rootView = rootView;
        this.mDateToDateTv = mDateToDateTv;
        this.mEditBtn = mEditBtn;
        this.mFinishBtn = mFinishBtn;
        this.mGiveUpBtn = mGiveUpBtn;
        this.mLeftDateTv = mLeftDateTv;
        this.mPointAssist = mPointAssist;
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
    public static AssistFutureItemIngBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): nothing is attached and no parent layout params
        // apply.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AssistFutureItemIngBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                     boolean attachToParent) {
        // Passing parent lets the inflater build the root's layout params from it. attachToRoot
        // false keeps the returned view as this layout's own root.
        View root = inflater.inflate(R.layout.assist_future_item_ing, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this line throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AssistFutureItemIngBinding bind(@NonNull View rootView) {

        int id;
        // The labeled block turns any failed lookup into a jump to the error path below, with id
        // left at the failing step's value. For example, if mGiveUpBtn is missing, the five
        // lookups after it are skipped and its id is the one reported.
        missingId:
        {
            id = R.id.mDateToDateTv;
            TextView mDateToDateTv = ViewBindings.findChildViewById(rootView, id);
            if (mDateToDateTv == null) {
                break missingId;
            }

            id = R.id.mEditBtn;
            TextView mEditBtn = ViewBindings.findChildViewById(rootView, id);
            if (mEditBtn == null) {
                break missingId;
            }

            id = R.id.mFinishBtn;
            TextView mFinishBtn = ViewBindings.findChildViewById(rootView, id);
            if (mFinishBtn == null) {
                break missingId;
            }

            id = R.id.mGiveUpBtn;
            TextView mGiveUpBtn = ViewBindings.findChildViewById(rootView, id);
            if (mGiveUpBtn == null) {
                break missingId;
            }

            id = R.id.mLeftDateTv;
            TextView mLeftDateTv = ViewBindings.findChildViewById(rootView, id);
            if (mLeftDateTv == null) {
                break missingId;
            }

            id = R.id.mPointAssist;
            // Because the target type is View, this lookup accepts whatever class carries the id;
            // only absence fails it.
            View mPointAssist = ViewBindings.findChildViewById(rootView, id);
            if (mPointAssist == null) {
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

            id = R.id.mTitleTv;
            TextView mTitleTv = ViewBindings.findChildViewById(rootView, id);
            if (mTitleTv == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout; any other root type throws
            // ClassCastException here.
            return new AssistFutureItemIngBinding((LinearLayout) rootView, mDateToDateTv, mEditBtn, mFinishBtn,
                    mGiveUpBtn, mLeftDateTv, mPointAssist, mRecordBtn, mRemindImg, mTitleTv);
        }
        // Resource name of the missing id, for example "com.tordalin:id/mEditBtn".
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so a layout that lacks a required view surfaces at the inflate or bind call
        // site unless caught.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
