/*
 * Inflates the fragment_assist_his_preview layout and binds four required children under a
 * LinearLayoutPadding root: two ImageViews, a PhotoView and a TitleViewNew. Every path, whether an
 * inflate overload or a direct bind on an existing view, ends in bind. bind either returns a fully
 * populated instance or throws, naming the first child it could not find.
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

public final class FragmentAssistHisPreviewBinding implements ViewBinding {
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
   * Only bind calls this, after checking that each view is present.
   */
  private FragmentAssistHisPreviewBinding(@NonNull LinearLayoutPadding rootView,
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

  @NonNull
  public static FragmentAssistHisPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssistHisPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached and adding afterwards keeps root pointing at the layout's own root, which
    // bind then casts. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_assist_his_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssistHisPreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so the failure message can name the missing view.
    int id;
    missingId: {
      // Order decides the error. With mCameraBtn present and mDownloadBtn absent, the message
      // names mDownloadBtn even if mPhotoView is also missing.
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

      // Casting assumes the layout's root element is a LinearLayoutPadding.
      return new FragmentAssistHisPreviewBinding((LinearLayoutPadding) rootView, mCameraBtn,
          mDownloadBtn, mPhotoView, mTitleView);
    }
    // getResourceName turns the int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
