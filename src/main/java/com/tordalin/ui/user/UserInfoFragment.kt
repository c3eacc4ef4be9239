/*
 * Lets the signed-in user view and edit their profile: nickname, weiXin, birthday, job, region and
 * avatar. Fields are prefilled from the user held by UserManager, then changed through pickers for
 * date, job, region and avatar. saveUser gathers the fields into a SaveUserInfo and passes it to
 * the view model. The view model's jobs, save and loadState streams come back into setJobs, save
 * and changeLoadState. Leaving by the title arrow or system back goes through finishCheck, which
 * asks whether to save if any field differs from the stored user.
 */
package com.tordalin.ui.user

import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.tordalin.R
import com.tordalin.base.BaseFragment
import com.tordalin.base.LoadState
import com.tordalin.databinding.FragmentUserInfoBinding
import com.tordalin.entity.DataX
import com.tordalin.entity.Industry
import com.tordalin.entity.UserInfo
import com.tordalin.extensions.observe
import com.tordalin.extensions.toast
import com.tordalin.glide.GlideApp
import com.tordalin.http.bean.SaveUserInfo
import com.tordalin.manager.UserManager
import com.tordalin.utils.DateUtil
import com.tordalin.utils.EditTextUtil
import com.tordalin.utils.ImageHandleUtils
import com.tordalin.utils.city.MyCallBack
import com.tordalin.utils.city.RegionalChooseUtil
import com.tordalin.utils.city.ResultBean
import com.tordalin.utils.picture.PictureSelectorCallback
import com.tordalin.utils.picture.PictureSelectorUtil
import com.lxj.xpopup.XPopup
import java.io.File
import java.util.Calendar

class UserInfoFragment : BaseFragment<FragmentUserInfoBinding>(FragmentUserInfoBinding::inflate) {

    private val mViewModel: UserInfoViewModel by viewModels()
    /**
     * Stays empty until setJobs receives the view model's result, so showJob opens an empty picker
     * if tapped before then.
     */
    private var jobList: List<DataX> = listOf()
    /**
     * Set only after an avatar is picked. When it is non-null, finishCheck treats the form as
     * changed and saveUser encodes the image.
     */
    private var mUri: Uri? = null
    /**
     * Empty means no region was picked on this screen. saveUser then falls back to the stored
     * user's province, city and area.
     */
    private var provinceSelect = ""
    private var citySelect = ""
    private var areaSelect = ""

