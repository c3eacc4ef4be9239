/*
 * Holds one Room AppDatabase per process, in a file named after the user id given to init. init
 * must run before getInstance, because buildDatabase reads the lateinit application and user id.
 * getInstance builds the database lazily under a lock. closeDatabase drops the instance, so the
 * next call opens a new one for the stored user id. The same table-creating migration runs on
 * upgrade from version 1 and when the file is first created.
 */
package com.tordalin.db

import android.app.Application
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object DatabaseManager {
    private lateinit var mApplication: Application
    private lateinit var mUserId: String

    @Volatile
    private var instance: AppDatabase? = null

    /**
     * The user id is appended to this name, so each user gets a separate database file.
     */
    private const val DB_NAME = "wuge_db_user="

    fun getInstance(): AppDatabase {
        // The volatile read skips the lock once the database is built, and the second check inside
        // the lock stops two threads from both building it.
        return instance ?: synchronized(this) {
            instance ?: buildDatabase().also { instance = it }
        }
    }

    /** 数据库版本迁移 */
    private val MIGRATIONS = arrayOf(MigrationV1ToV2)
    private object MigrationV1ToV2: Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // IF NOT EXISTS lets these statements also run on a new database without failing where
            // a table already exists.
            database.execSQL("CREATE TABLE IF NOT EXISTS user_feel_corner_edit (id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,objectId TEXT NOT NULL DEFAULT '', content TEXT NOT NULL DEFAULT '')")
            database.execSQL("CREATE TABLE IF NOT EXISTS user_assist_future_edit (id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,objectId TEXT NOT NULL DEFAULT '', title TEXT NOT NULL DEFAULT '', content TEXT NOT NULL DEFAULT '')")
            database.execSQL("CREATE TABLE IF NOT EXISTS user_assist_his_edit (id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,objectId TEXT NOT NULL DEFAULT '', title TEXT NOT NULL DEFAULT '', content TEXT NOT NULL DEFAULT '')")
            database.execSQL("CREATE TABLE IF NOT EXISTS user_assist_destroy_edit (id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,objectId TEXT NOT NULL DEFAULT '', title TEXT NOT NULL DEFAULT '', content TEXT NOT NULL DEFAULT '')")
            database.execSQL("CREATE TABLE IF NOT EXISTS user_assist_sleep_edit (id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT,objectId TEXT NOT NULL DEFAULT '', title TEXT NOT NULL DEFAULT '', content TEXT NOT NULL DEFAULT '')")
        }
    }
    /** 数据库被创建回调 */
    private object CreatedCallBack: RoomDatabase.Callback() {
        override fun onCreate(db: SupportSQLiteDatabase) {
            MIGRATIONS.forEach {
                it.migrate(db)
            }
        }
    }

    private fun buildDatabase(): AppDatabase {
        return Room.databaseBuilder(mApplication.applicationContext, AppDatabase::class.java, DB_NAME+mUserId)
            .addCallback(CreatedCallBack)
            .addMigrations(*MIGRATIONS)
            .allowMainThreadQueries()
            .build()
    }

    /**
     * Sets the application and user id that every later build uses.
     */
    fun init(application: Application, userId: String) {
        mApplication = application
        mUserId = userId
        buildDatabase()
    }

    /**
     * After this, getInstance reopens the database with whatever user id init last stored.
     */
    fun closeDatabase() {
        instance?.close()
        instance = null
    }
}

// The *DaoUtil objects read DatabaseManager.instance; the field itself stays private.
val DatabaseManager.instance: AppDatabase get() = getInstance()
