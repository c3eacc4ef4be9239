/*
 * Builds the app's remote addresses in one singleton. Helper functions assemble full page and
 * share links from BASE_WX_URL and BASE_PAY_URL, and the many const vals hold relative service
 * paths of the form Controller/Action. Each helper runs its concatenation on every call, so the
 * result uses the current LocaleUtils.language. Within this object, only urlVersion joins a path
 * (PostNewVersion) onto BASE_URL. urlShareCourse shows the optional-parameter rule: productId "12"
 * with an empty productDetailId gives ...h5_audionew?productid=12&language=<lang>, and
 * productDetailId "7" appends &productdetailid=7.
 */
package com.tordalin.constant

import com.tordalin.di.BASE_URL
import com.tordalin.di.BASE_WX_URL
import com.tordalin.utils.language.LocaleUtils

/**
 * As a Kotlin object there is one instance per process, and members are reached as Constant.X
 * without construction. const val members are compile-time constants copied into each call site,
 * so changing one means recompiling the code that uses it. BASE_PAY_URL and AREA_CODE_DEFAULT are
 * plain val, so they are read through the object at run time instead.
 */
object Constant {
    /**
     * This is a plain val, not const, and it ends in a slash. urlWebPay appends ?language=<lang>
     * directly after it, so the query follows that trailing slash with nothing in between. It is
     * the one base here that is not BASE_WX_URL or BASE_URL.
     */
    val BASE_PAY_URL = "https://h5pay.payhost.example/H5paypro/"

    /**
     * Each page helper joins strings with +, which inserts no separator. A working link therefore
     * depends on BASE_WX_URL ending in a form that a relative path such as helper/rule.html can
     * follow. The concatenation is evaluated again on every call.
     */
    fun urlScoreRule() = BASE_WX_URL + "helper/rule.html"

    fun urlAnimDuration() = BASE_WX_URL + "helper/help/index.html"

    //服务条款
    fun urlService() = BASE_WX_URL + "helper/service.html"

    //人员管理制度
    fun urlManagement() = BASE_WX_URL + "helper/management-android.html"
    //意见反馈
    fun urlService2() = BASE_WX_URL + "helper/service2.html"

    //隐私
    fun urlPrivacy() = BASE_WX_URL + "helper/privacyandroid.html"

    //隐私2
    fun urlPrivacy2() = BASE_WX_URL + "helper/privacyandroid2.html"
    //锁屏知识库
    fun urlPushScreen() = BASE_WX_URL + "helper/wugescreen-help/index.html?language=${LocaleUtils.language}"
    /**
     * These helper pages, like the rule pages above and down to urlMoneyRule, add no language
     * parameter. urlPushScreen and most share builders do add one. Any locale handling for these
     * pages cannot come from this query string.
     */
    fun urlVip() = BASE_WX_URL + "helper/vipservice.html"//VIP服务
    fun urlSubscribe() = BASE_WX_URL + "helper/subscribe.html"//学院通知
    /**
     * superVipService and urlSuperVip return different pages, conchprivacy.html and
     * supervipservice.html, even though they carry the same trailing comment. Choose between them
     * by the page file name.
     */
    fun superVipService() = BASE_WX_URL + "helper/conchprivacy.html"//超级vip服务
    fun urlSuperVip() = BASE_WX_URL + "helper/supervipservice.html"//超级vip服务
    //版本更新
    fun urlVersion() = BASE_URL + PostNewVersion
    fun urlMoneyRule() = BASE_WX_URL + "helper/payproblem.html"//兑换流程说明

    //share url
    fun urlWxShareCourse(orderId: String) =
        BASE_WX_URL + "dist/index.html#/h5_gift?orderid=$orderId&language=${LocaleUtils.language}"

    /**
     * Returns a prefix that ends in orderid= with no value and no language parameter, so the
     * caller must append the order id itself; urlShareGiftSuperVip works the same way. In these
     * dist/index.html links everything after # is a URL fragment. Browsers keep the fragment on
     * the client and do not send it in the HTTP request, so the page script reads orderid and
     * language, not the server.
     */
    fun urlWxShareSendVip() = BASE_WX_URL + "dist/index.html#/h5_vip?orderid="

    /**
     * orderId is inserted verbatim with no percent-encoding, so it must already be safe to place
     * inside a query. Example: orderId "A1" gives ...#/h5_card?orderid=A1&language=<lang>. The
     * builders that take an id (course, card, video, gift VIP) all use this same interpolation.
     */
    fun urlWxShareSendCard(orderId: String) =
        BASE_WX_URL + "dist/index.html#/h5_card?orderid=$orderId&language=${LocaleUtils.language}"

