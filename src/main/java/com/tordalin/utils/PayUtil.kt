/*
 * Runs an in-app purchase as two server requests followed by a native WeChat or Alipay SDK call,
 * and turns product records into the request model. pay posts a submit request, postConfirm
 * fetches the channel's payment parameters, and wxpay or alipay launches the SDK; every stage
 * reports through the single PayListener. mModel is written by pay and read again by the SDK
 * success callbacks, so it must hold the current purchase until the SDK answers. The companion
 * transPayModel overloads choose productType and price items from product flags, and later
 * branches overwrite an earlier productType.
 */
package com.tordalin.utils

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.google.gson.Gson
import com.tordalin.R
import com.tordalin.entity.OrderInfoData
import com.tordalin.entity.PayOrderDataInfo
import com.tordalin.entity.ProductDetail
import com.tordalin.entity.ProductInfo
import com.tordalin.entity.VideoItem
import com.tordalin.extensions.getErrorCode
import com.tordalin.extensions.getErrorMsg
import com.tordalin.http.bean.ConfirmModel
import com.tordalin.http.bean.PayModel
import com.tordalin.http.bean.PayModelItem
import com.tordalin.http.bean.PayModelSuperTotalItem
import com.tordalin.http.bean.PayModelVipItem
import com.tordalin.http.bean.PaySubmitModel
import com.xgr.alipay.alipay.AliPay
import com.xgr.alipay.alipay.AlipayInfoImpli
import com.xgr.easypay.EasyPay
import com.xgr.easypay.callback.IPayCallback
import com.xgr.wechatpay.wxpay.WXPay
import com.xgr.wechatpay.wxpay.WXPayInfoImpli

import kotlinx.coroutines.launch

import rxhttp.RxHttp
import rxhttp.awaitResult
import rxhttp.toAwaitResponse

class PayUtil(val mActivity: FragmentActivity) {

    /**
     * Set at the start of each pay call; the SDK success callbacks read productid and product_type
     * from it when reporting success.
     */
    private lateinit var mModel: PaySubmitModel
    /**
     * Every call goes through a safe call, so with no listener the purchase still runs but reports
     * nothing.
     */
    private var mListener: PayListener? = null

    interface PayListener {
        fun onPayStart()
        fun onPayLaunch()
        fun onPaySuccess(productId: String, productType: String, orderId: String)
        /**
         * Cancel paths pass no code and therefore report -1.
         */
        fun onPayError(msg: String?, code: Int = -1)
    }


    /**
     * Replaces any earlier listener, and null clears it; returning this allows
     * newInstance(activity).addListener(l).pay(model).
     */
    fun addListener(listener: PayListener?): PayUtil {
        mListener = listener
        return this
    }

    /**
     * onPayStart fires synchronously before any request; the work runs in the activity's
     * lifecycleScope, so destroying the activity cancels it and no terminal callback follows.
     */
    fun pay(model: PayModel) {
        mModel = PaySubmitModel().also {
            it.productid = model.productId
            it.product_type = model.productType
            it.channel_code = model.channelCode
            model.goodsVip?.let { vip -> it.vipType = vip.vipType }
            it.orderid = "0"
        }
        mListener?.onPayStart()
        mActivity.lifecycleScope.launch {
            RxHttp.postJson("Order/PostSubmitOrder")
                .addAll(mModel.toJson()).toAwaitResponse<OrderInfoData>().awaitResult {
                    // Copies the channel chosen in the request onto the returned order, so the
                    // confirm step routes by the client's channel rather than by the response's
                    // value.
                    it.order.channelCode = mModel.channel_code
                    // Launches its own coroutine; a submit failure never reaches this point.
                    postConfirm(
                        ConfirmModel(
                            "1", it.order.channelCode,
                            it.order.orderId
                        )
                    )

                }
                .onFailure {
                    mListener?.onPayError(it.getErrorMsg(), it.getErrorCode())
                }


        }
    }


