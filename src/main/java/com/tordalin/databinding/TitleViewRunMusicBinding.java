/*
 * Gives typed access to the title_view_run_music layout, whose root is a LinearLayoutPadding,
 * along with a back image and two text views. Both inflate overloads inflate the layout and pass
 * its root to bind. bind checks the children in a fixed order: back image, then the first text
 * view, then the second. It throws naming the first one that is missing, so a binding that is
 * returned always has all of its fields filled in.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.LinearLayoutPadding;

public final class TitleViewRunMusicBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutPadding rootView;

  @NonNull
  public final LinearLayoutPadding mTitleLayout;

  @NonNull
  public final ImageView mTitleViewBackImg;

  @NonNull
  public final TextView mTitleViewTv;

  @NonNull
  public final TextView mTitleViewTv2;

  private TitleViewRunMusicBinding(@NonNull LinearLayoutPadding rootView,
      @NonNull LinearLayoutPadding mTitleLayout, @NonNull ImageView mTitleViewBackImg,
      @NonNull TextView mTitleViewTv, @NonNull TextView mTitleViewTv2) {
    this.rootView = rootView;
    this.mTitleLayout = mTitleLayout;
    this.mTitleViewBackImg = mTitleViewBackImg;
    this.mTitleViewTv = mTitleViewTv;
    this.mTitleViewTv2 = mTitleViewTv2;
  }

  @Override
  @NonNull
  public LinearLayoutPadding getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleViewRunMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives no parent and no attaching. The result is a detached root whose layout params come
    // only from the layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TitleViewRunMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately by addView so that bind always gets the inflated root, not the
    // parent. Passing attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.title_view_run_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleViewRunMusicBinding bind(@NonNull View rootView) {
    // id holds the view being looked up; on a miss the block is left and that id is reported.
    int id;
    missingId: {
      // mTitleLayout and rootView are the same object. The cast fails with ClassCastException if
      // the inflated root is not a LinearLayoutPadding.
      LinearLayoutPadding mTitleLayout = (LinearLayoutPadding) rootView;

      id = R.id.mTitleViewBackImg;
      ImageView mTitleViewBackImg = ViewBindings.findChildViewById(rootView, id);
      if (mTitleViewBackImg == null) {
        break missingId;
      }

      id = R.id.mTitleViewTv;
      TextView mTitleViewTv = ViewBindings.findChildViewById(rootView, id);
      if (mTitleViewTv == null) {
        break missingId;
      }

      id = R.id.mTitleViewTv2;
      // Example: if the layout has mTitleViewTv but not mTitleViewTv2, this lookup returns null.
      // id stays R.id.mTitleViewTv2, and that name ends up in the exception message.
      TextView mTitleViewTv2 = ViewBindings.findChildViewById(rootView, id);
      if (mTitleViewTv2 == null) {
        break missingId;
      }

      return new TitleViewRunMusicBinding((LinearLayoutPadding) rootView, mTitleLayout,
          mTitleViewBackImg, mTitleViewTv, mTitleViewTv2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
