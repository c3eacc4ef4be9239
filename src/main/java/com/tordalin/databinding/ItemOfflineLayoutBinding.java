/*
 * Binds the offline item layout: a CardView root with a QMUIProgressBar, three images, a
 * LinearLayout for status and three texts. Unlike the neighbouring item bindings, it keeps no
 * innerView field, so the root is reached only through getRoot. bind looks up all eight children
 * in a fixed order and returns the binding only when every one is found. Otherwise it throws with
 * the resource name of the first missing id. The inflate overloads feed their freshly inflated
 * root into the same bind.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.qmuiteam.qmui.widget.QMUIProgressBar;

public final class ItemOfflineLayoutBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Progress indicator from the QMUI library, typed here so callers can use its own methods
   * without casting.
   */
  @NonNull
  public final QMUIProgressBar circleProgressBar;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  private ItemOfflineLayoutBinding(@NonNull CardView rootView,
      @NonNull QMUIProgressBar circleProgressBar, @NonNull ImageView ivDelete,
      @NonNull ImageView ivIcon, @NonNull ImageView ivStatus, @NonNull LinearLayout statusLayout,
      @NonNull TextView tvSize, @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.circleProgressBar = circleProgressBar;
    this.ivDelete = ivDelete;
    this.ivIcon = ivIcon;
    this.ivStatus = ivStatus;
    this.statusLayout = statusLayout;
    this.tvSize = tvSize;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOfflineLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOfflineLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true the inflater would return parent instead of the layout root, so
    // inflation stays detached and attaching is done by addView.
    View root = inflater.inflate(R.layout.item_offline_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOfflineLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Eight checks run in a row. For example, if circleProgressBar through statusLayout are found
    // but tvSize is not, the block exits with id equal to R.id.tvSize, and tvSubTitle and tvTitle
    // are never looked up.
    missingId: {
      id = R.id.circleProgressBar;
      QMUIProgressBar circleProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (circleProgressBar == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.statusLayout;
      LinearLayout statusLayout = ViewBindings.findChildViewById(rootView, id);
      if (statusLayout == null) {
        break missingId;
      }

      id = R.id.tvSize;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tvSubTitle;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to CardView only here, after all lookups succeed, so a root of another
      // type fails with a ClassCastException rather than the missing-view message.
      return new ItemOfflineLayoutBinding((CardView) rootView, circleProgressBar, ivDelete, ivIcon,
          ivStatus, statusLayout, tvSize, tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
