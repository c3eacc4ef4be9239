/*
 * Gives typed access to five views of the player_layout_title_view layout, rooted at a
 * FrameLayout: three images, a title container and vodOpenImage. bind checks the five ids in
 * declaration order. It either returns a binding with every field set or throws for the first id
 * it cannot find, and both inflate methods end in bind.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;

public final class PlayerLayoutTitleViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView collect;

  @NonNull
  public final ImageView share;

  /**
   * Bound from the id title_container, not titleContainer; renaming the id in the layout without
   * matching it here breaks the lookup in bind.
   */
  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final ImageView vodOpenImage;

  private PlayerLayoutTitleViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView back,
      @NonNull ImageView collect, @NonNull ImageView share,
      @NonNull LinearLayout titleContainer, @NonNull ImageView vodOpenImage) {
    this.rootView = rootView;
    this.back = back;
    this.collect = collect;
    this.share = share;
    this.titleContainer = titleContainer;
    this.vodOpenImage = vodOpenImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PlayerLayoutTitleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true the root is added with addView, keeping the layout params the
   * inflater made from parent; a null parent with attachToParent true throws NullPointerException
   * there.
   */
  @NonNull
  public static PlayerLayoutTitleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.player_layout_title_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PlayerLayoutTitleViewBinding bind(@NonNull View rootView) {
    // The id being looked up is kept so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.collect;
      ImageView collect = ViewBindings.findChildViewById(rootView, id);
      if (collect == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.title_container;
      LinearLayout titleContainer = ViewBindings.findChildViewById(rootView, id);
      if (titleContainer == null) {
        break missingId;
      }

      id = R.id.vodOpenImage;
      ImageView vodOpenImage = ViewBindings.findChildViewById(rootView, id);
      if (vodOpenImage == null) {
        break missingId;
      }

      // Reached only after all five lookups succeeded; a root that is not a FrameLayout throws
      // ClassCastException here, after the children were already found.
      return new PlayerLayoutTitleViewBinding((FrameLayout) rootView, back, collect, share,
          titleContainer, vodOpenImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
