/*
 * Binds item_run_set_music_audio, a CardView root containing a LinearLayout and a name TextView.
 * inflate builds the tree and calls bind, which finds both children by id in order and throws on
 * the first that is missing. The card itself is reached through getRoot().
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

import com.tordalin.R;

public final class ItemRunSetMusicAudioBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout innerView;

  @NonNull
  public final TextView mName;

  private ItemRunSetMusicAudioBinding(@NonNull CardView rootView,
      @NonNull LinearLayout innerView, @NonNull TextView mName) {
    this.rootView = rootView;
    this.innerView = innerView;
    this.mName = mName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRunSetMusicAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRunSetMusicAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_run_set_music_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRunSetMusicAudioBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.innerView;
      // findChildViewById searches the root's descendants, so this lookup fails if innerView is
      // the root itself rather than a child.
      LinearLayout innerView = ViewBindings.findChildViewById(rootView, id);
      if (innerView == null) {
        break missingId;
      }

      id = R.id.mName;
      TextView mName = ViewBindings.findChildViewById(rootView, id);
      if (mName == null) {
        break missingId;
      }

      // The CardView cast happens only after both lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new ItemRunSetMusicAudioBinding((CardView) rootView, innerView, mName);
    }
    // For example, when mName is absent, id holds R.id.mName and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
