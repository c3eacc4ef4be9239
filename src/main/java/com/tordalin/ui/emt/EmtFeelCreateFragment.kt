/*
 * Shows a list of feeling items fetched from the server and lets the user pick one before moving
 * on. The selected row is tracked only by its index in mSelectIndex. The click listener writes
 * that index, the adapter reads it to colour cards, and the start button reads it to decide
 * whether to navigate. loadData fills the adapter and preselects the first item. The toolbar shows
 * today's day of month and a formatted date and time.
 */
package com.tordalin.ui.emt

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.databinding.FragmentEmtFeelCreateBinding
import com.tordalin.entity.EmtFeelWhatList
import com.tordalin.entity.EmtFeelWhatListItem
import com.tordalin.extensions.addZero
import com.tordalin.extensions.getErrorMsg
import com.tordalin.extensions.load
import com.tordalin.ui.decoration.SpaceItemDecoration
import com.tordalin.utils.DipPxUtils
import com.tordalin.utils.language.LocaleUtils
import com.hjq.toast.Toaster
import kotlinx.coroutines.launch
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.throwCancellationCause
import rxhttp.toAwait
import java.util.Calendar
import kotlin.reflect.jvm.javaType
import kotlin.reflect.typeOf

class EmtFeelCreateFragment :
    BaseFragment<FragmentEmtFeelCreateBinding>(FragmentEmtFeelCreateBinding::inflate) {

    /**
     * Read from the arguments as an empty string when missing, and only passed on to the calendar
     * screen.
     */
    private lateinit var mMusicId: String

    private val mAdapter = MyAdapter()

    /**
     * A value of -1 means nothing is selected, so the start button ignores taps until a load or a
     * tap sets it to 0 or more.
     */
    private var mSelectIndex = -1

    override fun initView(view: View) {
        super.initView(view)

        mMusicId = requireArguments().getString("musicId") ?: ""

        binding.toolbarBackImg.setOnClickListener {
            findNavController().navigateUp()
        }

        binding.toolbarRightImg.setOnClickListener {
            findNavController().navigate(
                R.id.emtFeelCalFragment,
                Bundle().apply {
                    putString("musicId", mMusicId)
                })
        }

        loadData()

        binding.mRecyclerView.apply {
            val spacingPx = DipPxUtils.dip2px(requireContext(), 14F).toInt()
            val decoration = SpaceItemDecoration(spacingPx)
            adapter = mAdapter
            addItemDecoration(decoration)
        }

        binding.mStartBtnText.paint.isFakeBoldText = true
        binding.mRemindTv.paint.isFakeBoldText = true

        binding.mStartBtn.setOnClickListener {
            if (mSelectIndex >= 0) {
                findNavController().navigate(
                    R.id.emtFeelFinishFragment,
                    Bundle().apply {
                        // The chosen item object itself goes into the bundle, so
                        // EmtFeelWhatListItem must be Serializable for this call to compile.
                        putSerializable("data", mAdapter.data[mSelectIndex])
                    })
            }
        }

        mAdapter.setOnItemClickListener { _, _, position ->
            mSelectIndex = position
            binding.mStartBtnText.text = mAdapter.data[position].name
            // Every row is rebound so that both the previously selected card and the new one get
            // their colours updated.
            mAdapter.notifyDataSetChanged()
        }

        // The current device time feeds both toolbar texts. For example, on the 7th at 9:05 the
        // right toolbar text is "7", and hour and minute pass through addZero before formatting.
        Calendar.getInstance().apply {
            val day = get(Calendar.DAY_OF_MONTH)
            val hour = get(Calendar.HOUR_OF_DAY)
            val minute = get(Calendar.MINUTE)
            val month = LocaleUtils.getUserLocalMonth(requireContext(), time)
            val localDay = LocaleUtils.getUserLocalDay(requireContext(), time)
            binding.toolbarRightImg.text = day.toString()

            binding.mTimeTv.text = String.format(
                getString(R.string.feel_corner_feel_time_format),
                month, localDay, hour.addZero(), minute.addZero()
            )

        }

    }

    fun loadData() {
        showLoadDialog()
        lifecycleScope.launch {
            // The response is parsed through wrapResponseParser using the reflected Java type of
            // EmtFeelWhatList, and the returned list is what onSuccess receives.
            val request = RxHttp.postJson("EmotionMaster/PostFeelWhatList")
                .add("", "")
                .toAwait(BaseRxHttp.wrapResponseParser<EmtFeelWhatList>(typeOf<EmtFeelWhatList>().javaType))
            runCatching {
                request.await()
            }.onFailure {
                // Rethrow if the coroutine itself was cancelled
                it.throwCancellationCause(coroutineContext)
            }.onSuccess {
                // When the list has items, the first one is preselected so the start button works
                // without a tap. Its name becomes the button label.
                if (it.isNotEmpty()) {
                    mSelectIndex = 0
                    binding.mStartBtnText.text = it[0].name
                }
                // setList replaces any earlier data, so calling loadData again refreshes the list
                // instead of appending to it.
                mAdapter.setList(it)
                hideLoadDialog()
            }.onFailure {
                // The toast appears only when getErrorMsg yields a message, but the loading dialog
                // is hidden on every failure that reaches here.
                it.getErrorMsg()?.let { msg ->
                    Toaster.setGravity(Gravity.CENTER, 0, 0)
                    Toaster.show(msg)
                }
                hideLoadDialog()
            }
        }
    }

    /**
     * Declared inner so that convert can read the fragment's mSelectIndex.
     */
    inner class MyAdapter : BaseQuickAdapter<EmtFeelWhatListItem, BaseViewHolder>(
        R.layout.item_emt_feel_create
    ) {
        override fun convert(holder: BaseViewHolder, item: EmtFeelWhatListItem) {
            val mItemView = holder.getView<CardView>(R.id.mItemView)
            holder.getView<ImageView>(R.id.mImageView).load(item.iconPath)
            holder.setText(R.id.mNameTv, item.name)
            if (mSelectIndex == holder.layoutPosition) {
                // The card whose layout position equals the selected index takes the item's own
                // selectColor.
                mItemView.setCardBackgroundColor(Color.parseColor(item.selectColor))
            } else {
                mItemView.setCardBackgroundColor(Color.parseColor("#B3FFFFFF"))
            }
        }

    }


}
