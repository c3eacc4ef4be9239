/*
 * Binds the activity_run_setting layout, whose root is a LinearLayoutPadding, to typed fields that
 * include three SwitchViews, a RunSetVolumeView and a TitleViewRun. Both inflate overloads inflate
 * the layout detached, attach it only when asked, and then call bind. bind performs eight id
 * lookups in order and also takes mParent by casting the root. It then passes every reference to
 * the private constructor, or it throws as soon as one lookup returns null. The fields are final,
 * so each instance stays tied to the view tree it was bound from.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.iielse.switchbutton.SwitchView;
import com.tordalin.R;
import com.tordalin.ui.run.RunSetVolumeView;
import com.tordalin.widget.LinearLayoutPadding;
import com.tordalin.widget.TitleViewRun;

public final class ActivityRunSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutPadding rootView;

  @NonNull
  public final SwitchView mEndVoiceSwitch;

  @NonNull
  public final CardView mMusicTogether;

  /**
   * mParent is the root view itself, not a separate child, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final LinearLayoutPadding mParent;

  @NonNull
  public final SwitchView mProgressRemindSwitch;

  @NonNull
  public final TextView mRemindProgressTv;

  @NonNull
  public final RunSetVolumeView mRunSetVolumeView;

  @NonNull
  public final LinearLayout mSetRemind;

  @NonNull
  public final SwitchView mStartVoiceSwitch;

  @NonNull
  public final TitleViewRun mTitleView;

  /**
   * The constructor is private, so only bind creates instances, after every lookup has returned
   * non-null.
   */
  private ActivityRunSettingBinding(@NonNull LinearLayoutPadding rootView,
      @NonNull SwitchView mEndVoiceSwitch, @NonNull CardView mMusicTogether,
      @NonNull LinearLayoutPadding mParent, @NonNull SwitchView mProgressRemindSwitch,
      @NonNull TextView mRemindProgressTv, @NonNull RunSetVolumeView mRunSetVolumeView,
      @NonNull LinearLayout mSetRemind, @NonNull SwitchView mStartVoiceSwitch,
      @NonNull TitleViewRun mTitleView) {
    this.rootView = rootView;
    this.mEndVoiceSwitch = mEndVoiceSwitch;
    this.mMusicTogether = mMusicTogether;
    this.mParent = mParent;
    this.mProgressRemindSwitch = mProgressRemindSwitch;
    this.mRemindProgressTv = mRemindProgressTv;
    this.mRunSetVolumeView = mRunSetVolumeView;
    this.mSetRemind = mSetRemind;
    this.mStartVoiceSwitch = mStartVoiceSwitch;
    this.mTitleView = mTitleView;
  }

  @Override
  @NonNull
  public LinearLayoutPadding getRoot() {
    // The declared return type is narrowed to LinearLayoutPadding, so callers get the custom root
    // type without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityRunSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes no parent and no attaching, so the root is returned detached and
    // without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRunSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent false is always passed to the inflater. The parent only shapes the layout
    // params, and the explicit addView below does any attaching. This requires a non-null parent
    // whenever the flag is true.
    View root = inflater.inflate(R.layout.activity_run_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRunSettingBinding bind(@NonNull View rootView) {
    // The last looked-up id is kept so a missing child view can be reported by name.
    int id;
    missingId: {
      // SwitchView comes from a library, so a layout that declares this id on any other class
      // makes this assignment throw ClassCastException.
      id = R.id.mEndVoiceSwitch;
      SwitchView mEndVoiceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mEndVoiceSwitch == null) {
        break missingId;
      }

      id = R.id.mMusicTogether;
      CardView mMusicTogether = ViewBindings.findChildViewById(rootView, id);
      if (mMusicTogether == null) {
        break missingId;
      }

      // The cast sits between lookups. A root that is not a LinearLayoutPadding throws
      // ClassCastException only if mEndVoiceSwitch and mMusicTogether were both found. Otherwise
      // the missing-view exception comes first.
      LinearLayoutPadding mParent = (LinearLayoutPadding) rootView;

      // The id changes only at lookups. If mProgressRemindSwitch is absent, the break leaves id
      // equal to R.id.mProgressRemindSwitch, and the cast above does not affect what is reported.
      id = R.id.mProgressRemindSwitch;
      SwitchView mProgressRemindSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mProgressRemindSwitch == null) {
        break missingId;
      }

      id = R.id.mRemindProgressTv;
      TextView mRemindProgressTv = ViewBindings.findChildViewById(rootView, id);
      if (mRemindProgressTv == null) {
        break missingId;
      }

      id = R.id.mRunSetVolumeView;
      RunSetVolumeView mRunSetVolumeView = ViewBindings.findChildViewById(rootView, id);
      if (mRunSetVolumeView == null) {
        break missingId;
      }

      id = R.id.mSetRemind;
      LinearLayout mSetRemind = ViewBindings.findChildViewById(rootView, id);
      if (mSetRemind == null) {
        break missingId;
      }

      id = R.id.mStartVoiceSwitch;
      SwitchView mStartVoiceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mStartVoiceSwitch == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitleViewRun mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      // The second cast of the same root repeats the one above, so it cannot fail once execution
      // gets this far.
      return new ActivityRunSettingBinding((LinearLayoutPadding) rootView, mEndVoiceSwitch,
          mMusicTogether, mParent, mProgressRemindSwitch, mRemindProgressTv, mRunSetVolumeView,
          mSetRemind, mStartVoiceSwitch, mTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message reads, for example, "Missing required view with ID:
    // com.tordalin:id/mStartVoiceSwitch".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
