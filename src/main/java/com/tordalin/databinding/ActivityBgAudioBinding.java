/*
 * Binds the activity_bg_audio layout, a RelativeLayout root holding an ImageView, a
 * TitlePublicView, a TextView and a SeekBar. The inflate overloads end in bind, which finds each
 * child under the root in turn and throws, naming the first absent one. A returned binding has
 * every field set.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.TitlePublicView;

public final class ActivityBgAudioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bgContent;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final TitlePublicView mTitleView;

  @NonNull
  public final TextView save;

  @NonNull
  public final SeekBar seekBar;

  private ActivityBgAudioBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout
      bgContent, @NonNull ImageView bgImg, @NonNull TitlePublicView mTitleView, @NonNull TextView
      save, @NonNull SeekBar seekBar) {
    this.rootView = rootView;
    this.bgContent = bgContent;
    this.bgImg = bgImg;
    this.mTitleView = mTitleView;
    this.save = save;
    this.seekBar = seekBar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBgAudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBgAudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens below and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_bg_audio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBgAudioBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // bgContent is the root view itself, taken by cast rather than searched for, so it needs no
      // missing-id check, and bgContent and getRoot refer to the same object.
      RelativeLayout bgContent = (RelativeLayout) rootView;

      id = R.id.bgImg;
      ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitlePublicView mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first null. With save absent, id is left at
      // R.id.save and seekBar is never searched.
      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      return new ActivityBgAudioBinding((RelativeLayout) rootView, bgContent, bgImg, mTitleView,
          save, seekBar);
    }
    // The id's resource name goes into the NullPointerException message so the failing view can be
    // found in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
