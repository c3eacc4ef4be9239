/*
 * Lets the user pick a background picture, either from a preset list fetched from the server or by
 * choosing or taking a new image, and hands the picture's URL back to the previous screen. When
 * the view is set up, getPicList loads the presets into a two-column grid, and tapping one
 * finishes straight away with its iconPath. A gallery or camera pick stores the file Uri in mUri.
 * uploadImage then decodes and Base64-encodes it, getUploadPic posts it, and the returned string
 * goes to uploadFinish. uploadFinish posts a PerfectUploadPicEvent on EventBus and pops the
 * navigation stack, so the caller must be subscribed to get the result.
 */
package com.tordalin.ui.date

import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.databinding.FragmentDateSelectPicBinding
import com.tordalin.entity.PerfectPicList
import com.tordalin.entity.PerfectPicListItem
import com.tordalin.event.PerfectUploadPicEvent
import com.tordalin.extensions.errorMsg
import com.tordalin.extensions.hide
import com.tordalin.extensions.load
import com.tordalin.extensions.show
import com.tordalin.extensions.toast
import com.tordalin.ui.decoration.SpaceItemDecoration
import com.tordalin.utils.DipPxUtils
import com.tordalin.utils.ImageHandleUtils
import com.tordalin.utils.picture.PictureSelectorCallback
import com.tordalin.utils.picture.PictureSelectorUtil
import com.tordalin.widget.FooterEmptyView
import java.io.File
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.toAwait
import rxhttp.throwCancellationCause
import unnamed.HttpClient

class DateSelectPicFragment : BaseFragment<FragmentDateSelectPicBinding>(FragmentDateSelectPicBinding::inflate) {

    private val mAdapter = UploadAdapter()

    override fun initView(view: View) {
        super.initView(view)
        paddingSmart(binding.mTitleView.toolbar)
        binding.mTitleView.toolbarBack.setOnClickListener {
            findNavController().navigateUp()
        }
        binding.mTitleView.toolbarTitle.setText(R.string.bg_img)
        binding.mRecyclerView.adapter = mAdapter
        mAdapter.addFooterView(FooterEmptyView(context))
        binding.mRecyclerView.layoutManager = GridLayoutManager(context, 2)
        // A preset is already hosted, so its iconPath is returned without any upload.
        mAdapter.setOnItemClickListener { _, _, position ->
            uploadFinish(mAdapter.data[position].iconPath)
        }
        // 10 dp converted to pixels and truncated to an Int, passed to the grid's item decoration.
        val space = DipPxUtils.dip2px(requireContext(), 10f).toInt()
        val decoration = SpaceItemDecoration(space, 0, false, 1)
        binding.mRecyclerView.addItemDecoration(decoration)
        binding.picBtn.setOnClickListener {
            openPic()
        }
        binding.cameraBtn.setOnClickListener {
            camera()
        }
        getPicList()
    }

    /**
     * Both preset taps and successful uploads end here; the event is posted before navigating up.
     */
    internal fun uploadFinish(picUrl: String) {
        EventBus.getDefault().post(PerfectUploadPicEvent(picUrl))
        findNavController().navigateUp()
    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun getPicList() {
        // Only this builder's url and params are used; the request itself is rebuilt with RxHttp
        // below.
        val requestBuilder = HttpClient.postJson("PerfectRelation/PostPicture")
        // the JSON body must not be empty
        if (requestBuilder.params.isEmpty()) {
            requestBuilder.params[""] = ""
        }
        binding.loadView.setText(R.string.invite_pic_load)
        binding.loadView.show()
        // The LiveData pair carries the outcome back to the views; the observers follow this
        // fragment's lifecycle, so a value posted while it is stopped is delivered once it is
        // started again.
        val successLiveData = MutableLiveData<PerfectPicList>()
        successLiveData.observe(this) { result ->
            binding.loadView.hide()
            mAdapter.setList(result)
        }
        val failureLiveData = MutableLiveData<Throwable>()
        failureLiveData.observe(this) { throwable ->
            throwable.errorMsg.toast()
            binding.loadView.hide()
        }
        lifecycleScope.launch {
            val await = RxHttp.postJson(requestBuilder.url)
                .addAll(requestBuilder.params)
                .toAwait(BaseRxHttp.wrapResponseParser<PerfectPicList>(typeOf<PerfectPicList>().javaType))
            // Any network or parsing error becomes Result.failure. throwCancellationCause runs
            // first, so a cancelled coroutine, for example after the fragment is destroyed, is
            // thrown on rather than shown as an error toast.
            val result = try {
                Result.success(await.await())
            } catch (e: Throwable) {
                throwCancellationCause(e, coroutineContext)
                Result.failure(e)
            }
            result.onSuccess { successLiveData.postValue(it) }
            result.onFailure { failureLiveData.postValue(it) }
        }
    }

    private fun openPic() {
        // Gallery pick; camera differs only in the second argument to pick. The returned path is
        // wrapped as a file Uri, and cancelling leaves mUri unchanged.
        PictureSelectorUtil.pick(true, false, 16f, 9f, object : PictureSelectorCallback {
            override fun onResult(result: String) {
                mUri = Uri.fromFile(File(result))
                mUri?.let {
                    uploadImage()
                }
            }

            override fun onCancel() {
            }
        })
    }
    /**
     * The last picked image: set by the pick callbacks, read by uploadImage, and reset to null
     * when an upload fails.
     */
    var mUri: Uri? = null
    fun uploadImage() {
        // A null mUri gives an empty string, which the check below treats as nothing to upload.
        val picString = mUri?.let {
            val bitmap = requireActivity().contentResolver?.openInputStream(
                it
            ).use { stream ->
                BitmapFactory.decodeStream(stream)
            }
            // The whole bitmap becomes one Base64 string, sent as the "pic" field of the JSON
            // body.
            ImageHandleUtils.bitmapToStringBase64(bitmap)
        } ?: run {
            ""
        }
        if (picString.isNotEmpty()) {
            getUploadPic(picString)
        }
    }

    @OptIn(ExperimentalStdlibApi::class)
    private fun getUploadPic(pic: String) {
        binding.loadView.setText(R.string.upload_remind)
        binding.loadView.show()
        lifecycleScope.launch {
            // On success, the server's string reply is taken as the uploaded picture's URL.
            val await = RxHttp.postJson("SystemConfig/PostUploadPic")
                .add("pic", pic)
                .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))
            val result = try {
                Result.success(await.await())
            } catch (e: Throwable) {
                throwCancellationCause(e, coroutineContext)
                Result.failure(e)
            }
            result.onSuccess {
                binding.loadView.hide()
                uploadFinish(it)
            }
            // Because mUri is cleared here, uploading again needs a fresh pick.
            result.onFailure {
                it.errorMsg.toast()
                mUri = null
                binding.loadView.hide()
            }
        }
    }

    private fun camera() {
        PictureSelectorUtil.pick(true, true, 16f, 9f, object : PictureSelectorCallback {
            override fun onResult(result: String) {
                mUri = Uri.fromFile(File(result))
                mUri?.let {
                    uploadImage()
                }
            }

            override fun onCancel() {
            }
        })
    }

    /**
     * Each cell only loads iconPath into bgImage; selection is handled by the click listener set
     * in initView.
     */
    inner class UploadAdapter : BaseQuickAdapter<PerfectPicListItem, BaseViewHolder>(R.layout.item_perfect_upload) {
        override fun convert(holder: BaseViewHolder, item: PerfectPicListItem) {
            holder.getView<ImageView>(R.id.bgImage).load(item.iconPath)
        }

    }
}
