/*
 * Binds count_down_audio_pop, whose CardView root holds a finish TextView, a RecyclerView and a
 * SwitchView from the switchbutton library. inflate creates the tree, and bind then resolves the
 * three ids in order, throwing on the first one that is absent. A returned binding therefore has
 * all three views set.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.iielse.switchbutton.SwitchView;
import com.tordalin.R;

public final class CountDownAudioPopBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView mFinishBtn;

  /**
   * Held as found; the binding sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final SwitchView voiceSwitch;

  private CountDownAudioPopBinding(@NonNull CardView rootView, @NonNull TextView mFinishBtn,
      @NonNull RecyclerView mRecyclerView, @NonNull SwitchView voiceSwitch) {
    this.rootView = rootView;
    this.mFinishBtn = mFinishBtn;
    this.mRecyclerView = mRecyclerView;
    this.voiceSwitch = voiceSwitch;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CountDownAudioPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CountDownAudioPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root takes layout params from parent when one is given; it is added separately so that
    // bind receives the root rather than the parent.
    View root = inflater.inflate(R.layout.count_down_audio_pop, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CountDownAudioPopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With only voiceSwitch absent, the first two lookups succeed and the exception names
    // voiceSwitch.
    missingId: {
      id = R.id.mFinishBtn;
      TextView mFinishBtn = ViewBindings.findChildViewById(rootView, id);
      if (mFinishBtn == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.voiceSwitch;
      SwitchView voiceSwitch = ViewBindings.findChildViewById(rootView, id);
      if (voiceSwitch == null) {
        break missingId;
      }

      // Requires the layout root to be a CardView, or the cast throws.
      return new CountDownAudioPopBinding((CardView) rootView, mFinishBtn, mRecyclerView,
          voiceSwitch);
    }
    // getResourceName turns the int id back into its package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
