package com.tordalin.ui.main.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.viewpager.widget.PagerAdapter
import com.tordalin.databinding.ItemTikTokBinding
import com.tordalin.entity.AppTheme

/**
 * One page per theme for the home video pager. Each page carries its ViewHolder as its tag, so
 * the player can find the page for a position and drop the shared video view into it. Pages taken
 * off the pager are kept and reused.
 */
class HomeVideoAdapter(private val themeList: List<AppTheme>) : PagerAdapter() {

    private val mViewPool = ArrayList<View>()

    override fun getCount(): Int = themeList.size

    override fun isViewFromObject(view: View, `object`: Any): Boolean = view === `object`

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view: View
        val viewHolder: ViewHolder
        if (mViewPool.isNotEmpty()) {
            view = mViewPool.removeAt(0)
            viewHolder = view.tag as ViewHolder
        } else {
            val binding = ItemTikTokBinding.inflate(LayoutInflater.from(container.context), container, false)
            view = binding.root
            viewHolder = ViewHolder(binding)
            view.tag = viewHolder
        }
        viewHolder.mPosition = position
        viewHolder.mTikTokView.setCover(themeList[position].bgVideoCover)
        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        val itemView = `object` as View
        container.removeView(itemView)
        mViewPool.add(itemView)
    }

    class ViewHolder(binding: ItemTikTokBinding) {
        var mPosition: Int = 0
        val mTikTokView: TikTokView = binding.tiktokView
        val mPlayerContainer: FrameLayout = binding.container
    }
}
