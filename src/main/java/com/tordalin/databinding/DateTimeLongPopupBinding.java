/*
 * Wraps the date_time_long_popup layout: a RadiusCardView root holding an add button, a cancel
 * image, four date views, a RecyclerView and an included radio section. bind finds each child
 * below the root in declared order and stops at the first absent one with a NullPointerException
 * naming its id. The radio section is bound in two steps: its root view is found here, then
 * DateRemindRadioBinding.bind wraps it and checks its own buttons and group. The nested binding is
 * therefore built before this one.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.PerfectTimeDayView;
import com.tordalin.widget.PerfectTimeMonView;
import com.tordalin.widget.PerfectTimeOnceView;
import com.tordalin.widget.PerfectTimeWeekView;
import com.tordalin.widget.RadiusCardView;

public final class DateTimeLongPopupBinding implements ViewBinding {
  @NonNull
  private final RadiusCardView rootView;

  @NonNull
  public final RelativeLayout addBtn;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final PerfectTimeDayView dateDayView;

  @NonNull
  public final PerfectTimeMonView dateMonView;

  @NonNull
  public final PerfectTimeOnceView dateOnceView;

  @NonNull
  public final PerfectTimeWeekView dateWeekView;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Nested binding of the included section; its getRoot returns the view found under the radio id.
   */
  @NonNull
  public final DateRemindRadioBinding radio;

  private DateTimeLongPopupBinding(@NonNull RadiusCardView rootView,
      @NonNull RelativeLayout addBtn, @NonNull ImageView cancel,
      @NonNull PerfectTimeDayView dateDayView, @NonNull PerfectTimeMonView dateMonView,
      @NonNull PerfectTimeOnceView dateOnceView, @NonNull PerfectTimeWeekView dateWeekView,
      @NonNull RecyclerView mRecyclerView, @NonNull DateRemindRadioBinding radio) {
    this.rootView = rootView;
    this.addBtn = addBtn;
    this.cancel = cancel;
    this.dateDayView = dateDayView;
    this.dateMonView = dateMonView;
    this.dateOnceView = dateOnceView;
    this.dateWeekView = dateWeekView;
    this.mRecyclerView = mRecyclerView;
    this.radio = radio;
  }

  @Override
  @NonNull
  public RadiusCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DateTimeLongPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateTimeLongPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded here. The root is inflated detached and added below only on
    // request, so parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.date_time_long_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateTimeLongPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addBtn;
      RelativeLayout addBtn = ViewBindings.findChildViewById(rootView, id);
      if (addBtn == null) {
        break missingId;
      }

      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.dateDayView;
      PerfectTimeDayView dateDayView = ViewBindings.findChildViewById(rootView, id);
      if (dateDayView == null) {
        break missingId;
      }

      id = R.id.dateMonView;
      PerfectTimeMonView dateMonView = ViewBindings.findChildViewById(rootView, id);
      if (dateMonView == null) {
        break missingId;
      }

      id = R.id.dateOnceView;
      PerfectTimeOnceView dateOnceView = ViewBindings.findChildViewById(rootView, id);
      if (dateOnceView == null) {
        break missingId;
      }

      id = R.id.dateWeekView;
      PerfectTimeWeekView dateWeekView = ViewBindings.findChildViewById(rootView, id);
      if (dateWeekView == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.radio;
      // Typed as plain View because it is only handed to the nested bind, which casts it to
      // LinearLayout.
      View radio = ViewBindings.findChildViewById(rootView, id);
      if (radio == null) {
        break missingId;
      }
      // This call can throw on its own. It raises a ClassCastException if the radio view is not a
      // LinearLayout, or a NullPointerException naming a button or group missing inside it, for
      // example radioBtn3 if only that one is absent.
      DateRemindRadioBinding binding_radio = DateRemindRadioBinding.bind(radio);

      return new DateTimeLongPopupBinding((RadiusCardView) rootView, addBtn, cancel, dateDayView,
          dateMonView, dateOnceView, dateWeekView, mRecyclerView, binding_radio);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
