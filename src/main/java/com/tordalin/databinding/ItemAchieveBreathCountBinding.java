/*
 * Binds the item_achieve_breath_count layout. inflate builds the tree and passes its root to bind,
 * which finds two TextViews and one ImageView by id and keeps them with the root in final fields.
 * If any of the three is absent, bind throws rather than returning a partial binding, so every
 * field of a returned binding is non-null.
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

public final class ItemAchieveBreathCountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView mCountTv;

    @NonNull
    public final ImageView mImageView;

    @NonNull
    public final TextView mNameTv;

    /**
     * The constructor is private, so every instance comes through bind after all three lookups
     * have succeeded.
     */
    private ItemAchieveBreathCountBinding(@NonNull LinearLayout rootView,
            @NonNull TextView mCountTv, @NonNull ImageView mImageView, @NonNull TextView mNameTv) {
        this.rootView = rootView;
        this.mCountTv = mCountTv;
        this.mImageView = mImageView;
        this.mNameTv = mNameTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAchieveBreathCountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAchieveBreathCountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only provides layout params to the root. Attaching is deferred to the next lines,
        // so the same bind call serves both cases.
        View root = inflater.inflate(R.layout.item_achieve_breath_count, parent, false);
        // A true attachToParent needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAchieveBreathCountBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which names it in the exception.
        int id;
        // Lookups go in field order and the first null ends the block. For example, with
        // mImageView and mNameTv both absent, only mImageView is named.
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

            id = R.id.mNameTv;
            TextView mNameTv = ViewBindings.findChildViewById(rootView, id);
            if (mNameTv == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new ItemAchieveBreathCountBinding((LinearLayout) rootView, mCountTv, mImageView,
                    mNameTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
