/*
 * Holds typed references to the views of the fragment_big_player layout, including image views, a
 * seek bar, a view pager and several nested layouts, so callers need no findViewById calls of
 * their own. Callers start at one of the two inflate methods, or at bind when a view tree already
 * exists. Both inflate paths end in bind, which looks up each required child by ID and only then
 * calls the private constructor. A binding is therefore built only when all thirty-four child
 * references are non-null. Any absent view stops construction with a NullPointerException naming
 * its resource, and the final fields keep a binding tied to the tree it was built from.
 */
package com.tordalin.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.tordalin.R;
import com.tordalin.widget.MediaProgressTextView;
import com.tordalin.widget.RelativeLayoutPadding;
import com.hjq.shape.layout.ShapeLinearLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentBigPlayerBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to RelativeLayout; getRoot returns it, and it is the only field
   * not found by an ID lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final LinearLayout commentLayout;

  @NonNull
  public final ImageView imgCycle;

  @NonNull
  public final ImageView imgFavor;

  @NonNull
  public final ImageView imgFont;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivDownload;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPlayPause;

  @NonNull
  public final ImageView ivPre;

  @NonNull
  public final LinearLayout linCycle;

  @NonNull
  public final LinearLayout linFavor;

  @NonNull
  public final LinearLayout linFont;

  @NonNull
  public final LinearLayout linShare;

  @NonNull
  public final LinearLayout mBottomBtnLin;

  @NonNull
  public final ShapeLinearLayout mTabLayout;

  @NonNull
  public final ViewPager mViewPager;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout playLayout;

  @NonNull
  public final RelativeLayoutPadding playerRela;

  @NonNull
  public final MediaProgressTextView progressText;

  /**
   * Not to be confused with rootView: this one comes from its own ID lookup in bind, while getRoot
   * always returns rootView.
   */
  @NonNull
  public final RelativeLayout rootViewBig;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final LinearLayout seekBarContent;

  @NonNull
  public final RelativeLayout timeLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final LinearLayout tvBackList;

  @NonNull
  public final TextView tvCycle;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvFavor;

  @NonNull
  public final TextView tvFont;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTimer;

  @NonNull
  public final RelativeLayout tvTimerList;

  /**
   * Private so every instance comes through bind, which has already checked each argument for
   * null; the argument order must match the call in bind exactly, since many neighbouring
   * parameters share a type and a swap would still compile.
   */
  private FragmentBigPlayerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgImg,
      @NonNull LinearLayout commentLayout, @NonNull ImageView imgCycle,
      @NonNull ImageView imgFavor, @NonNull ImageView imgFont, @NonNull ImageView ivBack,
      @NonNull ImageView ivDownload, @NonNull ImageView ivNext, @NonNull ImageView ivPlayPause,
      @NonNull ImageView ivPre, @NonNull LinearLayout linCycle, @NonNull LinearLayout linFavor,
      @NonNull LinearLayout linFont, @NonNull LinearLayout linShare,
      @NonNull LinearLayout mBottomBtnLin, @NonNull ShapeLinearLayout mTabLayout,
      @NonNull ViewPager mViewPager, @NonNull MagicIndicator magicIndicator,
      @NonNull RelativeLayout playLayout, @NonNull RelativeLayoutPadding playerRela,
      @NonNull MediaProgressTextView progressText, @NonNull RelativeLayout rootViewBig,
      @NonNull SeekBar seekBar, @NonNull LinearLayout seekBarContent,
      @NonNull RelativeLayout timeLayout, @NonNull RelativeLayout topLayout,
      @NonNull LinearLayout tvBackList, @NonNull TextView tvCycle, @NonNull TextView tvDuration,
      @NonNull TextView tvFavor, @NonNull TextView tvFont, @NonNull TextView tvShare,
      @NonNull TextView tvTimer, @NonNull RelativeLayout tvTimerList) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.commentLayout = commentLayout;
    this.imgCycle = imgCycle;
    this.imgFavor = imgFavor;
    this.imgFont = imgFont;
    this.ivBack = ivBack;
    this.ivDownload = ivDownload;
    this.ivNext = ivNext;
    this.ivPlayPause = ivPlayPause;
    this.ivPre = ivPre;
    this.linCycle = linCycle;
    this.linFavor = linFavor;
    this.linFont = linFont;
    this.linShare = linShare;
    this.mBottomBtnLin = mBottomBtnLin;
    this.mTabLayout = mTabLayout;
    this.mViewPager = mViewPager;
    this.magicIndicator = magicIndicator;
    this.playLayout = playLayout;
    this.playerRela = playerRela;
    this.progressText = progressText;
    this.rootViewBig = rootViewBig;
    this.seekBar = seekBar;
    this.seekBarContent = seekBarContent;
    this.timeLayout = timeLayout;
    this.topLayout = topLayout;
    this.tvBackList = tvBackList;
    this.tvCycle = tvCycle;
    this.tvDuration = tvDuration;
    this.tvFavor = tvFavor;
    this.tvFont = tvFont;
    this.tvShare = tvShare;
    this.tvTimer = tvTimer;
    this.tvTimerList = tvTimerList;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the inflated root gets no layout
   * params from a container, and nothing is attached.
   */
  @NonNull
  public static FragmentBigPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: a true attachToParent needs a non-null parent, because the parent is then the
   * target of addView.
   */
  @NonNull
  public static FragmentBigPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from parent, while still returning the inflated root itself rather than parent, which is the
    // view bind needs.
    View root = inflater.inflate(R.layout.fragment_big_player, parent, false);
    if (attachToParent) {
      // addView runs before bind checks the children, so if a required view is missing the root is
      // already attached when the exception leaves this method.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first absent ID. The cast of rootView to
   * RelativeLayout happens only after every child is found, so a root of the wrong type fails with
   * ClassCastException rather than the missing-view message.
   */
  @NonNull
  public static FragmentBigPlayerBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so after a break it names the view that
    // was not found.
    int id;
    // Labelled block: each failed lookup breaks out of it, skipping the return and falling through
    // to the throw below; a full pass returns from inside and never reaches the throw.
    missingId: {
      id = R.id.bgImg;
      // The helper yields null when no view with this ID exists below rootView. The element type
      // is inferred from the local variable, so a view of another class under this ID fails with
      // ClassCastException at the assignment.
      ImageView bgImg = ViewBindings.findChildViewById(rootView, id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.commentLayout;
      LinearLayout commentLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentLayout == null) {
        break missingId;
      }

      id = R.id.imgCycle;
      ImageView imgCycle = ViewBindings.findChildViewById(rootView, id);
      if (imgCycle == null) {
        break missingId;
      }

      id = R.id.imgFavor;
      ImageView imgFavor = ViewBindings.findChildViewById(rootView, id);
      if (imgFavor == null) {
        break missingId;
      }

      id = R.id.imgFont;
      ImageView imgFont = ViewBindings.findChildViewById(rootView, id);
      if (imgFont == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivDownload;
      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivDownload == null) {
        break missingId;
      }

      id = R.id.ivNext;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.ivPlayPause;
      ImageView ivPlayPause = ViewBindings.findChildViewById(rootView, id);
      if (ivPlayPause == null) {
        break missingId;
      }

      id = R.id.ivPre;
      ImageView ivPre = ViewBindings.findChildViewById(rootView, id);
      if (ivPre == null) {
        break missingId;
      }

      id = R.id.linCycle;
      LinearLayout linCycle = ViewBindings.findChildViewById(rootView, id);
      if (linCycle == null) {
        break missingId;
      }

      id = R.id.linFavor;
      LinearLayout linFavor = ViewBindings.findChildViewById(rootView, id);
      if (linFavor == null) {
        break missingId;
      }

      id = R.id.linFont;
      LinearLayout linFont = ViewBindings.findChildViewById(rootView, id);
      if (linFont == null) {
        break missingId;
      }

      id = R.id.linShare;
      LinearLayout linShare = ViewBindings.findChildViewById(rootView, id);
      if (linShare == null) {
        break missingId;
      }

      id = R.id.mBottomBtnLin;
      LinearLayout mBottomBtnLin = ViewBindings.findChildViewById(rootView, id);
      if (mBottomBtnLin == null) {
        break missingId;
      }

      id = R.id.mTabLayout;
      ShapeLinearLayout mTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (mTabLayout == null) {
        break missingId;
      }

      id = R.id.mViewPager;
      ViewPager mViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mViewPager == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.playLayout;
      RelativeLayout playLayout = ViewBindings.findChildViewById(rootView, id);
      if (playLayout == null) {
        break missingId;
      }

      id = R.id.playerRela;
      RelativeLayoutPadding playerRela = ViewBindings.findChildViewById(rootView, id);
      if (playerRela == null) {
        break missingId;
      }

      id = R.id.progressText;
      MediaProgressTextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.rootViewBig;
      RelativeLayout rootViewBig = ViewBindings.findChildViewById(rootView, id);
      if (rootViewBig == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.seekBarContent;
      LinearLayout seekBarContent = ViewBindings.findChildViewById(rootView, id);
      if (seekBarContent == null) {
        break missingId;
      }

      id = R.id.timeLayout;
      RelativeLayout timeLayout = ViewBindings.findChildViewById(rootView, id);
      if (timeLayout == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tvBackList;
      LinearLayout tvBackList = ViewBindings.findChildViewById(rootView, id);
      if (tvBackList == null) {
        break missingId;
      }

      id = R.id.tvCycle;
      TextView tvCycle = ViewBindings.findChildViewById(rootView, id);
      if (tvCycle == null) {
        break missingId;
      }

      id = R.id.tvDuration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tvFavor;
      TextView tvFavor = ViewBindings.findChildViewById(rootView, id);
      if (tvFavor == null) {
        break missingId;
      }

      id = R.id.tvFont;
      TextView tvFont = ViewBindings.findChildViewById(rootView, id);
      if (tvFont == null) {
        break missingId;
      }

      id = R.id.tvShare;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      TextView tvTimer = ViewBindings.findChildViewById(rootView, id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvTimerList;
      RelativeLayout tvTimerList = ViewBindings.findChildViewById(rootView, id);
      // Last lookup: if the first thirty-three views are present but this one is not, id still
      // equals R.id.tvTimerList and the message names that resource.
      if (tvTimerList == null) {
        break missingId;
      }

      // Reached only when all thirty-four lookups succeeded; the cast assumes the layout's
      // outermost element is a RelativeLayout.
      return new FragmentBigPlayerBinding((RelativeLayout) rootView, bgImg, commentLayout,
          imgCycle, imgFavor, imgFont, ivBack, ivDownload, ivNext, ivPlayPause, ivPre, linCycle,
          linFavor, linFont, linShare, mBottomBtnLin, mTabLayout, mViewPager, magicIndicator,
          playLayout, playerRela, progressText, rootViewBig, seekBar, seekBarContent, timeLayout,
          topLayout, tvBackList, tvCycle, tvDuration, tvFavor, tvFont, tvShare, tvTimer,
          tvTimerList);
    }
    // Turns the numeric ID into its full resource name in package:type/entry form, so a missing
    // seekBar is reported with entry seekBar rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches the exception, so it reaches whoever called bind or either inflate
    // method.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
