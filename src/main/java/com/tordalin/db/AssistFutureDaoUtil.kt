/*
 * Saves, reads and deletes assist_future_edit notes by objectId via the DatabaseManager singleton,
 * synchronously on the calling thread.
 */
package com.tordalin.db

object AssistFutureDaoUtil {

    fun insertOrUpdate(data: AssistFutureEdit) {
        val queryData = DatabaseManager.getInstance().assistFutureDao.query(data.objectId)//不存在
        // An existing row gets both title and content from data, and its id stays unchanged.
        if (queryData == null) {
            DatabaseManager.getInstance().assistFutureDao.insert(data)
        } else {//存在
            DatabaseManager.getInstance().assistFutureDao.updateContent(data.objectId, data.title,data.content)
        }
    }

    fun query(id: String): AssistFutureEdit? {
        return DatabaseManager.getInstance().assistFutureDao.query(id)
    }

    fun delete(id: String) {
        return DatabaseManager.getInstance().assistFutureDao.deleteById(id)
    }
}
