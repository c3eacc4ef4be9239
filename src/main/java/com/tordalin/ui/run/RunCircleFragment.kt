/*
 * Shows a running leaderboard with the current user's summary, a three-place podium and a paged
 * list of the other runners. onResume and pull-to-refresh load page 1, and load-more asks for the
 * page after mPageIndex. loadData posts the page number with a page size of 20. On page 1 it takes
 * the first three entries for the podium and replaces the adapter's list with the rest. Later
 * pages are appended. After each success, load-more is enabled or disabled by comparing the pages
 * loaded so far with the server's total count.
 */
package com.tordalin.ui.run

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import com.jalsalin.ktx.ui.spanner.Spanner
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.databinding.FragmentRunCircleBinding
import com.tordalin.extensions.loadCircle
import com.tordalin.http.bean.RunRank
import com.tordalin.http.bean.RunRankItem
import com.tordalin.http.bean.RunRankUserInfo
import com.tordalin.manager.UserManager
import kotlinx.coroutines.launch
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.throwCancellationCause
import rxhttp.toAwait
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class RunCircleFragment : BaseFragment<FragmentRunCircleBinding>(FragmentRunCircleBinding::inflate) {

    /**
     * Holds the last page index the server returned. It starts at 1 and is overwritten after each
     * successful load, so load-more always asks for the page after it.
     */
    private var mPageIndex = 1

    override fun initView(view: View) {
        super.initView(view)
        binding.mTitleBackImg.setOnClickListener { requireActivity().finish() }

        binding.mHeadImg.loadCircle(UserManager.getUser().avatarUrl)

        binding.mRecyclerView.adapter = mAdapter
        binding.mRefreshLayout.setOnRefreshListener {
            loadData(1)
        }
        binding.mRefreshLayout.setOnLoadMoreListener {
            loadData(mPageIndex + 1)
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads from page 1 every time the fragment resumes, which rebuilds the podium and
        // replaces the list.
        loadData(1)
    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun loadData(pageIndex: Int) {
        lifecycleScope.launch {
            val await = RxHttp.postJson("UserExercise/PostPersonalleaderboardByMonday")
                .add("pageIndex", pageIndex)
                .add("pageSize", 20)
                .toAwait(BaseRxHttp.wrapResponseParser<RunRank>(typeOf<RunRank>().javaType))
            val result = runCatching {
                await.await()
            }.onFailure { it.throwCancellationCause(coroutineContext) }
            result.onSuccess {
                if (binding.mNameTv != null) {
                    setUser(it.userInfo)
                    if (it.list.pageIndex == 1) {
                        // The first three entries are shown on the podium, the rest in the list
                        val size = it.list.data.size
                        // Each removeAt(0) shortens the list, so r2 and r3 check its current size.
                        // With two entries, r1 and r2 are filled and r3 stays null.
                        val r1 = if (size > 0) {
                            it.list.data.removeAt(0)
                        } else {
                            null
                        }
                        val r2 = if (it.list.data.size > 0) {
                            it.list.data.removeAt(0)
                        } else {
                            null
                        }

                        val r3 = if (it.list.data.size > 0) {
                            it.list.data.removeAt(0)
                        } else {
                            null
                        }
                        // Runs after the three removals, so the adapter only receives entries from
                        // the fourth place on.
                        setLevel3(r1, r2, r3)
                        mAdapter.setList(it.list.data)
                    } else {
                        mAdapter.addData(it.list.data)
                    }
                    // Stores the page the server reports rather than the one requested, and the
                    // next load-more adds one to it.
                    mPageIndex = it.list.pageIndex
                    // For example, pageIndex 2, pageSize 20 and Count 45 give 40 < 45, so
                    // load-more stays on. At page 3, 60 is not below 45 and it turns off.
                    binding.mRefreshLayout.setEnableLoadMore(it.list.pageIndex * it.list.pageSize < it.list.Count)
                    binding.mRefreshLayout.finishLoadMore()
                    binding.mRefreshLayout.finishRefresh()
                }
            }
            // Both indicators are also stopped on failure, so neither the refresh nor the
            // load-more spinner keeps running.
            if (result.exceptionOrNull() != null) {
                binding.mRefreshLayout.finishLoadMore()
                binding.mRefreshLayout.finishRefresh()
            }
        }
    }

    private fun setUser(user: RunRankUserInfo) {
        binding.mNameTv.text = user.name
        binding.mNumTv.text = user.stepNumber
        // An empty weekRank selects the no-rank text. Otherwise the rank is formatted into the
        // level string, and only its first occurrence is colored.
        if (user.weekRank.isEmpty()) {
            binding.mRankNum.text = getString(R.string.run_no_level)
        } else {
            val format = getString(R.string.run_current_level)
                .format(user.weekRank)
            val spanner = Spanner
                .from(format)
                .first(user.weekRank)
                .textColor(Color.parseColor("#ffdcff7d"))
            binding.mRankNum.text = spanner
        }
    }

    /**
     * A null entry leaves that podium slot's views unchanged, so a short first page fills only the
     * leading slots.
     */
    private fun setLevel3(r1: RunRankItem?, r2: RunRankItem?, r3: RunRankItem?) {
        r1?.let {
            binding.mLevelImg1.loadCircle(it.iconPath)
            binding.mLevelName1.text = it.name
            binding.mLevelNum1.text = it.stepNumber
        }
        r2?.let {
            binding.mLevelImg2.loadCircle(it.iconPath)
            binding.mLevelName2.text = it.name
            binding.mLevelNum2.text = it.stepNumber
        }
        r3?.let {
            binding.mLevelImg3.loadCircle(it.iconPath)
            binding.mLevelName3.text = it.name
            binding.mLevelNum3.text = it.stepNumber
        }
    }

    /**
     * Created with the fragment and attached to the RecyclerView in initView. It holds only the
     * entries below the podium.
     */
    private val mAdapter = InnerAdapter()

    inner class InnerAdapter :
        BaseQuickAdapter<RunRankItem, BaseViewHolder>(R.layout.item_run_circle) {
        override fun convert(holder: BaseViewHolder, item: RunRankItem) {
            val mHeadImg = holder.getView<ImageView>(R.id.mHeadImg)
            val mLevelTv = holder.getView<TextView>(R.id.mLevelTv)
            val mNameTv = holder.getView<TextView>(R.id.mNameTv)
            val mNumTv = holder.getView<TextView>(R.id.mNumTv)

            mHeadImg.loadCircle(item.iconPath)
            // The first three runners stand on the podium above the list, so its first row is the fourth place.
            mLevelTv.text = (holder.layoutPosition + 4).toString()
            mNameTv.text = item.name
            mNumTv.text = item.stepNumber
        }
    }
}
