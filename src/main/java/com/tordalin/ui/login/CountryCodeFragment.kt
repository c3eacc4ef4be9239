/*
 * Shows a searchable list of country codes. Rows from LoginViewModel's countryCode data reach
 * setData, which keeps the full list in sortModelList. Typing in the search box runs filterData,
 * which rebuilds mDateList from that list and gives it to the adapter. The side bar scrolls to the
 * first row for a touched letter, and the item decoration reads each row's section letter from
 * mDateList. A tapped row's code is posted over EventBus along with the page name passed in the
 * arguments.
 */
package com.tordalin.ui.login

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.tordalin.base.LoadState
import com.tordalin.extensions.observe
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.base.layoutBinding
import androidx.viewbinding.ViewBinding
import com.tordalin.entity.CountryCodeDataJson
import com.tordalin.event.CountryCodeEvent
import com.tordalin.entity.SortModel
import com.tordalin.utils.PinyinComparator
import com.tordalin.utils.PinyinUtils
import com.tordalin.widget.WaveSideBar
import java.util.Locale
import org.greenrobot.eventbus.EventBus

/**
 * Country-code picker: loads the list through LoginViewModel, filters it from the search box, and
 * jumps to a letter section from the side bar. A tapped row is posted as a CountryCodeEvent with
 * the caller's page name, then the picker closes.
 */
class CountryCodeFragment:BaseFragment<ViewBinding>(layoutBinding(R.layout.activity_country_code)) {
    private var manager: LinearLayoutManager? = null
    private var mAdapter = MyAdapter()
    private var mDecoration: ContactItemDecoration? = null
    /**
     * Rows currently shown. The decoration reads it by adapter position, so it must change
     * together with each setList call.
     */
    private val mDateList:MutableList<SortModel> = ArrayList()
    /**
     * Every row received by setData. filterData only reads it, so clearing the search restores all
     * rows.
     */
    private var sortModelList: MutableList<SortModel> = ArrayList()
    private var mComparator: PinyinComparator? = null
    /**
     * Caller's page name from the arguments, sent back in each CountryCodeEvent. It is empty when
     * the argument is absent.
     */
    private var mPageName = ""

    private val mViewModel: LoginViewModel by viewModels()
    /**
     * Views and observers are set up first, so the countryCode observer exists before initData
     * requests the data.
     */
    override fun initView(view: View) {
        initViews()
        initData()
    }

    private fun initViews() {
        mPageName = requireArguments().getString(COUNTRY_CODE_TAG,"")
        requireView().findViewById<TextView>(R.id.toolbarTitle).setText(R.string.select_country_code)
        requireView().findViewById<RelativeLayout>(R.id.toolbarBack).setOnClickListener(object: View.OnClickListener{
            override fun onClick(view:View?) {
                findNavController().navigateUp()
            }
        })
        mComparator = PinyinComparator()
        requireView().findViewById<WaveSideBar>(R.id.mSideBar)!!.setOnTouchLetterChangeListener(
            object :WaveSideBar.OnTouchLetterChangeListener{
                override fun onLetterChange(letter: String?) {
                    // Only the first character of the touched letter is used. A result of -1 means
                    // no row matches, and the list stays where it is.
                    val position = mAdapter.getPositionForSection(letter!![0].code)
                    if (position != -1) {
                        manager?.scrollToPositionWithOffset(position, 0)
                    }
                }
            }
        )
        observe(this,mViewModel.countryCode,::setData)
        manager = LinearLayoutManager(activity)
        manager?.orientation = RecyclerView.VERTICAL
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView)!!.layoutManager = manager
        requireView().findViewById<EditText>(R.id.mClearEditText).addTextChangedListener(object: TextWatcher{
            /**
             * 当搜索框内容改变时，需要进行数据源过滤筛选，并更改适配器和索引
             *
             * @param s 输入字符串
             * @param start 字符开始位置
             * @param before 原字符长度
             * @param count 新字符个数
             */
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                filterData(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable) {

            }

        })

