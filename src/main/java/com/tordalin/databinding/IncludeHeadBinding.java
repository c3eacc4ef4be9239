/*
 * Binds the include_head layout. inflate builds the tree and passes its root to bind, which finds
 * two TextViews and one ImageView by id and keeps them with the root in final fields. The binding
 * is returned only when all three children exist; otherwise bind throws and names the first
 * missing one.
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

public final class IncludeHeadBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView btnFinish;

    @NonNull
    public final TextView includeTopMiddleText;

    @NonNull
    public final ImageView ivFinish;

    private IncludeHeadBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnFinish,
            @NonNull TextView includeTopMiddleText, @NonNull ImageView ivFinish) {
        this.rootView = rootView;
        this.btnFinish = btnFinish;
        this.includeTopMiddleText = includeTopMiddleText;
        this.ivFinish = ivFinish;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static IncludeHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params here; with attach forced false, the add happens below
        // when attachToParent is set.
        View root = inflater.inflate(R.layout.include_head, parent, false);
        // attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeHeadBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which names it in the exception.
        int id;
        missingId: {
            // The ids use underscores while the fields are camelCase, so a failure names the
            // resource id. For example, a missing btnFinish is reported by a name ending in
            // id/btn_finish.
            id = R.id.btn_finish;
            TextView btnFinish = ViewBindings.findChildViewById(rootView, id);
            if (btnFinish == null) {
                break missingId;
            }

            id = R.id.include_top_middle_text;
            TextView includeTopMiddleText = ViewBindings.findChildViewById(rootView, id);
            if (includeTopMiddleText == null) {
                break missingId;
            }

            id = R.id.iv_finish;
            ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
            if (ivFinish == null) {
                break missingId;
            }

            // The root must be a RelativeLayout, or this cast throws ClassCastException.
            return new IncludeHeadBinding((RelativeLayout) rootView, btnFinish, includeTopMiddleText,
                    ivFinish);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
