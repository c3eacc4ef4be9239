/*
 * Binds the fragment_timer layout, rooted in a RelativeLayout, to eight typed fields, among them
 * two WheelViews and three TextViews. The inflate overloads inflate the layout and pass the result
 * to bind. bind resolves each id in a fixed order and returns an instance only when every lookup
 * succeeds; the first missing id ends the process with an exception naming it. Since the
 * constructor is private and reached only from bind, any instance has all eight fields non-null.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.contrarywind.view.WheelView;
import com.tordalin.R;
import com.tordalin.widget.TitlePublicView;

public final class FragmentTimerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bg;

  /**
   * hourWheel and minuteWheel share a type and differ only by the id they are looked up with, so
   * if the layout swapped those ids, bind would swap the fields without any error.
   */
  @NonNull
  public final WheelView hourWheel;

  @NonNull
  public final TitlePublicView mTitleView;

  @NonNull
  public final WheelView minuteWheel;

  @NonNull
  public final LinearLayout timerLayout;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvCurrentTime;

  private FragmentTimerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bg,
      @NonNull WheelView hourWheel, @NonNull TitlePublicView mTitleView,
      @NonNull WheelView minuteWheel, @NonNull LinearLayout timerLayout, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvCurrentTime) {
    this.rootView = rootView;
    this.bg = bg;
    this.hourWheel = hourWheel;
    this.mTitleView = mTitleView;
    this.minuteWheel = minuteWheel;
    this.timerLayout = timerLayout;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvCurrentTime = tvCurrentTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached, and no parent-based layout params are applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. The parent is used only for layout params here,
    // and a true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTimerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups stop at the first null. For example, if bg and hourWheel are found but mTitleView is
    // not, id is R.id.mTitleView at the break, and the five later lookups never run.
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.hourWheel;
      WheelView hourWheel = ViewBindings.findChildViewById(rootView, id);
      if (hourWheel == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitlePublicView mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      id = R.id.minuteWheel;
      WheelView minuteWheel = ViewBindings.findChildViewById(rootView, id);
      if (minuteWheel == null) {
        break missingId;
      }

      id = R.id.timerLayout;
      LinearLayout timerLayout = ViewBindings.findChildViewById(rootView, id);
      if (timerLayout == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvCurrentTime;
      TextView tvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTime == null) {
        break missingId;
      }

      // Reached only when all eight views were found. The cast requires a RelativeLayout root.
      return new FragmentTimerBinding((RelativeLayout) rootView, bg, hourWheel, mTitleView,
          minuteWheel, timerLayout, tvCancel, tvConfirm, tvCurrentTime);
    }
    // getResourceName converts the numeric id into the name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
