/*
 * Binds the run_set_volume_view layout, a CardView root holding two required SeekBars, mSeekBarApp
 * and mSeekBarSystem. inflate builds the tree and passes it to bind. Bind finds both bars by id
 * and throws, naming the first missing one, before any binding is created.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class RunSetVolumeViewBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The two bars are found by different ids. Swapping them in the layout would swap what these
   * fields refer to without any error.
   */
  @NonNull
  public final SeekBar mSeekBarApp;

  @NonNull
  public final SeekBar mSeekBarSystem;

  private RunSetVolumeViewBinding(@NonNull CardView rootView, @NonNull SeekBar mSeekBarApp,
      @NonNull SeekBar mSeekBarSystem) {
    this.rootView = rootView;
    this.mSeekBarApp = mSeekBarApp;
    this.mSeekBarSystem = mSeekBarSystem;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RunSetVolumeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RunSetVolumeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attaching is done afterwards by addView
    // when requested.
    View root = inflater.inflate(R.layout.run_set_volume_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RunSetVolumeViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.mSeekBarApp;
      SeekBar mSeekBarApp = ViewBindings.findChildViewById(rootView, id);
      if (mSeekBarApp == null) {
        break missingId;
      }

      id = R.id.mSeekBarSystem;
      SeekBar mSeekBarSystem = ViewBindings.findChildViewById(rootView, id);
      if (mSeekBarSystem == null) {
        break missingId;
      }

      // This is reached only when both bars were found. The root must be a CardView, or the cast
      // throws ClassCastException.
      return new RunSetVolumeViewBinding((CardView) rootView, mSeekBarApp, mSeekBarSystem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
