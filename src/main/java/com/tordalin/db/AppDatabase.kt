/*
 * Declares the Room database, version 1, with eight entity tables: three playback-time tables and
 * five edit-note tables. Room implements each abstract DAO getter, and the lazy properties call
 * those getters once and cache the result, so callers reuse one DAO per table.
 */
package com.tordalin.db

import androidx.room.Database
import androidx.room.RoomDatabase

@Database(
    entities = [
        AudioTime::class,
        VideoTime::class,
        EmtTime::class,
        //感情页面，记录解锁页面的时间
        FeelCornerEdit::class,
        //未来合体的笔记留存
        AssistFutureEdit::class,
        //历史合体的笔记留存
        AssistHisEdit::class,
        //睡着后，意识的去向
        AssistSleepEdit::class,
        //灵仪合体的内容
        AssistDestroyEdit::class
                    ],
    version = 1,
    exportSchema = true,
)
abstract class AppDatabase : RoomDatabase() {
    //必须 abstract，Room 自动实现
    abstract fun audioTimeDao(): AudioTimeDao

    abstract fun videoTimeDao(): VideoTimeDao

    abstract fun emtTimeDao(): EmtTimeDao

    abstract fun feelCornerDao(): FeelCornerDao

    abstract fun assistFutureDao(): AssistFutureDao

    abstract fun assistHisDao(): AssistHisDao

    abstract fun assistSleepDao(): AssistSleepDao

    abstract fun assistDestroyDao(): AssistDestroyDao

    /**
     * Kotlin lazy is synchronized by default, so concurrent first calls still get one DAO.
     */
    val audioDao by lazy { audioTimeDao() }

    val videoDao by lazy { videoTimeDao() }

    val emtDao by lazy { emtTimeDao() }

    /**
     * The property shares its name with the abstract function; feelCornerDao() resolves to the
     * function call.
     */
    val feelCornerDao by lazy { feelCornerDao() }

    val assistFutureDao by lazy { assistFutureDao() }

    val assistHisDao by lazy { assistHisDao() }

    val assistSleepDao by lazy { assistSleepDao() }

    val assistDestroyDao by lazy { assistDestroyDao() }
}