    private fun postConfirm(model: ConfirmModel) {
        // Channel "1" goes to WeChat and "2" to Alipay; any other code sends nothing and calls no
        // listener method, leaving the earlier onPayStart without a matching end callback.
        if (model.channel_code == "1") {
            mActivity.lifecycleScope.launch {
                RxHttp.postJson("Payment/PostPayOrder")
                    .addAll(model.toJson()).toAwaitResponse<Any>().awaitResult {
                        // 响应中的 package 字段映射到 PayOrderDataInfo.packagestr
                        val gson = Gson()
                        // The untyped response is serialized back to JSON text so that the key can
                        // be renamed before typed parsing.
                        val it2 = gson.toJson(it)
                        // This is a plain text replacement over the whole JSON, so
                        // {"package":"abc"} becomes {"packagestr":"abc"}, and any other occurrence
                        // of the word is renamed too.
                        val replace = it2.replace("package", "packagestr")
                        val fromJson = gson.fromJson(replace, PayOrderDataInfo::class.java)
                        // The order id comes from the confirm model, not the response, and is
                        // handed on for the success report.
                        wxpay(fromJson!!, model.orderid)
                    }.onFailure {
                        mListener?.onPayError(it.getErrorMsg(), it.getErrorCode())
                    }
            }
        } else if (model.channel_code == "2") {
            mActivity.lifecycleScope.launch {
                RxHttp.postJson("Payment/PostPayOrder")
                    .addAll(model.toJson()).toAwaitResponse<String>().awaitResult {
                        alipay(it, model.orderid)
                    }.onFailure {
                        mListener?.onPayError(it.getErrorMsg(), it.getErrorCode())
                    }
            }
        }
    }


    /**
     * 微信支付
     */
    private fun wxpay(payOrderDataInfo: PayOrderDataInfo, orderId: String) {
        // WXPay is taken as a shared instance, while the Alipay path creates a new AliPay per
        // payment.
        val wxPay = WXPay.getInstance()

        // Each field of the server's parameters is copied one to one into the SDK request,
        // packagestr included.
        val wxPayInfo = WXPayInfoImpli().apply {
            setTimestamp(payOrderDataInfo.timestamp)
            setSign(payOrderDataInfo.sign)
            setPrepayId(payOrderDataInfo.prepayid)
            setPartnerid(payOrderDataInfo.partnerid)
            setAppid(payOrderDataInfo.appid)
            setNonceStr(payOrderDataInfo.noncestr)
            setPackageValue(payOrderDataInfo.packagestr)
        }

        // Fires just before control passes to the external payment app.
        mListener?.onPayLaunch()
        EasyPay.pay(wxPay, mActivity, wxPayInfo, object : IPayCallback {

            override fun success() {
                // Combines product data saved by pay with the order id from the confirm step.
                mListener?.onPaySuccess(mModel.productid, mModel.product_type, orderId)
            }

            override fun failed(code: Int, msg: String) {
                // The SDK's own message is dropped in favour of a localized generic failure text;
                // only its code is kept.
                mListener?.onPayError(mActivity.getString(R.string.pay_fail), code)
            }

            override fun cancel() {
                // A user cancel is reported through onPayError, not as a separate event.
                mListener?.onPayError(mActivity.getString(R.string.pay_cancel))
            }
        })

    }

    /**
     * Mirrors wxpay for Alipay, with the same listener events and the same success data.
     */
    private fun alipay(alipayData: String, orderId: String) {
        val pay = AliPay()
        val aliPayInfo = AlipayInfoImpli().apply {
            setOrderInfo(alipayData)
        }
        mListener?.onPayLaunch()
        EasyPay.pay(pay, mActivity, aliPayInfo, object : IPayCallback {

            override fun success() {
                mListener?.onPaySuccess(mModel.productid, mModel.product_type, orderId)
            }
            override fun failed(code: Int, msg: String) {
                mListener?.onPayError(mActivity.getString(R.string.pay_fail), code)
            }
            override fun cancel() {
                mListener?.onPayError(mActivity.getString(R.string.pay_cancel))
            }
        })


    }




