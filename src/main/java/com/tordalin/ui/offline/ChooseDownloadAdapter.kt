/*
 * Binds each ProductDetail row to its title and to a checkbox that mirrors the item's checked
 * flag, which the hosting fragment sets before refreshing the adapter.
 */
package com.tordalin.ui.offline

import android.widget.CheckBox
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.tordalin.R
import com.tordalin.entity.ProductDetail

class ChooseDownloadAdapter : BaseQuickAdapter<ProductDetail, BaseViewHolder>(
    R.layout.item_choose_download_layout
) {
    override fun convert(helper: BaseViewHolder, item: ProductDetail) {
        helper.setText(R.id.tvName, item.title)
        val checkbox = helper.getView<CheckBox>(R.id.checkBox)
        checkbox.isChecked = item.checked
    }
}
