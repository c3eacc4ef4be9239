/*
 * Plays a bundled video between building a burden and finishing it, carrying the
 * AssistDestroySaveData from "data" along. When the player reports completion, the callback posts
 * to a LiveData, and its observer swaps this screen for assistDestroyFinishFragment with the same
 * data. The player is released when the view is destroyed.
 */
package com.tordalin.ui.assist.destroy

import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.databinding.FragmentAssistDestroyIngBinding
import com.tordalin.entity.AssistDestroySaveData
import xyz.doikki.videoplayer.player.BaseVideoView
import java.io.IOException

class AssistDestroyIngFragment : BaseFragment<FragmentAssistDestroyIngBinding>(
    FragmentAssistDestroyIngBinding::inflate) {

    private lateinit var mSaveData:AssistDestroySaveData
    /**
     * Carries the completion signal from the player callback to navigation; postValue may be
     * called from any thread.
     */
    private val mLiveData = MutableLiveData<Boolean>()

    override fun initView(view: View) {
        super.initView(view)
        mSaveData = requireArguments().getSerializable("data") as AssistDestroySaveData

        // An IOException leaves the descriptor null, and it is still handed to the player.
        val file = try {
            resources.assets.openFd("video/assist_destroy.mkv")
        } catch (e:IOException){
            e.printStackTrace()
            null
        }

        binding.mVideoView.setAssetFileDescriptor(file)
        binding.mVideoView.addOnStateChangeListener(object :BaseVideoView.OnStateChangeListener{
            override fun onPlayerStateChanged(playerState: Int) {}

            override fun onPlayStateChanged(playState: Int) {
                // 5: playback completed
                if (playState == 5){
                    mLiveData.postValue(true)
                }
            }
        })

        binding.mVideoView.start()

        mLiveData.observe(this){
            findNavController().apply {
                // Popping this screen first means Back from the finish screen does not return to
                // the video.
                navigateUp()
                navigate(R.id.assistDestroyFinishFragment, Bundle().apply {
                    putSerializable("data", mSaveData)
                })
            }
        }
    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the player along with the view that holds it.
        binding.mVideoView.release()
    }
}
