/*
 * Binds the future_time_wish_view layout. inflate builds the view tree and passes its root to
 * bind, which finds the dayView and yearView children by id and stores them with the root in final
 * fields, so callers can use them without further lookups.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.SWheelView;

public final class FutureTimeWishViewBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final SWheelView dayView;

    @NonNull
    public final SWheelView yearView;

    private FutureTimeWishViewBinding(@NonNull LinearLayout rootView,
            @NonNull SWheelView dayView, @NonNull SWheelView yearView) {
        this.rootView = rootView;
        this.dayView = dayView;
        this.yearView = yearView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FutureTimeWishViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FutureTimeWishViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while forcing attach to false gives the root layout params suited to
        // parent without adding it; adding, when asked, happens just below.
        View root = inflater.inflate(R.layout.future_time_wish_view, parent, false);
        // When attachToParent is true, parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FutureTimeWishViewBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which names it in the exception.
        int id;
        // Children are checked in a fixed order, so if both are missing only dayView is reported.
        // If only yearView is missing, id holds R.id.yearView and the message ends in id/yearView.
        missingId: {
            id = R.id.dayView;
            SWheelView dayView = ViewBindings.findChildViewById(rootView, id);
            if (dayView == null) {
                break missingId;
            }

            id = R.id.yearView;
            SWheelView yearView = ViewBindings.findChildViewById(rootView, id);
            if (yearView == null) {
                break missingId;
            }

            // The root must be a LinearLayout; any other view class makes this cast throw
            // ClassCastException.
            return new FutureTimeWishViewBinding((LinearLayout) rootView, dayView, yearView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
