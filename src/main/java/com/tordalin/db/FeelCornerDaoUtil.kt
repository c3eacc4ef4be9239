/*
 * Routes FeelCornerEdit reads, writes and deletes through the shared feelCornerDao.
 */
package com.tordalin.db

object FeelCornerDaoUtil {

    fun insertOrUpdate(data: FeelCornerEdit) {
        val result: FeelCornerEdit? = DatabaseManager.instance.feelCornerDao.query(data.objectId)
        // Looked up by objectId: no match inserts a new row; a match only replaces its content and
        // keeps the row's id.
        if (result == null) {
            DatabaseManager.instance.feelCornerDao.insert(data)
        } else {
            DatabaseManager.instance.feelCornerDao.updateContent(data.objectId, data.content)
        }
    }

    fun query(id: String): FeelCornerEdit? {
        return DatabaseManager.instance.feelCornerDao.query(id)
    }

    fun delete(id: String) {
        DatabaseManager.instance.feelCornerDao.deleteById(id)
    }
}
