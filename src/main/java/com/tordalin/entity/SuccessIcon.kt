package com.tordalin.entity

/**
 *  图标 id
 *  图标名称
 */
class SuccessIcon(var resId: Int, var resName: String)
