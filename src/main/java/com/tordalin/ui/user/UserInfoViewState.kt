package com.tordalin.ui.user

import com.tordalin.entity.UserInfo

/**
 * UserInfoViewState 类定义了用于表示用户信息界面状态的数据结构。
 * 该类用于封装用户信息界面的成功状态和用户信息对象。
 *
 * @property isSuccess 界面操作是否成功，默认为 false。
 * @property userInfo  用户信息对象，允许为空。
 */
data class UserInfoViewState(
    val isSuccess: Boolean = false,
    var userInfo: UserInfo?
)
