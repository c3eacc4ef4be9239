/*
 * Gives direct access to the two required children of the layout_emt_play_voice layout, a pause
 * image and a LinearLayout, plus its LinearLayout root. Inflating delegates to bind, which fails
 * with a NullPointerException naming the first missing id.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class LayoutEmtPlayVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView mPauseBtn;

  @NonNull
  public final LinearLayout mPlayContent;

  private LayoutEmtPlayVoiceBinding(@NonNull LinearLayout rootView, @NonNull ImageView mPauseBtn,
      @NonNull LinearLayout mPlayContent) {
    this.rootView = rootView;
    this.mPauseBtn = mPauseBtn;
    this.mPlayContent = mPlayContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmtPlayVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmtPlayVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent only supplies layout parameters. addView
    // then attaches the root when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_emt_play_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmtPlayVoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in this order, so when both views are missing the error reports mPauseBtn.
      id = R.id.mPauseBtn;
      ImageView mPauseBtn = ViewBindings.findChildViewById(rootView, id);
      if (mPauseBtn == null) {
        break missingId;
      }

      id = R.id.mPlayContent;
      LinearLayout mPlayContent = ViewBindings.findChildViewById(rootView, id);
      if (mPlayContent == null) {
        break missingId;
      }

      // The root is cast without a check; a root of another type throws ClassCastException here.
      return new LayoutEmtPlayVoiceBinding((LinearLayout) rootView, mPauseBtn, mPlayContent);
    }
    // Resolves the id left by the failed lookup to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
