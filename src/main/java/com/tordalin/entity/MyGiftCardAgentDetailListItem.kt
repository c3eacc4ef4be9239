package com.tordalin.entity

import java.io.Serializable

/**
 * Serializing this fails unless GivenAgent and WaitingAgent are also Serializable.
 */
data class MyGiftCardAgentDetailListItem(
    var ImageSrcSmall:String,
    var Name:String,
    var OrderId:String,
    var Title:String,
    var SendStatusIcon:String,
    var StatusTitle:String, 
    var ReceivedUsername:String,
    var Given:GivenAgent,
    var Waiting:WaitingAgent
):Serializable {
}
