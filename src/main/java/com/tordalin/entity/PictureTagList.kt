/*
 * Names a concrete ArrayList of PictureTag, so the list type needs no generics.
 */
package com.tordalin.entity

import java.util.ArrayList

class PictureTagList : ArrayList<PictureTag>()
