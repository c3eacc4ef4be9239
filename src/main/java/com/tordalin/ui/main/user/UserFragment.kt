/*
 * Shows the signed-in user's profile header, membership status and weekly ranking, and sends taps
 * on its entries to other navigation destinations or activities. On each resume it asks the two
 * view models to refresh the user and weekly data, and it fires two requests that show or hide the
 * service and luck entries. Results come back through the observers registered in initView. The
 * user header is always drawn from UserManager's cached user, not from the observed value. The
 * load dialog opened at the end of initView closes once the pay view model's load state leaves
 * Loading.
 */
package com.tordalin.ui.main.user

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.jalsalin.ktx.ui.spanner.Spanner
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.base.LoadState
import com.tordalin.databinding.FragmentUserBinding
import com.tordalin.entity.AchieveHomeData
import com.tordalin.entity.UserInfo
import com.tordalin.extensions.load
import com.tordalin.extensions.loadFit
import com.tordalin.extensions.observe
import com.tordalin.extensions.showOrHide
import com.tordalin.glide.GlideApp
import com.tordalin.manager.UserManager
import com.tordalin.ui.luck.LuckActivity
import com.tordalin.ui.luck.LuckOpen
import com.tordalin.ui.main.achieve.AchieveViewModel
import com.tordalin.ui.order.PayViewModel
import com.tordalin.ui.web.service.Activity_webview
import com.tordalin.utils.AchieveUtil
import com.tordalin.utils.getPreferences
import unnamed.launchRequest

