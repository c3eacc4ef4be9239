package com.tordalin.utils

import androidx.recyclerview.widget.DefaultItemAnimator

/**
 * Item animator for lists that should change without animation; removeAllAnimation sets its
 * durations to zero and turns change animations off.
 */
class DefaultItemNoAnimAnimator : DefaultItemAnimator()
