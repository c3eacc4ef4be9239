/*
 * Subclasses ArrayList so Gson can read a bare JSON array of items.
 */
package com.tordalin.entity

class EmtFeelWhatList : ArrayList<EmtFeelWhatListItem>()
