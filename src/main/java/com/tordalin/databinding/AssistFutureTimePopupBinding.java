/*
 * Binds a popup layout whose root is a RadiusCardView. Its children are four custom date views, a
 * content container, a finish text, a cancel image and a nested options layout. bind checks each
 * child in order and passes the nested one to AssistFutureRemindRadioBinding.bind, so the popup's
 * binding holds that binding rather than a raw view. Any missing child, at either level, stops
 * binding with a NullPointerException naming that id.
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
import com.tordalin.widget.AssistTimeDayView;
import com.tordalin.widget.AssistTimeMonView;
import com.tordalin.widget.AssistTimeOnceView;
import com.tordalin.widget.AssistTimeWeekView;
import com.tordalin.widget.RadiusCardView;

/**
 * 时间选择的弹出页 assist_future_time_popup.xml
 * */
public final class AssistFutureTimePopupBinding implements ViewBinding {
    /**
     * Root typed as RadiusCardView; getRoot returns it without a cast.
     */
    @NonNull
    private final RadiusCardView rootView;

    @NonNull
    public final ImageView cancel;

    @NonNull
    public final AssistTimeDayView dateDayView;

    @NonNull
    public final AssistTimeMonView dateMonView;

    @NonNull
    public final AssistTimeOnceView dateOnceView;

    @NonNull
    public final AssistTimeWeekView dateWeekView;

    @NonNull
    public final LinearLayout mContentView;

    @NonNull
    public final TextView mFinishBtn;

    /**
     * A nested binding, not a view; its root is the view found under the mRadio id.
     */
    @NonNull
    public final AssistFutureRemindRadioBinding mRadio;

    /**
     * Receives the nested binding already built, so its five views are known to be present too.
     */
    private AssistFutureTimePopupBinding(@NonNull RadiusCardView rootView, @NonNull ImageView cancel,
                                         @NonNull AssistTimeDayView dateDayView, @NonNull AssistTimeMonView dateMonView,
                                         @NonNull AssistTimeOnceView dateOnceView,
                                         @NonNull AssistTimeWeekView dateWeekView, @NonNull LinearLayout mContentView,
                                         @NonNull TextView mFinishBtn,
                                         @NonNull AssistFutureRemindRadioBinding mRadio) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.dateDayView = dateDayView;
        this.dateMonView = dateMonView;
        this.dateOnceView = dateOnceView;
        this.dateWeekView = dateWeekView;
        this.mContentView = mContentView;
        this.mFinishBtn = mFinishBtn;
        this.mRadio = mRadio;
    }

    @Override
    @NonNull
    public RadiusCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static AssistFutureTimePopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached form: no parent and no attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AssistFutureTimePopupBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach here, so the returned view stays the popup root. Attaching,
        // when asked, is done below.
        View root = inflater.inflate(R.layout.assist_future_time_popup, parent, false);
        if (attachToParent) {
            // parent must not be null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AssistFutureTimePopupBinding bind(@NonNull View rootView) {

        int id;
        // id holds the id of the current lookup, so the message after the block names the first
        // missing view. For example, dateMonView is reported when both it and mFinishBtn are
        // absent.
        missingId:
        {
            id = R.id.cancel;
            ImageView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.dateDayView;
            AssistTimeDayView dateDayView = ViewBindings.findChildViewById(rootView, id);
            if (dateDayView == null) {
                break missingId;
            }

            id = R.id.dateMonView;
            AssistTimeMonView dateMonView = ViewBindings.findChildViewById(rootView, id);
            if (dateMonView == null) {
                break missingId;
            }

            id = R.id.dateOnceView;
            AssistTimeOnceView dateOnceView = ViewBindings.findChildViewById(rootView, id);
            if (dateOnceView == null) {
                break missingId;
            }

            id = R.id.dateWeekView;
            AssistTimeWeekView dateWeekView = ViewBindings.findChildViewById(rootView, id);
            if (dateWeekView == null) {
                break missingId;
            }

            id = R.id.mContentView;
            LinearLayout mContentView = ViewBindings.findChildViewById(rootView, id);
            if (mContentView == null) {
                break missingId;
            }

            id = R.id.mFinishBtn;
            TextView mFinishBtn = ViewBindings.findChildViewById(rootView, id);
            if (mFinishBtn == null) {
                break missingId;
            }

            id = R.id.mRadio;
            // Looked up as a plain View because it is only handed to the nested bind below.
            View mRadio = ViewBindings.findChildViewById(rootView, id);
            if (mRadio == null) {
                break missingId;
            }
            // If an inner view is absent, the nested bind throws its own NullPointerException
            // naming that inner id rather than breaking here. It also needs this view to be a
            // LinearLayout for its cast.
            AssistFutureRemindRadioBinding binding_mRadio = AssistFutureRemindRadioBinding.bind(mRadio);

            // Requires the popup root to be a RadiusCardView, or this cast throws
            // ClassCastException.
            return new AssistFutureTimePopupBinding((RadiusCardView) rootView, cancel, dateDayView, dateMonView,
                    dateOnceView, dateWeekView, mContentView, mFinishBtn, binding_mRadio);
        }
        // Readable resource name for the message, for example "com.tordalin:id/dateWeekView".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
