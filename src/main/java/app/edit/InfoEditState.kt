package app.edit

import app.kv.KvStore
import app.sp.InfoEditSpUtils

/** True while the anchor [uid] has an edit of their info in progress; false when none is stored. */
fun InfoEditSpUtils.isAnchorEditingInfo(uid: String): Boolean =
    KvStore.getBooleanOrDefault(editingKey(uid), false)
