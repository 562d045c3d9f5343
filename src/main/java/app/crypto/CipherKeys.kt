package app.crypto

import android.util.SparseArray

/**
 * The key table of AppUtils.encryptString/decryptString (the report payloads): a key is picked by
 * one of the 16 key indices. The keys are not in the tree and none is made here, so the table is
 * empty and both methods give null (their own catch).
 */
object CipherKeys {
    @JvmField
    val keyIndices: CharArray = CharArray(16)

    @JvmField
    val keys: SparseArray<String> = SparseArray()
}