    //courseDetail的url
    fun urlShareCourse(productId: String, productDetailId: String = "") =
        "${BASE_WX_URL}dist/index.html#/h5_audionew?productid=${productId}&language=${LocaleUtils.language}${
            if (productDetailId.isEmpty()) {
                ""
            } else {
                "&productdetailid=${productDetailId}"
            }
        }"

    //新音频url【适用于首页音频，冥想睡眠】
    fun urlShareCourseItem(productDetailId: String) =
        BASE_WX_URL + "dist/index.html#/h5_audio?productdetailid=${productDetailId}&language=${LocaleUtils.language}"

    //web版H5支付webh5_
    fun urlWebPay() = BASE_PAY_URL + "?language=${LocaleUtils.language}"

    //首页关联视频
    fun urlShareVideo(inviteId: String) =
        BASE_WX_URL + "dist/index.html#/h5_videonewShare?invite_id=$inviteId&language=${LocaleUtils.language}"

    //首页分享VIP
    fun urlShareGiftVip(orderId: String) =
        BASE_WX_URL + "dist/index.html#/h5_vipnew?orderid=$orderId&language=${LocaleUtils.language}"
    //首页分享superVIP
    fun urlShareGiftSuperVip() = BASE_WX_URL + "dist/index.html#/h5_supervipnew?orderid="

    //课程详情
    const val COURSE_DETAIL = "product/PostAudioByDetailId"

    //获取首页课程列表
    const val HOME_LIST = "Home/PostIndexList"

    //获取首页模块内数据
    const val NAVIGATION_DETAIL_LIST = "Home/PostHomeNavigationDetailList"

    //冥想课程点击
    const val PostSuperAudioByMeditation = "Conch/PostSuperAudioByMeditation"
    /**
     * The two meditation paths are separate server actions, not aliases; the second has Home in
     * its action name. The next constant, PostSuperAudioByDetailId, points to an action ending in
     * V2 even though its name has no suffix.
     */
    const val PostSuperAudioByHomeMeditation = "Conch/PostSuperAudioByHomeMeditation"

    //首页睡眠课程点击
    const val PostSuperAudioByDetailId = "Conch/PostSuperAudioByDetailIdV2"

    /**
     * Upper-case names such as POST_ONE_LETTER and camel-case Post* names are both plain String
     * constants. The naming style makes no difference to behaviour.
     */
    const val POST_ONE_LETTER = "MyFuture/PostOneLetter"

    //心愿 获取列表信息
    const val PostAllMyWishActionList = "MyFuture/PostAllMyWishActionList"
    /**
     * Wish paths appear both in this block and in a later group near PostFinishWish. They all
     * share the MyFuture controller segment, so search by that prefix to find every one.
     */
    const val PostMyWishPicList = "MyFuture/PostMyWishPicList"

    //心愿 ---- 分组信息列表
    const val PostWishGroups = "MyFuture/PostWishGroups"

    //心愿 ---- 根据组位置获取数据
    const val PostWishsByGroupId = "MyFuture/PostWishsByGroupId"

    //关注
    const val PostCollectWish = "MyFuture/PostCollectWish"

    /**
     * The leading plus sign is part of the stored string, so any comparison or concatenation works
     * on the "+"-prefixed form. It is declared as val rather than const val, so it is not inlined
     * into callers.
     */
    val AREA_CODE_DEFAULT = "+86"

    /**
     * This path spells the controller as lowercase user, while the next one uses User. Every path
     * string is kept verbatim, so copy a path exactly rather than normalising its case.
     */
    const val PostGetUserScoreInfoList = "user/PostGetUserScoreInfoList"
    const val PostGetUserScoreSort = "User/PostGetUserScoreSort"

    /*******************************/
    //根据token获取用户信息
    const val USER_BY_TOKEN = "User/PostUser"

    //个人信息列表
    const val PostMyUserInfoList = "EightCharacters/PostMyUserInfoListV2"

    //创建个人信息
    const val PostUpdateMyUserInfo = "EightCharacters/PostUpdateMyUserInfo"

    /**
     * Shares the EightCharacters controller with PostMyUserInfoList and PostUpdateMyUserInfo. Of
     * the three, only the list path ends in V2, and its constant name does not show that.
     */
    const val PostDelMyUserInfo = "EightCharacters/PostDelMyUserInfo"

    //计算八字
    const val PostgetMytalent = "EightCharacters/PostgetMytalentV2"

    //计算八字
    const val PostgetMytalentYear = "EightCharacters/PostgetMytalentYear"

    //计算八字
    const val PostgetMytalentMonth = "EightCharacters/PostgetMytalentMonth"

    //计算八字
    const val PostgetMytalentDay = "EightCharacters/PostgetMytalentDay"

    //计算八字
    const val PostgetMytalentHour = "EightCharacters/PostgetMytalentHour"

    /**
     * The five PostgetMytalent* constants above differ only in their action suffix: V2, Year,
     * Month, Day and Hour. They are separate server paths, and the first one's name leaves out its
     * V2.
     */
    const val PostgetEightData = "EightCharacters/PostgetEightData"

    const val PostgetNeutralHarmonious = "EightCharacters/PostgetNeutralHarmonious"

    //提醒
    const val PostGetBirthdayReminderList = "EightCharacters/PostGetBirthdayReminderList"

    //提醒
    const val PostItemSetUpBirthdayReminder = "EightCharacters/PostItemSetUpBirthdayReminder"

    /**
     * The reminder paths here mix casing: PostGetBirthdayReminderList and
     * PostItemSetUpBirthdayReminder capitalise Get and SetUp, while this one has a lowercase get
     * right after Post. The strings must be copied with that exact casing.
     */
    const val PostgetSetupBirthdayReminder = "EightCharacters/PostgetSetupBirthdayReminder"

    //计算八字
    const val PostcalculationMytalent = "EightCharacters/PostcalculationMytalentV2"

    //计算五个平衡
    const val PostfiveElementsBalance = "SeedDiary/PostfiveElementsBalance"

    /*系统配置*/
    const val PostSystemConfig = "systemconfig/PostSystemConfig"

    //获取所有的国家码
    const val PostAllCountryCode = "SystemConfig/PostAllCountryCode"

    /*上传Pic图片*/
    const val PostUploadPic = "SystemConfig/PostUploadPic"

    /*发送验证码*/
    const val PostSendVCode = "User/PostSendVCode"

    //发送验证码
    const val PostSendVCodeCheckMobile = "User/PostSendVCodeCheckMobile"

    const val PostSaveUser = "User/PostSaveUser"


    /*修改手机号*/
    const val PostEditMobile = "User/PostEditMobile"

    /**
     * The lowercase leading p appears in both the constant name and the path. This makes it a
     * distinct identifier from PostEditMobile above, and both exist side by side.
     */
    const val postSaveEditMobile = "User/postSaveEditMobile"

    /*是否注册过*/
    const val PostCheckMobile = "User/PostCheckMobile"

    //    Version/PostNewVersion
    const val PostNewVersion = "Version/PostNewVersion"

    /*情绪功能*/
    //获取常见情绪
    const val PostGetEmotionRecord = "EmotionMaster/PostGetEmotionRecord"

    //添加常用情绪
    const val PostAddEmotionRecord = "EmotionMaster/PostAddEmotionRecord"
    /**
     * PostAddEmotionRecord and PostAddEmotionRecordStart are separate EmotionMaster actions; the
     * Start suffix is part of the path.
     */
    const val PostAddEmotionRecordStart = "EmotionMaster/PostAddEmotionRecordStart"

    //修改常用情绪
    const val PostSaveEmotionSort = "EmotionMaster/PostSaveEmotionSort"

    //近期情绪列表
    const val PostFeelWhatRecordList = "EmotionMaster/PostFeelWhatRecordList"

    // 平台疗愈内容列表
    const val PostGetHealingList = "EmotionMaster/PostGetHealingList"

    //    新的 热点疗愈
    const val PostGetHealingListNew = "EmotionMasterNew/PostGetHealingList"

    //平台疗愈内容详情
    const val PostGetHealingDetailDetail = "EmotionMasterNew/PostGetHealingDetailDetail"

    /**
     * This uses EmotionMasterNew, like the two constants above it, while most emotion paths use
     * EmotionMaster. PostGetHealingList and PostGetHealingListNew end in the same action name and
     * differ only in that controller segment.
     */
    const val PostGetGoldenListPage = "EmotionMasterNew/PostGetGoldenListPage"

    //添加情绪记录
    const val PostAddFeelWhatRecord = "EmotionMaster/PostAddFeelWhatRecord"

    //保存修改系列列表
    const val PostSaveFeelWhat = "EmotionMaster/PostSaveFeelWhat"

    //今日情绪列表
    const val PostFeelWhatRecordListByDayNew = "EmotionMaster/PostFeelWhatRecordListByDayNew"

    //获取情绪列表以及详情
    const val PostFeelWhatList = "EmotionMaster/PostFeelWhatList"

    //添加情绪明细
    const val PostFeelWhatRecord = "EmotionMaster/PostFeelWhatRecord"

    //根据父Id获取下级情绪列表
    const val PostGetFilesrcList = "EmotionMaster/PostGetFilesrcList"

    //添加情绪明细时长
    const val PostGetEmotionRecordDuar = "EmotionMaster/PostGetEmotionRecordDuar"

    //删除我的情绪
    const val PostDeleteFeelWhatRecord = "EmotionMaster/PostDeleteFeelWhatRecord"

    //    删除一天的情绪记录
    const val PostDeleteFeelWhatRecordListByDay = "EmotionMaster/PostDeleteFeelWhatRecordListByDay"

    //首页部分切功能
    const val PostGetHome = "HomeNew/PostGetHome"

    //新首页部分切功能
    const val PostGetHomeV2 = "HomeNew/PostGetHomeV2"

    /**
     * Home paths here use the HomeNew controller, while others in this object, such as HOME_LIST
     * and PostHomeSearch, use Home. Both prefixes appear, so check which controller a home
     * feature's constant names.
     */
    const val PostGetHomeFunction = "HomeNew/PostGetHomeFunction"

    //学员榜
    const val PostGetStarCoach = "HomeNew/PostGetStarCoach"

    const val PostSaveEmotionMusicCollection = "HomeNew/PostSaveEmotionMusicCollection"

    //分享音乐埋点
    const val PostAddProductDetailShare = "HomeNew/PostAddProductDetailShare"

    const val PostFitnessLabelList = "HomeNew/PostFitnessLabelList"

    //会员权益列表
    const val PostMembershipInterestsList = "UserTools/PostMembershipInterestsList"

    //首页签到
    const val PostHomeSign = "User/PostHomeSign"

    /**
     * PostLookAround and SetEveryDayShare are both User actions. The second one's action starts
     * with Set rather than Post, and its string is sent exactly as written.
     */
    const val PostLookAround = "User/PostLookAround"

    const val SetEveryDayShare = "User/SetEveryDayShare"

    //首页红点
    const val PostHomeRedSign = "UserTools/PostHomeRedSign"

    //首页红点
    const val PostPersonalAssistantRedSign = "PersonalAssistant/PostPersonalAssistantRedSign"

    //首页红点
    const val PostGrowFutureUpdateIsRed = "PersonalAssistant/PostGrowFutureUpdateIsRed"

    //账户余额学员榜
    const val PostRandomWordsList = "Goods/PostRandomWordsList"

    const val PostWantToSayList = "Goods/PostWantToSayList"

    //已购列表
    const val PostGoodsOrderListMyPurchased = "GoodsNew/PostGoodsOrderListMyPurchased"

    //赠送记录
    const val PostGetGoodsMyGiftAgentByBatchList =
        "GoodsNew/PostGetGoodsMyGiftAgentByBatchList"

    //赠送记录 明细列表
    const val PostGetGoodsMyGiftAgentList = "GoodsNew/PostGetGoodsMyGiftAgentList"

    //赠送记录 修改 | 删除 备注
    const val PostGetUpdateOrderRemark = "GoodsNew/PostGetUpdateOrderRemark"

    //领取记录
    const val PostGetGoodsMyGiftCard = "GoodsNew/PostGetGoodsMyGiftCard"

    //领取记录数
    const val PostGetGoodsMyGiftCardItemCount = "GoodsNew/PostGetGoodsMyGiftCardItemCount"

    /**
     * This is the count path that goes with PostGetGoodsMyGiftAgentByBatchList above, under the
     * same GoodsNew controller. Its action name drops the Get that the list action has.
     */
    const val PostMyGiftAgentByBatchListItemCount = "GoodsNew/PostMyGiftAgentByBatchListItemCount"

    //修改送出的礼包的状态
    const val PostGetUpdateGiftCardStatus = "GoodsNew/PostGetUpdateGiftCardStatus"

    //获取会员领取记录数量
    const val PostGetUserVIPInviteDetailList = "Invite/PostGetUserVIPInviteDetailList"

    //兑换
    const val PostGiftRedemption = "User/PostGiftRedemption"

    /**
     * 以上是唯物赠送需要增加的接口
     */
    //VIP课程列表
    const val PostGoodsScoreProductList = "Goods/PostGoodsScoreProductList"

    //VIP礼品列表
    const val PostGoodsGiftList = "Goods/PostGoodsGiftList"

    //VIP购买界面商品列表
    const val PostVIPCardList = "Goods/PostVIPCardList"

    //VIP会员充值商品列表
    const val PostVIPRechargeList = "Goods/PostVIPRechargeList"

    /**
     * The controller is spelled lowercase goods here, while the neighbouring Goods paths are
     * capitalised.
     */
    const val PostGoodsIndexListV2 = "goods/PostGoodsIndexListV2"

    //系列课程档期老师
    const val PostTeacherDetail = "Teacher/PostTeacherDetail"

    /**
     * The two yoga detail paths under Conch differ only by the Home and ShiPin parts of the action
     * name.
     */
    const val PostProductDetailHomeYoga = "Conch/PostProductDetailHomeYoga"

    const val PostProductDetailShiPinYoga = "Conch/PostProductDetailShiPinYoga"

    //商品详情 获取模块ids
    const val PostModuleByProductId = "product/PostModuleByProductId"

    //商品详情 获取Yoga列表
    const val PostYogaList = "Yoga/PostYogaList"

    //商品详情 获取商品详情列表
    const val PostGoodsOrderListByCategory = "Goods/PostGoodsOrderListByCategory"

    //支付
    const val PostCreateChangeOrder = "Order/PostCreateChangeOrder"

    const val PostOrderDetail = "Order/PostOrderDetail"

    //学员列表新接口
    const val PostHomeConch = "Conch/PostHomeConch"
    /**
     * PostConchDetail stays under Conch. PostGiveConchPLan uses the User controller even though it
     * sits with the Conch constants, and its action keeps the capital L in PLan.
     */
    const val PostConchDetail = "Conch/PostConchDetail"
    const val PostGiveConchPLan = "User/PostGiveConchPLan"

    //大神透视眼列表
    const val PRODUCT_DETAIL_SHIPIN_LIST = "Product/PostProductDetailShiPinList"

    // 其他方式登录
    const val PostWechatOtherLogin = "User/PostWechatOtherLogin"

    //首页全释放
    const val PostHomeNavigationDetailListCollect = "Home/PostHomeNavigationDetailListCollectV3"

    //首页功能结果的获取
    const val PostHomeNavigationList = "Home/PostHomeNavigationList"

    //首页搜索结果的获取
    const val PostHomeSearch = "Home/PostHomeSearch"

    //等级
    const val PostGetUserTaskList = "User/PostGetUserTaskList"

    //获取用户学习时间
    const val PostGetUserStatisticalTime = "User/PostGetUserStatisticalTime"

    //获取我的交易记录
    const val PostGetUserTradingList = "Payment/PostGetUserTradingList"

    /**
     * The value is split across two lines only for width; it is a single string literal.
     */
    const val PostHomeNavigationDetailListYehua =
        "Home/PostHomeNavigationDetailListYehua"

    const val PostHomepagePosterRemind = "UserTools/PostHomepagePosterRemind"

    //修改用户信息
    const val PostUpdateUserName = "UserTools/PostUpdateUserName"


    //提交意见反馈
    const val PostSaveUserAdvise = "User/PostSaveUserAdvise"

    //获取当前登录用户信息
    const val PostLoginInfo = "User/PostLoginInfo"

    //手机号登录
    const val PostVCodeLogin = "User/PostVCodeLogin"

    /**
     * PostPasswordLogin and PostVCodeLogin are different User actions. PostCheckLoginToken below
     * belongs to a separate OneLogin controller, even though its comment matches the one on
     * PostVCodeLogin.
     */
    const val PostPasswordLogin = "User/PostPasswordLogin"

    //手机号登录
    const val PostCheckLoginToken = "OneLogin/PostCheckLoginToken"

    //邮箱登录
    const val PostEmailLogin = "User/PostEmailLogin"

    //更新邮箱
    const val PostSaveEditEmail = "User/PostSaveEditEmail"

    //微信登录
    const val PostWechatLogin = "User/PostWechatLogin"

    //首次新用户，获取用户的手机号并绑定
    const val PostApplebindWechat = "User/PostApplebindWechat"

    //获取用户已绑定微信的用户信息，单点登录
    const val PostMobbindWechat = "User/PostMobbindWechat"

    //修改密码
    const val PostUpdatePassword = "User/PostUpdatePassword"

    /**
     * Payment/PostPayOrder is under a different controller from Order/PostCreateChangeOrder and
     * Order/PostSubmitOrder. Paying and order creation go to separate paths.
     */
    const val PostPayOrder = "Payment/PostPayOrder"

    /**
     * This is the opposite action to PostApplebindWechat above. The unbind action capitalises Bind
     * and the bind action does not, and each string keeps its own casing.
     */
    const val PostAppleUnBindWechat = "User/PostAppleUnBindWechat"

    //生日提醒设置列表
    const val PostgetBirthdayReminderSetupList =
        "EightCharacters/PostgetBirthdayReminderSetupList"

    //日记相关
    const val PostMySeed = "SeedDiary/PostMySeed"

    //第一次绑定手机号
    const val PostFirstBindMobile = "User/PostFirstBindMobile"

    //绑定邮箱
    const val PostUserBindEmail = "User/PostUserBindEmail"

    const val PostUserBirthdayRemind = "UserTools/PostUserBirthdayRemind"

    //获取所有日记
    const val PostMyDiary = "SeedDiary/PostMyDiary"

    /**
     * The SeedDiary diary paths are spread across this stretch. PostMyDiary,
     * PostSaveMyDiaryDetail, PostSearchMyDiary, PostDeleteMyDiaryDetail and PostClearMyDiary all
     * share that controller.
     */
    const val PostSaveMyDiaryDetail = "SeedDiary/PostSaveMyDiaryDetail"

    //获取日记生长周期
    const val PostGetSeedTree = "SeedDiary/PostGetSeedTree"

    //获取这一月种过的社团
    const val PostThisMonthRecord = "SeedDiary/PostThisMonthRecord"

    //保存修改的主题
    const val PostSaveMySeed = "SeedDiary/PostSaveMySeed"

    //删除我的主题
    const val PostDeleteMySeed = "SeedDiary/PostDeleteMySeed"

    //情绪模块状态切换
    const val PostUpdateUserModuleStatus = "SeedDiary/PostUpdateUserModuleStatus"

    //我的当日回忆
    const val PostSearchMyDiary = "SeedDiary/PostSearchMyDiary"

    const val PostDeleteMyDiaryDetail = "SeedDiary/PostDeleteMyDiaryDetail"

    //忘记密码
    const val PostForgetPassword = "User/PostForgetPassword"

    const val PostClearMyDiary = "SeedDiary/PostClearMyDiary"
    /**
     * The controller is lowercase user here, as it is in PostGetUserScoreInfoList.
     */
    const val PostGetShareImgInfo = "user/PostGetShareImgInfo"

    //守护功能
    const val PostGetRemindTypeList = "Alarm/PostGetRemindTypeList"

    /**
     * These Alarm constants belong together with PostGetRemindTypeList above and
     * PostUpdateRemindAlarmClock below, all under the same controller.
     */
    const val PostGetAlarmClock = "Alarm/PostGetAlarmClock"
    const val PostSaveAlarm = "Alarm/PostSaveAlarm"
    const val PostDeleteAlarmClock = "Alarm/PostDeleteAlarmClock"
    const val PostGetTipMusicList = "Alarm/PostGetTipMusicList"

    const val PostUpdateRemindAlarmClock = "Alarm/PostUpdateRemindAlarmClock"

    //意念练习界面
    const val PostBreathListRecord = "Achievement/PostBreathListRecord"
    /**
     * Breath-related paths use two controllers: Achievement for the record and statistics actions,
     * and Breath for detail, list and add actions. PostAddBreath and PostAddBreathNew below are
     * separate actions.
     */
    const val PostBreathStatistics = "Achievement/PostBreathStatistics"
    const val PostGetBreathProductDetail = "Breath/PostGetBreathProductDetail"

    const val PostAddBreath = "Breath/PostAddBreath"
    const val PostAddBreathNew = "Breath/PostAddBreathNew"

    //近 7日
    const val PostBreathListStatistics = "Achievement/PostBreathListStatistics"
    const val PostGetBreathList = "Breath/PostGetBreathList"

    /**
     * The constant name has no version suffix, but the path ends in V2.
     */
    const val PostLoveYourSeletListRecord = "Achievement/PostLoveYourSeletListRecordV2"
    const val PostEmotionListStatistics = "Achievement/PostEmotionListStatistics"
    const val PostEmotionAllStatistics = "Achievement/PostEmotionAllStatistics"

    const val PostMoodCornerListStatistics = "Achievement/PostMoodCornerListStatistics"
    const val PostMoodCornerAllStatistics = "Achievement/PostMoodCornerAllStatistics"

    // 注销账户删除账户
    const val PostUserCancellation = "User/PostUserCancellation"

    //米花
    const val PostSilkBagList = "SilkBagMaster/PostSilkBagList"

    //上次听到哪里了
    const val PostRecentlyPlayed = "Achievement/PostRecentlyPlayed"

    //上次的音乐库
    const val PostUserExerciseMusicList = "UserExercise/PostUserExerciseMusicList"

    //获取投诉内容
    const val PostUserMessageType = "User/PostUserMessageType"

    //获取投诉内容
    const val PostUserMessageDetailList = "User/PostUserMessageDetailList"

    //添加已读标记
    const val PostUserMessageRead = "User/PostUserMessageRead"

    /**
     * This is another SilkBagMaster action alongside PostSilkBagList and PostUsedSilkBag; the 20
     * is part of the action name.
     */
    const val PostRecent20SilkBagList = "SilkBagMaster/PostRecent20SilkBagList"

    const val PostSaveUserExerciseMusicViewCount = "UserExercise/PostSaveUserExerciseMusicViewCount"

    //停留时间
    const val PostTimerClick = "StatisticalClick/PostTimerClick"

    //解封界面
    const val PostUnlockUserExercise = "UserExercise/PostUnlockUserExercise"

    const val PostIsOpenUserChat = "UserExercise/PostIsOpenUserChat"

    const val PostUsedSilkBag = "SilkBagMaster/PostUsedSilkBag"
    const val PostConchTreasurePrice = "Goods/PostConchTreasurePrice"

    //添加统计点击量
    const val PostAddStatisticalClick = "StatisticalClick/PostAddStatisticalClick"

    //获取账号积分列表
    const val PostWeekStudyList = "User/PostWeekStudyList"

    //首页分享视频
    const val PostGetMyUserExerciseShare = "UserExercise/PostGetMyUserExerciseShare"

    /**
     * PostSaveObjectViewCount and PostSaveObjectUserCount are a pair of Product actions that
     * differ in the View and User parts of their names.
     */
    const val PostSaveObjectViewCount = "Product/PostSaveObjectViewCount"
    const val PostSaveObjectUserCount = "/Product/PostSaveObjectUserCount"

    const val PostSaveUserViewHistory = "User/PostSaveUserViewHistory"

    /**
     * This Int has no unit recorded here, so compare it only with amounts expressed in the same
     * unit as the code that reads it.
     */
    const val GOOGLE_PAY_MAX_PRICE = 2298

    /**
     * This is a complete absolute link, unlike the relative paths around it, so it is used without
     * a base prefix.
     */
    const val CONNECT_SERVICE_URL = "https://w1011.ttkefu.com/k/linkurl/?t=YOUR_TTKEFU_ID&s=app"


    //课程播放url silence_audio
    const val LOCAL_SILENCE_URL = "file:///android_asset/audio/silence_audio.mp3"
    /**
     * This is also absolute. Its pkgname query value matches the com.tordalin package this code
     * lives in.
     */
    const val SCAN_CODE_TO_DOWNLOAD = "https://a.app.qq.com/o/simple.jsp?pkgname=com.tordalin"

    /**
     * These two are plain identifiers, not paths. Whatever registers them sees these exact
     * strings, so editing one produces a new identifier rather than renaming the old one.
     */
    const val PUSH_CHANNEL_ID = "WogeChannelId"
    const val PUSH_GROUP_ID = "WogeGroupId"
    const val PostTodayFeelWhat = "EmotionMaster/PostTodayFeelWhat"

    /**
     * The constant name does not start with Post, but its path is Success/PostPicture. PostPicture
     * further down is a different path under PerfectRelation.
     */
    const val SuccessPicture = "Success/PostPicture"
    const val PostSaveSeedPlan = "MyFuture/PostSaveSeedPlan"
    const val PostDeleteMyWishPic = "MyFuture/PostDeleteMyWishPic"
    const val PostDeleteMyFutureRemindTime = "MyFuture/PostDeleteMyFutureRemindTime"
    const val PostDeleteMyHabitRemindtime = "Success/PostDeleteMyHabitRemindtime"
    const val PostDeleteMyHabit = "Success/PostDeleteMyHabit"
    const val PostAddMyStepNumber = "UserExercise/PostAddMyStepNumber"

    /**
     * The TIME_* names do not echo their TimeLang actions, so map them by value. TIME_ALL goes to
     * PostUserExtraordinaryMomentByDate, TIME_LANG_ADD to PostSaveUserExtraordinaryMoment, and
     * TIME_WEEK to PostUserExtraordinaryMomentWeek.
     */
    const val TIME_ALL = "TimeLang/PostUserExtraordinaryMomentByDate"
    const val TIME_LANG_ADD = "TimeLang/PostSaveUserExtraordinaryMoment"
    const val TIME_WEEK = "TimeLang/PostUserExtraordinaryMomentWeek"
    const val PostUnlockUserFood = "UserFood/PostUnlockUserFood"
    const val PostSaveUserGuide = "UserFood/PostSaveUserGuide"
    const val PostCancelSpot = "Product/PostCancelSpot"

    /*奇门热饮*/
    const val PostGetFoodHot = "UserFood/PostGetFoodHot"

    /*奇门热饮*/
    const val PostGetPlayHot = "UserFood/PostGetPlayHot"

    /*奇门食物列表数据*/
    const val PostFoodList = "UserFood/PostFoodList"

    /*奇门署光列表数据*/
    const val PostPlayList = "UserFood/PostPlayList"

    /*奇门热饮搜索*/
    const val PostGetFoodListSearch = "UserFood/PostGetFoodListSearch"

    /*奇门热饮搜索*/
    const val PostGetFoodListSearchSuagar = "UserFood/PostGetFoodListSearchSuagar"

    /*奇门热饮详情数据*/
    const val PostFoodDetail = "UserFood/PostFoodDetailV2"
    /**
     * PostFoodDetail points to the V2 action and this constant to V2Sugar. The two paths differ
     * only by that suffix.
     */
    const val PostFoodDetailV2Sugar = "UserFood/PostFoodDetailV2Sugar"

    const val PostGetFoodEstimate = "UserFood/PostGetFoodEstimate"

    /*奇门热饮搜索*/
    const val PostGetPlayListSearch = "UserFood/PostGetPlayListSearch"
    /**
     * This is an Int, not a path, even though it sits among the endpoint strings. Being const, it
     * is inlined wherever it is used.
     */
    const val compressQuality = 40

    /*我的食物信息*/
    const val PostGetUserInfo = "UserFood/PostGetUserInfo"

    /*我的食物信息*/
    const val PostGetUserFoodByName = "UserFood/PostGetUserFoodByName"

    /*我的食物信息*/
    const val PostGetUserFoodByNameList = "UserFood/PostGetUserFoodByNameList"

    /*我的食物添加*/
    const val PostAddUserInfo = "UserFood/PostAddUserInfo"

    /*今日营养详情*/
    const val PostGetMyNutritionByDate = "UserFood/PostGetMyNutritionByDateV2"

    /*删除吃的那东西*/
    const val PostDelUserEatFood = "UserFood/PostDelUserEatFood"

    /*删除运动的那东西*/
    const val PostDelUserPlaySport = "UserFood/PostDelUserPlaySport"

    /*更新吃的那东西*/
    const val PostUpdateUserEatFood = "UserFood/PostUpdateUserEatFood"

    /*更新运动的那东西*/
    const val PostUpdateUserPlaySport = "UserFood/PostUpdateUserPlaySport"

    /*获取自己的推荐数据 有科突破*/
    const val PostGetIsExistUserInfo = "UserFood/PostGetIsExistUserInfo"

    /*保存我吃的东西*/
    const val PostSaveUserEatFood = "UserFood/PostSaveUserEatFood"

    /*保存我运动的东西*/
    const val PostSaveUserSportPlay = "UserFood/PostSaveUserSportPlay"

    /*保存我欣赏的东西*/
    const val PostSaveUserFoodCollection = "UserFood/PostSaveUserFoodCollection"

    /**
     * The custom-item actions come in Food and Play pairs: PostAddFoodCustom with
     * PostDelFoodCustom, and PostAddPlayCustom with PostDelPlayCustom.
     */
    const val PostAddFoodCustom = "UserFood/PostAddFoodCustom"

    const val PostAddPlayCustom = "UserFood/PostAddPlayCustom"

    /*保存我显化的东西*/
    const val PostSaveUserPlayCollection = "UserFood/PostSaveUserPlayCollection"

    const val PostDelFoodCustom = "UserFood/PostDelFoodCustom"

    const val PostDelPlayCustom = "UserFood/PostDelPlayCustom"

    /*我的成就*/
    const val MyAchievement = "Achievement/PostGetMyAchievementV2"

    const val PostFamousSayings = "MyFuture/PostFamousSayings"

    const val PostCardListByType = "Card/PostCardListByType"

    /**
     * The MyFuture wish actions resume here. PostMyWishsByNoFinish and PostMyWishsByFinish have
     * action names that differ only in NoFinish versus Finish.
     */
    const val PostFinishWish = "MyFuture/PostFinishWish"

    const val PostSaveMyWishAction = "MyFuture/PostSaveMyWishAction"
    const val PostMyWishsByNoFinish = "MyFuture/PostMyWishsByNoFinish"

    const val PostDeleteMyWish = "MyFuture/PostDeleteMyWish"

    const val PostSaveMyWishPic = "MyFuture/PostSaveMyWishPic"

    const val PostUpdateSaveMyWishPic = "MyFuture/PostUpdateSaveMyWishPic"

    const val PostSaveMyWish = "MyFuture/PostSaveMyWish"

    /**
     * HOME_GIFT_READ and GIFT_READ point to different Goods actions, PostReadGift and
     * PostUpdateGiftReadVIP.
     */
    const val HOME_GIFT_READ = "Goods/PostReadGift"

    const val GIFT_READ = "Goods/PostUpdateGiftReadVIP"

    /**
     * The Success habit actions continue the earlier ones, PostDeleteMyHabitRemindtime (with a
     * lowercase t) and PostDeleteMyHabit. Copy each action name's casing exactly.
     */
    const val PostMyHabitRemindList = "Success/PostMyHabitRemindList"

    const val PostSaveHabitRemindTime = "Success/PostSaveHabitRemindTime"

    const val PostMyHabitList = "Success/PostMyHabitList"

    const val PostUpdateDayHabitStatus = "Success/PostUpdateDayHabitStatus"

    const val PostMyHabitListByDay = "Success/PostMyHabitListByDay"
    const val PostMyWishsByFinish = "MyFuture/PostMyWishsByFinish"

    const val PostMyWishRemindList = "MyFuture/PostMyWishRemindList"

    const val PostSaveRemindDateTime = "MyFuture/PostSaveRemindDateTime"

    const val PostSearchMyActionList = "MyFuture/PostSearchMyActionList"

    const val PostGetBook = "BookManager/PostGetBook"

    const val PostDeleteMyWishAction = "MyFuture/PostDeleteMyWishAction"

    const val PostHabitModules = "Success/PostHabitModules"

    const val PostHabitModuleDetails = "Success/PostHabitModuleDetails"

    const val PostHabitAllFinishFlagList = "Success/PostHabitAllFinishFlagList"

    const val PostMyWishActionList = "MyFuture/PostMyWishActionList"

    const val PostMyHabitInfo = "Success/PostMyHabitInfo"

    const val PostMyWishInfo = "MyFuture/PostMyWishInfo"

    const val PostMyMytalentIsOpen = "EightCharacters/PostMyMytalentIsOpen"

    const val PostSaveMyHabit = "Success/PostSaveMyHabit"
    const val PostNewMyHabitId = "Success/PostNewMyHabitId"

    /**
     * There are two achievement paths with similar names. This one is under Success, while
     * MyAchievement above uses the Achievement controller with a V2 action, so they are separate
     * endpoints.
     */
    const val PostGetMyAchievement = "Success/PostGetMyAchievement"

    /**
     * The Year, Month and unsuffixed clock-in paths carry V2, but the Day path does not. None of
     * the constant names show the suffix.
     */
    const val PostGetMyClockInYear = "UserExercise/PostGetMyClockInYearV2"

    const val PostGetMyClockInMonth = "UserExercise/PostGetMyClockInMonthV2"

    const val PostGetMyClockInDay = "UserExercise/PostGetMyClockInDay"

    const val PostGetMyClockIn = "UserExercise/PostGetMyClockInV2"

    const val PostSaveMyGoal = "UserExercise/PostSaveMyGoal"
    /**
     * This uses the UserFood controller even though it sits among UserExercise constants.
     */
    const val PostAddUserExerciseAutoHeat = "UserFood/PostAddUserExerciseAutoHeat"

    const val PostupdateMyUserExerciseMood = "UserExercise/PostupdateMyUserExerciseMood"

    const val PostgetAllMyUserExerciseList = "UserExercise/PostgetAllMyUserExerciseList"

    const val PostDayStemRecordList = "EightCharacters/PostDayStemRecordList"

    const val PostDestinyConfigurationList = "EightCharacters/PostDestinyConfigurationList"

    const val PostGetMyUserExerciseDayCount = "UserExercise/PostGetMyUserExerciseDayCount"

    const val PostPersonalleaderboardByMonday = "UserExercise/PostPersonalleaderboardByMonday"

    const val PostGetUserExerciseTipsList = "UserExercise/PostGetUserExerciseTipsList"

    const val PostCardList = "Card/PostCardList"

    const val PostCardByOrderId = "Card/PostCardByOrderId"

    /**
     * The name and content actions share the UserExtraordinaryMomentName controller.
     * PostUploadWishPic, placed between them, is a MyFuture action.
     */
    const val PostDeleteName = "UserExtraordinaryMomentName/PostDeleteName"

    const val PostNameList = "UserExtraordinaryMomentName/PostNameList"

    const val PostUploadWishPic = "MyFuture/PostUploadWishPic"

    const val PostContent = "UserExtraordinaryMomentName/PostContent"

    const val PostAddName = "UserExtraordinaryMomentName/PostAddName"

    /**
     * The PersonalAssistant paths for burden and past summary continue further down, at
     * PostDestroyBurdenSave, PostSummaryPastList, PostDestroyBurdenDelete and
     * PostSummaryPastDelete. Search by the controller prefix to see them together.
     */
    const val PostDestroyBurden = "PersonalAssistant/PostDestroyBurden"
    const val PostSummaryPastSave = "PersonalAssistant/PostSummaryPastSave"
    const val PostSummaryPastCalendar = "PersonalAssistant/PostSummaryPastCalendar"
    const val PostSummaryPastDetailDay = "PersonalAssistant/PostSummaryPastDetailDay"
    const val PostSummaryPastPicDelete = "PersonalAssistant/PostSummaryPastPicDelete"

    /**
     * PostThanksbeforeSave leaves out the Bed that the other five Thanksbefore actions carry.
     */
    const val PostThanksbeforeSave = "PersonalAssistant/PostThanksbeforeSave"
    const val PostThanksbeforeBedList = "PersonalAssistant/PostThanksbeforeBedList"
    const val PostThanksbeforeBedCalendar = "PersonalAssistant/PostThanksbeforeBedCalendar"
    const val PostThanksbeforeBedDetailDay = "PersonalAssistant/PostThanksbeforeBedDetailDay"
    const val PostThanksbeforeBedDelete = "PersonalAssistant/PostThanksbeforeBedDelete"
    const val PostThanksbeforeBedPicDelete = "PersonalAssistant/PostThanksbeforeBedPicDelete"

    /**
     * Most anniversary paths use PerfectRelation, but the future and overdue lists below use
     * PerfectRelationNew.
     */
    const val PostCalcAnniversaryDayDiff = "PerfectRelation/PostCalcAnniversaryDayDiff"
    const val PostAnniversaryDayInfo = "PerfectRelation/PostAnniversaryDayInfo"
    const val PostAnniversaryDayList = "PerfectRelation/PostAnniversaryDayList"
    const val PostAnniversaryDayRemindList = "PerfectRelation/PostAnniversaryDayRemindList"
    const val PostNewAnniversaryDayId = "PerfectRelation/PostNewAnniversaryDayId"
    const val PostSaveAnniversaryDay = "PerfectRelation/PostSaveAnniversaryDay"
    const val PostSaveAnniversaryDayRemindTime = "PerfectRelation/PostSaveAnniversaryDayRemindTime"
    const val PostDeleteAnniversaryDay = "PerfectRelation/PostDeleteAnniversaryDay"
    const val PostDeleteAnniversaryDayRemindTime = "PerfectRelation/PostDeleteAnniversaryDayRemindTime"
    const val PostFutureAnniversaryDayList = "PerfectRelationNew/PostFutureAnniversaryDayList"
    const val PostOverdueAnniversaryDayList = "PerfectRelationNew/PostOverdueAnniversaryDayList"

    const val PostDestroyBurdenSave = "PersonalAssistant/PostDestroyBurdenSave"

    const val PostSubmitOrder = "Order/PostSubmitOrder"

    const val PostSummaryPastList = "PersonalAssistant/PostSummaryPastList"

    const val PostPersonalAssistantList = "PersonalAssistant/PostPersonalAssistantList"

    const val PostMyEvaluationReportAndArea = "PerfectRelation/PostMyEvaluationReportAndArea"
    const val PostSuitSth = "PerfectRelation/PostSuitSth"

    const val PostSubjectListByAreaId = "PerfectRelation/PostSubjectListByAreaId"
    const val PostSubjectAreaMain = "PerfectRelation/PostSubjectAreaMain"
    const val PostSubmitAllSubject = "PerfectRelation/PostSubmitAllSubject"
    const val PostAgainEvaluation = "PerfectRelation/PostAgainEvaluation"
    const val PostPicture = "PerfectRelation/PostPicture"

    /**
     * In this BeautifulPictures group, the first action name shortens the word to Beaut; copy it
     * exactly.
     */
    const val PostBeautPictureList = "BeautifulPictures/PostBeautPictureList"
    const val PostPictureModuleIsDisplay = "BeautifulPictures/PostPictureModuleIsDisplay"
    const val PostPictureModuleList = "BeautifulPictures/PostPictureModuleList"
    const val PostPictureTypeList = "BeautifulPictures/PostPictureTypeList"

    /**
     * These are two statistical-time save actions; the Back suffix makes a separate path.
     */
    const val PostSaveUserStatisticalTimeBack = "User/PostSaveUserStatisticalTimeBack"

    const val PostSaveUserStatisticalTime = "User/PostSaveUserStatisticalTime"

    const val PostDestroyBurdenDelete = "PersonalAssistant/PostDestroyBurdenDelete"

    const val PostSummaryPastDelete = "PersonalAssistant/PostSummaryPastDelete"

    const val PostGetUserInviteDetailList = "Invite/PostGetUserInviteDetailList"

    const val PostStaticalMusicListAndroid = "StaticalTool/PostStaticalMusicListAndroid"

    /**
     * The StaticalTool Android paths are split across lines only for width; each value is one
     * literal.
     */
    const val PostStaticalEmotionMasterAddAndroid =
        "StaticalTool/PostStaticalEmotionMasterAddAndroid"

    const val PostStaticalEmotionMasterListAndroid =
        "StaticalTool/PostStaticalEmotionMasterListAndroid"

    const val PostStaticalEmotionMasterBackAndroid =
        "StaticalTool/PostStaticalEmotionMasterBackAndroid"

    const val PostEightCharBirthdayRemind = "EightCharacters/PostEightCharBirthdayRemind"

    /**
     * This is the GooglePay controller path. Nothing in this object connects it to
     * GOOGLE_PAY_MAX_PRICE.
     */
    const val PostGetAppChargeReturnResult = "GooglePay/PostGetAppChargeReturnResult"

    /**
     * The constant name says COLLECT, while the action reads PostSaveUserDetailCollection.
     */
    const val SAVE_USER_DETAIL_COLLECT = "User/PostSaveUserDetailCollection"

    //限时能量08
    const val PostDestroyTypeList = "PersonalAssistant/PostDestroyTypeList"
    /**
     * The list, give-up and finish actions for burdens sit alongside PostDestroyBurden,
     * PostDestroyBurdenSave and PostDestroyBurdenDelete elsewhere in the object.
     */
    const val PostDestroyBurdenList = "PersonalAssistant/PostDestroyBurdenList"
    const val PostDestroyBurdenGiveup = "PersonalAssistant/PostDestroyBurdenGiveup"
    const val PostDestroyBurdenFinish = "PersonalAssistant/PostDestroyBurdenFinish"

    //生长周期计划
    const val PostGrowFutureList = "PersonalAssistant/PostGrowFutureList"
    /**
     * The PostGrowFuture* actions follow the same pattern as the burden set, with List, Save,
     * Finish, Giveup and Delete plus the bare PostGrowFuture. PostGrowFutureUpdateIsRed, in the
     * red-dot group near the top, shares this prefix.
     */
    const val PostGrowFuture = "PersonalAssistant/PostGrowFuture"
    const val PostGrowFutureSave = "PersonalAssistant/PostGrowFutureSave"
    const val PostGrowFutureFinish = "PersonalAssistant/PostGrowFutureFinish"
    const val PostGrowFutureGiveup = "PersonalAssistant/PostGrowFutureGiveup"
    const val PostGrowFutureDelete = "PersonalAssistant/PostGrowFutureDelete"
}
