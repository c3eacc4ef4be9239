/*
 * Shows a captured food photo with one draggable item view per recognised food, lets the user edit
 * names and weights, keeps nutrient totals current and saves the meal. start gives every food a
 * fresh nameId, and onCreate builds one view per food keyed by that nameId in mItemViewsMap, which
 * every later step reads and edits. Name changes go to the server (saveDataOne for one item,
 * saveData for the list popup), and the replies add, refresh or remove views, while weight-only
 * edits are applied locally. Each request launches in lifecycleScope and posts its Result to
 * LiveData observed by this activity, so handlers run on the main thread only while it is started.
 */
package com.tordalin.ui.eat

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.tordalin.R
import com.tordalin.base.BaseActivity
import com.tordalin.databinding.ActivityEatCameraResultBinding
import com.tordalin.extensions.errorMsg
import com.tordalin.extensions.load
import com.tordalin.extensions.toFormattedString
import com.tordalin.extensions.toast
import java.io.File
import java.text.DecimalFormat
import java.util.Random
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import rxhttp.BaseRxHttp
import rxhttp.RxHttp
import rxhttp.throwCancellationCause
import rxhttp.toAwait
import unnamed.HttpClient

class EatCameraResultActivity :
    BaseActivity<ActivityEatCameraResultBinding>(ActivityEatCameraResultBinding::inflate) {
    
    companion object {
        /**
         * Ids are assigned before the data is put into the intent, so the activity receives foods
         * that already carry the keys used by mItemViewsMap. The context passed in is returned
         * unchanged.
         */
        fun start(context: Context, absolutePath: String, data: EatCameraIngData): Context {
            Intent(context, EatCameraResultActivity::class.java).apply {
                putExtra("absolutePath", absolutePath)
                data.list.forEach {
                    it.food.nameId = EatObjectUtil.createNameId()
                }
                putExtra("data", data)
            }.also(context::startActivity)
            return context
        }
    }
    
    /**
     * Set once in onCreate from the "data" extra and used there to build the initial views.
     */
    private lateinit var data: EatCameraIngData
    /**
     * Maps nameId to its view; it is the current meal. mutableMapOf keeps insertion order, so
     * saved items and the list popup follow the order foods were added.
     */
    private val mItemViewsMap: MutableMap<String, EatCameraResultItemView> = mutableMapOf()
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        
        // Copies the selected day for saveFood, and throws if eatDateLiveData holds no value yet.
        EatObjectUtil.mCalendar = EatObjectUtil.eatDateLiveData.value!!
        
        val absolutePath = intent.getStringExtra("absolutePath")!!
        data = intent.getSerializableExtra("data") as EatCameraIngData
        
        binding.mImageView.load(File(absolutePath))
        binding.mTitleBackImg.setOnClickListener { finish() }
        val addTitle = getString(R.string.eat_add)
        // Eat types are 1-based indexes into this array: type 1 picks the first entry.
        val typeStrings = resources.getStringArray(R.array.eat_time_list).toMutableList()
        EatObjectUtil.eatTypeLiveData.apply {
            observe(this@EatCameraResultActivity, Observer {
                binding.mTitleTv.text = "$addTitle ${typeStrings[it - 1]}"
            })
            binding.mTitleTv.text = "$addTitle${typeStrings[value!! - 1]}"
            binding.mTitleTvLine.setOnClickListener {
                EatPopupUtils.showEatTimePop(this@EatCameraResultActivity)
            }
        }
        
        data.list.forEach {
            addNewFood(it.food)
        }
        // Run once after all initial views exist so the progress bar starts with their combined
        // totals.
        weightChange()
        
        binding.mEditBtn.setOnClickListener { showFoodListPop() }
        binding.mConfirmBtn.setOnClickListener { saveFood() }
    }
    
    private fun saveFood() {
        // With no foods left nothing is sent and the screen stays open.
        if (mItemViewsMap.isEmpty()) return
        val data = EatAddFoodSaveData().apply {
            this.date = EatObjectUtil.mCalendar.toFormattedString()
            this.type = EatObjectUtil.eatTypeLiveData.value!!
        }
        // One save item per view with its foodId and current weight; mData must already be set on
        // every view.
        mItemViewsMap.values.forEach {
            data.list.add(
                EatAddFoodSaveDataItem(
                    it.mData!!.foodId, it.mData!!.weight
                )
            )
        }
        // Re-posting the saved date to eatDateLiveData happens before the screen closes.
        val onSuccess: (String) -> Unit = {
            EatObjectUtil.eatDateLiveData.value = EatObjectUtil.mCalendar
            finish()
        }
        val onError: (Throwable) -> Unit = {
            toast(it.errorMsg)
        }
        val onFinish: () -> Unit = {
            hideLoadPop()
        }
        val onStart: () -> Unit = {
            showLoadPop()
        }
        val requestBuilder = HttpClient.postJson("UserFood/PostSaveUserEatFood")
        requestBuilder.addObject(data)
        // the request is never sent with an empty body
        if (requestBuilder.params.isEmpty()) {
            requestBuilder.params[""] = ""
        }
        onStart()
        // LiveData carries the coroutine's outcome back to the main thread; postValue may run off
        // it, and observers bound to this activity fire only while it is started.
        val successLiveData = MutableLiveData<String>()
        successLiveData.observe(this) {
            onSuccess(it)
            onFinish()
        }
        val failureLiveData = MutableLiveData<Throwable>()
        failureLiveData.observe(this) {
            onError(it)
            onFinish()
        }
        lifecycleScope.launch {
            val await = RxHttp.postJson(requestBuilder.url)
                .addAll(requestBuilder.params)
                .toAwait(BaseRxHttp.wrapResponseParser<String>(typeOf<String>().javaType))
            val result = try {
                Result.success(await.await())
            } catch (e: Throwable) {
                e.throwCancellationCause(coroutineContext)
                Result.failure(e)
            }
            // Exactly one of the two LiveData receives a value, so onFinish runs once per request.
            result.onSuccess { successLiveData.postValue(it) }
            result.exceptionOrNull()?.let { failureLiveData.postValue(it) }
        }
    }
    
    private fun addNewFood(
        food: EatFoodItemData, offsetX: Float = 0f, offsetY: Float = 0f
    ) {
        val foodItemView = EatCameraResultItemView(this@EatCameraResultActivity).apply {
            setData(food)
            // Opens the edit popup for this item. A changed name asks the server for the new food
            // and replaces this view's data; the same name only updates the weight locally and
            // refreshes totals.
            onConfirmListener = {
                EatPopupUtils.showCameraFoodEditPop(
                    this@EatCameraResultActivity,
                    EatCameraFoodListItem(
                        it.name, it.nameId, it.weight, it.weight.toString()
                    )
                ) { item ->
                    if (item.name != it.name) {
                        saveDataOne(this, item)
                    } else {
                        it.weight = item.weight
                        setData(it)
                        weightChange()
                    }
                }
            }
        }
        val layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Registered before layout, so totals and saving already include the item while it is
        // being placed.
        mItemViewsMap[food.nameId] = foodItemView
        // place the item at a random spot once the layout has its size
        binding.mEatDragLayout.post {
            val viewWidth = binding.mEatDragLayout.width
            val viewHeight = binding.mEatDragLayout.height
            val walkWidth = foodItemView.width
            val walkHeight = foodItemView.height
            val random = Random()
            // The offset is drawn from 0 until the spare width, keeping the item inside the
            // layout: a 1080 px layout and a 300 px item give x in 0..779.
            val randomX = random.nextInt(viewWidth - walkWidth)
            val randomY = random.nextInt(viewHeight - walkHeight)
            foodItemView.x = randomX.toFloat()
            foodItemView.y = randomY.toFloat()
        }
        binding.mEatDragLayout.addView(foodItemView, layoutParams)
    }
    
    /**
     * Removes both view and key; callers recompute totals afterwards.
     */
    private fun deleteFood(food: EatFoodItemData) {
        binding.mEatDragLayout.removeView(mItemViewsMap[food.nameId])
        mItemViewsMap.remove(food.nameId)
    }
    
    /**
     * Nutrient values are per defaultQuantity and are scaled by the chosen weight: 150 with
     * defaultQuantity 100 and protein 20 adds 1.5 × 20 = 30 protein. Views without data add
     * nothing.
     */
    private fun weightChange() {
        var sugarTotal = 0f
        var carbohydrateTotal = 0f
        var proteinTotal = 0f
        var fatTotal = 0f
        mItemViewsMap.values.forEach {
            it.mData?.apply {
                val current = weight / defaultQuantity
                sugarTotal += current * sugar
                carbohydrateTotal += current * carbohydrate
                proteinTotal += current * protein
                fatTotal += current * fat
            }
        }
        binding.mProgressBar.setPercentages(sugarTotal, carbohydrateTotal, proteinTotal, fatTotal)
    }
    
    /**
     * Lists only views that have data, with weights shortened by formatValue; the edited list
     * comes back to processListUpdate.
     */
    private fun showFoodListPop() {
        val foodListData = mItemViewsMap.values.mapNotNull { its ->
            its.mData?.let {
                EatCameraFoodListItem(
                    it.name, it.nameId, it.weight, it.weight.formatValue()
                )
            }
        }
        EatPopupUtils.showCameraFoodListEditPop(this, foodListData) {
            processListUpdate(it)
        }
    }
    
    /**
     * Keeps at most one decimal and drops a trailing zero: 150.0 gives "150", 12.34 gives "12.3".
     */
    private fun Number.formatValue(): String {
        val decimalFormat = DecimalFormat("0.#")
        return decimalFormat.format(this)
    }
    
    /**
     * If any row has a new name, or a nameId without a view and data, the whole list goes to the
     * server and nothing is applied here. Otherwise changed weights are applied, views missing
     * from the list are removed and totals are recomputed.
     */
    fun processListUpdate(list: List<EatCameraFoodListItem>) {
        if (list.filter {
                (mItemViewsMap[it.nameId]?.mData?.name ?: return@filter true) != it.name
            }.isNotEmpty()) {
            saveData(list)
            return
        }
        
        // Rows with no matching view are skipped here; only weights that differ are written back.
        list.filter {
            mItemViewsMap[it.nameId]?.let { its ->
                its.mData?.weight != it.weight
            } ?: return@filter false
        }.forEach {
            mItemViewsMap[it.nameId]?.apply {
                mData!!.weight = it.weight
                setData(mData!!)
            }
        }
        
        // filterNot builds a separate key list first, so deleteFood can change the map while this
        // loop runs.
        mItemViewsMap.keys.filterNot { nameId ->
            list.any { it.nameId == nameId }
        }.forEach { nameId ->
            mItemViewsMap[nameId]?.mData?.let { itsData ->
                deleteFood(itsData)
            }
        }
        weightChange()
    }
    
    /**
     * Looks up one renamed item by name and nameId. A positive result replaces the view's data but
     * keeps the weight the user entered; a negative one shows a toast and removes the view found
     * by the returned food's nameId. No loading popup is shown for this request.
     */
    private fun saveDataOne(
        itemView: EatCameraResultItemView, item: EatCameraFoodListItem
    ) {
        val onSuccess: (EatCameraFoodData) -> Unit = {
            if (it.result) {
                it.food.weight = item.weight
                itemView.setData(it.food)
            } else {
                toast(R.string.eat_camera_edit_list_empty)
                deleteFood(it.food)
            }
            weightChange()
        }
        val onError: (Throwable) -> Unit = {
            toast(it.errorMsg)
        }
        val onFinish: () -> Unit = {
            
        }
        val onStart: () -> Unit = {
            
        }
        val requestBuilder = HttpClient.postJson("UserFood/PostGetUserFoodByName")
        requestBuilder.add("name", item.name)
        requestBuilder.add("nameId", item.nameId)
        // the request is never sent with an empty body
        if (requestBuilder.params.isEmpty()) {
            requestBuilder.params[""] = ""
        }
        onStart()
        val successLiveData = MutableLiveData<EatCameraFoodData>()
        successLiveData.observe(this) {
            onSuccess(it)
            onFinish()
        }
        val failureLiveData = MutableLiveData<Throwable>()
        failureLiveData.observe(this) {
            onError(it)
            onFinish()
        }
        lifecycleScope.launch {
            val await = RxHttp.postJson(requestBuilder.url)
                .addAll(requestBuilder.params)
                .toAwait(
                    BaseRxHttp.wrapResponseParser<EatCameraFoodData>(
                        typeOf<EatCameraFoodData>().javaType
                    )
                )
            val result = try {
                Result.success(await.await())
            } catch (e: Throwable) {
                e.throwCancellationCause(coroutineContext)
                Result.failure(e)
            }
            result.onSuccess { successLiveData.postValue(it) }
            result.exceptionOrNull()?.let { failureLiveData.postValue(it) }
        }
    }
    
    /**
     * Sends the whole edited list and rebuilds the views from the reply, keyed by nameId.
     */
    private fun saveData(fromPop: List<EatCameraFoodListItem>) {
        val onSuccess: (MutableList<EatCameraFoodData>) -> Unit = {
            if (it.any { !it.result }) {
                toast(R.string.eat_camera_edit_list_empty)
            }
            val responseNewListMap = it.associateBy { it.food.nameId }
            val map = fromPop.associate { it.nameId to it.weight }
            for ((nameId, data) in responseNewListMap) {
                // For each reply entry: a failed match removes its existing view, a match takes
                // the weight from the popup row when one exists, then updates the existing view or
                // adds a new one.
                val itemView = mItemViewsMap[nameId]
                if (!data.result) {
                    itemView ?: continue
                    itemView.mData?.apply {
                        deleteFood(this)
                    }
                    continue
                }
                // The user's weight wins over the server's: a popup weight of 80 replaces whatever
                // weight the reply carried.
                val weight = map[nameId]
                if (weight != null) {
                    data.food.weight = weight
                }
                if (itemView == null) {
                    addNewFood(data.food)
                    continue
                }
                itemView.setData(data.food)
            }
            mItemViewsMap.keys.filterNot { nameId ->
                responseNewListMap.keys.contains(nameId)
            }.forEach {
                // Views whose nameId is absent from the reply are removed, so after this the views
                // hold exactly the reply's successful entries.
                mItemViewsMap[it]?.mData?.let { itsData ->
                    deleteFood(itsData)
                }
            }
            weightChange()
        }
        val onError: (Throwable) -> Unit = {
            toast(it.errorMsg)
        }
        val onFinish: () -> Unit = {
            hideLoadPop()
        }
        val onStart: () -> Unit = {
            showLoadPop()
        }
        val requestBuilder = HttpClient.postJson("UserFood/PostGetUserFoodByNameList")
        requestBuilder.addObject(EatCameraFoodListEditSubmit(fromPop.toMutableList()))
        // the request is never sent with an empty body
        if (requestBuilder.params.isEmpty()) {
            requestBuilder.params[""] = ""
        }
        onStart()
        val successLiveData = MutableLiveData<MutableList<EatCameraFoodData>>()
        successLiveData.observe(this) {
            onSuccess(it)
            onFinish()
        }
        val failureLiveData = MutableLiveData<Throwable>()
        failureLiveData.observe(this) {
            onError(it)
            onFinish()
        }
        lifecycleScope.launch {
            val await = RxHttp.postJson(requestBuilder.url)
                .addAll(requestBuilder.params)
                .toAwait(
                    BaseRxHttp.wrapResponseParser<MutableList<EatCameraFoodData>>(
                        typeOf<MutableList<EatCameraFoodData>>().javaType
                    )
                )
            val result = try {
                Result.success(await.await())
            } catch (e: Throwable) {
                e.throwCancellationCause(coroutineContext)
                Result.failure(e)
            }
            result.onSuccess { successLiveData.postValue(it) }
            result.exceptionOrNull()?.let { failureLiveData.postValue(it) }
        }
    }
}
