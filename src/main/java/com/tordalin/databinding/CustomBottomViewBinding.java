/*
 * Binds custom_bottom_view: a RelativeLayout root with five groups named future, perfect, seed,
 * success and wuge, each a LinearLayout plus an ImageView and a TextView. inflate builds the tree,
 * and bind resolves all fifteen ids group by group: container first, then image, then text. The
 * first id not found ends the search and is reported in a NullPointerException, so a returned
 * binding has every field set. The grouping exists only in the names: each id is searched from the
 * root, and nothing checks that an image or text sits inside its group's LinearLayout.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class CustomBottomViewBinding implements ViewBinding {
  /**
   * Returned by getRoot as a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Group containers; the binding sets no listeners or selected state on them or on their images
   * and texts.
   */
  @NonNull
  public final LinearLayout future;

  @NonNull
  public final ImageView futureImage;

  @NonNull
  public final TextView futureTv;

  @NonNull
  public final LinearLayout perfect;

  @NonNull
  public final ImageView perfectImage;

  @NonNull
  public final TextView perfectTv;

  @NonNull
  public final LinearLayout seed;

  @NonNull
  public final ImageView seedImage;

  @NonNull
  public final TextView seedTv;

  @NonNull
  public final LinearLayout success;

  @NonNull
  public final ImageView successImage;

  @NonNull
  public final TextView successTv;

  @NonNull
  public final LinearLayout wuge;

  @NonNull
  public final ImageView wugeImage;

  @NonNull
  public final TextView wugeTv;

  /**
   * The parameter order must match the argument order in bind. Swapping two parameters of the same
   * type would still compile but would put the wrong views into the fields.
   */
  private CustomBottomViewBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout future,
      @NonNull ImageView futureImage, @NonNull TextView futureTv, @NonNull LinearLayout perfect,
      @NonNull ImageView perfectImage, @NonNull TextView perfectTv, @NonNull LinearLayout seed,
      @NonNull ImageView seedImage, @NonNull TextView seedTv, @NonNull LinearLayout success,
      @NonNull ImageView successImage, @NonNull TextView successTv, @NonNull LinearLayout wuge,
      @NonNull ImageView wugeImage, @NonNull TextView wugeTv) {
    this.rootView = rootView;
    this.future = future;
    this.futureImage = futureImage;
    this.futureTv = futureTv;
    this.perfect = perfect;
    this.perfectImage = perfectImage;
    this.perfectTv = perfectTv;
    this.seed = seed;
    this.seedImage = seedImage;
    this.seedTv = seedTv;
    this.success = success;
    this.successImage = successImage;
    this.successTv = successTv;
    this.wuge = wuge;
    this.wugeImage = wugeImage;
    this.wugeTv = wugeTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params are not built, and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets bind receive the root itself; parent only
    // contributes layout params.
    View root = inflater.inflate(R.layout.custom_bottom_view, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomBottomViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run future, perfect, seed, success, wuge, each as container, image, then text. If
    // seedImage and wugeTv are both absent, seven lookups succeed, the eighth fails on seedImage,
    // and wugeTv is never checked.
    missingId: {
      id = R.id.future;
      LinearLayout future = ViewBindings.findChildViewById(rootView, id);
      if (future == null) {
        break missingId;
      }

      id = R.id.futureImage;
      ImageView futureImage = ViewBindings.findChildViewById(rootView, id);
      if (futureImage == null) {
        break missingId;
      }

      id = R.id.futureTv;
      TextView futureTv = ViewBindings.findChildViewById(rootView, id);
      if (futureTv == null) {
        break missingId;
      }

      id = R.id.perfect;
      LinearLayout perfect = ViewBindings.findChildViewById(rootView, id);
      if (perfect == null) {
        break missingId;
      }

      id = R.id.perfectImage;
      ImageView perfectImage = ViewBindings.findChildViewById(rootView, id);
      if (perfectImage == null) {
        break missingId;
      }

      id = R.id.perfectTv;
      TextView perfectTv = ViewBindings.findChildViewById(rootView, id);
      if (perfectTv == null) {
        break missingId;
      }

      id = R.id.seed;
      LinearLayout seed = ViewBindings.findChildViewById(rootView, id);
      if (seed == null) {
        break missingId;
      }

      id = R.id.seedImage;
      ImageView seedImage = ViewBindings.findChildViewById(rootView, id);
      if (seedImage == null) {
        break missingId;
      }

      id = R.id.seedTv;
      TextView seedTv = ViewBindings.findChildViewById(rootView, id);
      if (seedTv == null) {
        break missingId;
      }

      id = R.id.success;
      LinearLayout success = ViewBindings.findChildViewById(rootView, id);
      if (success == null) {
        break missingId;
      }

      id = R.id.successImage;
      ImageView successImage = ViewBindings.findChildViewById(rootView, id);
      if (successImage == null) {
        break missingId;
      }

      id = R.id.successTv;
      TextView successTv = ViewBindings.findChildViewById(rootView, id);
      if (successTv == null) {
        break missingId;
      }

      id = R.id.wuge;
      LinearLayout wuge = ViewBindings.findChildViewById(rootView, id);
      if (wuge == null) {
        break missingId;
      }

      id = R.id.wugeImage;
      ImageView wugeImage = ViewBindings.findChildViewById(rootView, id);
      if (wugeImage == null) {
        break missingId;
      }

      id = R.id.wugeTv;
      TextView wugeTv = ViewBindings.findChildViewById(rootView, id);
      if (wugeTv == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout.
      return new CustomBottomViewBinding((RelativeLayout) rootView, future, futureImage, futureTv,
          perfect, perfectImage, perfectTv, seed, seedImage, seedTv, success, successImage,
          successTv, wuge, wugeImage, wugeTv);
    }
    // id holds whichever lookup returned null and broke out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
