/*
 * Inflates the activity_run_set_music layout and holds typed references to its root
 * LinearLayoutPadding and six views inside it: a RecyclerView, a RunSetVolumeView, three
 * LinearLayouts and a TitleViewRun. Both inflate overloads pass the inflated view to bind, which
 * looks each child up by ID in a fixed order. The first lookup that finds nothing stops the search
 * and produces a NullPointerException naming that ID; otherwise the holder is built with every
 * field set.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.ui.run.RunSetVolumeView;
import com.tordalin.widget.LinearLayoutPadding;
import com.tordalin.widget.TitleViewRun;

/**
 * Every public field is final and non-null once constructed, because bind refuses to build a
 * holder while any child is missing.
 */
public final class ActivityRunSetMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutPadding rootView;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final RunSetVolumeView mRunSetVolumeView;

  @NonNull
  public final LinearLayout mTea1;

  @NonNull
  public final LinearLayout mTea2;

  @NonNull
  public final LinearLayout mTeaLin;

  @NonNull
  public final TitleViewRun mTitleView;

  private ActivityRunSetMusicBinding(@NonNull LinearLayoutPadding rootView,
      @NonNull RecyclerView mRecyclerView, @NonNull RunSetVolumeView mRunSetVolumeView,
      @NonNull LinearLayout mTea1, @NonNull LinearLayout mTea2, @NonNull LinearLayout mTeaLin,
      @NonNull TitleViewRun mTitleView) {
    this.rootView = rootView;
    this.mRecyclerView = mRecyclerView;
    this.mRunSetVolumeView = mRunSetVolumeView;
    this.mTea1 = mTea1;
    this.mTea2 = mTea2;
    this.mTeaLin = mTeaLin;
    this.mTitleView = mTitleView;
  }

  @Override
  @NonNull
  public LinearLayoutPadding getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRunSetMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no container LayoutParams and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRunSetMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here so the inflater never attaches; the parent only informs
    // LayoutParams, and addView below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_run_set_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRunSetMusicBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and each sets id first; for example, if mTea2 is absent, the
    // three views already found are discarded and id holds R.id.mTea2 when the block is left.
    missingId: {
      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mRunSetVolumeView;
      RunSetVolumeView mRunSetVolumeView = ViewBindings.findChildViewById(rootView, id);
      if (mRunSetVolumeView == null) {
        break missingId;
      }

      id = R.id.mTea1;
      LinearLayout mTea1 = ViewBindings.findChildViewById(rootView, id);
      if (mTea1 == null) {
        break missingId;
      }

      id = R.id.mTea2;
      LinearLayout mTea2 = ViewBindings.findChildViewById(rootView, id);
      if (mTea2 == null) {
        break missingId;
      }

      id = R.id.mTeaLin;
      LinearLayout mTeaLin = ViewBindings.findChildViewById(rootView, id);
      if (mTeaLin == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitleViewRun mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      // The root must be a LinearLayoutPadding, otherwise this cast throws a ClassCastException.
      return new ActivityRunSetMusicBinding((LinearLayoutPadding) rootView, mRecyclerView,
          mRunSetVolumeView, mTea1, mTea2, mTeaLin, mTitleView);
    }
    // Only a break reaches here, so the message names the single ID that failed, not every missing
    // one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
