package app.db

import com.alranix.app.data.AppDatabase_Impl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs DAO writes as one transaction on the IO dispatcher. */
object RoomTransactions {
    suspend fun runInTransaction(db: AppDatabase_Impl, block: () -> Unit) {
        withContext(Dispatchers.IO) { db.runInTransaction(Runnable { block() }) }
    }
}
