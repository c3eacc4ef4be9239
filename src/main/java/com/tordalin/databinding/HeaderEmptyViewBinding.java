/*
 * Binds the header_empty_view layout, whose binding holds only the root LinearLayout. inflate
 * builds the tree and bind wraps the root without any child lookups, so this binding has no
 * missing-id failure.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.tordalin.R;

public final class HeaderEmptyViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    private HeaderEmptyViewBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.header_empty_view, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static HeaderEmptyViewBinding bind(@NonNull View rootView) {
        // A null root fails here with the message rootView. Without this check, the cast would let
        // null through and produce a binding whose getRoot returns null.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Any root that is not a LinearLayout makes this cast throw ClassCastException.
        return new HeaderEmptyViewBinding((LinearLayout) rootView);
    }
}