    companion object {
        const val Tag = "==PayUtil==:"
        fun newInstance(activity: FragmentActivity): PayUtil {
            return PayUtil(activity)
        }

        /**
         * For super products, superProductType 1 or 2 gives a superVip item with type "10", 3
         * gives a combined item with type "11", and 4 gives a course item with type "1"; any other
         * value leaves productType unset. For other products a VIP limit sets type "2", but a
         * positive lightSpot then overrides it with "1" while goodsVip stays set, so pay still
         * sends its vipType.
         */
        fun transPayModel(detail: ProductDetail): PayModel {
            val model = PayModel().also {
                it.productId = detail.productId
            }

            if (detail.isSuperProduct) {

                when (detail.superProductType) {
                    1, 2 -> {
                        model.also {
                            it.goodsSuperVip = PayModelItem(null, null, detail.superVip)
                            it.productType = "10"
                        }
                    }
                    3 -> {
                        model.also {
                            it.goodsSuperVipTotal = PayModelSuperTotalItem(
                                goodsPoint = detail.superVip + (detail.lightSpot ?: 0F),
                                goodsSuperPoint = detail.superVip,
                                goodsCoursePoint = detail.lightSpot ?: 0F
                            )
                            it.productType = "11"
                        }
                    }
                    4 -> {
                        model.also {
                            it.goodsCourse = PayModelItem(null, null, detail.lightSpot ?: 0F)
                            it.productType = "1"
                        }
                    }
                }

            } else {
                if (detail.isVipLimit) {
                    model.also {
                        it.goodsVip =
                            PayModelVipItem(null, null, detail.vip, "4")
                        it.productType = "2"
                    }
                }
                // Elvis binds tighter than the comparison, so a null lightSpot becomes 0 and fails
                // the check.
                if (detail.lightSpot ?: 0F > 0F) {
                    model.also {
                        it.goodsCourse = PayModelItem(null, null, detail.lightSpot ?: 0F)
                        it.productType = "1"
                    }
                }
            }

            return model

        }

        /**
         * Same mapping as the ProductDetail overload, but the id comes from id and lightSpot is
         * read directly with no null fallback.
         */
        fun transPayModel(detail: ProductInfo): PayModel {
            val model = PayModel().also {
                it.productId = detail.id
            }

            if (detail.isSuperProduct) {

                when (detail.superProductType) {
                    1, 2 -> {
                        model.also {
                            it.goodsSuperVip = PayModelItem(null, null, detail.superVip)
                            it.productType = "10"
                        }
                    }
                    3 -> {
                        model.also {
                            it.goodsSuperVipTotal = PayModelSuperTotalItem(
                                goodsPoint = detail.superVip + detail.lightSpot,
                                goodsSuperPoint = detail.superVip,
                                goodsCoursePoint = detail.lightSpot
                            )
                            it.productType = "11"
                        }
                    }
                    4 -> {
                        model.also {
                            it.goodsCourse = PayModelItem(null, null, detail.lightSpot)
                            it.productType = "1"
                        }
                    }
                }

            } else {
                if (detail.isVipLimit) {
                    model.also {
                        it.goodsVip = PayModelVipItem(null, null, detail.vip, "4")
                        it.productType = "2"
                    }
                }
                if (detail.lightSpot > 0F) {
                    model.also {
                        it.goodsCourse = PayModelItem(null, null, detail.lightSpot)
                        it.productType = "1"
                    }
                }
            }

            return model

        }

        /**
         * Video items have no super-product branch; the VIP item uses vipPrice, and a positive
         * lightSpot again overrides productType with "1".
         */
        fun transPayModel(detail: VideoItem): PayModel {
            val model = PayModel().also {
                it.productId = detail.productId

            }
            if (detail.isVipLimit) {
                model.also {
                    it.goodsVip = PayModelVipItem(null, null, detail.vipPrice, "4")
                    it.productType = "2"
                }
            }
            if (detail.lightSpot > 0F) {
                model.also {
                    it.goodsCourse = PayModelItem(null, null, detail.lightSpot)
                    it.productType = "1"
                }
            }
            return model

        }
    }

}
