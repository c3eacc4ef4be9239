package com.tordalin.entity

/**
 * Reply body of the daily-task posts; the app only checks that the call succeeded.
 */
class TaskEarn
