/*
 * Bottom sheet that explains why a location or sport permission is needed. It picks its icon and
 * texts from permissionType and a dark or light style from isBlack. XPopup inflates the layout
 * named by getImplLayoutId, then onCreate binds it and wires up the views. The close icon
 * dismisses the sheet.
 */
package com.tordalin.ui.run

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import com.tordalin.R
import com.tordalin.databinding.RunPermissionPopBinding
import com.lxj.xpopup.core.BottomPopupView

/**
 * Has extra constructor arguments and no XML constructor, so it can only be created in code, as
 * RunPermissionPopUtil does.
 */
@SuppressLint("ViewConstructor")
class RunPermissionPop(
        context: Context, val permissionType: RunPermissionPopType, val isBlack: Boolean
): BottomPopupView(context) {
    override fun getImplLayoutId(): Int {
        return R.layout.run_permission_pop
    }

    private lateinit var binding: RunPermissionPopBinding
    override fun onCreate() {
        super.onCreate()
        // popupImplView holds the inflated run_permission_pop layout and exists only from onCreate
        // on, so binding cannot happen any earlier.
        binding = RunPermissionPopBinding.bind(popupImplView)
        binding.mCancelImg.setOnClickListener {
            dismiss()
        }
        if (isBlack){
            binding.mLayout.setBackgroundResource(R.drawable.run_permission_music_bg)
            binding.mBtn.setBackgroundResource(R.drawable.run_play_music_common_card_bg)
        }else {
            binding.mLayout.setBackgroundResource(R.drawable.run_permission_bg)
            // The light style sets a fixed ARGB colour in code instead of a drawable.
            binding.mBtn.setBackgroundColor(Color.parseColor("#FF96B537"))
        }
        when (permissionType) {
            RunPermissionPopType.LOCATION -> {
                binding.mTypeImg.setImageResource(R.mipmap.run_permission_location)
                binding.mTitleTv.setText(R.string.run_permission_location_title)
                binding.mContentTv.setText(R.string.run_permission_location_content)
            }
            RunPermissionPopType.SPORT -> {
                binding.mTypeImg.setImageResource(R.mipmap.run_permission_sport)
                binding.mTitleTv.setText(R.string.run_permission_sport_title)
                binding.mContentTv.setText(R.string.run_permission_sport_content)
            }
        }

        binding.mBtn.setOnClickListener {
            when (permissionType) {
                RunPermissionPopType.LOCATION -> {
                }
                RunPermissionPopType.SPORT -> {
                }
            }
        }
    }
}
