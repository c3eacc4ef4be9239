/*
 * Shows the screen that comes after a finished emotion session, using the music held in the
 * activity-shared view model and the "data" and "mEmtRecord" arguments. initView sets a blurred
 * background and wires the buttons. The start button forwards both arguments to emtHappyFragment.
 * The toolbar back button, the save button and the hardware back key all go through back(), which
 * returns to emtFinishFragment with the same arguments.
 */
package com.tordalin.ui.emt

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.databinding.FragmentEmtFirstBinding
import com.tordalin.entity.EmtFinish
import com.tordalin.entity.EmtRecord
import com.tordalin.entity.Music
import com.tordalin.extensions.hide
import com.tordalin.extensions.loadBlur

class EmtFirstFragment :
    BaseFragment<FragmentEmtFirstBinding>(FragmentEmtFirstBinding::inflate) {

    private val mViewHomeModel by activityViewModels<EmtActivityViewModel>()

    private lateinit var mData: EmtFinish
    private lateinit var mEmtRecord: EmtRecord
    private lateinit var mMusic: Music
    /**
     * Needs mMusicLiveData to be set and both arguments to be present; otherwise the !! or the
     * casts throw before any view is wired.
     */
    override fun initView(view: View) {

        mMusic = mViewHomeModel.mMusicLiveData.value!!
        mData = (requireArguments().getSerializable("data") as EmtFinish)
        mEmtRecord = (requireArguments().getSerializable("mEmtRecord") as EmtRecord)

        // Two specific music ids use bundled images. Any other id uses the golden sentence at
        // goldenSentenceIndex, which must be a valid index into goldenSentenceList.
        if (mMusic.id == "05a354efdd694787809402e1d407d571") {
            binding.mBg.mBgImg.loadBlur(R.mipmap.emt_play_small_bg)
        } else if (mMusic.id == "c034d3803924413a851bcf22949ab9ec") {
            binding.mBg.mBgImg.loadBlur(R.mipmap.emt_play_baby_bg1)
        } else {
            val data = mMusic.goldenSentenceList[mMusic.goldenSentenceIndex]
            binding.mBg.mBgImg.loadBlur(data.playSrc, data.imageSrcBg)
        }

        binding.mTitleView.binding.toolbarBackImg.setOnClickListener {
            back()
        }

        binding.mTitleView.binding.toolbarRightImg.hide()

        binding.mStartBtn.setOnClickListener {
            findNavController().navigate(R.id.emtHappyFragment, Bundle().apply {
                putSerializable("data", mData)
                putSerializable("mEmtRecord", mEmtRecord)
            })
        }

        binding.mSaveBtn.setOnClickListener {
            back()
        }
    }

    /**
     * Refocuses the root view on each resume so that its key listener receives the back key.
     */
    override fun onResume() {
        super.onResume()
        requireView().apply {
            isFocusableInTouchMode = true
            requestFocus()
            setOnKeyListener { v, keyCode, event ->
                if (event.action == KeyEvent.ACTION_DOWN) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        back()
                        return@setOnKeyListener true
                    }
                }
                false
            }
        }
    }

    /**
     * Pops this screen first and then opens emtFinishFragment, so this fragment is not left on the
     * back stack beneath it.
     */
    private fun back() {
        findNavController().navigateUp()
        findNavController().navigate(R.id.emtFinishFragment, Bundle().apply {
            putSerializable("data", mData)
            putSerializable("mEmtRecord", mEmtRecord)
        })
    }

}
