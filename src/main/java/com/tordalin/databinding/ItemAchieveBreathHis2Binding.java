/*
 * Binds the item_achieve_breath_his2 layout. inflate builds the tree and passes its root to bind,
 * which looks up four TextViews and one ImageView by id and stores them with the root in final
 * fields. A binding exists only when all five children are found. Any gap makes bind throw and
 * name the first missing id, so callers never get a partial binding.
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

public final class ItemAchieveBreathHis2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView mCountTv;

    @NonNull
    public final ImageView mImageView;

    @NonNull
    public final TextView mMonTv;

    @NonNull
    public final TextView mNameTv;

    @NonNull
    public final TextView mTimeTv;

    /**
     * The constructor is private and runs only from bind once all five lookups have returned
     * non-null views.
     */
    private ItemAchieveBreathHis2Binding(@NonNull LinearLayout rootView,
            @NonNull TextView mCountTv, @NonNull ImageView mImageView, @NonNull TextView mMonTv,
            @NonNull TextView mNameTv, @NonNull TextView mTimeTv) {
        this.rootView = rootView;
        this.mCountTv = mCountTv;
        this.mImageView = mImageView;
        this.mMonTv = mMonTv;
        this.mNameTv = mNameTv;
        this.mTimeTv = mTimeTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAchieveBreathHis2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAchieveBreathHis2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only gives the root matching layout params. The add, if requested, follows, so
        // bind works on the same tree either way.
        View root = inflater.inflate(R.layout.item_achieve_breath_his2, parent, false);
        // attachToParent true requires parent to be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAchieveBreathHis2Binding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which names it in the exception.
        int id;
        // The five checks run in field order and stop at the first null. For example, with mMonTv
        // and mTimeTv both absent, the exception names only mMonTv.
        missingId: {
            id = R.id.mCountTv;
            TextView mCountTv = ViewBindings.findChildViewById(rootView, id);
            if (mCountTv == null) {
                break missingId;
            }

            id = R.id.mImageView;
            ImageView mImageView = ViewBindings.findChildViewById(rootView, id);
            if (mImageView == null) {
                break missingId;
            }

            id = R.id.mMonTv;
            TextView mMonTv = ViewBindings.findChildViewById(rootView, id);
            if (mMonTv == null) {
                break missingId;
            }

            id = R.id.mNameTv;
            TextView mNameTv = ViewBindings.findChildViewById(rootView, id);
            if (mNameTv == null) {
                break missingId;
            }

            id = R.id.mTimeTv;
            TextView mTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (mTimeTv == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ItemAchieveBreathHis2Binding((LinearLayout) rootView, mCountTv, mImageView,
                    mMonTv, mNameTv, mTimeTv);
        }
        // Reached only through a break, so id holds the lookup that returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
