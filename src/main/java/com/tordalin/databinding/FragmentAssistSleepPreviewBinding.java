/*
 * Wraps the inflated fragment_assist_sleep_preview layout in one object holding typed references
 * to its root and four child views. Both inflate overloads lead into bind, which looks up each
 * child by id before calling the private constructor. As a result, a returned binding always has
 * every reference set, and a missing child ends in an exception naming its id.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.tordalin.R;
import com.tordalin.widget.LinearLayoutPadding;
import com.tordalin.widget.TitleViewNew;

public final class FragmentAssistSleepPreviewBinding implements ViewBinding {
  /**
   * Typed as LinearLayoutPadding because bind casts the root to that type. A layout whose root is
   * another class fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayoutPadding rootView;

  @NonNull
  public final ImageView mCameraBtn;

  @NonNull
  public final ImageView mDownloadBtn;

  @NonNull
  public final PhotoView mPhotoView;

  @NonNull
  public final TitleViewNew mTitleView;

  /**
   * Private, so bind is the only way to build an instance, and it gets here only after all four
   * lookups succeed.
   */
  private FragmentAssistSleepPreviewBinding(@NonNull LinearLayoutPadding rootView,
      @NonNull ImageView mCameraBtn, @NonNull ImageView mDownloadBtn,
      @NonNull PhotoView mPhotoView, @NonNull TitleViewNew mTitleView) {
    this.rootView = rootView;
    this.mCameraBtn = mCameraBtn;
    this.mDownloadBtn = mDownloadBtn;
    this.mPhotoView = mPhotoView;
    this.mTitleView = mTitleView;
  }

  @Override
  @NonNull
  public LinearLayoutPadding getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root takes no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentAssistSleepPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false and then adds the view by hand. The parent still shapes the
   * root's layout parameters, while bind receives the root itself rather than the parent. The
   * parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static FragmentAssistSleepPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_assist_sleep_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order and stop at the first null, so only the first missing id is
   * reported. For example, if mCameraBtn is found but mDownloadBtn is not, id holds
   * R.id.mDownloadBtn when the block is left, and the message ends with a name such as
   * package:id/mDownloadBtn.
   */
  @NonNull
  public static FragmentAssistSleepPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.mCameraBtn;
      ImageView mCameraBtn = ViewBindings.findChildViewById(rootView, id);
      if (mCameraBtn == null) {
        break missingId;
      }

      id = R.id.mDownloadBtn;
      ImageView mDownloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (mDownloadBtn == null) {
        break missingId;
      }

      id = R.id.mPhotoView;
      PhotoView mPhotoView = ViewBindings.findChildViewById(rootView, id);
      if (mPhotoView == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitleViewNew mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      return new FragmentAssistSleepPreviewBinding((LinearLayoutPadding) rootView, mCameraBtn,
          mDownloadBtn, mPhotoView, mTitleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
