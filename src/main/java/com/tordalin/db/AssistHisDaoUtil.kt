/*
 * Saves, reads and deletes history notes by objectId through the DatabaseManager singleton,
 * running synchronously on the caller's thread.
 */
package com.tordalin.db

object AssistHisDaoUtil {

    fun insertOrUpdate(data: AssistHisEdit) {
        val queryData = DatabaseManager.getInstance().assistHisDao.query(data.objectId)//不存在
        // On a match only content is written, and the stored title is kept.
        if (queryData == null) {
            DatabaseManager.getInstance().assistHisDao.insert(data)
        } else {//存在
            DatabaseManager.getInstance().assistHisDao.updateContent(data.objectId, data.content)
        }
    }

    fun query(id: String): AssistHisEdit? {
        return DatabaseManager.getInstance().assistHisDao.query(id)
    }

    fun delete(id: String) {
        return DatabaseManager.getInstance().assistHisDao.deleteById(id)
    }
}
