/*
 * Holds typed references to the views of fragment_batch_course: a LinearLayout root with a check
 * box, a RecyclerView, a TitlePublicView and two text views. Inflation and binding are split, so
 * an already inflated root can be passed straight to bind. bind checks the five ids in order. It
 * either returns a binding with every field non-null or throws, naming the first id it could not
 * find.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.tordalin.R;
import com.tordalin.widget.TitlePublicView;

public final class FragmentBatchCourseBinding implements ViewBinding {
  /**
   * getRoot returns this field as a LinearLayout rather than a plain View, so callers need no
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TitlePublicView mTitleView;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvEpisodes;

  /**
   * Reached only from bind, after every lookup has produced a non-null view.
   */
  private FragmentBatchCourseBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkBox,
      @NonNull RecyclerView mRecyclerView, @NonNull TitlePublicView mTitleView,
      @NonNull TextView tvConfirm, @NonNull TextView tvEpisodes) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.mRecyclerView = mRecyclerView;
    this.mTitleView = mTitleView;
    this.tvConfirm = tvConfirm;
    this.tvEpisodes = tvEpisodes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBatchCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBatchCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching happens through addView below, so
    // parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_batch_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBatchCourseBinding bind(@NonNull View rootView) {
    // Each lookup records its id, so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path. The normal path
    // leaves through the return inside the block, so the code after the block runs only on
    // failure.
    missingId: {
      id = R.id.checkBox;
      CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      TitlePublicView mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvEpisodes;
      TextView tvEpisodes = ViewBindings.findChildViewById(rootView, id);
      if (tvEpisodes == null) {
        break missingId;
      }

      // The root is cast only here, after the lookups. A missing child is therefore reported
      // before a wrong root type could raise ClassCastException.
      return new FragmentBatchCourseBinding((LinearLayout) rootView, checkBox, mRecyclerView,
          mTitleView, tvConfirm, tvEpisodes);
    }
    // Maps the int id of the first missing view back to its resource name, so the exception says
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
