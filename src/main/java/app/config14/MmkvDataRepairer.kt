/*
 * Merges MMKV data directories into one. repairDirectories returns early if a marker under dbRoot
 * exists. Otherwise it makes sure mainDir exists, renaming the first existing other job directory
 * into place, then walks dbRoot followed by jobList and moves, keeps or merges each data file and
 * its companion file into mainDir. Merging goes through copyEntry, which copies single keys
 * between two opened MMKV instances according to the types listed in a MmkvRepairSpec. Each
 * processed directory is then deleted, mainDir is renamed to dbRoot, and markRepaired writes the
 * marker so later calls return early.
 */
package app.config14

import android.content.Context
import com.tencent.mmkv.MMKV
import app.config13.Logger2
import text.StringDecoder
import java.io.File

/**
 * MMKV 数据修复：把其他目录中的 MMKV 数据文件合并到主目录，完成后写入修复标记。
 */
abstract class MmkvDataRepairer(val context: Context) {

    /**
     * Stateless helpers that take everything as parameters, so they can be called without an
     * instance of the abstract class.
     */
    companion object {
        fun log(msg: String) {
            Logger2.info("taRepairDa".substring(8, 10) + "taRepairDa".substring(0, 8), msg)
        }

        /**
         * Copies one key from fromMMKV to toMMKV using the getter and putter that match value.
         * Primitive types match only their primitive class (Int::class.javaPrimitiveType, not
         * java.lang.Integer), MutableSet::class.java means a string set, and any other class
         * copies nothing. If the key is missing in the source, the getter default is written, e.g.
         * 0 for Int and Float or false for Boolean. Any Throwable is logged and swallowed, so one
         * failed key does not stop the merge.
         */
        fun copyEntry(fromMMKV: MMKV, toMMKV: MMKV, key: String, value: Class<*>) {
            try {
                if (value == Float::class.javaPrimitiveType) {
                    log(StringDecoder.decode("date float: key=up") + key + StringDecoder.decode("ldVal= o") + fromMMKV.getFloat(key, -1f) + StringDecoder.decode("arVal= t") + fromMMKV.getFloat(key, 0f))
                    toMMKV.putFloat(key, fromMMKV.getFloat(key, 0f))
                } else if (value == Boolean::class.javaPrimitiveType) {
                    log(StringDecoder.decode("date bool: key=up") + key + StringDecoder.decode("ldVal= o") + fromMMKV.getBoolean(key, false) + StringDecoder.decode("arVal= t") + fromMMKV.getBoolean(key, false))
                    toMMKV.putBoolean(key, fromMMKV.getBoolean(key, false))
                } else if (value == ByteArray::class.java) {
                    log(StringDecoder.decode("date bytes: key=up") + key + StringDecoder.decode("ldVal= o") + fromMMKV.getBytes(key, null) + StringDecoder.decode("arVal= t") + fromMMKV.getBytes(key, null))
                    toMMKV.putBytes(key, fromMMKV.getBytes(key, null))
                } else if (value == MutableSet::class.java) {
                    log(StringDecoder.decode("date strSet: key=up") + key + StringDecoder.decode("ldVal= o") + fromMMKV.getStringSet(key, null) + StringDecoder.decode("arVal= t") + fromMMKV.getStringSet(key, null))
                    toMMKV.putStringSet(key, fromMMKV.getStringSet(key, emptySet()))
                } else if (value == Int::class.javaPrimitiveType) {
                    log(StringDecoder.decode("date int: key=up") + key + StringDecoder.decode("ldVal= o") + fromMMKV.getInt(key, -1) + StringDecoder.decode("arVal= t") + fromMMKV.getInt(key, -1))
                    toMMKV.putInt(key, fromMMKV.getInt(key, 0))
                } else if (value == String::class.java) {
                    log(StringDecoder.decode("date string: key=up") + key + StringDecoder.decode("ldVal= o") + fromMMKV.getString(key, null) + StringDecoder.decode("arVal= t") + fromMMKV.getString(key, null))
                    toMMKV.putString(key, fromMMKV.getString(key, StringDecoder.decode("")))
                } else if (value == Long::class.javaPrimitiveType) {
                    // Long is copied without a log line, unlike the other types.
                    toMMKV.putLong(key, fromMMKV.getLong(key, 0))
                }
            } catch (e: Throwable) {
                log("ncData error: sy".substring(14, 16) + "ncData error: sy".substring(0, 14) + e.message)
            }
        }

        /**
         * jobList holds the directories to fold into mainDir, and otherData holds the per-file key
         * lists used when both mainDir and another directory contain the same data file. A null or
         * non-matching spec falls back to keeping the larger file.
         */
        fun repairDirectories(dbRoot: File, mainDir: File, jobList: MutableList<File>, otherData: List<MmkvRepairSpec>?) {
            if (isRepaired(dbRoot)) {
                log("ta repairedda".substring(11, 13) + "ta repairedda".substring(0, 11))
                return
            }
            var nowMain: File? = null
            // When mainDir is missing, the first existing jobList directory other than dbRoot is
            // renamed to become it; its old path then no longer exists, so the loop below skips
            // it.
            if (mainDir != dbRoot) {
                if (!mainDir.exists()) {
                    val otherDirs = ArrayList<File>()
                    for (file in jobList) {
                        if (file != dbRoot) {
                            otherDirs.add(file)
                        }
                    }
                    val otherDirIterator = otherDirs.iterator() as MutableIterator<File>
                    while (true) {
                        if (otherDirIterator.hasNext()) {
                            nowMain = otherDirIterator.next()
                            if (nowMain.exists()) {
                                break
                            }
                        } else {
                            nowMain = null
                            break
                        }
                    }
                    // No candidate directory exists, so there is nothing to merge and only the
                    // marker is written.
                    if (nowMain == null) {
                        log("kv data normalmm".substring(14, 16) + "kv data normalmm".substring(0, 14))
                        markRepaired(dbRoot)
                        return
                    }
                    nowMain.renameTo(mainDir)
                }
            }

            log("art repairData: mainDir=st".substring(24, 26) + "art repairData: mainDir=st".substring(0, 24) + mainDir.getAbsolutePath())
            // dbRoot is visited first, then jobList in order; mainDir itself is skipped by the
            // check below.
            val sandboxPathFile = arrayListOf(dbRoot)
            sandboxPathFile.addAll(jobList)
            // 备份文件名的序号，在所有目录间累加
            var backupIndex = 0
            for (dir in sandboxPathFile) {
                if (dir != mainDir && dir.exists()) {
                    log("ocess dir: pr".substring(11, 13) + "ocess dir: pr".substring(0, 11) + dir.getAbsolutePath())
                    // 逐个处理目录中的文件
                    val files = dir.listFiles()
                    if (files != null) {
                        for (dataFile in files) {
                            // Files whose name ends with the companion suffix (the one used to
                            // build crcFile) are handled together with their data file, so they
                            // are skipped here. A data file with no companion is never moved and
                            // disappears when its directory is deleted below.
                            if (!dataFile.getName().endsWith(StringDecoder.decode("rc.c"), false)) {
                                val crcFile = File(dataFile.getAbsolutePath() + StringDecoder.decode("rc.c"))
                                if (crcFile.exists()) {
                                    log(StringDecoder.decode("rrent data file: cu") + dataFile.getAbsolutePath())
                                    val mainDataFile = File(mainDir, dataFile.getName())
                                    val mainCrcFile = File(mainDataFile.getAbsolutePath() + StringDecoder.decode("rc.c"))
                                    if (!mainDataFile.exists()) {
                                        // 主 mmkv 数据文件不存在的情况，则直接重命名来替换
                                        mainCrcFile.delete()
                                        dataFile.renameTo(mainDataFile)
                                        crcFile.renameTo(mainCrcFile)
                                        log(StringDecoder.decode("py data: co") + dataFile.getAbsolutePath())
                                    } else {
                                        // The spec is looked up by exact file name, so mmkvId must
                                        // equal the data file's name.
                                        val findAll: MmkvRepairSpec? = otherData?.firstOrNull { it.mmkvId == dataFile.getName() }
                                        if (findAll == null || findAll.types.isEmpty()) {
                                            // 没有可合并的键时，认为文件比较大的那个就是我们想要的数据
                                            if (dataFile.length() >= mainDataFile.length()) {
                                                // Reaching here includes a tie: with two 4096-byte
                                                // files, the copy from dir replaces mainDir's.
                                                mainDataFile.delete()
                                                mainCrcFile.delete()
                                                dataFile.renameTo(mainDataFile)
                                                crcFile.renameTo(mainCrcFile)
                                                log("e data: us".substring(8, 10) + "e data: us".substring(0, 8) + dataFile.getAbsolutePath())
                                            } else {
                                                // mainDataFile is kept, and the smaller copy is lost
                                                // when dir is deleted.
                                                log("eckExclude=ch".substring(11, 13) + "eckExclude=ch".substring(0, 11) + true)
                                            }
                                        } else {
                                            // Sizes are compared before the renames below; the
                                            // result decides which side wins for keys present in
                                            // both files.
                                            val mainIsLarger = mainDataFile.length() >= dataFile.length()
                                            // Each merge reserves two backup suffixes in dbRoot.
                                            // The first merge uses name+0 for the other file and
                                            // name+1 for the main one, and the next uses 2 and 3,
                                            // so backups of same-named files from different
                                            // directories do not collide.
                                            val nextIndex = backupIndex + 1
                                            val dataBackup = File(dbRoot, dataFile.getName() + backupIndex)
                                            val dataBackupCrc = File(dataBackup.getAbsolutePath() + StringDecoder.decode("rc.c"))
                                            backupIndex += 2
                                            val mainBackup = File(dbRoot, mainDataFile.getName() + nextIndex)
                                            val mainBackupCrc = File(mainBackup.getAbsolutePath() + StringDecoder.decode("rc.c"))
                                            try {
                                                // Both files and their companions move to the backup
                                                // names so they can be opened as separate MMKV ids.
                                                dataFile.renameTo(dataBackup)
                                                mainDataFile.renameTo(mainBackup)
                                                crcFile.renameTo(dataBackupCrc)
                                                mainCrcFile.renameTo(mainBackupCrc)
                                                // The backup's name serves as mmkvId and its parent
                                                // as the root directory, and each backup is opened
                                                // in single-process mode.
                                                val kvMain = MMKV.mmkvWithID(mainBackup.getName(), MMKV.SINGLE_PROCESS_MODE, StringDecoder.decode(""), mainBackup.getParent())
                                                val kvOther = MMKV.mmkvWithID(dataBackup.getName(), MMKV.SINGLE_PROCESS_MODE, StringDecoder.decode(""), dataBackup.getParent())
                                                log(StringDecoder.decode("inKV:ma") + kvMain.allKeys()?.joinToString(StringDecoder.decode(",")) + ' ' + mainBackup.getAbsolutePath() + '(' + mainBackup.exists() + ')')
                                                log(StringDecoder.decode("taKV:da") + kvOther.allKeys()?.joinToString(StringDecoder.decode(",")) + ' ' + dataBackup.getAbsolutePath() + '(' + dataBackup.exists() + ')')
                                                // Only keys listed in the spec are touched. A key in
                                                // both files takes the other file's value only when
                                                // mainDataFile was smaller, and a key only in the
                                                // other file is added. Keys outside the spec keep
                                                // main's state, so unlisted keys that exist only in
                                                // the other file are dropped with its backup.
                                                for ((key, value) in findAll.types) {
                                                    if (kvMain.contains(key) && kvOther.contains(key)) {
                                                        if (mainIsLarger) {
                                                            log("y(ke".substring(2, 4) + "y(ke".substring(0, 2) + key + "se main u".substring(7, 9) + "se main u".substring(0, 7))
                                                        } else {
                                                            log("erlay kv to main: ov".substring(18, 20) + "erlay kv to main: ov".substring(0, 18) + key)
                                                            copyEntry(kvOther, kvMain, key, value)
                                                        }
                                                    } else if (kvOther.contains(key)) {
                                                        log("d kv to main: ad".substring(14, 16) + "d kv to main: ad".substring(0, 14) + key)
                                                        copyEntry(kvOther, kvMain, key, value)
                                                    } else {
                                                        log("in exists: ma".substring(11, 13) + "in exists: ma".substring(0, 11) + key)
                                                    }
                                                }
                                                // Both instances are closed before their files are
                                                // renamed back or deleted.
                                                kvMain.close()
                                                kvOther.close()
                                                log("ve to mo".substring(6, 8) + "ve to mo".substring(0, 6) + mainDataFile)
                                                // The merged main backup returns to its original
                                                // name in mainDir, and the other backup is
                                                // discarded.
                                                mainBackup.renameTo(mainDataFile)
                                                mainBackupCrc.renameTo(mainCrcFile)
                                                dataBackup.delete()
                                                dataBackupCrc.delete()
                                            } catch (e: Throwable) {
                                                // On failure, every rename is undone and the error
                                                // is rethrown, so the marker is not written and dir
                                                // is not deleted.
                                                e.printStackTrace()
                                                dataBackup.renameTo(dataFile)
                                                dataBackupCrc.renameTo(crcFile)
                                                mainBackup.renameTo(mainDataFile)
                                                mainBackupCrc.renameTo(mainCrcFile)
                                                throw e
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Removes dir along with whatever stayed behind: skipped data files, smaller
                    // losers and their companions.
                    dir.deleteRecursively()
                }
            }
            // mainDir, now holding the merged data, takes over the dbRoot path; when dbRoot
            // differed from mainDir and existed, the loop above deleted it recursively.
            mainDir.renameTo(dbRoot)
            log("ta repair successda".substring(17, 19) + "ta repair successda".substring(0, 17))
            markRepaired(dbRoot)
        }

        /**
         * Creates the marker path under targetDir if it is absent; only its existence matters,
         * since isRepaired checks nothing else.
         */
        fun markRepaired(targetDir: File) {
            File(targetDir, "kv_data_repaired.tagmm".substring(20, 22) + "kv_data_repaired.tagmm".substring(0, 20)).also { file ->
                if (!file.exists()) {
                    file.mkdirs()
                    file.createNewFile()
                }
            }
        }

        /**
         * Reports and logs whether the marker written by markRepaired exists under dbRoot.
         */
        fun isRepaired(dbRoot: File): Boolean {
            val exists = File(dbRoot, "kv_data_repaired.tagmm".substring(20, 22) + "kv_data_repaired.tagmm".substring(0, 20)).exists()
            log("eckNoNeedRepair: ch".substring(17, 19) + "eckNoNeedRepair: ch".substring(0, 17) + exists)
            return exists
        }
    }

    /**
     * Names one MMKV data file (mmkvId equals its file name) and maps each key to merge to the
     * class that copyEntry uses to read and write it.
     */
    data class MmkvRepairSpec(val mmkvId: String, val types: Map<String, Class<*>>) {
        override fun toString(): String {
            // % binds tighter than -, so i is 20 - 2 = 18 and i1 is 8 - 2 = 6.
            val i = 20 - 2 % 20
            val i1 = 8 - 2 % 8
            return "mpatMMKVID(mmkvId=Co".substring(i, 20) + "mpatMMKVID(mmkvId=Co".substring(0, i) + mmkvId + "types=, ".substring(i1, 8) + "types=, ".substring(0, i1) + types + ')'
        }
    }
}