class UserFragment : BaseFragment<FragmentUserBinding>(
    FragmentUserBinding::inflate
) {
    /**
     * Set only by loadShowTalent's success callback; until it arrives, taps on the luck entry do
     * nothing.
     */
    private var mLuckOpen: LuckOpen? = null
    /**
     * Both view models come from viewModels(), so they are scoped to this fragment and kept across
     * configuration changes.
     */
    val mAchieveViewModel: AchieveViewModel by viewModels()
    val mViewModel: PayViewModel by viewModels()

    /**
     * Observers are registered before the load dialog opens, so the dialog can be closed by
     * loadState. setUser then draws the cached user at once, before any refresh returns.
     */
    override fun initView(view: View) {
        super.initView(view)
        observe(mViewModel.userData, ::loadUser)
        observe(mViewModel.loadState, ::changeLoadState)
        observe(mAchieveViewModel.homeLiveData, this::loadData)

        binding.mFeedBackLin.setOnClickListener {
           findNavController().navigate(R.id.feedBackFragment)
        }

        binding.msg.setOnClickListener {
            findNavController().navigate(R.id.msgDetailFragment)
        }

        binding.mCardGift.setOnClickListener {
            // The gift card screen receives "gift_card_key" as the string "1" in its arguments.
            findNavController().navigate(R.id.giftCardFragment, Bundle().apply {
               putString("gift_card_key", "1")
            })
        }

        binding.mAvatarRela.setOnClickListener {
           findNavController().navigate(R.id.userInfoFragment)
        }

        binding.mBuyLin.setOnClickListener {
            findNavController().navigate(R.id.myBuyFragment)
        }

        binding.mCardLin.setOnClickListener {
           // UserManager is read at tap time, so the agent or regular list follows the latest
           // cached user.
           if(UserManager.getUser().isAgent) {
               findNavController().navigate(R.id.myGiftCardAgentFragment)
           }else{
               findNavController().navigate(R.id.myGiftCardFragment)
           }
        }

        binding.mCardWeek.setOnClickListener {
            findNavController().navigate(R.id.achieveFragment)
        }

        binding.mOpenVipBtn.setOnClickListener {
            findNavController().navigate(R.id.openVipFragment)
        }

        binding.mCardInvite.setOnClickListener {
            findNavController().navigate(R.id.inviteLayout)
        }

        binding.mWalletLin.setOnClickListener {

        }

        binding.mDownloadLin.setOnClickListener {
           findNavController().navigate(R.id.offlineFragment)
        }

        binding.mCollectLin.setOnClickListener {
            findNavController().navigate(R.id.collectFragment)
        }

        binding.mMoreLin.setOnClickListener {
            findNavController().navigate(R.id.moreFragment)
        }

        binding.mLanguageLin.setOnClickListener {
            findNavController().navigate(R.id.languageFragment)
        }

        binding.setting.setOnClickListener {
           findNavController().navigate(R.id.settingFragment)
        }

        binding.mServiceLin.setOnClickListener {
           // Customer service opens as a separate activity rather than as a navigation
           // destination.
           startActivity(Intent(requireContext(),Activity_webview ::class.java))
        }

        binding.mLukeLin.setOnClickListener {
            mLuckOpen?.let { it1 ->
                LuckActivity.start(requireContext(), it1)
            }
        }

        // The dialog stays up until changeLoadState sees a state other than Loading.
        showLoadDialog()
        setUser()
    }

    /**
     * When the user is ranked, the rank is formatted into the template, and the rank's text is
     * then styled white at size 16 through Spanner. Otherwise a fixed unranked text is shown. The
     * time line is built from hour and minute in both cases.
     */
    fun loadData(data: AchieveHomeData) {
        if (data.weeklist.isRankingList) {
            val s = String.format(getString(R.string.achieve_rank_format), data.weeklist.rank.toString())
            binding.mBangNumTv.text = Spanner.from(s)
                .first(data.weeklist.rank.toString())
                .textColor(Color.WHITE)
                .size(16)
        } else {
            binding.mBangNumTv.setText(R.string.score_un_get_rank)
        }
        binding.mBangTimeTv.text =
            AchieveUtil.hourMinToShortStr(
                requireContext(),
                data.weeklist.hour,
                data.weeklist.minute
            )
    }

    /**
     * The passed user is not read. setUser re-reads UserManager, so the header only changes if
     * UserManager already holds the new user when userData emits.
     */
    fun loadUser(user: UserInfo) {
        setUser()
    }

    fun changeLoadState(loadState: LoadState) {
        // Any state other than Loading closes the dialog, whether the load succeeded or failed.
        if (loadState !is LoadState.Loading) {
            hideLoadDialog()
        }
    }

    private fun setUser() {
        val user= UserManager.getUser()
        binding.remind.text=user.content

        // The tag and VIP images are hidden when their URL is empty, but their load calls still
        // run.
        binding.mTagImg.showOrHide(user.icon.isNotEmpty())
        binding.mTagImg.loadFit(user.icon)

        binding.vipHeadBg.showOrHide(user.memberAvatar.isNotEmpty())
        binding.vipHeadBg.load(user.memberAvatar)

        binding.mRedPoint.showOrHide(user.messageSign)
        // Only userType 1, 2 and 3 change the three VIP texts, and only type 2 shows an end date.
        // Any other value leaves the texts as they were.
        when(user.userType) {
            1->{
                binding.mOpenVipBtnTv.setText(R.string.immediately_open)
                binding.mVipTv.setText(R.string.open_wuge_vip)
                binding.mOpenVipTv.setText(R.string.open_vip_not_remind)
            }
            2->{
                binding.mOpenVipBtnTv.setText(R.string.immediately_renew)
                binding.mVipTv.setText(R.string.vip_user)
                binding.mOpenVipTv.text = String.format(getString(R.string.vip_end_date_format),user.VIPEndDateStr)
            }
            3->{
                binding.mOpenVipBtnTv.setText(R.string.immediately_renew)
                binding.mVipTv.setText(R.string.renew_vip)
                binding.mOpenVipTv.setText(R.string.open_vip_not_remind)
            }
        }
        binding.tvName.text = user.nickName
        // The image loads into a CustomTarget, so the drawable is set on ivAvatar by hand.
        // onLoadCleared puts the placeholder back when Glide releases the resource.
        GlideApp.with(this)
            .load(user.avatarUrl)
            .placeholder(R.mipmap.img_head_default)
            .apply(RequestOptions().centerCrop())
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    binding.ivAvatar.setImageDrawable(resource)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    binding.ivAvatar.setImageDrawable(placeholder)
                }

            })

    }

    /**
     * Every resume starts all four refreshes, so coming back from a pushed screen updates the
     * header, the ranking and both toggled entries.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.postUser()
        mAchieveViewModel.homeData()
        loadShowService()
        loadShowTalent()
    }

    private fun loadShowService() {
        // The flag is saved to preferences as isShowService, and the service entry is shown only
        // when the response is true.
        launchRequest<Boolean>("UserExercise/PostIsOpenUserChat", onSuccess = {
            getPreferences().isShowService = it
            binding.mServiceLin.showOrHide(it)
        })
    }


    private fun loadShowTalent() {
        // Stores the response for the luck click handler and shows that entry only when isOpen is
        // true.
        launchRequest<LuckOpen>("EightCharacters/PostMyMytalentIsOpen", onSuccess = {
            this.mLuckOpen=it
            binding.mLukeLin.showOrHide(it.isOpen)
        })
    }
}
