/*
 * Shows a bottom popup where the user edits a list of food items, each with a name and a weight,
 * and can add or delete rows. The inner adapter's text watchers write each edit back into its item
 * and call checkEdit, which enables Confirm only when the list is non-empty and every row has both
 * fields filled. Confirm passes the adapter's current data to onConfirmListener and then dismisses
 * the popup.
 */
package com.tordalin.ui.eat

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.widget.EditText
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.databinding.EatCameraListPopBinding
import com.tordalin.ui.main.home.ThemeUtil
import com.tordalin.widget.FooterEmptyView
import com.hjq.shape.drawable.ShapeGradientOrientation
import com.lxj.xpopup.core.BottomPopupView

class EatCameraFoodListPop(
    context: Context,
    val list: MutableList<EatCameraFoodListItem>,
    val onConfirmListener: (List<EatCameraFoodListItem>) -> Unit = {},
) : BottomPopupView(context) {
    // Inner class, so convert and its listeners can call checkEdit and read this popup's state.
    private val mAdapter = InnerAdapter()

    private lateinit var binding: EatCameraListPopBinding

    override fun onCreate() {
        super.onCreate()
        // popupImplView is inflated from getImplLayoutId, so binding is only valid from onCreate
        // on.
        binding = EatCameraListPopBinding.bind(this.popupImplView)
        val theme = ThemeUtil.getCurrentTheme()
        binding.mShapeLin.shapeDrawableBuilder.setSolidGradientOrientation(ShapeGradientOrientation.TOP_TO_BOTTOM)
        binding.mShapeLin.shapeDrawableBuilder.setSolidGradientColors(
            theme.eatInfoPopBgStartColor,
            theme.eatInfoPopBgEndColor
        )
        binding.mShapeLin.shapeDrawableBuilder.intoBackground()

        binding.mCancelBtn.setOnClickListener {
            this.dismiss()
        }
        binding.mConfirmBtn.setOnClickListener {
            onConfirmListener(mAdapter.data)
            this.dismiss()
        }

        binding.mHowToMeasure.setOnClickListener {
            EatEstimateActivity.start(this.context)
        }

        binding.mAddBtn.setOnClickListener {
            // New rows start with an empty name and a weight of 100, so convert shows "100" in the
            // weight field.
            mAdapter.addData(EatCameraFoodListItem("", EatObjectUtil.createNameId(), 100.0f))
        }
        binding.mRecyclerView.adapter = mAdapter
        // Keeps no spare views for type 0, so a row is never reused for another item while still
        // carrying watchers that write into the old item.
        binding.mRecyclerView.recycledViewPool.setMaxRecycledViews(0, 0)
        mAdapter.setList(list)

        val footerView = FooterEmptyView(this.context)
        footerView.setHeight(300.0f)

        // The first callback adds a 300-high empty footer and the second removes the same
        // instance, so it is never added twice.
        KeyboardUtils.setKeyboardListener(this.activity, {
            mAdapter.addFooterView(footerView)
        }) {
            mAdapter.removeFooterView(footerView)
        }

        // Sets the Confirm state before any row has been bound.
        checkEdit()
    }

    // Example: rows ("Rice","150") and ("","") give ok = false, so Confirm is disabled at alpha
    // 0.5.
    private fun checkEdit() {
        var ok = true //默认ok
        mAdapter.data.forEach {
            if (it.name.isEmpty() || it.weightStr.isEmpty()) {
                ok = false
            }
        }

        if (mAdapter.data.isEmpty()) {
            ok = false
        }

        binding.mConfirmBtn.isEnabled = ok
        binding.mConfirmBtn.alpha = if (ok) 1.0f else 0.5f
    }

    inner class InnerAdapter :
        BaseQuickAdapter<EatCameraFoodListItem, BaseViewHolder>(R.layout.item_eat_camera_food_list) {
        override fun convert(holder: BaseViewHolder, item: EatCameraFoodListItem) {
            val deleteBtn = holder.getView<ImageView>(R.id.mDeleteBtn)
            val nameEdit = holder.getView<EditText>(R.id.mFoodNameEdit)
            val weightEdit = holder.getView<EditText>(R.id.mFoodWeightEdit)

            nameEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
                }

                override fun afterTextChanged(editable: Editable) {
                    item.name = editable.trim().toString()
                    checkEdit()
                }

            })

            weightEdit.filters = arrayOf(EatInputFilter())
            weightEdit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
                }

                override fun afterTextChanged(editable: Editable) {
                    item.weightStr = editable.trim().toString()
                    // Text that doesn't parse as a float sets weight to 0.0f.
                    item.weight = weightEdit.text.trim().toString().toFloatOrNull() ?: 0.0f
                    checkEdit()
                }
            })

            setupEditTextListeners(nameEdit)
            setupEditTextListeners(weightEdit)

            // Runs after the watchers are attached, so these setText calls copy the values back
            // into the item and re-check Confirm.
            nameEdit.setText(item.name)
            weightEdit.setText(item.weightStr.ifEmpty {
                // 100.0f becomes "100.0", then "100"; 12.5f stays "12.5"; 0.0f gives an empty
                // field.
                if (item.weight != 0.0f) item.weight.toString().removeSuffix(".0") else ""
            })
            deleteBtn.setOnClickListener {
                // layoutPosition is -1 when the holder has no position, so it is checked against
                // the data's range before removing.
                if (holder.layoutPosition >= 0 && holder.layoutPosition <= data.size - 1) {
                    removeAt(holder.layoutPosition)
                    checkEdit()
                }
            }
        }
    }

    private fun setupEditTextListeners(editText: EditText) {
        editText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // 获取焦点时
                KeyboardAdjustmentUtils.setKeyboardListenerWithAdjustment(editText, popupImplView)
            } else {
                // 失去焦点时
                KeyboardAdjustmentUtils.clearFocus()
            }
        }
    }

    override fun getImplLayoutId(): Int = R.layout.eat_camera_list_pop
}
