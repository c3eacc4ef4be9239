/*
 * Shows a paged list of anniversary days and a panel of suggestions, both fed by PerfectViewModel.
 * onResume requests page 1 of the list and the suggestion data. The observers send each result to
 * one of the two loadData overloads, and send load states to onNewState. Pull-to-refresh and
 * load-more request pages, and pageIndex records the last page that came back. Tapping a list
 * entry opens a popup, and closing any popup reloads page 1.
 */
package com.tordalin.ui.date

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.base.LoadState
import com.tordalin.databinding.FragmentDateBinding
import com.tordalin.entity.PerfectSuit
import com.tordalin.entity.PostAnniversaryDayData
import com.tordalin.entity.PostAnniversaryDayListItem
import com.tordalin.extensions.hide
import com.tordalin.extensions.load
import com.tordalin.extensions.observe
import com.tordalin.extensions.show
import com.tordalin.extensions.showOrHide
import com.tordalin.widget.DateDetailPopup
import com.tordalin.widget.DateEmptyView
import com.tordalin.widget.DateTimeOutPopup
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback

class DateFragment : BaseFragment<FragmentDateBinding>(
	FragmentDateBinding::inflate
) {
	private val mViewModel by viewModels<PerfectViewModel>()
	/**
	 * Created with the fragment instance, so it outlives the view that initView attaches it to.
	 */
	private val mAdapter = MyChildAdapter()

	/**
	 * Each item's type picks its layout: 0 is a full anniversary card, and 1 is a plain row that
	 * opens the time-out popup.
	 */
	inner class MyChildAdapter : BaseMultiItemQuickAdapter<PostAnniversaryDayListItem, BaseViewHolder>() {
		init {
			addItemType(0, R.layout.item_date_normal)
			addItemType(1, R.layout.item_date)
		}

		override fun convert(holder: BaseViewHolder, item: PostAnniversaryDayListItem) {
			holder.getView<TextView>(R.id.title).text = item.anniversaryDayName

			// Only type-0 rows have the marker, day, count and background views, so they are
			// looked up only here.
			if (holder.itemViewType == 0) {
				val pointAssist = holder.getView<View>(R.id.mPointAssist)
				val mBgImage = holder.getView<ImageView>(R.id.bgImage)
				val mDay = holder.getView<TextView>(R.id.day)
				val mCount = holder.getView<TextView>(R.id.count)

				pointAssist.showOrHide(item.isRed)
				mDay.text = item.afterDay.toString()
				mCount.text = item.anniversaryDay
				mBgImage.load(item.anniversaryDayBg)

				holder.itemView.setOnClickListener {
					detailPop(item.anniversaryDayId)
					// Opening the detail clears the unread marker
					if (item.isRed) {
						item.isRed = false
						// layoutPosition is read at click time, so the refresh hits the row where
						// the item sits now.
						notifyItemChanged(holder.layoutPosition)
					}
				}
			} else {
				holder.itemView.setOnClickListener {
					datePop()
				}
			}
		}
	}

	/**
	 * Holds the last page number the view model delivered, not the last one asked for. Load-more
	 * asks for this plus one.
	 */
	private var pageIndex = 1
	override fun initView(view: View) {
		super.initView(view)
		binding.mTitleView.binding.toolbarRightImg.hide()
		binding.mTitleView.binding.toolbarBackImg.setImageResource(R.mipmap.icon_back_white)
		binding.mTitleView.binding.toolbarBackImg.setOnClickListener {
			findNavController().navigateUp()
		}
		binding.refreshLayout.setOnRefreshListener {
			// Page 1 goes to the list loadData, which replaces the adapter's list instead of
			// appending to it.
			mViewModel.postAnniversaryDayOutList(1)
		}
		binding.refreshLayout.setOnLoadMoreListener {
			mViewModel.postAnniversaryDayOutList(pageIndex + 1)
		}
		binding.mRecyclerView.adapter = mAdapter
		binding.mAddBtn.setOnClickListener {
			findNavController().navigate(R.id.dateAddFragment)
		}
		mAdapter.setEmptyView(DateEmptyView(requireContext()).apply {
			setRemindText(R.string.date_day_empty)
		})
		mAdapter.addFooterView(mFooter)
		observe(this, mViewModel.dayListData) {
			loadData(it)
		}
		observe(this, mViewModel.perfectSuit) {
			loadData(it)
		}
		observe(this, mViewModel.loadState) {
			onNewState(it)
		}
		// Stays up until onNewState receives a state other than Loading.
		showLoadDialog()
	}

	/**
	 * Fills the suggestion panel and reveals its button, which stays hidden until the first result
	 * arrives.
	 */
	private fun loadData(data: PerfectSuit) {
		binding.yishi.text = data.suitSth
		binding.mYiBtn.show()
		binding.mPerfectContent.text = data.perfectContent
	}

	override fun onResume() {
		super.onResume()
		// Runs on every resume, so coming back from the add screen reloads page 1 and the
		// suggestions.
		mViewModel.postAnniversaryDayOutList(1)
		mViewModel.getYiShi()
	}

	private fun detailPop(id: String) {
		XPopup.Builder(context).hasStatusBar(true).dismissOnBackPressed(false)
			.dismissOnTouchOutside(false).moveUpToKeyboard(false)
			.setPopupCallback(object : XPopupCallback {
				override fun onDismiss(popupView: BasePopupView?) {
					// Reloads page 1 after the detail popup closes, so the list shows whatever the
					// server now returns.
					mViewModel.postAnniversaryDayOutList(1)
				}

				override fun beforeDismiss(popupView: BasePopupView?) {
				}

				override fun beforeShow(popupView: BasePopupView?) {
				}

				override fun onBackPressed(popupView: BasePopupView?): Boolean {
					return false
				}

				override fun onClickOutside(popupView: BasePopupView?) {
				}

				override fun onCreated(popupView: BasePopupView?) {
				}

				override fun onDrag(
					popupView: BasePopupView?,
					value: Int,
					percent: Float,
					upOrLeft: Boolean
				) {
				}

				override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {
				}

				override fun onShow(popupView: BasePopupView?) {
				}
			}).asCustom(DateDetailPopup(requireContext(),id)).show()
	}

	private fun datePop() {
		// Unlike the detail popup, this one turns drag off.
		XPopup.Builder(context).hasStatusBar(true).dismissOnBackPressed(false)
			.dismissOnTouchOutside(false).enableDrag(false).moveUpToKeyboard(false)
			.setPopupCallback(object : XPopupCallback {
				override fun onDismiss(popupView: BasePopupView?) {
					mViewModel.postAnniversaryDayOutList(1)
				}

				override fun beforeDismiss(popupView: BasePopupView?) {
				}

				override fun beforeShow(popupView: BasePopupView?) {
				}

				override fun onBackPressed(popupView: BasePopupView?): Boolean {
					return false
				}

				override fun onClickOutside(popupView: BasePopupView?) {
				}

				override fun onCreated(popupView: BasePopupView?) {
				}

				override fun onDrag(
					popupView: BasePopupView?,
					value: Int,
					percent: Float,
					upOrLeft: Boolean
				) {
				}

				override fun onKeyBoardStateChanged(popupView: BasePopupView?, height: Int) {
				}

				override fun onShow(popupView: BasePopupView?) {
				}
			}).asCustom(DateTimeOutPopup(requireContext())).show()
	}

	/**
	 * A page number of 1 replaces the list, and any other page is appended. For example, if count
	 * is 25, pages of 10, 10 and 5 items leave the adapter with 25, and load-more is switched off.
	 */
	private fun loadData(data: PostAnniversaryDayData) {
		val pageIndex1 = data.pageIndex
		val count = data.count
		val list = data.data
		if (pageIndex1 == 1) {
			mAdapter.setList(list)
		} else {
			mAdapter.addData(list)
		}
		// Taken from the response, so a reply to an older request can move pageIndex backwards.
		pageIndex = pageIndex1
		// Stop offering more pages once every item has been loaded
		if (mAdapter.data.size >= count) {
			binding.refreshLayout.setEnableLoadMore(false)
		} else {
			binding.refreshLayout.setEnableLoadMore(true)
		}
	}

	/**
	 * Loading changes nothing. Any other state stops both the refresh and load-more indicators and
	 * hides the dialog, because the state does not say which request it ended.
	 */
	fun onNewState(loadState: LoadState) {
		when (loadState) {
			is LoadState.Loading -> {}

			else -> {
				binding.refreshLayout.finishRefresh()
				binding.refreshLayout.finishLoadMore()
				hideLoadDialog()
			}
		}
	}

}
