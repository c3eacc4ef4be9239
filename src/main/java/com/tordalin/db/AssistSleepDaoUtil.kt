/*
 * Saves, reads and deletes sleep notes by objectId through the DatabaseManager singleton,
 * synchronously on the calling thread.
 */
package com.tordalin.db

object AssistSleepDaoUtil {

    fun insertOrUpdate(data: AssistSleepEdit) {
        val queryData = DatabaseManager.getInstance().assistSleepDao.query(data.objectId)//不存在
        // A missing row inserts data whole, while an existing one gets only the new content.
        if (queryData == null) {
            DatabaseManager.getInstance().assistSleepDao.insert(data)
        } else {//存在
            DatabaseManager.getInstance().assistSleepDao.updateContent(data.objectId, data.content)
        }
    }

    fun query(id: String): AssistSleepEdit? {
        return DatabaseManager.getInstance().assistSleepDao.query(id)
    }

    fun delete(id: String) {
        return DatabaseManager.getInstance().assistSleepDao.deleteById(id)
    }
}
