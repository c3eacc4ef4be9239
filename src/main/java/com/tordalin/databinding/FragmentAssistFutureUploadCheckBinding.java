/*
 * Gives typed access to the root and four child views of the fragment_assist_future_upload_check
 * layout, so callers need no id lookups of their own. Either inflate overload builds the view tree
 * and passes it to bind; bind finds each child by id and hands them all to the private
 * constructor. bind can also be called on a tree that was inflated elsewhere. Every field is final
 * and set once, so an instance stays tied to the single tree it was built from.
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

public final class FragmentAssistFutureUploadCheckBinding implements ViewBinding {
  /**
   * This is the same View that was given to bind, and getRoot returns it. bind casts it, so the
   * layout's top element must be a LinearLayoutPadding or a ClassCastException is thrown.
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

  private FragmentAssistFutureUploadCheckBinding(@NonNull LinearLayoutPadding rootView,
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
  public static FragmentAssistFutureUploadCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is called with attach set to false, so parent only supplies layout parameters,
   * and the view is added by hand when asked. parent must be non-null whenever attachToParent is
   * true, because addView is called on it.
   */
  @NonNull
  public static FragmentAssistFutureUploadCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_assist_future_upload_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssistFutureUploadCheckBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // Lookups run in a fixed order, and the first null jumps past the return. If both mCameraBtn
    // and mPhotoView are absent, only mCameraBtn is named in the exception.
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

      return new FragmentAssistFutureUploadCheckBinding((LinearLayoutPadding) rootView, mCameraBtn,
          mDownloadBtn, mPhotoView, mTitleView);
    }
    // This line is reached only through a break, so id always holds the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
