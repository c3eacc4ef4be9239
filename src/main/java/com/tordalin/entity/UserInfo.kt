/*
 * A user profile record that Gson fills from JSON and that can be passed around through Java
 * serialization. Properties with @SerializedName map capitalized JSON keys to camelCase names,
 * while unannotated ones rely on their own capitalized names matching the keys exactly. Every
 * constructor parameter has a default, so Kotlin generates a no-argument constructor, and keys
 * absent from the JSON keep their empty, false or zero values.
 */
package com.tordalin.entity

import java.io.Serializable
import com.google.gson.annotations.SerializedName

/**
 * Only constructor parameters take part in equals, hashCode, toString and copy, so the computed
 * isAgent below is not compared or copied. Renaming an unannotated property changes the JSON key
 * it binds to.
 */
data class UserInfo(
        @SerializedName("AccessToken") var accessToken: String = "",
        var Account: String = "",
        @SerializedName("Area") var area: String = "",
        @SerializedName("AvatarUrl") var avatarUrl: String = "",
        @SerializedName("City") var city: String = "",
        var CompanyName: String = "",
        var Country: String? = "",
        var CreatedDate: String = "",
        var EquipmentId: String = "",
        var IDCard: String = "",
        var IconPath: String = "",
        @SerializedName("Id") var id: String = "",
        var Industry: String = "",
        var IntegralValueStr: String ="",
        var IntegralValue: Double = 0.0,
        var IsActive: Boolean = false,
        @SerializedName("IsBinded") var isBinded: Boolean = false,
        var IsSuspent: Boolean = false,
        @SerializedName("IsVIP") var isVIP: Boolean = false,
        @SerializedName("IsVisitor") var isVisitor: Boolean = false,
        var LastLoginDate: String = "",
        var LastModified: String = "",
        @SerializedName("LoginId") var loginId: String = "",
        @SerializedName("Mobile") var mobile: String? = "",
        @SerializedName("Email") var email: String? = "",
        @SerializedName("Name") var name: String = "",
        @SerializedName("NickName") var nickName: String = "",
        var OpenId: String= "",
        @SerializedName("Position") var position: String= "",
        @SerializedName("Province") var province: String= "",
        var SceneId: String= "",
        var ScoreCount: Int= 0,
        @SerializedName("Sex") var sex: Int= 0,
        var UnionId: String= "",
        var VIPEndDate: String = "",
        var VIPEndDateStr: String = "",
        var VIPStartDate: String = "",
        var WatchLongTIme: Int= 0,
        @SerializedName("WeiXin") var weiXin: String = "",
        var UserName: String= "",
        var PassWord: String= "",
        @SerializedName("Birthday") var birthday: String= "",
        @SerializedName("BindWeChat") var bindWeChat:  Boolean= false,
        var BindMobile: Boolean=false,
        var BindAppleId: Boolean=false,
        var IsSuperVIP: Boolean=false,
        var SuperVIPEndDateStr: String=  "",
        @SerializedName("UserType") var userType: Int=  0,
        var IsAgent: Int=  0,
        //礼品卡代理
        var GiftCardAgent: Int = 0,
        @SerializedName("Icon") var icon: String = "",
        @SerializedName("Content") var content: String = "",
        @SerializedName("AreaCode") var areaCode: String = "",
        @SerializedName("CanBuyVip") var canBuyVip: Boolean = false,
        var  CanBuySuperVip: Boolean = false,
        @SerializedName("MemberAvatar") var memberAvatar: String = "",// 家庭会员  主会员头像
        @SerializedName("FirstLogin") var firstLogin: Boolean = false,//是否第一次登录
        @SerializedName("MessageSign") var messageSign: Boolean = false,//消息推送开关
        @SerializedName("IsHavePassword") var isHavePassword: Boolean = false
) : Serializable {
    // 以礼品卡代理标志判断
    val isAgent: Boolean get() {
        // Reads the gift-card agent flag, not the separate IsAgent field, and treats any nonzero
        // value as an agent: GiftCardAgent 2 gives true, 0 gives false. The property has no
        // backing field, so Gson neither reads nor writes it.
        return GiftCardAgent!=0
    }
}
