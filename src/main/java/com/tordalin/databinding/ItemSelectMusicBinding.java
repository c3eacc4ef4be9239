/*
 * Holds typed references to the eleven child views of the item_select_music layout under a
 * LinearLayout root: three image views, five text views, two nested linear layouts and a
 * ContentLoadingProgressBar. The inflate methods and bind share one path: inflation produces the
 * root, then bind searches it for each ID in declared order. The holder is constructed only after
 * all eleven lookups succeed. A layout lacking any of these IDs makes bind throw rather than
 * return a holder with null fields.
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

public final class ItemSelectMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivPlayIcon;

  /**
   * This field is typed as a LinearLayout, and bind looks it up as one, so code using it must
   * treat it as a container.
   */
  @NonNull
  public final LinearLayout ivPlayIconGif;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvFreeTag;

  @NonNull
  public final TextView tvMusicName;

  @NonNull
  public final TextView tvNewTag;

  @NonNull
  public final LinearLayout tvTagLin;

  private ItemSelectMusicBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDownload,
      @NonNull ImageView ivLock, @NonNull ImageView ivPlayIcon,
      @NonNull LinearLayout ivPlayIconGif, @NonNull ContentLoadingProgressBar progressBar,
      @NonNull TextView tvCount, @NonNull TextView tvDuration, @NonNull TextView tvFreeTag,
      @NonNull TextView tvMusicName, @NonNull TextView tvNewTag, @NonNull LinearLayout tvTagLin) {
    this.rootView = rootView;
    this.ivDownload = ivDownload;
    this.ivLock = ivLock;
    this.ivPlayIcon = ivPlayIcon;
    this.ivPlayIconGif = ivPlayIconGif;
    this.progressBar = progressBar;
    this.tvCount = tvCount;
    this.tvDuration = tvDuration;
    this.tvFreeTag = tvFreeTag;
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
  public static ItemSelectMusicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed as false to the inflater so that it returns the item root itself
    // rather than the parent. The addView below then attaches on request, and calling with
    // attachToParent true but no parent throws at that call.
    View root = inflater.inflate(R.layout.item_select_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectMusicBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the absent view and skips
    // every later lookup.
    missingId: {
      id = R.id.ivDownload;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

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

      id = R.id.ivPlayIconGif;
      LinearLayout ivPlayIconGif = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayIconGif == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // The lookup result is assigned to the declared type, so a view with this ID but of another
      // class fails with ClassCastException rather than producing null.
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

      id = R.id.tvFreeTag;
      TextView tvFreeTag = ViewBindings.findChildViewById(rootView, id);
      if (tvFreeTag == null) {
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

      return new ItemSelectMusicBinding((LinearLayout) rootView, ivDownload, ivLock, ivPlayIcon,
          ivPlayIconGif, progressBar, tvCount, tvDuration, tvFreeTag, tvMusicName, tvNewTag,
          tvTagLin);
    }
    // Worked case: a layout missing only tvDuration passes the first six checks, breaks at the
    // seventh with id equal to R.id.tvDuration, and the thrown message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
