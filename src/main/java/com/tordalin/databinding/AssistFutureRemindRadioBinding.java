/*
 * Binds a small options layout: a LinearLayout root holding a RadioGroup and four RadioButtons. It
 * can be inflated on its own, or bound to a view that already exists, which is how
 * AssistFutureTimePopupBinding uses it through bind. bind requires all five children and, if any
 * is absent, throws naming the first missing id.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

/**
 * 提醒选项按钮布局 assist_future_remind_radio.xml
 * */
public final class AssistFutureRemindRadioBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RadioButton radioBtn1;

    @NonNull
    public final RadioButton radioBtn2;

    @NonNull
    public final RadioButton radioBtn3;

    @NonNull
    public final RadioButton radioBtn4;

    @NonNull
    public final RadioGroup radioGroup;

    /**
     * Private; instances come only from bind, with every view already checked.
     */
    private AssistFutureRemindRadioBinding(@NonNull LinearLayout rootView, @NonNull RadioButton radioBtn1,
                                           @NonNull RadioButton radioBtn2, @NonNull RadioButton radioBtn3,
                                           @NonNull RadioButton radioBtn4, @NonNull RadioGroup radioGroup) {
        this.rootView = rootView;
        this.radioBtn1 = radioBtn1;
        this.radioBtn2 = radioBtn2;
        this.radioBtn3 = radioBtn3;
        this.radioBtn4 = radioBtn4;
        this.radioGroup = radioGroup;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AssistFutureRemindRadioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AssistFutureRemindRadioBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached, then attaches by hand if asked, so bind always gets this layout's own
        // root.
        View root = inflater.inflate(R.layout.assist_future_remind_radio, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AssistFutureRemindRadioBinding bind(@NonNull View rootView) {

        int id;
        // The buttons are checked before the group. If one button and the group are both missing,
        // the button's id is reported, because lookup stops at the first failure.
        missingId:
        {
            id = R.id.radioBtn1;
            RadioButton radioBtn1 = ViewBindings.findChildViewById(rootView, id);
            if (radioBtn1 == null) {
                break missingId;
            }

            id = R.id.radioBtn2;
            RadioButton radioBtn2 = ViewBindings.findChildViewById(rootView, id);
            if (radioBtn2 == null) {
                break missingId;
            }

            id = R.id.radioBtn3;
            RadioButton radioBtn3 = ViewBindings.findChildViewById(rootView, id);
            if (radioBtn3 == null) {
                break missingId;
            }

            id = R.id.radioBtn4;
            RadioButton radioBtn4 = ViewBindings.findChildViewById(rootView, id);
            if (radioBtn4 == null) {
                break missingId;
            }

            id = R.id.radioGroup;
            // A view with this id that is not a RadioGroup throws ClassCastException here instead
            // of breaking to the error path.
            RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
            if (radioGroup == null) {
                break missingId;
            }

            // The cast needs a LinearLayout root. When a containing layout binds this one, the
            // view it passes in must be that root.
            return new AssistFutureRemindRadioBinding((LinearLayout) rootView, radioBtn1, radioBtn2, radioBtn3,
                    radioBtn4, radioGroup);
        }
        // Readable resource name for the message, for example "com.tordalin:id/radioBtn3".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
