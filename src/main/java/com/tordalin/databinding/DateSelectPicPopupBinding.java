/*
 * Wraps the date_select_pic_popup layout, whose root is a RadiusCardView holding a cancel TextView
 * and a PerfectDaySelectPicView. inflate builds the tree and passes its root to bind. bind finds
 * both children, checks each for null in turn and returns a binding that exposes them as public
 * final fields.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.PerfectDaySelectPicView;
import com.tordalin.widget.RadiusCardView;

public final class DateSelectPicPopupBinding implements ViewBinding {
  @NonNull
  private final RadiusCardView rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final PerfectDaySelectPicView picView;

  private DateSelectPicPopupBinding(@NonNull RadiusCardView rootView, @NonNull TextView cancel,
      @NonNull PerfectDaySelectPicView picView) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.picView = picView;
  }

  @Override
  @NonNull
  public RadiusCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DateSelectPicPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DateSelectPicPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.date_select_pic_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DateSelectPicPopupBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup returns null and the block is left, id still
    // names that view. With both views absent, the message names cancel, the first one checked.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.picView;
      PerfectDaySelectPicView picView = ViewBindings.findChildViewById(rootView, id);
      if (picView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root passed in is not a RadiusCardView, even
      // when both children were found.
      return new DateSelectPicPopupBinding((RadiusCardView) rootView, cancel, picView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