        requireView().findViewById<RecyclerView>(R.id.mRecyclerView)!!.adapter = mAdapter
        mDecoration = ContactItemDecoration(
            requireContext(),
            object :ContactItemDecoration.OnFirstLetterListener{
                override fun getFirstLetter(position: Int): String? {
                    // Read from mDateList rather than the adapter, so both must hold the same rows
                    // in the same order.
                    return mDateList[position].letter
                }
            })
        requireView().findViewById<RecyclerView>(R.id.mRecyclerView)!!.addItemDecoration(mDecoration!!)
        mAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Reads the adapter's current data, so after filtering the position refers to the
                // filtered row. The event is posted before navigating up.
                EventBus.getDefault().post(CountryCodeEvent(mAdapter.data[position].code, mPageName))
                findNavController().navigateUp()
            }

        })
    }

    fun initData() {
        // Load state is observed before the request, so the Loading state can show the dialog.
        observe(this, mViewModel.loadState,::changeLoadState)
        mViewModel.postCountryCode()
    }

    private fun changeLoadState(loadState: LoadState) {
        // Every state other than Loading hides the dialog, whether the request succeeded or
        // failed.
        if (loadState is LoadState.Loading){
            showLoadDialog()
        }else{
            hideLoadDialog()
        }
    }

    private fun setData(dataJson:CountryCodeDataJson) {
        // Adds the received rows to the source list, then copies them into mDateList so the
        // decoration sees the adapter's rows.
        sortModelList.addAll(dataJson.data)
        mDateList.clear()
        mDateList.addAll(sortModelList)
        mAdapter.setList(sortModelList)
    }
    private fun filterData(filterStr:String) {
        val filterDateList: MutableList<SortModel> = ArrayList()
        if (TextUtils.isEmpty(filterStr)) {
            filterDateList.addAll(sortModelList)
        } else {
            filterDateList.clear()
            for (sortModel in sortModelList) {
                val area = sortModel.area
                // A row matches if its area contains the query (case-sensitive), or if
                // PinyinUtils' first-spell string starts with it as returned, lowercased or
                // uppercased. For example, if that string were "Zg", both "zg" and "ZG" would
                // match. A null area throws.
                if (area!!.indexOf(filterStr) != -1 ||
                    PinyinUtils.getFirstSpell(area).startsWith(
                        filterStr
                    )||
                    PinyinUtils.getFirstSpell(area).lowercase(
                        Locale.ROOT
                    ).startsWith(
                        filterStr
                    )
                    ||
                    PinyinUtils.getFirstSpell(area).uppercase(
                        Locale.ROOT
                    ).startsWith(
                        filterStr
                    )
                ) {
                    filterDateList.add(sortModel)
                }
            }
        }
        // mDateList is refreshed before setList, so the decoration reads the new rows when the
        // list redraws.
        mDateList.clear()
        mDateList.addAll(filterDateList)
        mAdapter.setList(mDateList)
    }

    inner class MyAdapter: BaseQuickAdapter<SortModel, BaseViewHolder>(R.layout.country_code_item_view){
        override fun convert(holder: BaseViewHolder, item: SortModel) {
            // Each row shows the area, three spaces, then its code.
            holder.getView<TextView>(R.id.tvLetter).text = item.area+"   "+item.code
        }

        /**
         * Scans the rows in order for the first one whose uppercased letter starts with the
         * character coded by section. For example, the side-bar letter "B" gives section 66, which
         * matches a letter starting with "b" or "B". A null or empty letter throws.
         */
        fun getPositionForSection(section: Int): Int {
            for (i in 0 until itemCount) {
                val sortStr = data[i].letter
                val firstChar = sortStr!!.uppercase(Locale.ROOT)[0]
                if (firstChar.code == section) {
                    return i
                }
            }
            return -1
        }
    }
}
