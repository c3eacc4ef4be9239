/*
 * Binds the item_conch_course layout, a LinearLayout row with lock and play icons, count, name and
 * new-tag text views, and a nested tag LinearLayout. inflate builds the row and delegates to bind.
 * bind checks the six IDs in a fixed order, and the first absent one ends the chain and becomes a
 * NullPointerException carrying its resource name. Each call returns a new binding over the given
 * tree, and its references never change afterwards.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class ItemConchCourseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivPlayIcon;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMusicName;

  @NonNull
  public final TextView tvNewTag;

  /**
   * Typed LinearLayout, so the layout's view with this ID must be a LinearLayout or the assignment
   * in bind fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout tvTagLin;

  private ItemConchCourseBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLock,
      @NonNull ImageView ivPlayIcon, @NonNull TextView tvCount, @NonNull TextView tvMusicName,
      @NonNull TextView tvNewTag, @NonNull LinearLayout tvTagLin) {
    this.rootView = rootView;
    this.ivLock = ivLock;
    this.ivPlayIcon = ivPlayIcon;
    this.tvCount = tvCount;
    this.tvMusicName = tvMusicName;
    this.tvNewTag = tvNewTag;
    this.tvTagLin = tvTagLin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemConchCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemConchCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the root gets layout params from it. Attachment, which needs a
    // non-null parent, happens below only when requested.
    View root = inflater.inflate(R.layout.item_conch_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemConchCourseBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivLock;
      ImageView ivLock = ViewBindings.findChildViewById(rootView, id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.ivPlayIcon;
      ImageView ivPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayIcon == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvMusicName;
      TextView tvMusicName = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicName == null) {
        break missingId;
      }

      id = R.id.tvNewTag;
      TextView tvNewTag = ViewBindings.findChildViewById(rootView, id);
      if (tvNewTag == null) {
        break missingId;
      }

      id = R.id.tvTagLin;
      LinearLayout tvTagLin = ViewBindings.findChildViewById(rootView, id);
      if (tvTagLin == null) {
        break missingId;
      }

      // Reached only after all six lookups return non-null. If ivPlayIcon were absent, id would
      // still hold R.id.ivPlayIcon at the break, so the message would report that ID and the four
      // later lookups would be skipped.
      return new ItemConchCourseBinding((LinearLayout) rootView, ivLock, ivPlayIcon, tvCount,
          tvMusicName, tvNewTag, tvTagLin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
