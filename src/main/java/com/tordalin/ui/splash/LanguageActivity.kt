/*
 * Lets the user pick one of three fixed languages, applies the chosen locale when the button is
 * tapped, then moves on to the login or main screen. The selected row index lives in mSelectItem.
 * The click listener writes it and the adapter reads it when drawing rows, so a full refresh after
 * each tap repaints both the old and the new highlight. The routing after the locale is saved
 * repeats the splash screen's choice of next screen.
 */
package com.tordalin.ui.splash

import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import androidx.lifecycle.lifecycleScope

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.base.BaseActivity
import com.tordalin.databinding.ActivityLanguageBinding
import com.tordalin.entity.LanguageItem
import com.tordalin.manager.UserManager
import com.tordalin.ui.MainActivity
import com.tordalin.ui.decoration.SpaceItemDecoration
import com.tordalin.ui.login.LoginActivity
import com.tordalin.ui.main.home.ThemeUtil
import com.tordalin.utils.language.LocaleUtils
import com.qmuiteam.qmui.kotlin.dip

import java.util.Locale

import kotlinx.coroutines.launch

class LanguageActivity : BaseActivity<ActivityLanguageBinding>(ActivityLanguageBinding::inflate) {

    private val mAdapter = InviteAdapter()
    /**
     * This is an index into the adapter list; starting at 1 preselects the second entry,
     * Simplified Chinese, before any tap.
     */
    private var mSelectItem = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.mBgImg.setImageResource(ThemeUtil.getCurrentTheme(this).bgImgBlurPath)

        val spaceItemDecoration = SpaceItemDecoration(dip(14), 0, false, 0)
        binding.mRecyclerView.addItemDecoration(spaceItemDecoration)

        binding.mRecyclerView.adapter = mAdapter
        val list = arrayListOf<LanguageItem>()
        list.add(LanguageItem("English", Locale.US))
        list.add(LanguageItem("简体中文", Locale.SIMPLIFIED_CHINESE))
        list.add(LanguageItem("繁体中文", Locale.TRADITIONAL_CHINESE))
        mAdapter.setList(list)

        mAdapter.setOnItemClickListener { adapter, _, position ->
            mSelectItem = position
            adapter.notifyDataSetChanged()
        }
        binding.mBtn.setOnClickListener {
            // Reads the locale at the tapped position, or at index 1 if no row was tapped.
            val locale = mAdapter.data[mSelectItem].local
            LocaleUtils.setAppLocale(this, locale)
            start()

        }
    }

    private fun start() {
        lifecycleScope.launch {
            // isLogin is true when the access token is empty, and that case goes to LoginActivity;
            // a non-empty token goes to MainActivity.
            val isLogin = UserManager.user.accessToken.isEmpty()
            val userSetLocale = LocaleUtils.getUserSetLocale(this@LanguageActivity)
            // If no user locale is reported even after setAppLocale, this screen opens again
            // instead of moving on.
            val intentActivity = if (userSetLocale == null) {
                LanguageActivity::class.java
            } else {
                if (isLogin) LoginActivity::class.java else MainActivity::class.java
            }
            val intent = Intent(this@LanguageActivity, intentActivity)

            intent.addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
            startActivity(intent)
            finish()
        }
    }

    inner class InviteAdapter :
        BaseQuickAdapter<LanguageItem, BaseViewHolder>(R.layout.item_language) {

        override fun convert(holder: BaseViewHolder, item: LanguageItem) {
            val view = holder.getView<TextView>(R.id.mTextView)
            view.text = item.name
            // Compares against layoutPosition, so the highlight follows the row's position in the
            // list, not the item object.
            if (holder.layoutPosition == mSelectItem) {
                view.setBackgroundResource(R.drawable.bg_language_item_select)
            }else{
                view.setBackgroundResource(R.drawable.bg_language_item_select_not)
            }
        }

    }
}
