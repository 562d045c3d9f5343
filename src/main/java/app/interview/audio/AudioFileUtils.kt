package app.interview.audio

import app.builders.SliceAppender
import app.charmap.RecordInfo
import app.config13.Logger
import app.flow3.CoroutineScopes
import app.format.FieldAppender
import com.jalsazo.lib.ralratia.ServiceLocator
import app.text.StringDecoder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.BuilderEnds
import java.util.Random

/**
 * A utility object for handling audio mixing files.
 */
object AudioFileUtils {
    /**
     * Value-style equality: two instances are equal when fileName, rawId and mixingType all match,
     * and hashCode uses the same fields.
     */
    class AudioMixingFile(
        val fileName: String,
        val rawId: String,
        val mixingType: Int
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) {
                return true
            }
            if (other !is AudioMixingFile) {
                return false
            }
            if (fileName != other.fileName) {
                return false
            }
            if (rawId != other.rawId) {
                return false
            }
            return mixingType == other.mixingType
        }

        override fun hashCode(): Int {
            // The hash is chained with multiplier 31 across fileName, rawId and mixingType, so it
            // stays consistent with equals.
            val hash = fileName.hashCode() * 31
            return (hash + rawId.hashCode()) * 31 + mixingType
        }

        override fun toString(): String {
            val builder = StringBuilder()
            builder.append(StringDecoder.decode("dioMixingFile(fileDir=Au"))
            FieldAppender.appendField(builder, fileName, "fileName=, ")
            FieldAppender.appendField(builder, rawId, "rawId=, ")
            return BuilderEnds.appendLast(builder, mixingType, ')')
        }
    }
    // List of audio mixing files
    @JvmField
    val audioFiles = ArrayList<AudioMixingFile>()

    @JvmStatic
    fun getCountryCode():String{
        val countryCode = (ServiceLocator.get(RecordInfo::class.java)).getCategory()
        Logger.logInfo("InterviewAudioFileUtils", "the user's country code is ${countryCode}")
        return countryCode
    }

    private var preloadJob: Job? = null
    
    /**
     * Picks a random audio file from the list of audio mixing files.
     * 
     * @return A randomly selected AudioMixingFile object.
     */
    suspend fun pickRandomAudioFile(): AudioMixingFile {
        val startTime = System.currentTimeMillis()
        // The copy job is started only once; later calls join that same job, and once it has
        // completed they go straight to picking. join() makes the caller wait
        // for the copy, so audioFiles is filled before it is read.
        val job = synchronized(this) {
            preloadJob ?: CoroutineScopes.ioScope.launch(
                block = AudioFileCopier(2, null) as suspend CoroutineScope.() -> Unit,
            ).also { preloadJob = it }
        }
        job.join()
        
        // The elapsed time includes any wait on the copy job.
        val timeMillis = System.currentTimeMillis() - startTime
        val builder = StringBuilder()
        SliceAppender.appendSlice(
            "it audio file timeMillis in", 25, 27,
            "it audio file timeMillis in".substring(0, 25), builder
        )
        Logger.logDebug(
            "InterviewAudioFileUtils",
            builder.append(preloadJob?.isCompleted).append(' ').append(timeMillis).toString()
        )

        // An empty list gives index 0, and reading index 0 of an empty list throws
        // IndexOutOfBoundsException. Otherwise nextInt(n) returns a value from 0 to n - 1, so with
        // 4 files the index is between 0 and 3.
        val audioFilesSize = audioFiles.size
        return audioFiles[
            if (audioFilesSize < 0 || audioFilesSize == 0) 0
            else Random().nextInt(audioFilesSize)
        ]
    }
}
