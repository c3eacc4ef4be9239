/*
 * Shows the screen at the end of a practice session. It picks a blurred background from the music
 * held in the shared activity view model and fills the count, name and duration from the EmtFinish
 * argument. It also lists feelings, and each tap on one is posted to the server. It then requests
 * an EmtRecord and falls back to the record from the arguments if the request fails. Its icons go
 * into mPileLayout: six at once, then one every three seconds through mHandler, wrapping back to
 * the start of the list. The close button and the back key both finish the host activity.
 */
package com.tordalin.ui.emt

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.jalsalin.ktx.ui.spanner.Spanner
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.databinding.FragmentEmtFinishBinding
import com.tordalin.entity.EmtFinish
import com.tordalin.entity.EmtRecord
import com.tordalin.entity.FeelWhatItem
import com.tordalin.entity.Music
import com.tordalin.extensions.errorMsg
import com.tordalin.extensions.loadBlur
import com.tordalin.extensions.load
import com.tordalin.ui.decoration.SpaceItemDecoration
import com.tordalin.utils.DipPxUtils
import com.tordalin.utils.language.LocaleUtils
import com.hjq.toast.Toaster
import kotlinx.coroutines.launch
import rxhttp.RxHttp
import rxhttp.throwCancellationCause
import rxhttp.toAwait
import kotlin.coroutines.coroutineContext

class EmtFinishFragment : BaseFragment<FragmentEmtFinishBinding>(FragmentEmtFinishBinding::inflate) {

    /**
     * Shared with the host activity, so mMusicLiveData must already hold a value when this screen
     * opens, or the !! in initView throws.
     */
    private val mViewHomeModel: EmtActivityViewModel by activityViewModels()
    private val mAdapter = MyAdapter()
    private lateinit var mMusic: Music
    private lateinit var mData: EmtFinish
    /**
     * -1 means no feeling is chosen, so every row uses the unselected style until the first tap.
     */
    private var mSelectIndex = -1

    override fun initView(view: View) {
        super.initView(view)
        mMusic = mViewHomeModel.mMusicLiveData.value!!
        // Two specific music ids use bundled images. Any other music uses the images of the golden
        // sentence at goldenSentenceIndex, which must be a valid index into goldenSentenceList.
        if(mMusic.id == "05a354efdd694787809402e1d407d571"){
            binding.mBg.mBgImg.loadBlur(R.mipmap.emt_play_small_bg)
        }else if(mMusic.id == "c034d3803924413a851bcf22949ab9ec"){
            binding.mBg.mBgImg.loadBlur(R.mipmap.emt_play_baby_bg1)
        }else{
            val sentence = mMusic.goldenSentenceList[mMusic.goldenSentenceIndex]
            binding.mBg.mBgImg.loadBlur(sentence.playSrc,sentence.imageSrcBg)
        }
        // Both arguments must be present with these types, or the casts throw.
        mData = requireArguments().getSerializable("data") as EmtFinish
        mEmtRecord = requireArguments().getSerializable("mEmtRecord") as EmtRecord
        val s = String.format(getString(R.string.emt_practice_times_format),mData.count.toString())
        // Only the first occurrence of the count text is styled; for example, a count of 7 turns
        // the first "7" in the formatted line white at size 20.
        val spanner = Spanner.from(s).first(mData.count.toString()).textColor(Color.WHITE).size(20)
        binding.mCountTimeTv.text = spanner

        binding.mNameTv.text = mData.healingmethodsname
        binding.mDurationTv.text = mData.duration
        binding.mTitleView.leftImg.setImageResource(R.mipmap.icon_cancel_white)
        binding.mTitleView.leftImg.setOnClickListener {
            requireActivity().finish()
        }
        binding.mTogetherBtn.setOnClickListener {
            val bundle = Bundle()
            bundle.putSerializable("data",mData)
            findNavController().navigate(R.id.emtTogetherFragment,bundle)
        }
        binding.mShareBtn.setOnClickListener {
            val bundle = Bundle()
            bundle.putSerializable("data",mData)
            findNavController().navigate(R.id.emtShareFragment,bundle)
        }

        binding.mRecyclerView.adapter = mAdapter
        val space = DipPxUtils.dip2px(requireContext(), 12F).toInt()
        val decoration = SpaceItemDecoration(space)
        binding.mRecyclerView.addItemDecoration(decoration)
        mAdapter.addData(mData.feelwhatlist)
        mAdapter.setOnItemClickListener { adapter, _, position ->
            mSelectIndex = position
            mData.feelWhatIndex = position
            adapter.notifyDataSetChanged()
            saveFeel(mData.feelwhatlist[position].id)
        }
        // Only the English locale switches mWordTv to the bundled oblique font.
        if(LocaleUtils.isEnglishLocale(requireContext()) ){
            val typeface: Typeface =  Typeface.createFromAsset(
                requireContext().assets,
                "fonts/helvetica_oblique.ttf"
            )
            binding.mWordTv.typeface = typeface;
        }

        // mEmtRecord already holds the argument value at this point, so initPraises has data even
        // if the request fails.
        loadRecord()
    }

