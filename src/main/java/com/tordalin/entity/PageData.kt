package com.tordalin.entity

/**
 * Open so paged results can extend it. All counters stay 0 until assigned.
 */
open class PageData {
    var Count = 0
    var PageIndex = 0
    var PageSize = 0
    var PageCount = 0
}
