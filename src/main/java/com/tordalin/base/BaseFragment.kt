/*
 * Abstract base for the app's fragments: it builds the view once from the binding factory passed
 * to its constructor, wraps that root in a FrameLayout with a hidden centred GIF loading
 * indicator, and hands the same root back on later onCreateView calls. onViewCreated and
 * setUserVisibleHint together drive onFragmentFirstVisible, called once, and
 * onFragmentVisibleChange, called on visibility changes, for subclasses. openCourse picks a
 * screen, or a request through loadVideoData or courseDetail, from the detail type; those requests
 * run in lifecycleScope behind the loading popup and then play or open free content, or route to
 * the VIP or pay screens. startPay leads through an optional visitor prompt and super-VIP popup to
 * the payment-channel popup and PayUtil. The product field is written by courseDetail before its
 * paid branch reads it.
 */
package com.tordalin.base

import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import androidx.annotation.LayoutRes
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.NetworkUtils
import com.cunoraz.gifview.library.GifView
import com.tordalin.PaySelectPopup
import com.tordalin.R
import com.tordalin.constant.CourseType
import com.tordalin.entity.CategoryVideoListInfo2
import com.tordalin.entity.PayType
import com.tordalin.entity.ProductDataMainInfo
import com.tordalin.entity.ProductInfo
import com.tordalin.entity.UserInfo
import com.tordalin.event.ShowBigPlayerEvent
import com.tordalin.event.ShowMiniPlayerEvent
import com.tordalin.extensions.getErrorMsg
import com.tordalin.extensions.toast
import com.tordalin.http.bean.PayModel
import com.tordalin.manager.UserManager
import com.tordalin.ui.EmtActivity
import com.tordalin.ui.MainActivity
import com.tordalin.ui.conch.ConchSuperVipPop
import com.tordalin.ui.login.LoginActivity
import com.tordalin.ui.main.music.NowPlayUtil
import com.tordalin.ui.offline.FullScreenActivity
import com.tordalin.utils.MediaPlayerController
import com.tordalin.utils.ObjectChangeUtil
import com.tordalin.utils.PayUtil
import com.tordalin.utils.getPreferences
import com.tordalin.utils.notchtools.helper.NotchStatusBarUtils
import com.tordalin.widget.CustomPopup
import com.tordalin.widget.FooterEmptyView
import com.hjq.toast.Toaster
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.lzx.starrysky.SongInfo
import com.lzx.starrysky.StarrySky
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.awaitResult
import rxhttp.toAwait
import timber.log.Timber

/**
 * Fragment 基类
 */
