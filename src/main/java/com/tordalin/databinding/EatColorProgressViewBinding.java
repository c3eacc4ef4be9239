/*
 * Binds the eat_color_progress_view layout, a LinearLayout holding an EatColorProgressBar and four
 * text views, to typed fields. Both inflate overloads end in bind, which looks up the progress bar
 * first and then the four text views in numeric order, and throws NullPointerException naming the
 * first id it cannot find. Callers get final references to all five children plus the root from
 * getRoot, and each is non-null once construction succeeds.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.ui.eat.EatColorProgressBar;

public final class EatColorProgressViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EatColorProgressBar mProgressBar;

  @NonNull
  public final TextView mTextTv1;

  @NonNull
  public final TextView mTextTv2;

  @NonNull
  public final TextView mTextTv3;

  @NonNull
  public final TextView mTextTv4;

  private EatColorProgressViewBinding(@NonNull LinearLayout rootView,
      @NonNull EatColorProgressBar mProgressBar, @NonNull TextView mTextTv1,
      @NonNull TextView mTextTv2, @NonNull TextView mTextTv3, @NonNull TextView mTextTv4) {
    this.rootView = rootView;
    this.mProgressBar = mProgressBar;
    this.mTextTv1 = mTextTv1;
    this.mTextTv2 = mTextTv2;
    this.mTextTv3 = mTextTv3;
    this.mTextTv4 = mTextTv4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EatColorProgressViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root keeps no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EatColorProgressViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent is used only for layout params, and
    // the addView call below performs the attach, which requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.eat_color_progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EatColorProgressViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mProgressBar;
      // The lookup spans all descendants of the root, not only its direct children; null here
      // skips straight to the error path below.
      EatColorProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.mTextTv1;
      TextView mTextTv1 = ViewBindings.findChildViewById(rootView, id);
      if (mTextTv1 == null) {
        break missingId;
      }

      id = R.id.mTextTv2;
      TextView mTextTv2 = ViewBindings.findChildViewById(rootView, id);
      if (mTextTv2 == null) {
        break missingId;
      }

      id = R.id.mTextTv3;
      TextView mTextTv3 = ViewBindings.findChildViewById(rootView, id);
      if (mTextTv3 == null) {
        break missingId;
      }

      id = R.id.mTextTv4;
      TextView mTextTv4 = ViewBindings.findChildViewById(rootView, id);
      if (mTextTv4 == null) {
        break missingId;
      }

      // The root cast runs after every lookup has succeeded, so a root of another type throws
      // ClassCastException instead of the missing-view message.
      return new EatColorProgressViewBinding((LinearLayout) rootView, mProgressBar, mTextTv1,
          mTextTv2, mTextTv3, mTextTv4);
    }
    // The numeric id is turned into its full resource name for the message: if mTextTv1 and
    // mTextTv3 are both absent, only mTextTv1 is reported because the search stops at the first
    // miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
