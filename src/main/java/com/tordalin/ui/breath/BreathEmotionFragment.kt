/*
 * Shows the details of the Breath passed in the arguments under "breath". It sets up the title bar
 * and background, then posts the breath's id to Breath/PostGetBreathProductDetail inside
 * lifecycleScope. On success it shows the play button and the text, and it fills either the video
 * or the audio card according to collectType. Both cards call openCourse on click. On failure it
 * hides the loading dialog and shows any error message as a centered toast.
 */
package com.tordalin.ui.breath

import android.view.Gravity
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.constant.CourseType
import com.tordalin.databinding.FragmentBreathEmotionBinding
import com.tordalin.entity.BreathCourse
import com.tordalin.extensions.errorMsg
import com.tordalin.extensions.hide
import com.tordalin.extensions.load
import com.tordalin.extensions.show
import com.tordalin.utils.language.LocaleUtils
import com.hjq.toast.Toaster
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.awaitResult
import rxhttp.toAwait

class BreathEmotionFragment : BaseFragment<FragmentBreathEmotionBinding>(FragmentBreathEmotionBinding::inflate) {

    private lateinit var mBreath: Breath

    public override fun initView(view: View) {
        super.initView(view)

        binding.mTitleView.binding.toolbarRightImg.hide()
        binding.mTitleView.binding.toolbarBackImg.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.mTitleView.binding.toolbarBackImg.setImageResource(R.mipmap.icon_cancel_black)
        paddingSmart(binding.rela)
        binding.mTitleView.binding.toolbarTitle.setText(R.string.breath_recommended_for_you)
        // The "breath" argument is required: !! throws if it is absent. mBreath must be assigned
        // here, before loadData, because the request uses its id.
        mBreath = arguments?.getParcelable<Breath>("breath")!!
        binding.mBgView.load(mBreath.bgImage)
        loadData(mBreath.id)

        // letterSpacing is measured in ems, so non-English text gets 0.2 em of extra spacing and
        // English text gets none.
        if (LocaleUtils.isEnglishLocale(requireContext())) {
            binding.mContext.letterSpacing = 0f
        } else {
            binding.mContext.letterSpacing = 0.2f
        }
    }

    /**
     * The opt-in is needed for typeOf<BreathCourse>().javaType, which gives the response parser
     * the full reflected type of the body.
     */
    @OptIn(ExperimentalStdlibApi::class)
    fun loadData(id: String) {
        showLoadDialog()
        lifecycleScope.launch {
            // awaitResult wraps the outcome in a Result instead of throwing, so network and parse
            // errors both end up in onFailure.
            RxHttp.postJson("Breath/PostGetBreathProductDetail")
                .add("breid", id)
                .toAwait(BaseRxHttp.wrapResponseParser<BreathCourse>(typeOf<BreathCourse>().javaType))
                .awaitResult()
                .onSuccess { course ->
                    binding.mPlayBtn.show()
                    // showLoadDialog in loadData is balanced by hideLoadDialog in both the success
                    // and the failure branch.
                    hideLoadDialog()
                    // A course with no collectType shows no card, but the listeners are still set.
                    val collectType = course.collectType
                    binding.mContext.text = course.context
                    // CourseType.isVideo decides from productDetailType. Any other non-null
                    // collectType goes to the audio card, which also gets a view count.
                    if (collectType != null && CourseType.isVideo(collectType.productDetailType)) {
                        binding.mCardViewVideo.show()
                        binding.mCardViewVideo.setTitle(collectType.title)
                        binding.mCardViewVideo.showOrHideCount(false)
                        binding.mCardViewVideo.setImageUrl(collectType.imageSrc, course.detailcolor)
                    } else if (collectType != null) {
                        binding.mCardViewAudio.show()
                        binding.mCardViewAudio.setTitle(collectType.title)
                        binding.mCardViewAudio.showOrHideCount(false)
                        binding.mCardViewAudio.setViewCount(collectType.viewCountStr, collectType.productDetailType)
                        binding.mCardViewAudio.setImageUrl(collectType.imageSrc, course.detailcolor)
                    }
                    // collectType is read again when the card is tapped. If it is present, its id
                    // is passed as the extra fourth argument; otherwise the three-argument
                    // openCourse is used.
                    binding.mCardViewAudio.setOnClickListener {
                        if (course.collectType != null) {
                            openCourse(
                                course.productType,
                                course.productId,
                                course.title,
                                course.collectType!!.id,
                            )
                        } else {
                            openCourse(
                                course.productType,
                                course.productId,
                                course.title,
                            )
                        }
                    }
                    binding.mCardViewVideo.setOnClickListener {
                        if (course.collectType != null) {
                            openCourse(
                                course.productType,
                                course.productId,
                                course.title,
                                course.collectType!!.id,
                            )
                        } else {
                            openCourse(
                                course.productType,
                                course.productId,
                                course.title,
                            )
                        }
                    }
                }.onFailure {
                    hideLoadDialog()
                    // A toast appears only when errorMsg is non-null. The gravity is set on
                    // Toaster before the message is shown so that it appears centered.
                    it.errorMsg?.let {
                        Toaster.setGravity(
                            Gravity.CENTER,
                            0, 0
                        )
                        Toaster.show(it)
                    }
                }
        }
    }
}
