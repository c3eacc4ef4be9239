/*
 * Saves, reads and deletes assist_destroy_edit notes by objectId through the DatabaseManager
 * singleton's DAO, synchronously on the calling thread.
 */
package com.tordalin.db

object AssistDestroyDaoUtil {

    fun insertOrUpdate(data: AssistDestroyEdit) {
        val queryData = DatabaseManager.getInstance().assistDestroyDao.query(data.objectId)//不存在
        // When a row exists only content is copied over: stored title A plus incoming title B
        // leaves A.
        if (queryData == null) {
            DatabaseManager.getInstance().assistDestroyDao.insert(data)
        } else {//存在
            DatabaseManager.getInstance().assistDestroyDao.updateContent(data.objectId, data.content)
        }
    }

    fun query(id: String): AssistDestroyEdit? {
        return DatabaseManager.getInstance().assistDestroyDao.query(id)
    }

    fun delete(id: String) {
        return DatabaseManager.getInstance().assistDestroyDao.deleteById(id)
    }
}
