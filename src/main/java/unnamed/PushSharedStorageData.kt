/*
 * One stored push entry serialized by Gson; removeObjectById matches on id, which may be null.
 */
package unnamed

import com.evrirel.android.shared.models.PushNotificationModel

data class PushSharedStorageData(
  val id: String?,
  val currentTimeMillis: Long,
  val pushData: PushNotificationModel
)
