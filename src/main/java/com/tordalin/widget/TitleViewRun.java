package com.tordalin.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.tordalin.databinding.TitleViewRunBinding;
import com.tordalin.utils.TouchDelegateUtils;
import com.tordalin.utils.notchtools.helper.NotchStatusBarUtils;

/**
 * Title bar of the run screens: back image and title text, shaped like TitleSecViewNew. Notch
 * padding is not applied automatically; callers opt in through paddingSmart. Written in Java
 * because callers use both property (leftImg) and getter (getLeftImg()) syntax.
 */
public class TitleViewRun extends LinearLayout {

    private TitleViewRunBinding binding;

    public TitleViewRun(Context context) {
        super(context);
        initView(context);
    }

    public TitleViewRun(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TitleViewRun(Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        binding = TitleViewRunBinding.inflate(LayoutInflater.from(context), this, true);
        TouchDelegateUtils.INSTANCE.addDefaultScreenArea(binding.mTitleViewBackImg, 40, 40, 40, 40);
        TouchDelegateUtils.INSTANCE.addDefaultScreenArea(binding.mTitleViewRightImg, 40, 40, 40, 40);
    }

    @NonNull
    public ImageView getLeftImg() {
        return binding.mTitleViewBackImg;
    }

    public void setTitle(@StringRes int res) {
        binding.mTitleViewTv.setText(res);
    }

    /**
     * Padding goes on mTitleLayout. Call it only where this bar sits under the status bar.
     */
    public void paddingSmart() {
        NotchStatusBarUtils.INSTANCE.setPaddingSmart(getContext(), binding.mTitleLayout);
    }
}
