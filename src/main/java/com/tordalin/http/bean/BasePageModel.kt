/*
 * Open base model carrying page_index for subclasses to inherit.
 */
package com.tordalin.http.bean

import androidx.annotation.Keep

@Keep
open class BasePageModel(val page_index: Int) : BaseModel()
