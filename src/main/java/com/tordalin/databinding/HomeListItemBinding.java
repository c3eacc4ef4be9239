/*
 * Binds the home_list_item layout. inflate builds the tree and passes its root to bind, which
 * finds an ImageView, a LinearLayout, a plain View and a TextView by id. It stores them with the
 * root in final fields. The binding is returned only when all four children exist; otherwise bind
 * throws and names the first child it could not find.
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

public final class HomeListItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView mImageView;

    @NonNull
    public final LinearLayout mItemPic;

    /**
     * Typed as plain View, this field accepts a view of any class carrying the mLine id.
     */
    @NonNull
    public final View mLine;

    @NonNull
    public final TextView mTextTv;

    private HomeListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView mImageView,
            @NonNull LinearLayout mItemPic, @NonNull View mLine, @NonNull TextView mTextTv) {
        this.rootView = rootView;
        this.mImageView = mImageView;
        this.mItemPic = mItemPic;
        this.mLine = mLine;
        this.mTextTv = mTextTv;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HomeListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HomeListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only shapes the root's layout params here; with attach forced false, the add is
        // done on the next lines when requested.
        View root = inflater.inflate(R.layout.home_list_item, parent, false);
        // attachToParent true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HomeListItemBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which names it in the exception.
        int id;
        // Checks run in field order and stop at the first null. For example, if mItemPic and
        // mTextTv are both absent, the message names only mItemPic.
        missingId: {
            id = R.id.mImageView;
            ImageView mImageView = ViewBindings.findChildViewById(rootView, id);
            if (mImageView == null) {
                break missingId;
            }

            id = R.id.mItemPic;
            LinearLayout mItemPic = ViewBindings.findChildViewById(rootView, id);
            if (mItemPic == null) {
                break missingId;
            }

            id = R.id.mLine;
            View mLine = ViewBindings.findChildViewById(rootView, id);
            if (mLine == null) {
                break missingId;
            }

            id = R.id.mTextTv;
            TextView mTextTv = ViewBindings.findChildViewById(rootView, id);
            if (mTextTv == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException.
            return new HomeListItemBinding((LinearLayout) rootView, mImageView, mItemPic, mLine,
                    mTextTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
