/*
 * Binds the run_bottom_view layout, a RelativeLayout holding three LinearLayout entries for home,
 * circle and day, each with an image and a text. inflate builds the layout and passes its root to
 * bind, which can also wrap a view built elsewhere. The root is exposed both through getRoot and
 * as mParentBg. bind resolves all nine children in a fixed order and returns only when all are
 * found; otherwise it throws, naming the first absent ID.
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

public final class RunBottomViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView homeImage;

  @NonNull
  public final TextView homeTv;

  /**
   * Same object as rootView: bind casts the root to fill this field instead of searching a child.
   */
  @NonNull
  public final RelativeLayout mParentBg;

  @NonNull
  public final LinearLayout runCircle;

  @NonNull
  public final ImageView runCircleImage;

  @NonNull
  public final TextView runCircleTv;

  @NonNull
  public final LinearLayout runDay;

  @NonNull
  public final ImageView runDayImage;

  @NonNull
  public final TextView runDayTv;

  /**
   * Container for the home entry; its image and text are separate fields, homeImage and homeTv,
   * which are looked up before it.
   */
  @NonNull
  public final LinearLayout runHome;

  private RunBottomViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView homeImage,
      @NonNull TextView homeTv, @NonNull RelativeLayout mParentBg, @NonNull LinearLayout runCircle,
      @NonNull ImageView runCircleImage, @NonNull TextView runCircleTv,
      @NonNull LinearLayout runDay, @NonNull ImageView runDayImage, @NonNull TextView runDayTv,
      @NonNull LinearLayout runHome) {
    this.rootView = rootView;
    this.homeImage = homeImage;
    this.homeTv = homeTv;
    this.mParentBg = mParentBg;
    this.runCircle = runCircle;
    this.runCircleImage = runCircleImage;
    this.runCircleTv = runCircleTv;
    this.runDay = runDay;
    this.runDayImage = runDayImage;
    this.runDayTv = runDayTv;
    this.runHome = runHome;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RunBottomViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RunBottomViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters here; attaching is done by addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.run_bottom_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RunBottomViewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.homeImage;
      ImageView homeImage = ViewBindings.findChildViewById(rootView, id);
      if (homeImage == null) {
        break missingId;
      }

      id = R.id.homeTv;
      TextView homeTv = ViewBindings.findChildViewById(rootView, id);
      if (homeTv == null) {
        break missingId;
      }

      // Unlike the other bindings, the cast comes after the homeImage and homeTv lookups, so a
      // missing home child is reported before a wrong root type surfaces as ClassCastException.
      RelativeLayout mParentBg = (RelativeLayout) rootView;

      // The resource IDs for the three containers use underscores while their fields are
      // camelCase, so renaming run_circle, run_day or run_home in the layout requires changing
      // these lookups.
      id = R.id.run_circle;
      LinearLayout runCircle = ViewBindings.findChildViewById(rootView, id);
      if (runCircle == null) {
        break missingId;
      }

      id = R.id.runCircleImage;
      ImageView runCircleImage = ViewBindings.findChildViewById(rootView, id);
      if (runCircleImage == null) {
        break missingId;
      }

      id = R.id.runCircleTv;
      TextView runCircleTv = ViewBindings.findChildViewById(rootView, id);
      if (runCircleTv == null) {
        break missingId;
      }

      id = R.id.run_day;
      LinearLayout runDay = ViewBindings.findChildViewById(rootView, id);
      if (runDay == null) {
        break missingId;
      }

      id = R.id.runDayImage;
      ImageView runDayImage = ViewBindings.findChildViewById(rootView, id);
      if (runDayImage == null) {
        break missingId;
      }

      id = R.id.runDayTv;
      TextView runDayTv = ViewBindings.findChildViewById(rootView, id);
      if (runDayTv == null) {
        break missingId;
      }

      // run_home is checked last although its children were checked first; with homeTv and
      // run_home both absent, the error names homeTv.
      id = R.id.run_home;
      LinearLayout runHome = ViewBindings.findChildViewById(rootView, id);
      if (runHome == null) {
        break missingId;
      }

      return new RunBottomViewBinding((RelativeLayout) rootView, homeImage, homeTv, mParentBg,
          runCircle, runCircleImage, runCircleTv, runDay, runDayImage, runDayTv, runHome);
    }
    // id keeps the ID set just before the failing lookup, because the break skips every later
    // assignment; getResourceName turns that integer into its readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
