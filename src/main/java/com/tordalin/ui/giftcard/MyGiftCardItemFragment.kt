/*
 * Shows one page-by-page list of the user's gift cards, picked by a type number (1, 2 or 3) taken
 * from the fragment arguments. initView hooks pull-to-refresh and load-more to the view model's
 * loadMyBuyList. It then observes that view model's list into loadData and its load state into
 * changeLoadState. loadData replaces the list for page 1, appends any later page and turns
 * load-more on or off. Tapping a row opens the detail screen for the current type with the tapped
 * item. Type 1 also reloads when a status-change event arrives.
 */
package com.tordalin.ui.giftcard

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.drake.channel.receiveEventLive
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.base.LoadState
import com.tordalin.databinding.FragmentMyGiftCardItemBinding
import com.tordalin.entity.MyGiftCardList
import com.tordalin.entity.MyGiftCardListItem
import com.tordalin.event.MyGiftCardStatusChangeEvent
import com.tordalin.extensions.hide
import com.tordalin.extensions.load
import com.tordalin.extensions.observe
import com.tordalin.extensions.show
import com.tordalin.widget.TextEmptyView

class MyGiftCardItemFragment : BaseFragment<FragmentMyGiftCardItemBinding>(
    FragmentMyGiftCardItemBinding::inflate
) {
  /**
   * Chooses the detail screen, the empty-list text and how each row is styled; a value outside 1
   * to 3 matches no branch in any of the three.
   */
  private var mType = 0
  private val mViewModel: MyGiftCardViewModel by viewModels()
  private val mAdapter = InnerAdapter()
  /**
   * The last page number that loadData applied; load-more asks for the page after it.
   */
  private var mPageIndex = 1

  override fun initView(view: View) {
    super.initView(view)

    mType = requireArguments().getInt("type", 0)

    binding.mRefreshLayout.setOnRefreshListener {
      // Refresh always asks for page 1 again, so loadData replaces the list instead of adding to
      // it.
      mViewModel.loadMyBuyList(1, mType)
    }
    binding.mRefreshLayout.setOnLoadMoreListener {
      mViewModel.loadMyBuyList(mPageIndex + 1, mType)
    }
    binding.mRecyclerView.adapter = mAdapter
    // The item at the tapped position goes into the bundle; with a type outside 1 to 3, a tap does
    // nothing.
    mAdapter.setOnItemClickListener { adapter:BaseQuickAdapter<*, *>, itemView:View, position:Int ->
      when (mType) {
        1 -> {
          findNavController().navigate(R.id.myGiftCardDetailWaitFragment, Bundle().apply {
            putSerializable("item", mAdapter.data[position])
          })
        }
        2 -> {
          findNavController().navigate(R.id.myGiftCardDetailGiveFragment, Bundle().apply {
            putSerializable("item", mAdapter.data[position])
          })
        }
        3 -> {
          findNavController().navigate(R.id.myGiftCardDetailReceiveFragment, Bundle().apply {
            putSerializable("item", mAdapter.data[position])
          })
        }
      }

    }
    mAdapter.addFooterView(mFooter)
    observe(mViewModel.mMyGiftCardListLiveData, this::loadData)
    observe(mViewModel.loadState, this::changeLoadState)
    mViewModel.loadMyBuyList(1, mType)

    // Only type 1 lists reload on this event, starting again from page 1.
    receiveEventLive<MyGiftCardStatusChangeEvent> {
      if (mType == 1){
        mViewModel.loadMyBuyList(1, mType)
      }
    }

  }

  fun changeLoadState(loadState: LoadState) {
    if (loadState is LoadState.Loading) {
      // The dialog appears only while the list is empty; refreshing a list that already has rows
      // shows just the refresh layout's own indicator.
      if (mAdapter.data.size == 0) showLoadDialog()
    } else {
      // The empty view is set only after loading ends, so its text does not show while the first
      // page loads.
      mAdapter.setEmptyView(emptyView)
      hideLoadDialog()
      binding.mRefreshLayout.finishRefresh()
      binding.mRefreshLayout.finishLoadMore()
    }
  }

  /**
   * Builds a new view each time it is read.
   */
  private val emptyView: View
    get() {
      val view = TextEmptyView(requireContext())
      when (mType) {
        1 -> {
          view.setRemindText(R.string.empty_buy)
        }
        2 -> {
          view.setRemindText(R.string.empty_give)
        }
        3 -> {
          view.setRemindText(R.string.empty_gift)
        }
      }
      return view
    }


  fun loadData(result: MyGiftCardList) {
    val pageIndex: Int = result.pageIndex
    val count: Int = result.count
    val data: List<MyGiftCardListItem> = result.data

    // For example, a result for page 1 with 10 items replaces the list, and a result for page 2
    // adds its items after them.
    if (pageIndex == 1) {
      mAdapter.setList(data)
    } else {
      mAdapter.addData(data)
    }
    mPageIndex = pageIndex
    // For example, with count 25 and pages of 10, 10 and 5 items, the list reaches 25 and
    // load-more is turned off.
    if (mAdapter.data.size == count) {
      binding.mRefreshLayout.setEnableLoadMore(false)
    } else {
      binding.mRefreshLayout.setEnableLoadMore(true)
    }
    binding.mRefreshLayout.finishLoadMore()
    binding.mRefreshLayout.finishRefresh()
  }


  inner class InnerAdapter : BaseQuickAdapter<MyGiftCardListItem, BaseViewHolder>(R.layout.item_my_gift_card) {
    override fun convert(holder: BaseViewHolder, item: MyGiftCardListItem) {
      val imageView: ImageView = holder.getView(R.id.mImageView)
      val giftView: ImageView = holder.getView(R.id.mGiftView)
      val titleTv: TextView = holder.getView(R.id.mTitleTv)
      val dateTv: TextView = holder.getView(R.id.mDateTv)
      val receiveNameTv: TextView = holder.getView(R.id.mReceiveNameTv)

      imageView.load(item.imageSrcSmall)
      titleTv.text = item.name
      dateTv.text = item.title
      // Reset on every bind, because a recycled row keeps the last item's visibility and text
      // color.
      giftView.hide()
      giftView.load(item.sendStatusIcon)
      receiveNameTv.hide()
      dateTv.setTextColor(Color.parseColor("#7Dffffff"))

      // Type 3 and other types keep the icon and receiver name hidden and the date color dimmed.
      when (mType) {
        1 -> {
          giftView.show()
          dateTv.setTextColor(Color.WHITE)
        }
        2 -> {
          receiveNameTv.show()
          receiveNameTv.text = item.receivedUsername
          giftView.show()
        }
      }

    }
  }


}
