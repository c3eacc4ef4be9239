/*
 * Lets the user edit one history entry's text and image while keeping an unsaved draft in a local
 * table as they type. The entry and its home item arrive as serialized arguments. The draft is
 * read by the entry's id or seeded from its content, and every text change writes it back. Saving
 * and deleting go through the view model, whose result live data calls loadData; on success,
 * loadData drops the draft and leaves the screen. Image changes come from the picker or as bus
 * events relayed through a live data, and mBitmap decides whether the image or the add button is
 * shown.
 */
package com.tordalin.ui.assist.his

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.addCallback
import androidx.core.graphics.drawable.toBitmap
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.base.LoadState
import com.tordalin.constant.EditMaxLength
import com.tordalin.databinding.FragmentAssistHisEditBinding
import com.tordalin.db.AssistHisDaoUtil
import com.tordalin.db.AssistHisEdit
import com.tordalin.entity.AssistHisListItem
import com.tordalin.entity.AssistHomeListItem
import com.tordalin.event.AssistHisImageChangeEvent
import com.tordalin.extensions.observe
import com.tordalin.extensions.showOrHide
import com.tordalin.extensions.toast
import com.tordalin.extensions.touchBig
import com.tordalin.glide.GlideApp
import com.tordalin.utils.MaxLengthFilter
import com.tordalin.utils.MaxLengthFilterCallBack
import com.tordalin.utils.MaxLengthUtil
import com.tordalin.utils.picture.PictureSelectorCallback
import com.tordalin.utils.picture.PictureSelectorUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class AssistHisEditFragment : BaseFragment<FragmentAssistHisEditBinding>(FragmentAssistHisEditBinding::inflate) {

    /**
     * Draft row for this entry, written on every edit. Each path in this class that navigates up
     * deletes it first.
     */
    private lateinit var mDbData:AssistHisEdit
    /**
     * The entry being edited. Its content is the baseline back() compares against, and clearPic
     * blanks its picPath, so later share or preview navigation passes an empty url.
     */
    private lateinit var mItemData:AssistHisListItem
    private val mViewModel:AssistHisViewModel by viewModels()

    /**
     * Non-null whenever an image is on screen, whether loaded from picPath or picked here.
     * checkBtnOrImg keys visibility off it.
     */
    private var mBitmap:Bitmap?=null
    /**
     * Set only by setUri, so it is non-null only for an image picked or received on this screen,
     * never for one loaded from picPath.
     */
    private var mUri: Uri?=null

    /**
     * Built on the first back() with changed text and reused afterwards.
     */
    private var mBackPop: BasePopupView?=null

    /**
     * Bus events are posted here rather than handled in onEvent, so LiveData holds the latest one
     * until the observer's lifecycle is active.
     */
    private val mLiveData: MutableLiveData<AssistHisImageChangeEvent> = MutableLiveData()

    private lateinit var mData:AssistHomeListItem

    override fun initView(view: View) {
        super.initView(view)
        mItemData=requireArguments().getSerializable("item") as AssistHisListItem
        mData=requireArguments().getSerializable("assist_home_item") as AssistHomeListItem
        binding.mTitleTv.text=mData.name

        // A stored draft takes precedence over the entry's own content. With no draft, a new row
        // with id 0 is seeded from the entry.
        mDbData=AssistHisDaoUtil.query(mItemData.id)?:
                AssistHisEdit(0,mItemData.id, content = mItemData.content)
        // The text is set before the watcher is attached, so this initial fill does not write to
        // the table.
        binding.mEditText.setText(mDbData.content)
        // Example: if getLength reports 12 for the draft, the label reads 12, a slash, then the
        // limit. After this, only the filter callback in setFilter updates it.
        binding.mEditTextLength2.text = "${MaxLengthUtil.getLength(mDbData.content)}/${EditMaxLength.maxLengthContentBig}"
        binding.mEditText.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Stores the untrimmed text, while share, back and save all work on the trimmed text.
            override fun afterTextChanged(s: Editable?) {
                val newS = s.toString()
                mDbData.content=newS
                AssistHisDaoUtil.insertOrUpdate(mDbData)
            }

        })

        binding.mDeleteBtn.touchBig()
        binding.mShareBtn.touchBig()
        binding.mSaveBtn.touchBig()

        binding.mShareBtn.setOnClickListener {
            val content = binding.mEditText.text.toString().trim()
            // Because the text is trimmed, whitespace-only text counts as empty and shows the
            // toast.
            if(content.isEmpty()){
                toast(R.string.please_edit_content)
            }else{
                // imgUri is null unless an image was picked or received here. imgUrl is the
                // entry's picPath, which is blank after clearPic.
                findNavController().navigate(R.id.assistShareFragment, bundleOf(
                    "title" to mData.name,
                    "content" to content,
                    "shareContent" to mItemData.shareContent,
                    "imgUrl" to mItemData.picPath,
                    "imgUri" to mUri
                ))
            }
        }

        loadImage(mItemData.picPath)

        binding.mDeleteBtn.setOnClickListener {

            XPopup.Builder(requireContext()).hasStatusBar(true)
                .asConfirm(getString(R.string.is_confirm_delete),null) {
                    // The result arrives through mDeleteLiveData. loadData only leaves the screen
                    // when it reports success.
                    mViewModel.deleteData(mItemData.id)
                }
                .show()

        }

        binding.mTitleViewBackImg.setOnClickListener {
            back()
        }
        binding.mSaveBtn.setOnClickListener {
            saveData()
        }

        // Bound to this fragment's lifecycle, so system back is routed through back() only while
        // the fragment is started.
        requireActivity().onBackPressedDispatcher.addCallback(this){
            back()
        }

        binding.mImageView.setOnClickListener {
            // The preview gets both uri and url, and either may be null or blank depending on
            // where the image came from.
            if(mBitmap!=null){
                findNavController().navigate(R.id.assistHisPreviewFragment, bundleOf(
                    "uri" to mUri,
                    "url" to mItemData.picPath,
                    "id" to mItemData.id
                ))
            }
        }
        binding.mAddBtn.setOnClickListener {
            openPic()
        }



        // A delete event removes the image, and any other event carrying a uri replaces it. An
        // event without a uri is ignored.
        mLiveData.observe(this){
            if(it.isDelete){
                clearPic()
            }else{
                val uri = it.uri
                if(uri!=null){
                    setUri(uri)
                }
            }
        }

        // Save and delete results both go to loadData.
        observe(mViewModel.mSaveLiveData,  {
            loadData(it)
        })

        observe(mViewModel.mDeleteLiveData,  {
            loadData(it)
        })

        observe(mViewModel.loadState,this::changeLoadState)


        // Unregistered in onDestroy.
        EventBus.getDefault().register(this)

    }

    override fun onResume() {
        super.onResume()
        // The length filter is installed only while resumed, and removeFilter takes it off again
        // in onPause.
        setFilter()
    }

    override fun onPause() {
        super.onPause()
        removeFilter()
    }

    private fun removeFilter(){
        binding.mEditText.filters = arrayOf()
    }

    private fun setFilter(){
        // The counter label is refreshed from this callback, not from the text watcher set up in
        // initView.
        val maxLengthFilter = MaxLengthFilter(EditMaxLength.maxLengthContentBig, object : MaxLengthFilterCallBack{
            override fun onMaxLength(maxLength: Int) {
                toast(R.string.words_max_length_format)
            }

            override fun afterTextChanged(length: Int) {
                binding.mEditTextLength2.text = "${length}/${EditMaxLength.maxLengthContentBig}"
            }

        })
        binding.mEditText.filters = arrayOf(maxLengthFilter)
    }


    /**
     * On success the draft is deleted before navigating up. On failure nothing happens and the
     * user stays on the screen.
     */
    fun loadData(success:Boolean) {
        if(success){
            AssistHisDaoUtil.delete(mItemData.id)
            findNavController().navigateUp()
        }
    }

    fun changeLoadState(loadState: LoadState) {
        // Any state other than Loading hides the popup, so success and error both end it.
        when(loadState){
            is LoadState.Loading->{
                showLoadPop()
            }
            else->{
                hideLoadPop()
            }
        }
    }

    /**
     * Resets both image sources and the view, so checkBtnOrImg then shows the add button again.
     */
    private fun clearPic(){
        mUri=null
        mBitmap=null
        mItemData.picPath=""
        binding.mImageView.setImageBitmap(null)
        checkBtnOrImg()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: AssistHisImageChangeEvent){
        mLiveData.postValue(event)

    }

    override fun onDestroy() {
        super.onDestroy()
        mBackPop?.dismiss()
        EventBus.getDefault().unregister(this)
    }

    private fun openPic() {
        PictureSelectorUtil.pick(callback = object : PictureSelectorCallback {
            override fun onCancel() {
            }

            override fun onResult(result: String) {
                // The picker result is treated as a file path and wrapped as a file uri before
                // decoding.
                val uri = Uri.fromFile(File(result))
                setUri(uri)
            }

        })
    }


    private fun setUri(uri:Uri?) {
        if(uri!=null){
            // decodeStream returns null for data it can't decode. In that case mBitmap and mUri
            // keep their old values.
            val bitmap = requireContext().contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) }
            // A null stream from openInputStream also lands here and shows the same toast.
            if(bitmap==null){
                toast(R.string.pic_broken_remind)
            }else{
                mUri=uri
                mBitmap=bitmap
                binding.mImageView.setImageBitmap(mBitmap)
            }
            // Runs on both branches, so visibility is synced again even when decoding failed.
            checkBtnOrImg()
        }
    }


    private fun loadImage(url: String?) {
        // With no url, only visibility is synced, which shows the add button unless an image is
        // already set.
        if(url.isNullOrEmpty()){
            checkBtnOrImg()
        }else{
            // The dialog is hidden again when loading succeeds or fails, but not in onLoadCleared.
            showLoadDialog()
            GlideApp.with(binding.mImageView).load(url).transition(
                DrawableTransitionOptions.withCrossFade()
            ) .into(object :CustomTarget<Drawable>(){
                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    hideLoadDialog()
                    // The bitmap copy marks the image as present. It is not sent on save because
                    // mUri stays null for this source.
                    mBitmap=resource.toBitmap()
                    binding.mImageView.setImageDrawable(resource)
                    checkBtnOrImg()
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    // Only the view is reset here, and mBitmap keeps its value.
                    binding.mImageView.setImageDrawable(placeholder)
                }

                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    hideLoadDialog()
                    checkBtnOrImg()
                }


            })
        }
    }

    private fun checkBtnOrImg(){
        // Exactly one of the add button and the image is visible at a time.
        binding.mAddBtn.showOrHide(mBitmap==null)
        binding.mImageView.showOrHide(mBitmap!=null)
    }


    private fun back(){
        val content = binding.mEditText.text.toString().trim()
        // Example: an original "abc" and an edited "abc " trim to the same value, so no prompt
        // appears and the draft is discarded directly.
        if(mItemData.content!=content){
            if(mBackPop==null){
                // The first lambda deletes the draft and leaves without saving. The second saves,
                // and leaving then waits for the save result in loadData.
                mBackPop=XPopup.Builder(requireContext()).hasStatusBar(true)
                    .asConfirm(null, getString(R.string.edit_empty_remind),
                        getString(R.string.edit_empty_remind_save),
                        getString(R.string.edit_empty_remind_not_save),
                        {
                            AssistHisDaoUtil.delete(mItemData.id)
                            findNavController().navigateUp()
                        },{
                            saveData()
                        },false)
            }
            mBackPop?.show()
        }else{
            AssistHisDaoUtil.delete(mItemData.id)
            findNavController().navigateUp()
        }
    }


    fun saveData() {
        val content = binding.mEditText.text.toString().trim()
        // The limit is checked again here because the filter is only installed while resumed, and
        // the text set in initView was placed before any filter existed.
        if(MaxLengthUtil.getLength(content)>EditMaxLength.maxLengthContentBig){
            toast(R.string.word_limit_content)
            return
        }
        // only a newly picked image is sent along
        mViewModel.saveData(mItemData.id,content,if(mUri!=null) mBitmap else null)
    }

}
