/*
 * Provides file helpers for storage that is reachable either directly or through Storage Access
 * Framework tree URIs. findStorageRoot finds the secondary storage root that holds a path and
 * caches the list of roots in cachedExternalDirs. documentFile uses that root to look up a tree
 * URI saved in the default shared preferences, then walks or creates the path segments below it.
 * ensureDirectory and delete try plain File operations first and fall back to document access. The
 * file also has a partial MD5 digest, a write probe and quiet closing.
 */
@file:JvmName("StorageUtilsKt")

package app.storage

import android.content.Context
import android.net.Uri
import android.os.Environment
import android.preference.PreferenceManager
import android.provider.DocumentsContract
import androidx.documentfile.provider.DocumentFile
import text.unscramble
import java.io.Closeable
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.math.BigInteger
import java.security.MessageDigest

/**
 * Only IOException is swallowed; a null receiver is skipped.
 */
fun Closeable?.closeQuietly() {
    try {
        this?.close()
    } catch (e: IOException) {
    }
}


/**
 * Returns null for anything that is not a regular file or when hashing fails; the hex string drops
 * leading zeros.
 */
fun File.md5Ex(): String? {
    var fis: FileInputStream? = null
    var ret: String? = null
    if (!isFile) return null
    try {
        val md = MessageDigest.getInstance("MD" + "5")
        fis = FileInputStream(this)
        val buff = ByteArray(1024)
        var len: Int = -1
        // reading stops after roughly the first megabyte
        val maxIndex = 1024 * 1024 / buff.size
        var index = 0L
        loop@ do {
            len = fis.read(buff, 0, buff.size)
            if (len == -1) {
                break@loop
            }
            md.update(buff, 0, len)
            // maxIndex is 1024 and the loop runs while index <= 1024, so at most 1025 reads of
            // 1024 bytes, 1,049,600 bytes, are hashed.
            index++
        } while (index <= maxIndex)
        ret = BigInteger(1, md.digest()).toString(16)
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        fis.closeQuietly()
    }
    return ret
}

/**
 * Filled on the first findStorageRoot call and reused after that; nothing here resets it.
 */
@JvmField
var cachedExternalDirs: ArrayList<String>? = null

/**
 * Returns null when the path is under no known root or no tree URI string is stored under the root
 * path as key.
 */
fun File.documentFile(context: Context, create: Boolean): DocumentFile? {
    // 找到absolutePath匹配的存储卡，这个存储卡就对应了一个treeUri
    val docRoot = findStorageRoot(context, this) ?: return null
    val rootUriStringEnc = PreferenceManager.getDefaultSharedPreferences(context)
            .getString(
                    docRoot,
                    null
            )
    val rootUri: Uri = if (rootUriStringEnc != null) Uri.parse(rootUriStringEnc) else null
            ?: return null
    val targetUri = canonicalPath
    val docId: String = DocumentsContract.getTreeDocumentId(rootUri)
    val docUri: Uri = DocumentsContract.buildDocumentUriUsingTree(
            rootUri,
            if (DocumentsContract.isDocumentUri(context, rootUri)) {
                DocumentsContract.getDocumentId(rootUri)
            } else {
                docId
            }
    )
    var doc: DocumentFile = DocumentFile.fromTreeUri(context, docUri)!!
    if (targetUri == docRoot) {
        return doc
    }

    // A root of /storage/ABCD and a target of /storage/ABCD/x/y give x/y.
    val relativePath = targetUri.substring(docRoot.length + 1)
    // 拆分成多段，如
    // abd/abcd => [abd,abcd]
    // abcd/ => [abcd]
    var subSegs: Array<out String> = emptyArray()
    val segs = relativePath.split("/")
    // Trailing empty segments are dropped; a path of only slashes leaves no segments and the root
    // document is returned.
    for (i in segs.indices.reversed()) {
        if (segs[i].isNotEmpty()) {
            subSegs = segs.subList(0, i + 1).toTypedArray()
            break
        }
    }
    for (i in subSegs.indices) {
        var sub: DocumentFile? = doc.findFile(subSegs[i])
        if (sub == null) {
            // A missing last segment becomes an octet-stream file only when create is false; every
            // other missing segment becomes a directory.
            sub = if (i >= subSegs.size - 1 && !create) {
                doc.createFile("application/octet-stream", subSegs[i])
            } else {
                doc.createDirectory(subSegs[i])
            }
        }
        // A failed creation ends the walk with null.
        if (sub == null) return null
        doc = sub
    }
    return doc
}


/**
 * A writable directory passes at once; any other target is opened for append, which creates it if
 * absent.
 */
fun File.canWriteOrCreate(): Boolean {
    if (isDirectory && canWrite()) return true
    // a directory is probed through a temporary file inside it
    val target = if (isDirectory) {
        File(this, "__temp__".substring(6, 8) + "__temp__".substring(0, 6))
    } else {
        this
    }
    val exited = target.exists()
    try {
        FileOutputStream(target, true).close()
    } catch (e: FileNotFoundException) {
        e.printStackTrace()
        return false
    } catch (e: IOException) {
        e.printStackTrace()
    }
    val canWrite = target.canWrite()
    // Only a file created by this probe is removed, so an existing file is left in place.
    if (!exited) {
        target.delete()
    }
    return canWrite
}

/**
 * Secondary roots come from media directories that are not under primary external storage, cut at
 * a marker and canonicalized. The first root that is a string prefix of the file's canonical path
 * wins.
 */
fun findStorageRoot(context: Context, file: File): String? {
    val cached = cachedExternalDirs
    val externalDirs: List<String>
    if (cached != null) {
        externalDirs = cached.toList()
    } else {
        val foundDirs = ArrayList<String>()
        val dirs: Array<File?> = context.externalMediaDirs
        val externalDirPaths: ArrayList<String> = ArrayList()
        for (dir in dirs) {
            if (dir != null && !dir.absolutePath.startsWith(Environment.getExternalStorageDirectory().absolutePath)) {
                externalDirPaths.add(dir.absolutePath)
            }
        }

        for (externalDirPath in externalDirPaths) {
            val externalDir = File(externalDirPath)
            val index = externalDir.absolutePath.lastIndexOf("ndroid/media/A".unscramble())
            if (index >= 0) {
                var path = externalDir.absolutePath.substring(0, index)
                try {
                    path = File(path).canonicalPath
                } catch (e: IOException) {
                    // the unresolved path is kept
                }
                foundDirs.add(path)
            }
        }
        cachedExternalDirs = foundDirs
        externalDirs = foundDirs.toList()
    }
    // An IOException from canonicalPath ends the search with null.
    try {
        for (i in externalDirs.indices) {
            if (file.canonicalPath.startsWith(externalDirs[i])) {
                return externalDirs[i]
            }
        }
    } catch (e: IOException) {
    }
    return null
}

/**
 * An existing path reports whether it is a directory; otherwise mkdirs is tried, then document
 * creation when the path lies under a known root.
 */
fun File.ensureDirectory(
        context: Context
): Boolean {
    if (exists()) return isDirectory
    if (mkdirs()) return true
    val root: String? = findStorageRoot(context, this)
    if (root != null) {
        val dir = documentFile(context, true)
        return dir != null && dir.exists()
    }
    return false
}

/**
 * Returns true when the file is already gone. Otherwise it tries File.delete, then deleting the
 * child of df with the same name; if df has no such child, the result is also true.
 */
fun File.delete(
        df: DocumentFile?
): Boolean {
    if (!exists()) return true
    if (delete() && !exists()) return true
    if (df != null) {
        return df.findFile(name)?.delete() ?: true
    }
    return false
}
