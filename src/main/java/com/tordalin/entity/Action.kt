/*
 * Mutable record of action text, a finish flag, an id and a sort value; unlike its neighbours it
 * is not Serializable.
 */
package com.tordalin.entity

data class Action(var ActionContent: String = "",
                  var IsFinish: Boolean = false,
                  var MyWishActionId: String = "",
                  var MyWishActionSort: Int = 0)
