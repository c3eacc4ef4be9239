package com.tordalin.entity

/**
 * 推荐东西
 */
data class Recommend(var Title:String,var ImageSrcSmall:String){
}
