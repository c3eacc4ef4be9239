/*
 * Builds a shareable daily eating summary from an EatHomeData passed in the intent, then renders
 * its layout as an image to share or save. onCreate turns each meal entry and the sport entries
 * into EatShareListData groups. It fills the header with the date, heat totals, progress bar,
 * avatar and name, and hands the groups to InnerAdapter1. That adapter binds each group to a
 * nested list driven by InnerAdapter11. share and save both capture binding.mShareLayout, so
 * whatever is drawn into that layout when the user taps ends up in the image.
 */
package com.tordalin.ui.eat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.base.BaseActivity
import com.tordalin.databinding.ActivityEatShareBinding
import com.tordalin.extensions.toast
import com.tordalin.extensions.loadCircle
import com.tordalin.extensions.loadFit
import com.tordalin.manager.UserManager
import com.tordalin.ui.main.home.ThemeUtil
import com.tordalin.utils.ImageUtils
import com.tordalin.utils.ShareUtils
import com.tordalin.utils.language.LocaleUtils
import com.tordalin.utils.parseColor
import com.tordalin.utils.share.ShareListener
import com.tordalin.widget.RunShareView
import com.hjq.shape.drawable.ShapeGradientOrientation
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Locale

class EatShareActivity : BaseActivity<ActivityEatShareBinding>(ActivityEatShareBinding::inflate) {

    companion object {
        /**
         * Returns the given context; the extra key "data" must match the key read back in
         * onCreate.
         */
        fun start(context: Context, data: EatHomeData) = context.apply {
            startActivity(Intent(this, EatShareActivity::class.java).apply {
                putExtra("data", data)
            })
        }
    }

    /**
     * Set once in onCreate from the intent extra; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mData: EatHomeData
    /**
     * Groups shown by mAdapter: one per meal entry, in order, then at most one sport group
     * appended last.
     */
    private val mList = mutableListOf<EatShareListData>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast throws if the activity is launched without a "data" extra of this type, so
        // launch it through start.
        mData = intent.getSerializableExtra("data") as EatHomeData

        val theme = ThemeUtil.getCurrentTheme()
        // The gradient goes onto mShareLayout itself, so it is part of the captured image;
        // intoBackground must run after orientation and colors are set.
        binding.mShareLayout.shapeDrawableBuilder.setSolidGradientOrientation(ShapeGradientOrientation.TOP_TO_BOTTOM)
        binding.mShareLayout.shapeDrawableBuilder.setSolidGradientColors(
            theme.eatInfoPopBgStartColor,
            theme.eatInfoPopBgEndColor
        )
        binding.mShareLayout.shapeDrawableBuilder.intoBackground()

        // Each meal entry becomes one group; weights are turned into text here and parsed back to
        // Float by InnerAdapter11.
        mData.eatList.forEach {
            val list = mutableListOf<EatShareListItemData>()
            it.list.forEach { data ->
                list.add(
                    EatShareListItemData(
                        data.name,
                        "${data.weight}",
                        data.picPath,
                        false,
                        data.unit
                    )
                )
            }
            mList.add(
                EatShareListData(
                    it.eatTypeName,
                    it.userHeat,
                    list
                )
            )
        }

        // Sport entries are shown as one extra group with their summed heat
        val list = mutableListOf<EatShareListItemData>()
        // Example: playHeat values 100 and 50.5 sum to 150.5, stored as "150.5"; a sum of 150f
        // becomes "150.0", which InnerAdapter1 displays as 150.
        var heat = 0f
        mData.sprotList.forEach {
            heat += it.playHeat
            list.add(EatShareListItemData(it.name, "${it.weight}", it.picPath, true, it.unit))
        }
        // With an empty sprotList no sport group is added at all.
        if (list.isNotEmpty()) {
            mList.add(EatShareListData(getString(R.string.eat_share_sport), "$heat", list))
        }

        val calendar = EatObjectUtil.eatDateLiveData.value
        // English locales get abbreviated month, day, year and short weekday; other locales use
        // the month/day pattern with the full weekday name.
        val dateStr = if (LocaleUtils.isEnglishLocale(this)) "MMM dd, yyyy EEE" else "MM月dd日 EEEE"
        // If eatDateLiveData holds no value, let is skipped, the text is null and the TextView
        // shows empty text.
        binding.mDateTv.text = calendar?.let {
            val format = SimpleDateFormat(dateStr, Locale.getDefault())
            return@let format.format(calendar.time)
        }

        binding.mTitleViewBackImg.setOnClickListener { finish() }
        val user = UserManager.getUser()

