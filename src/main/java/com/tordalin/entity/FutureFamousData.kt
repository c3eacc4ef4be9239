/*
 * Holds a list of FutureFamousDataItem as a named ArrayList subtype with no members of its own.
 */
package com.tordalin.entity

class FutureFamousData : ArrayList<FutureFamousDataItem>()
