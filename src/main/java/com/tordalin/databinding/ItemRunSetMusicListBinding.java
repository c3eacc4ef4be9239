/*
 * Gives typed access to the item_run_set_music_list row: two ImageViews, a LinearLayout, a
 * ContentLoadingProgressBar and three TextViews under a LinearLayout root. Both inflate overloads
 * funnel into bind, which resolves seven children one after another. It aborts at the first absent
 * child with an exception naming its id. The private constructor only stores what bind found, so
 * any instance holds a reference for every view.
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
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class ItemRunSetMusicListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivPlayIcon;

  @NonNull
  public final LinearLayout ivPlayIconGif;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvMusicName;

  private ItemRunSetMusicListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDownload, @NonNull ImageView ivPlayIcon,
      @NonNull LinearLayout ivPlayIconGif, @NonNull ContentLoadingProgressBar progressBar,
      @NonNull TextView tvCount, @NonNull TextView tvDuration, @NonNull TextView tvMusicName) {
    this.rootView = rootView;
    this.ivDownload = ivDownload;
    this.ivPlayIcon = ivPlayIcon;
    this.ivPlayIconGif = ivPlayIconGif;
    this.progressBar = progressBar;
    this.tvCount = tvCount;
    this.tvDuration = tvDuration;
    this.tvMusicName = tvMusicName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRunSetMusicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRunSetMusicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets its layout params apply, while false keeps the returned view as the row
    // root.
    View root = inflater.inflate(R.layout.item_run_set_music_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRunSetMusicListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failure leaves this block through a break, after which id is whichever lookup returned
    // null; the success path returns from inside the block.
    missingId: {
      id = R.id.ivDownload;
      // Order matters for the error: with both ivDownload and tvCount missing, the exception names
      // ivDownload because checking stops there.
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivPlayIcon;
      ImageView ivPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayIcon == null) {
        break missingId;
      }

      id = R.id.ivPlayIconGif;
      LinearLayout ivPlayIconGif = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayIconGif == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The assignment to ContentLoadingProgressBar is not checked at compile time; a view of
      // another class under this id throws ClassCastException rather than the missing-id error.
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvCount;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvMusicName;
      TextView tvMusicName = ViewBindings.findChildViewById(rootView, id);
      if (tvMusicName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, after all seven lookups, so a wrong root type is
      // detected only when every child exists.
      return new ItemRunSetMusicListBinding((LinearLayout) rootView, ivDownload, ivPlayIcon,
          ivPlayIconGif, progressBar, tvCount, tvDuration, tvMusicName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