abstract class BaseFragment<VB : ViewBinding>(private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB) :
    Fragment(), View.OnTouchListener {

    /**
     * Set only the first time onCreateView runs and never cleared, because onDestroyView does
     * nothing beyond calling super.
     */
    private var _binding: VB? = null

    /**
     * Throws NullPointerException if read before onCreateView has inflated the layout.
     */
    val binding: VB get() = _binding!!

    /**
     * Keeps initView and the first visibility callbacks to one run per instance, even when the
     * cached root comes back through onViewCreated again, for example after navigating back to
     * this fragment.
     */
    private var isNavigationViewInit = false

    /**
     * Holds the last visibility sent to onFragmentVisibleChange, so a false is sent only after a
     * true was.
     */
    private var isFragmentVisible = false

    /**
     * Stays true until onFragmentFirstVisible has run, from either onViewCreated or
     * setUserVisibleHint, whichever comes first.
     */
    private var isFirstEnter = true

    /**
     * The FrameLayout wrapper; once built, every later onCreateView returns this same view instead
     * of inflating again.
     */
    private var mRootView: View? = null

    /**
     * LiveData setValue must run on the main thread, so loading, loadSuccess and loadFail must be
     * called from it.
     */
    val loadState = MutableLiveData<LoadState>()

    fun loading() {
        loadState.value = LoadState.Loading()
    }

    fun loadSuccess() {
        loadState.value = LoadState.Success()
    }

    fun loadFail() {
        loadState.value = LoadState.Fail()
    }

    /**
     * Built on first use by showLoadPop and reused afterwards.
     */
    private var mLoadingPop: BasePopupView? = null

    /**
     * Assigned in onCreateView, so showLoadDialog or hideLoadDialog called earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var gifView: GifView

    private var mCollectStateChangeListener: OnCollectStateChangeListener? = null

    /**
     * The pay-channel popup currently shown; it is dismissed before showPaySelectPop builds a new
     * one.
     */
    private var mSelectPop: BasePopupView? = null

    /**
     * Created on the first onViewCreated; reading it earlier throws.
     */
    lateinit var mFooter: FooterEmptyView

    /**
     * Assigned in courseDetail's success handler before its paid branch reads it; reading it
     * before any such request throws.
     */
    lateinit var product: ProductInfo

    interface OnCollectStateChangeListener {
        fun onChange()
    }

    fun setCollectStateChangeListener(listener: OnCollectStateChangeListener) {
        // A later call replaces the earlier listener.
        this.mCollectStateChangeListener = listener
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The first call inflates the layout; later calls skip to the else branch and reuse
        // mRootView.
        if (mRootView == null) {
            // attachToParent is false because the binding root goes into the FrameLayout below,
            // not into container.
            _binding = inflate.invoke(inflater, container, false)
            mRootView = FrameLayout(requireContext()).also { frameLayout ->
                gifView = GifView(requireContext()).apply {
                    setGifResource(R.mipmap.loading)
                    visibility = View.GONE
                }
                _binding?.root?.also { it1 -> frameLayout.addView(it1) }
                // The GIF is added after the content, so it draws on top of it; its gravity is set
                // after addView because addView gives it default FrameLayout.LayoutParams.
                frameLayout.addView(gifView)
                (gifView.layoutParams as FrameLayout.LayoutParams).gravity = Gravity.CENTER
            }
        } else {
            // A view can have only one parent, so the cached root is detached from its old
            // container before being returned; otherwise the container adding it would throw
            // IllegalStateException.
            if (mRootView!!.parent is ViewGroup) {
                (mRootView!!.parent as? ViewGroup)?.removeView(mRootView)
            }
        }
        return mRootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // onTouch always returns true, so touches that no child consumes end at this root instead
        // of reaching views behind it.
        view.setOnTouchListener(this)
        // super.onViewCreated and initView run only the first time, inside this guard.
        if (!isNavigationViewInit) {
            super.onViewCreated(view, savedInstanceState)
            mFooter = FooterEmptyView(context)
            initView(view)
            // userVisibleHint is true unless a pager set it false; when false, the first-visible
            // call waits for setUserVisibleHint(true).
            if (userVisibleHint) {
                if (isFirstEnter) {
                    onFragmentFirstVisible()
                    isFirstEnter = false
                }
                onFragmentVisibleChange(true)
                isFragmentVisible = true
            }
            isNavigationViewInit = true
        }
    }

    open fun initView(view: View) {}

    open fun onFragmentFirstVisible() {}

    override fun onResume() {
        // Logs the class name under the tag "currentPage", then reapplies the app locale before
        // super.onResume.
        Timber.tag("currentPage").d(this.javaClass.simpleName)
        BaseApplication.INSTANCE.setLocale()
        super.onResume()
    }

    open fun paddingSmart(view: View) {
        NotchStatusBarUtils.setPaddingSmart(context, view)
    }

    open fun onFragmentVisibleChange(isVisible: Boolean) {}

    open fun showLoadPop() {
        // Without a network connection the popup is not shown at all.
        if (!NetworkUtils.isConnected()) return

        // An open popup is dismissed before the same instance is shown again, so only one is on
        // screen.
        mLoadingPop?.dismiss()
        if (mLoadingPop == null) {
            // Built with requireContext, so the first call needs the fragment attached.
            mLoadingPop = XPopup.Builder(requireContext())
                .hasStatusBar(true)
                .moveUpToKeyboard(false)
                .hasShadowBg(false)
                .popupAnimation(PopupAnimation.NoAnimation)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .asCustom(BaseLoadingPopup(requireContext()))
        }
        mLoadingPop?.show()
    }

    open fun hideLoadPop() {
        mLoadingPop?.dismiss()
    }

    open fun showLoadDialog() {
        // Shows the GIF overlay inside the fragment's own root, unlike showLoadPop, which uses a
        // separate popup; it is also skipped when offline.
        if (!NetworkUtils.isConnected()) return

        gifView.visibility = View.VISIBLE
    }

    open fun hideLoadDialog() {
        gifView.visibility = View.GONE
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Before the view exists only super records the hint; onViewCreated reads it later.
        if (mRootView == null) {
            return
        }
        // Example: a pager sends true, then false, then false. The first true runs
        // onFragmentFirstVisible and onFragmentVisibleChange(true); the first false sends
        // onFragmentVisibleChange(false); the second false sends nothing, because
        // isFragmentVisible is already false.
        if (isFirstEnter && isVisibleToUser) {
            onFragmentFirstVisible()
            isFirstEnter = false
        }
        // Every true sends onFragmentVisibleChange(true) again, even if the fragment is already
        // marked visible.
        if (isVisibleToUser) {
            isFragmentVisible = true
            onFragmentVisibleChange(true)
            return
        }
        if (isFragmentVisible) {
            isFragmentVisible = false
            onFragmentVisibleChange(false)
        }
    }

    private fun checkPayPop(callback: CustomPopup.OnPayTypeListener) {
        // Asks a visitor to choose between logging in and continuing; the popup can close only
        // through its own buttons.
        XPopup.Builder(context).hasStatusBar(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(CustomPopup(requireContext(), callback) as BasePopupView?)
            .show()
    }

    fun openCourse(
        productDetailType: String?,
        productId: String?,
        title: String = "",
        productDetailId: String = "",
        isSuperProduct: Boolean = false,
        isBreath: Boolean = false
    ) {
        // A null productId does nothing.
        productId ?: return
        // Example: "1" with an empty productDetailId opens videoFragment with the productId; "1"
        // with an id, and "7" always, call loadVideoData; "8" calls courseDetail with isSingle
        // true; "400" starts EmtActivity. Any other type, null included, goes to the else branch.
        when (productDetailType) {
            "1" -> {
                if (productDetailId.isEmpty()) {
                    findNavController().navigate(R.id.videoFragment, bundleOf("productId" to productId))
                } else {
                    loadVideoData(productId, productDetailId, isBreath)
                }
            }
            "7" -> {
                loadVideoData(productId, productDetailId, isBreath)
            }
            "8" -> {
                courseDetail(productId, productDetailId, isSingle = true, isBreath = isBreath)
            }
            "400" -> {
                EmtActivity.start(requireActivity())
            }
            else -> {
                // The flag only picks the screen when productDetailId is empty; with an id, both
                // branches make the same courseDetail call.
                if (isSuperProduct) {
                    if (productDetailId.isEmpty()) {
                        findNavController().navigate(R.id.conchCourseFragment, bundleOf("productId" to productId))
                    } else {
                        courseDetail(productId, productDetailId, false, isBreath)
                    }
                } else {
                    if (productDetailId.isEmpty()) {
                        findNavController().navigate(R.id.audioCourseFragment, bundleOf("productId" to productId))
                    } else {
                        courseDetail(productId, productDetailId, false, isBreath)
                    }
                }
            }
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun loadVideoData(productId: String, productDetailId: String, isBreath: Boolean) {
        // hideLoadPop runs in both the success and failure handlers below.
        showLoadPop()
        lifecycleScope.launch {
            val result = RxHttp.postJson("Product/PostProductDetailShiPinList")
                .add("productid", productId)
                .toAwait<CategoryVideoListInfo2>(BaseRxHttp.wrapResponseParser(typeOf<CategoryVideoListInfo2>().javaType))
                .awaitResult()
            result.onSuccess { data ->
                hideLoadPop()
                // An empty list only shows a toast.
                if (data.data.isEmpty()) {
                    toast(R.string.course_empty_remind)
                    return@onSuccess
                }

                // 未指定时取第一个，否则取最后一个匹配项
                val needTrailVideo = if (productDetailId.isEmpty()) data.data[0] else data.data.lastOrNull { it.productDetailId == productDetailId }
                // This is null when productDetailId is given but no item matches; then nothing
                // further happens.
                needTrailVideo?.let { video ->
                    if (isBreath) {
                        // The flag is written on the chosen item object, the same one later passed
                        // to FullScreenActivity or PayUtil.
                        video.isFree = true
                    }
                    // The free check reads collectType?.isFree, so a null collectType takes the
                    // paid branch.
                    if (video.collectType?.isFree == true) {

                        if (productDetailId.isEmpty()) {
                            FullScreenActivity.intent(requireActivity(), data.data[0])
                        } else {
                            // Every item whose productDetailId matches is passed to
                            // FullScreenActivity, in list order.
                            data.data.forEach { item ->
                                if (item.productDetailId == productDetailId) {
                                    FullScreenActivity.intent(requireActivity(), item)
                                }
                            }
                        }
                    } else {
                        // PayUtil.transPayModel decides isJumpVip; true opens openVipTypeFragment,
                        // otherwise payFragment gets the serialized model under "pay_model_key"
                        // with "pay_audition_key" false.
                        val payModel = PayUtil.transPayModel(video)
                        if (payModel.isJumpVip) {
                            findNavController().navigate(R.id.openVipTypeFragment, bundleOf("OPEN_VIP_TYPE_KEY" to "4"))
                        } else {
                            val bundle = Bundle().apply {
                                putSerializable("pay_model_key", payModel)
                                putBoolean("pay_audition_key", false)
                            }
                            findNavController().navigate(R.id.payFragment, bundle)
                        }
                    }
                }
            }

            result.onFailure {
                // The toast appears only when getErrorMsg returns text; the popup is hidden either
                // way.
                it.getErrorMsg()?.let { errorMsg ->
                    Toaster.setGravity(Gravity.CENTER, 0, 0)
                    Toaster.show(errorMsg)
                }
                hideLoadPop()
            }
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun courseDetail(productId: String, productDetailId: String, isSingle: Boolean, isBreath: Boolean) {
        // The play queue is cleared here before the request and again when the response arrives.
        StarrySky.with().clearPlayList()
        showLoadPop()

        lifecycleScope.launch {
            RxHttp.postJson("Conch/PostSuperAudioByDetailIdV2")
                .add("productId", productId)
                .toAwait<ProductDataMainInfo>(BaseRxHttp.wrapResponseParser(typeOf<ProductDataMainInfo>().javaType))
                .awaitResult() //请求体的请求和解析都被try捕获
                .onSuccess { info ->
                try {
                    StarrySky.with().clearPlayList()
                    Log.e("----------", "1111111111")
                    // 处理请求成功
                    hideLoadPop()
                    if (info.data.audioList.isEmpty()) {
                        toast(R.string.course_empty_remind)
                    } else if (!NetworkUtils.isConnected()) {
                        toast(R.string.common_error_net)
                    } else {
                        // Stored in the shared field so that the paid branch below can build its
                        // PayModel from it.
                        product = info.data.product

                        val dbList = info.data.audioList
                        if (info.data.audioList.isNotEmpty()) {
                            info.data.audioAddProduct(this@launch)

                            // 未指定时取第一个，否则取最后一个匹配项
                            val needTrailAudio =
                                if (productDetailId.isEmpty()) info.data.audioList[0] else info.data.audioList.lastOrNull { it.productDetailId == productDetailId }

                            // The chosen audio always comes from audioList, so the loop below
                            // always finds it and fills songInfo.
                            needTrailAudio?.let { audio ->
                                if (isBreath) {
                                    audio.isFree = true
                                }
                                if (audio.isFree) {
                                    var songInfo = SongInfo()
                                    // Example: list A (free), B (paid), C (free) with C chosen:
                                    // the queue gets A and C, and songInfo ends as C's converted
                                    // song.
                                    for (item in info.data.audioList) {
                                        val songInfoItem = ObjectChangeUtil.audioToSong(item)
                                        if (audio.productDetailId == item.productDetailId) {
                                            songInfo = songInfoItem
                                        }
                                        if (item.isFree) {
                                            StarrySky.with().addSongInfo(songInfoItem)
                                        }
                                    }

                                    MediaPlayerController.getInstance(context)
                                        .isAudioBarClosed = false

                                    // On the emotion page, or for an emt-player detail type, the
                                    // queue is cut to just the chosen song and the current list to
                                    // just that audio; otherwise the whole audio list is
                                    // published.
                                    val isEmotionPage =
                                        requireActivity() is MainActivity && (requireActivity() as MainActivity).isEmotionPage
                                    if (!isEmotionPage && !CourseType.isEmtPlayer(audio.productDetailType)) {
                                        // postValue delivers the value to observers on the main
                                        // thread later rather than immediately.
                                        NowPlayUtil.currentAudioList.postValue(dbList)
                                    } else {
                                        NowPlayUtil.currentAudioList.postValue(mutableListOf(audio))
                                        StarrySky.with().clearPlayList()
                                        StarrySky.with().addSongInfo(songInfo)
                                    }
                                    NowPlayUtil.currentAudioData.postValue(audio)
                                    StarrySky.with().playMusicById(songInfo.songId)
                                    // A call from openCourse with type "8" has isSingle true, so
                                    // it always gets the big player; other calls get it only when
                                    // a productDetailId was given.
                                    if (isSingle || productDetailId.isNotEmpty()) {
                                        //表示单品的声音课，则展示大播放器
                                        EventBus.getDefault().post(ShowBigPlayerEvent())
                                    } else {
                                        //表示系列课，展示mini播放器
                                        EventBus.getDefault().post(ShowMiniPlayerEvent())
                                    }
                                } else {
                                    //试听完要提示付费，根据不同产品类型进行替换
                                    val payModel = PayUtil.transPayModel(product)
                                    // A super product only shows a toast; other products go to the
                                    // VIP screen or payFragment as in loadVideoData.
                                    if (product.isSuperProduct) {
                                        toast(R.string.conch_not_free)
                                    } else if (payModel.isJumpVip) {
                                        findNavController().navigate(
                                            R.id.openVipTypeFragment,
                                            bundleOf("OPEN_VIP_TYPE_KEY" to "4")
                                        )
                                    } else {
                                        val bundle = Bundle().apply {
                                            putSerializable("pay_model_key", payModel)
                                            putBoolean("pay_audition_key", false)
                                        }
                                        findNavController().navigate(R.id.payFragment, bundle)
                                    }
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    Timber.e(e)
                    hideLoadPop()
                    e.getErrorMsg()?.let { errorMsg ->
                        Toaster.setGravity(Gravity.CENTER, 0, 0)
                        Toaster.show(errorMsg)
                    }

                }
            }.onFailure {
                // 处理请求异常
                it.getErrorMsg()?.let { errorMsg ->
                    Toaster.setGravity(Gravity.CENTER, 0, 0)
                    Toaster.show(errorMsg)
                }
                hideLoadPop()
            }
        }
    }

    open fun startPay(payModel: PayModel, listener: PayUtil.PayListener? = null) {
        // A visitor first sees checkPayPop: login pay logs out to the login screen, visitor pay
        // continues; a logged-in user goes straight to payCourse.
        if (UserManager.user.isVisitor) {
            checkPayPop(object : CustomPopup.OnPayTypeListener {
                override fun onLoginPay() {// 登录进付费
                    // activity!! throws if the fragment has detached before the button is tapped.
                    LoginActivity.logout(activity!!)
                }

                override fun onVisitorPay() {//游客继续
                    payCourse(payModel, listener)
                }
            })
        } else {
            payCourse(payModel, listener)
        }
    }

    private fun payCourse(model: PayModel, listener: PayUtil.PayListener? = null) {
        // A non-null goodsSuperVipTotal shows the super-VIP popup first, whose onPay continues to
        // payMoney; otherwise the channel popup opens directly.
        if (model.goodsSuperVipTotal != null) {
            showSuperVipPop(model, listener)
        } else {
            payMoney(model, listener)
        }
    }

    private fun showSuperVipPop(model: PayModel, listener: PayUtil.PayListener? = null) {
        XPopup.Builder(context).hasStatusBar(true)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(ConchSuperVipPop(requireContext(), model, object : ConchSuperVipPop.OnPayListener {
                override fun onPay() {
                    payMoney(model, listener)
                }
            }) as BasePopupView?)
            .show()
    }

    private fun payMoney(model: PayModel, listener: PayUtil.PayListener? = null) {
        showPaySelectPop(model, listener)
    }

    private fun showPaySelectPop(model: PayModel, listener: PayUtil.PayListener? = null) {
        // The previous selection popup is dismissed before being replaced, so only one stays open.
        mSelectPop?.dismiss()
        mSelectPop = XPopup.Builder(requireContext())
            .hasStatusBar(true)
            .moveUpToKeyboard(false)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .enableDrag(false)
            .asCustom(PaySelectPopup(
                requireContext(),
                model,
                object : PaySelectPopup.OnSelectListener {
                    override fun onSelect(type: PayType) {
                        // Each supported type writes its channelCode into the caller's own
                        // PayModel, then pays through a new PayUtil carrying the listener; any
                        // other type does nothing.
                        when (type) {
                            PayType.WEXIN -> {
                                model.channelCode = "1"
                                PayUtil.newInstance(requireActivity()).addListener(listener).pay(model)
                            }
                            PayType.ALIPAY -> {
                                model.channelCode = "2"
                                PayUtil.newInstance(requireActivity()).addListener(listener).pay(model)
                            }
                            else -> {}
                        }
                    }
                }
            ))
        mSelectPop?.show()
    }

    @OptIn(ExperimentalStdlibApi::class)
    fun refreshUser() {
        // On success the user is stored and its access token is copied into preferences; on
        // failure nothing happens.
        lifecycleScope.launch {
            RxHttp.postJson("User/PostUser")
                .add("", "")
                .toAwait<UserInfo>(BaseRxHttp.wrapResponseParser(typeOf<UserInfo>().javaType))
                .awaitResult() //请求体的请求和解析都被try捕获
                .onSuccess {
                UserManager.setUser(it)
                getPreferences().accessToken = it.accessToken
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses a loading popup still on screen when the fragment is destroyed.
        mLoadingPop?.dismiss()
        EventBus.getDefault().unregister(this)
    }

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        // Consumes every touch on the root, the view it was set on in onViewCreated.
        return true
    }
}

/**
 * For a fragment whose layout has no binding class: the layout is inflated by id and its root
 * stands as the binding, so the fragment finds its views with findViewById.
 */
fun layoutBinding(@LayoutRes layoutId: Int): (LayoutInflater, ViewGroup?, Boolean) -> ViewBinding =
    { inflater, container, attach -> inflater.inflate(layoutId, container, attach).let { root -> ViewBinding { root } } }
