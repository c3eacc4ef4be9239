/*
 * Empty open base of the models; @Keep stops shrinking from removing or renaming it.
 */
package com.tordalin.http.bean

import androidx.annotation.Keep

@Keep
open class BaseModel{

}