    private lateinit var mEmtRecord: EmtRecord
    private fun loadRecord() {
        lifecycleScope.launch {
            RxHttp.postJson("EmotionMaster/PostGetEmotionRecordDuar")
                .add("","")
                .toAwait<EmtRecord>().runCatching {
                    await()
                }.onFailure {
                    // Rethrows only when the failure came from coroutine cancellation. On other
                    // errors, mEmtRecord keeps the value passed in arguments and is shown.
                    it.throwCancellationCause(coroutineContext)
                    initPraises()
                }.onSuccess {
                    mEmtRecord = it
                    initPraises()
                }
        }
    }

    override fun onResume() {
        super.onResume()
        // Applied again on each resume, so the root view takes focus and its key listener keeps
        // receiving the back key.
        monitor()
    }

    private fun monitor() {
        requireView().isFocusableInTouchMode = true
        requireView().requestFocus()
        requireView().setOnKeyListener { _, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (keyCode) {
                    KeyEvent.KEYCODE_BACK -> {
                        requireActivity().finish()
                        return@setOnKeyListener true
                    }
                }
            }
            return@setOnKeyListener false
        }
    }

    private fun saveFeel(feelwhatid: String) {
        lifecycleScope.launch {
            RxHttp.postJson("EmotionMaster/PostAddFeelWhatRecord")
                .add("recordid",mData.recordid)
                .add("feelwhatid",feelwhatid)
                .toAwait<String>()
                .runCatching {
                    await()
                }.onFailure {
                    // A failed save only shows a toast, and only when errorMsg is non-null; the
                    // selection on screen stays as tapped.
                    it.throwCancellationCause(coroutineContext)
                    val errorMsg = it.errorMsg
                    if(errorMsg != null){
                        Toaster.setGravity(Gravity.CENTER,0,0)
                        Toaster.show(errorMsg)
                    }
                }
        }
    }

    private fun initPraises() {
        binding.mCountPersonTv.text = mEmtRecord.contentbenci

        val lists = mutableListOf<String>()
        // Only indexes 0 to 5 are shown at once; mHandler continues from index 6.
        mEmtRecord.list.forEachIndexed { index, emtRecordItem ->
            if(index < 6){
                lists.add(emtRecordItem.iconPath)
            }
        }
        // With an empty list nothing is shown and the handler loop never starts.
        if(lists.size > 0){
            binding.mPileLayout.initDatas(lists)
            mHandler.sendEmptyMessageDelayed(0,1000)
        }
    }

    /**
     * Index of the next icon for mHandler to add; it starts just past the six shown by
     * initPraises.
     */
    private var mFirstAddIndex = 6
    private val mHandler = object : Handler(){
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if(binding.mPileLayout==null){
                sendEmptyMessageDelayed(0,3000)
                return
            }

            mEmtRecord.let {
                 if(it.list.size > 0){
                     // Trace with 8 items: ticks add index 6, then 7, then reset to 0 and add 0,
                     // leaving the index at 1, then add 1, 2 and onward. The icons cycle
                     // endlessly.
                     if(mFirstAddIndex < it.list.size){
                         binding.mPileLayout.addData(it.list[mFirstAddIndex].iconPath)
                         mFirstAddIndex ++
                     }else{
                         mFirstAddIndex = 0
                         binding.mPileLayout.addData(it.list[mFirstAddIndex].iconPath)

                         mFirstAddIndex ++
                     }
                     // The next tick is scheduled only while the list is non-empty, so each tick
                     // keeps the loop alive.
                     sendEmptyMessageDelayed(0,3000)
                 }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pending ticks are dropped so the handler stops adding icons after the fragment is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null)
    }


    /**
     * Declared inner so convert can read mSelectIndex. The row at that position gets the selected
     * background and selectIconPath, and every other row gets the unselected background and
     * iconPath.
     */
    inner class MyAdapter : BaseQuickAdapter<FeelWhatItem, BaseViewHolder>(R.layout.item_emt_finish) {
        override fun convert(holder: BaseViewHolder, item: FeelWhatItem) {
            val mContainer = holder.getView<LinearLayout>(R.id.mContainer)
            val mImg = holder.getView<ImageView>(R.id.mImg)
            val mTitle = holder.getView<TextView>(R.id.mTitle)
            mTitle.text = item.name
            if (mSelectIndex == holder.layoutPosition) {
                mContainer.setBackgroundResource(R.drawable.emt_finish_select_bg)
                mImg.load(item.selectIconPath)
            } else {
                mContainer.setBackgroundResource(R.drawable.emt_finish_unselect_bg)
                mImg.load(item.iconPath)
            }
        }
    }


}
