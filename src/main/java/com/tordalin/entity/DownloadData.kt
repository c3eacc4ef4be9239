/*
 * Pairs an rxdownload4 TaskEntity with a ProductDetail in one value.
 */
package com.tordalin.entity

import zlc.season.rxdownload4.recorder.TaskEntity

data class DownloadData(
    val taskEntity: TaskEntity,
    val productDetail: ProductDetail
)