    override fun initView(view: View) {
        super.initView(view)
        binding.mTitleView.setTitle(R.string.user_info)
        binding.mTitleView.rightTv.setText(R.string.save)
        binding.mTitleView.leftImg.setOnClickListener {
            finishCheck()
        }
        // Observers are registered before getJobs is called, so its result reaches setJobs.
        observe(this, mViewModel.jobs, ::setJobs)
        observe(this, mViewModel.save, ::save)
        observe(this, mViewModel.loadState, ::changeLoadState)
        mViewModel.getJobs()
        binding.phoneEdit.setOnClickListener {
            // Phone and email taps go to a bind screen when the stored value is null or empty, and
            // to a change screen otherwise.
            if (UserManager.getUser().mobile.isNullOrEmpty()) {
                findNavController().navigate(R.id.bindNewPhoneFragment)
            } else {
                findNavController().navigate(R.id.changPhoneFragment)
            }
        }
        binding.emailEdit.setOnClickListener {
            if (UserManager.getUser().email.isNullOrEmpty()) {
                findNavController().navigate(R.id.bindEmailFragment)
            } else {
                findNavController().navigate(R.id.changeEmailFragment)
            }
        }
        binding.ivAvatar.setOnClickListener { openPic() }
        binding.cityEdit.setOnClickListener { showPickerView() }
        binding.dateEdit.setOnClickListener { showDatePop() }
        binding.jobEdit.setOnClickListener { showJob() }
        binding.mTitleView.rightTv.setOnClickListener { saveUser() }

        // Loads the region data that showPickerView relies on. It runs in initView, before the
        // user can tap the city field.
        RegionalChooseUtil.initJsonData(requireContext())

        loadImage(UserManager.getUser().avatarUrl)
        setUser()
        // Tied to this fragment's lifecycle. System back is routed through finishCheck instead of
        // popping the screen directly.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            finishCheck()
        }
    }

    /**
     * Loads the stored avatar URL into a CustomTarget, so the drawable is set on ivAvatar by hand.
     * onLoadCleared puts the placeholder back when Glide releases the image.
     */
    private fun loadImage(url: String?) {
        val target = object : CustomTarget<Drawable?>() {
            override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable?>?
            ) {
                binding.ivAvatar.setImageDrawable(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                binding.ivAvatar.setImageDrawable(placeholder)
            }
        }
        GlideApp.with(this)
            .load(url)
            .placeholder(R.mipmap.img_head_default)
            .apply(RequestOptions().centerCrop())
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(target)
    }

    /**
     * Same pipeline as the URL overload, used for the local file Uri from openPic.
     */
    private fun loadImage(uri: Uri) {
        val target = object : CustomTarget<Drawable?>() {
            override fun onResourceReady(
                resource: Drawable,
                transition: Transition<in Drawable?>?
            ) {
                binding.ivAvatar.setImageDrawable(resource)
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                binding.ivAvatar.setImageDrawable(placeholder)
            }
        }
        GlideApp.with(this)
            .load(uri)
            .placeholder(R.mipmap.img_head_default)
            .apply(RequestOptions().centerCrop())
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(target)
    }

    private fun showDatePop() {
        // The chosen date is formatted as yyyy-MM-dd from its millisecond time. The picker opens
        // on today, not on the birthday already shown.
        val build: TimePickerView = TimePickerBuilder(context) { date, v ->
            binding.dateEdit.setText(DateUtil.getDateTimeByMillisecond(date.time.toString(), "yyyy-MM-dd"))
        }.build()
        build.setDate(Calendar.getInstance())
        build.show()
    }

    private fun finishCheck() {
        val user: UserInfo = UserManager.getUser()
        // Null stored values are compared as empty strings, so an empty field against a null
        // nickName counts as unchanged. The city text is compared with province, city and area
        // joined with no separator, matching setUser and showPickerView.
        val flag = mUri != null ||
                binding.nameEdit.text.toString() != (user.nickName ?: "") ||
                binding.wxEdit.text.toString() != (user.weiXin ?: "") ||
                binding.dateEdit.text.toString() != (user.birthday ?: "") ||
                binding.jobEdit.text.toString() != (user.position ?: "") ||
                binding.cityEdit.text.toString() != "${user.province ?: ""}${user.city ?: ""}${user.area ?: ""}"
        if (flag) {
            // Confirming calls saveUser and stays on screen until save navigates up. Cancelling
            // leaves and discards the edits.
            XPopup.Builder(context)
                .hasStatusBar(true)
                .asConfirm(getString(R.string.remind),
                    getString(R.string.user_info_commit_remind),
                    { saveUser() }) { findNavController().navigateUp() }.show()
        } else {
            findNavController().navigateUp()
        }
    }

    fun changeLoadState(loadState: LoadState) {
        // Any state other than Loading hides the popup, including error states.
        if (loadState is LoadState.Loading) {
            showLoadPop()
        } else {
            hideLoadPop()
        }
    }

    private fun openPic() {
        // Crop ratio 1.0 by 1.0 gives a square avatar. The returned path is turned into a file Uri
        // and shown right away, but it is not uploaded until saveUser.
        PictureSelectorUtil.pick(true, cropX = 1.0f, cropY = 1.0f, callback = object : PictureSelectorCallback {
            override fun onResult(result: String) {
                mUri = Uri.fromFile(File(result))
                mUri?.let { loadImage(it) }
            }

            override fun onCancel() {
            }
        })
    }

    private fun saveUser() {
        val name = binding.nameEdit.text.trim().toString()
        // The check uses the trimmed text, so a name made only of spaces is rejected before any
        // request is built.
        if (binding.nameEdit.text.trim().isEmpty()) {
            toast(R.string.user_info_name_empty)
            return
        }
        val wx = binding.wxEdit.text.trim().toString()
        val job = binding.jobEdit.text.trim().toString()
        val date = binding.dateEdit.text.trim().toString()
        var imageStr = ""
        // Without a newly picked avatar, imageStr stays empty. Otherwise the file is decoded into
        // a Bitmap and converted to a Base64 string.
        mUri?.let { uri ->
            val bitmap =
                requireContext().contentResolver.openInputStream(uri).use { BitmapFactory.decodeStream(it) }
            imageStr = ImageHandleUtils.bitmapToStringBase64(bitmap)
        }
        val loginId = UserManager.getUser().loginId
        // Each region part falls back separately: a region picked here overrides all three,
        // otherwise the stored values (or empty) are sent.
        val province = if (provinceSelect.isEmpty()) UserManager.getUser().province ?: "" else provinceSelect
        val city = if (citySelect.isEmpty()) UserManager.getUser().city ?: "" else citySelect
        val area = if (areaSelect.isEmpty()) UserManager.getUser().area ?: "" else areaSelect

        val saveUserInfo =
            SaveUserInfo(loginId, province, city, area, job, name, wx, imageStr, "1", date)
        mViewModel.saveUserInfo(saveUserInfo)
    }

    /**
     * Phone and email are edited on other screens reached by navigation. Refreshing them here
     * shows the new values when the user returns.
     */
    override fun onResume() {
        super.onResume()
        val user = UserManager.getUser()
        binding.phoneEdit.setText(user?.mobile)
        binding.emailEdit.setText(user?.email)
    }

    /**
     * Fills the editable fields once from the stored user. The region text uses the same joined
     * format that finishCheck compares against.
     */
    private fun setUser() {
        val user = UserManager.getUser()
        binding.nameEdit.setText(user?.nickName)
        binding.wxEdit.setText(user?.weiXin)
        binding.jobEdit.setText(user?.position)
        binding.dateEdit.setText(user?.birthday)
        binding.cityEdit.setText("${user?.province ?: ""}${user?.city ?: ""}${user?.area ?: ""}")
    }

    override fun onPause() {
        super.onPause()
        // Hides the keyboard tied to nameEdit when the screen loses focus, for example when
        // navigating to the phone or email screens.
        EditTextUtil.hideKeyboard(activity, binding.nameEdit)
    }

    fun setJobs(jobs: Industry) {
        // Replaces the whole list, so a later result overwrites earlier job options.
        jobList = jobs.data
    }

    fun save(success: Boolean) {
        // On success it leaves the screen. On failure it stays, keeping the edits so the user can
        // retry.
        hideLoadDialog()
        if (success) {
            toast(R.string.save_success)
            findNavController().navigateUp()
        } else {
            toast(R.string.save_fail)
        }
    }

    private fun showJob() {
        // Labels come from each entry's configValue. The picker's options1 index maps back into
        // this same list.
        val option1Items = ArrayList<String>()
        jobList.forEach {
            option1Items.add(it.configValue)
        }
        val pvOptions =
            OptionsPickerBuilder(activity, OnOptionsSelectListener { options1: Int, _: Int, _: Int, _: View? ->
                binding.jobEdit.setText(option1Items[options1])
            }).setTitleText(getString(R.string.user_info_job_select)).setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20) //设置滚轮文字大小
                .build<String>()
        pvOptions.setPicker(option1Items)
        pvOptions.show()
    }

    //显示弹出框
    private fun showPickerView() {
        // Stores the three parts for saveUser and shows them joined. For example, province "A",
        // city "B" and area "C" display as "ABC".
        RegionalChooseUtil.showPickerView(requireContext(), object : MyCallBack {
            override fun callBack(resultBean: ResultBean) {
                provinceSelect = resultBean.province
                citySelect = resultBean.city
                areaSelect = resultBean.area
                val city = provinceSelect + citySelect + areaSelect
                binding.cityEdit.setText(city)
            }

        })
    }

}