        binding.apply {
            mEatCount.text = mData.userHeat_str
            mSpotCount.text = mData.playHeat_str
            // progressBar is a ratio: 0.75 gives progress 75, and a value above 1, such as 1.3,
            // gives 130 and selects the first branch below.
            mProgressBar.progress = (mData.progressBar * 100).toInt()

            // The two branches differ in gradient colors, indicator visibility, shader mode, title
            // string and the color of the remaining-heat text.
            if (mData.progressBar > 1) {
                mProgressBar.setProgressStartColor("#FFFFB768".parseColor())
                mProgressBar.setProgressEndColor("#FFF83939".parseColor())
                mProgressBar.setIndicatorVisible(false)
                mProgressBar.setShader(0)

                mProgressTitle.setText(R.string.eat_home_suggest_top2)
                mLeftCountTv.setTextColor("#FFAF97".parseColor())

            } else {
                mProgressBar.setProgressStartColor("#FFFFDA77".parseColor())
                mProgressBar.setProgressEndColor("#FFB9EE92".parseColor())
                mProgressBar.setIndicatorVisible(true)
                mProgressBar.setShader(2)

                mProgressTitle.setText(R.string.eat_home_suggest_top)
                mLeftCountTv.setTextColor("#ffffffff".parseColor())
            }
            mLeftCountTv.text = mData.leftHeat_str

            // isAuto selects eat_home_suggest_custom; both strings are formatted with systemHeat
            // as their only argument.
            if (mData.isAuto) {
                mSuggestTv.text =
                    String.format(getString(R.string.eat_home_suggest_custom), mData.systemHeat)
            } else {
                mSuggestTv.text =
                    String.format(getString(R.string.eat_home_suggest), mData.systemHeat)
            }

            mHeadImg.loadCircle(user.avatarUrl)
            mNameTv.text = user.name

            // onWechat, onPyq and onMore map to WEIXIN, WEIXIN_CIRCLE and ALL; onSave writes the
            // same layout to pictures instead.
            mShareView.setListener(object : RunShareView.RunShareViewListener {

                override fun onWechat() {
                    share(ShareUtils.SHARE_MEDIA.WEIXIN)
                }

                override fun onPyq() {
                    share(ShareUtils.SHARE_MEDIA.WEIXIN_CIRCLE)
                }

                override fun onSave() {
                    save()
                }

                override fun onMore() {
                    share(ShareUtils.SHARE_MEDIA.ALL)
                }

            })
            mRecyclerView.adapter = mAdapter
            mAdapter.setList(mList)
        }
    }

    /**
     * Hands mShareLayout to ShareUtils for the chosen platform; the start, failure and finish
     * callbacks are empty, so nothing is shown to the user.
     */
    private fun share(platform: ShareUtils.SHARE_MEDIA) {
        ShareUtils.shareImage(this, binding.mShareLayout, platform, object : ShareListener {
            override fun onStart() {
            }

            override fun onFail(errorMsg: String) {
            }

            override fun onFinish() {
            }
        })
    }

    /**
     * Saves the same layout as an image; only the success and failure callbacks show a toast.
     */
    private fun save() {
        ImageUtils.saveToPicture(this, binding.mShareLayout, object : ImageUtils.ImageSaveListener {
            override fun onStart() {
            }

            override fun onSuccess() {
                toast(R.string.pic_cache_success)
            }

            override fun onFail() {
                toast(R.string.pic_cache_fail)
            }

        })
    }

    /**
     * Binds one group: its name, its formatted heat, and a nested RecyclerView listing the group's
     * items.
     */
    inner class InnerAdapter1 :
        BaseQuickAdapter<EatShareListData, BaseViewHolder>(R.layout.item_eat_share1) {

        override fun convert(holder: BaseViewHolder, item: EatShareListData) {
            val rv = holder.getView<RecyclerView>(R.id.mRecyclerView)
            val nameTv = holder.getView<TextView>(R.id.mNameTv)
            val heatTv = holder.getView<TextView>(R.id.mEatHeatTv)

            // heat must parse as a Float or toFloat throws; "0.#" keeps at most one decimal, so
            // "320.0" shows as 320 and "12.34" as 12.3.
            val heat = DecimalFormat("0.#").format(item.heat.toFloat())
            heatTv.text = String.format(getString(R.string.eat_share_heat), heat)

            nameTv.text = item.name

            // A fresh InnerAdapter11 is created on every bind, so a recycled row never keeps the
            // previous group's items.
            val innerAdapter11 = InnerAdapter11()
            rv.adapter = innerAdapter11
            innerAdapter11.setList(item.list)
        }
    }

    inner class InnerAdapter11 :
        BaseQuickAdapter<EatShareListItemData, BaseViewHolder>(R.layout.item_eat_share11) {

        override fun convert(holder: BaseViewHolder, item: EatShareListItemData) {
            val nameTv = holder.getView<TextView>(R.id.mNameTv)
            val weightTv = holder.getView<TextView>(R.id.mWeightTv)
            val imageView = holder.getView<ImageView>(R.id.mImageView)

            nameTv.text = item.name

            // Uses the same one-decimal format as the group heat, with the unit appended directly:
            // weight "100.0" with unit "g" shows 100g.
            weightTv.text = DecimalFormat("0.#").format(item.weight.toFloat()) + item.unit

            imageView.loadFit(item.pic, 20f)
        }

    }

    /**
     * Initialized during construction, before onCreate runs, so it is ready when onCreate attaches
     * it; as an inner class instance it holds this activity.
     */
    private val mAdapter = InnerAdapter1()

}
