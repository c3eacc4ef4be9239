package com.tordalin.entity

import java.io.Serializable

/**
 * Every parameter has a default, so on the JVM this also gets a no-argument constructor. Only
 * Country, Mobile and Email may hold null. Equality and hashCode cover all of these mutable
 * properties, so changing one changes them.
 */
data class UserInfo(
        var AccessToken: String = "",
        var Account: String = "",
        var Area: String = "",
        var AvatarUrl: String = "",
        var City: String = "",
        var CompanyName: String = "",
        var Country: String? = "",
        var CreatedDate: String = "",
        var EquipmentId: String = "",
        var IDCard: String = "",
        var IconPath: String = "",
        var Id: String = "",
        var Industry: String = "",
        var IntegralValueStr: String ="",
        var IntegralValue: Double = 0.0,
        var IsActive: Boolean = false,
        var IsBinded: Boolean = false,
        var IsSuspent: Boolean = false,
        var IsVIP: Boolean = false,
        var IsVisitor: Boolean = false,
        var LastLoginDate: String = "",
        var LastModified: String = "",
        var LoginId: String = "",
        var Mobile: String? = "",
        var Email: String? = "",
        var Name: String = "",
        var NickName: String = "",
        var OpenId: String= "",
        var Position: String= "",
        var Province: String= "",
        var SceneId: String= "",
        var ScoreCount: Int= 0,
        var Sex: Int= 0,
        var UnionId: String= "",
        var VIPEndDate: String = "",
        var VIPEndDateStr: String = "",
        var VIPStartDate: String = "",
        var WatchLongTIme: Int= 0,
        var WeiXin: String = "",
        var UserName: String= "",
        var PassWord: String= "",
        var Birthday: String= "",
        var BindWeChat:  Boolean= false,
        var BindMobile: Boolean=false,
        var BindAppleId: Boolean=false,
        var IsSuperVIP: Boolean=false,
        var SuperVIPEndDateStr: String=  "",
        var UserType: Int=  0,
        var IsAgent: Int=  0,
        //礼品卡代理
        var GiftCardAgent: Int = 0,
        var Icon: String = "",
        var  Content: String = "",
        var  AreaCode: String = "",
        var  CanBuyVip: Boolean = false,
        var  CanBuySuperVip: Boolean = false,
        var  MemberAvatar: String = "",// 家庭会员  主会员头像
        var  FirstLogin: Boolean = false,//是否第一次登录
        var  MessageSign: Boolean = false,//消息推送开关
        var  IsHavePassword: Boolean = false
) : Serializable {
    // 以礼品卡代理标志判断
    fun isAgent():Boolean {
        // Reads GiftCardAgent, not the IsAgent field. Any non-zero value, negative included,
        // counts as an agent; the default of 0 does not.
        return GiftCardAgent!=0
    }
}
