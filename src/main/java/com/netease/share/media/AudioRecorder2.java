/*
 * Records mono 16-bit PCM from the microphone through AudioRecord, encodes it with
 * AudioProcessModule and writes it to a file, with a size cap derived from maxDuration. An integer
 * state moves from 1 (idle) to 2 (prepared) to 3 (recording). startRecording() calls prepare(),
 * which picks a sample rate, sets up AudioRecord and the encoder and recreates an empty output
 * file, then starts a RecordReadTask thread. That thread reaches the shared buffer, peak and byte
 * counter through the static accessors, and it posts a stop to the main thread when it ends on its
 * own. stopRecording() raises stopRequested, halts capture and resets to state 1.
 */
package com.netease.share.media;

import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;

import strings.StringDecoder;

import com.netease.nimlib.log.sanitize.LogSanitizer;
import com.netease.nimlib.util.SystemUtil;
import com.netease.share.media.internal.audio.AudioProcessModule;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Random;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

public class AudioRecorder2  {

  private Context context;

  /**
   * Upper bound for the rate search in prepare(), where rates above it are skipped; it starts at
   * 44100 and changes only through setMaxSampleRate().
   */
  private int maxSampleRate;

  /**
   * Treated as milliseconds by the byte-cap formula in prepare(); Integer.MAX_VALUE means no cap.
   */
  private int maxDuration;

  /**
   * Only 1 or 2 are accepted. With 1, prepare() searches sample rates; with 2 it fixes 8000 Hz and
   * the read task writes a header first.
   */
  private int audioCodec;

  private String outputPath;

  private int audioSource;

  private int channelConfig;

  private int audioFormat;

  private byte bitsPerSample;

  private byte channelCount;

  private int sampleRate;

  private int samplesPerFrame;

  private int[] sampleRates = new int[]{44100, 22050, 16000, 8000};

  /**
   * The states are 1 idle, 2 prepared and 3 recording, with 5 set briefly inside stopRecording();
   * getMaxAmplitude() reads it without holding the lock.
   */
  private AtomicInteger state = new AtomicInteger(1);

  private Handler mainHandler;

  /**
   * Polled by the read thread on every pass. prepare() swaps in a fresh instance, so readers fetch
   * it through getStopRequested() each time instead of keeping a reference.
   */
  private AtomicBoolean stopRequested = new AtomicBoolean(false);

  private AudioRecord audioRecord;

  /**
   * Holds one 30 ms frame of PCM; it is sized in initAudioRecord() and filled by the read thread.
   */
  private byte[] buffer;

  private byte[] encodeBuffer;

  /**
   * Largest positive sample since the last getMaxAmplitude() call; the read thread writes it, and
   * callers read and clear it.
   */
  private int maxAmplitude;

  private long maxBytes;

  /**
   * Stays null until the first successful prepare(), so getRecordedSeconds() returns 0 before
   * then.
   */
  private AtomicLong bytesRecorded;

  private Thread recordThread = null;

  private AudioRecordListener listener;

  /**
   * Random value drawn once per instance and passed to the listener's onInfo().
   */
  private int sessionId;

  private void initialize() {
    // Loads a native library through SystemUtil; it is called only from the constructor, after the
    // path and codec checks pass.
    SystemUtil.loadNativeLibrary("_audione".substring(8 - 2 % 8 ,8).concat("_audione".substring(0 ,8 - 2 % 8)));
  }

  public AudioRecorder2(Context context, String outputPath, int maxDuration) throws IllegalArgumentException, UnsatisfiedLinkError {
    // Defaults the codec to 1.
    this(context, outputPath, 1, maxDuration);
  }

  public AudioRecorder2(Context context, String outputPath, int audioCodec, int maxDuration) throws IllegalArgumentException, UnsatisfiedLinkError {
    Looper mainLooper = Looper.getMainLooper();
    this.mainHandler = new Handler(mainLooper);
    this.listener = null;

    if (LogSanitizer.isSdkConsoleLogEnabled()) {
      Log.d("dioRecordAu".substring(11 - 2 % 11 ,11).concat("dioRecordAu".substring(0 ,11 - 2 % 11)),
                "dioRecord() calledAu".substring(20 - 2 % 20 ,20).concat("dioRecord() calledAu".substring(0 ,20 - 2 % 20)));
    }

    this.state.set(1);

    this.outputPath = outputPath;
    this.audioSource = 0;
    this.channelConfig = AudioFormat.CHANNEL_IN_MONO;
    this.audioFormat = AudioFormat.ENCODING_PCM_16BIT;
    this.bitsPerSample = (byte)16;
    this.channelCount = (byte)1;
    this.sampleRate = 44100;
    this.audioCodec = audioCodec;
    this.maxDuration = maxDuration;
    this.maxSampleRate = 44100;

    this.context = context;

    // The path is checked before the codec, so an empty path is reported even when the codec is
    // also bad. The library is loaded and sessionId drawn only when both checks pass.
    if (TextUtils.isEmpty(outputPath)) {
      throw new IllegalArgumentException("valid path.In".substring(13 - 2 % 13 ,13).concat("valid path.In".substring(0 ,13 - 2 % 13)));
    } else if (this.audioCodec >= 1 && this.audioCodec <= 2) {

      this.initialize();

      sessionId = new Random().nextInt();
    } else {
      throw new IllegalArgumentException("valid audio codec.In".substring(20 - 2 % 20 ,20).concat("valid audio codec.In".substring(0 ,20 - 2 % 20)));
    }
  }

  /**
   * Moves state from 1 to 2 on success and leaves it at 1 on failure, releasing the AudioRecord;
   * startRecording() checks the state afterwards because there is no return value.
   */
  private void prepare() {
    boolean prepared = false;

    if (LogSanitizer.isSdkConsoleLogEnabled()) {
      Log.d("dioRecordAu".substring(11 - 2 % 11 ,11).concat("dioRecordAu".substring(0 ,11 - 2 % 11)), 
                "it() calledin".substring(13 - 2 % 13 ,13).concat("it() calledin".substring(0 ,13 - 2 % 13)));
    }

    if (this.audioCodec == 1) {

      // Tries 44100, 22050, 16000 and 8000 in that order, skipping rates above maxSampleRate and
      // stopping at the first one that initializes. For example, with maxSampleRate 16000 the
      // first rate tried is 16000.
      for(int trials = 0; trials < this.sampleRates.length; ++trials) {

        sampleRate = this.sampleRates[trials];
        if (this.sampleRate <= this.maxSampleRate) {
          prepared = this.initAudioRecord();
          if (prepared) {
            break;
          }
        }
      }
    } else {

      // Codec 2 always records at 8000 Hz, whatever maxSampleRate is.
      sampleRate = 8000;
      prepared = initAudioRecord();
    }

    if (prepared) {

      // The encoder is set up for the chosen rate; the last argument is true only when the device
      // reports two or more processors.
      prepared = AudioProcessModule.init(sampleRate, (byte)audioCodec, Runtime.getRuntime().availableProcessors() < 2 ? false : true);
    }

    if (!prepared) {
      releaseAudioRecord();
    }

    if (prepared) {

      // Any existing file is replaced; if createNewFile() fails, reset() releases both and state
      // stays 1.
      File file = new File(outputPath);
      if (file.exists()) {
        file.delete();
      }
      try {
        if (!file.createNewFile()) {
          reset();
          return;
        }
      } catch (IOException ex) {

        if (LogSanitizer.isSdkConsoleLogEnabled()) {
          Log.e("dioRecordAu".substring(11 - 2 % 11 ,11).concat("dioRecordAu".substring(0 ,11 - 2 % 11)), "eate file errorcr".substring(17 - 2 % 17 ,17).concat("eate file errorcr".substring(0 ,17 - 2 % 17)));
        }

        reset();
        return;
      }

      // stopRecording() leaves the old flag true, so without a fresh one the next read thread
      // would exit at once. The byte count also restarts at zero.
      stopRequested = new AtomicBoolean(false);
      bytesRecorded = new AtomicLong(0);

      if (maxDuration == Integer.MAX_VALUE) {

        maxBytes = Long.MAX_VALUE;
      } else {

        // Bytes per second times milliseconds over 1000. At 8000 Hz, 16 bits, mono and maxDuration
        // 60000, the result is 8000*16*1*60000/8000 = 960000 bytes. The long cast keeps the
        // product from overflowing int.
        maxBytes = (long) sampleRate * bitsPerSample * channelCount * maxDuration / 8000L;
      }

      state.set(2);
    }
  }

  private void releaseProcessModule() {

    if (LogSanitizer.isSdkConsoleLogEnabled()) {
      Log.d("dioRecordAu".substring(11 - 2 % 11 ,11).concat("dioRecordAu".substring(0 ,11 - 2 % 11)), 
                "leaseAudioProcessModule() calledre".substring(34 - 2 % 34 ,34).concat("leaseAudioProcessModule() calledre".substring(0 ,34 - 2 % 34)));
    }

    AudioProcessModule.release();
  }

  /**
   * The null check makes repeated calls harmless. Nulling the field also ends the read loop, which
   * tests getAudioRecord() for null.
   */
  private void releaseAudioRecord() {

    if (LogSanitizer.isSdkConsoleLogEnabled()) {
      Log.d("dioRecordAu".substring(11 - 2 % 11 ,11).concat("dioRecordAu".substring(0 ,11 - 2 % 11)), 
                "leaseSystemAudioRecord() calledre".substring(33 - 2 % 33 ,33).concat("leaseSystemAudioRecord() calledre".substring(0 ,33 - 2 % 33)));
    }

    if (audioRecord != null) {
      audioRecord.release();
      audioRecord = null;
    }
  }

  /**
   * Builds an AudioRecord at the current sampleRate and sizes the frame buffers. It returns false,
   * with audioRecord released or never assigned, when construction throws or the object is not
   * initialized.
   */
  private boolean initAudioRecord() {

    if (LogSanitizer.isSdkConsoleLogEnabled()) {
      Log.d("dioRecordAu".substring(11 - 2 % 11 ,11).concat("dioRecordAu".substring(0 ,11 - 2 % 11)), 
                "itSystemAudioRecord() calledin".substring(30 - 2 % 30 ,30).concat("itSystemAudioRecord() calledin".substring(0 ,30 - 2 % 30)));
    }

    // Uses 30 ms frames: 44100 Hz gives 1323 samples and 8000 Hz gives 240.
    samplesPerFrame = sampleRate * 30 / 1000;
    // The system buffer is three times the platform minimum for this rate and format, so it is
    // larger than one frame read.
    final int bufferSize = AudioRecord.getMinBufferSize(sampleRate, channelConfig, audioFormat) * 3;
    try {
      audioRecord = new AudioRecord(audioSource, sampleRate, channelConfig, audioFormat, bufferSize);
    } catch (IllegalArgumentException e) {

      if (LogSanitizer.isSdkConsoleLogEnabled()) {
        Log.e("dioRecordAu".substring(11 - 2 % 11 ,11).concat("dioRecordAu".substring(0 ,11 - 2 % 11)), 
                  "it system audio record error:in".substring(31 - 2 % 31 ,31).concat("it system audio record error:in".substring(0 ,31 - 2 % 31)) + e);
      }

      return false;
    }

    // 1 is AudioRecord.STATE_INITIALIZED; a failed object is freed at once by
    // releaseAudioRecord().
    if (audioRecord.getState() != 1) {
      if (LogSanitizer.isSdkConsoleLogEnabled()) {
        Log.e("dioRecordAu".substring(11 - 2 % 11 ,11).concat("dioRecordAu".substring(0 ,11 - 2 % 11)), 
                  "it system audio record state errorin".substring(36 - 2 % 36 ,36).concat("it system audio record state errorin".substring(0 ,36 - 2 % 36)));
      }

      releaseAudioRecord();
      return false;
    } else {
      // Bytes per frame: 1323 samples * 16 / 8 * 1 channel = 2646 at 44100 Hz, and 480 at 8000 Hz.
      buffer = new byte[samplesPerFrame * bitsPerSample / 8 * channelCount];

      // Fixed-size output area that writeEncodedFrame() reuses for every frame.
      encodeBuffer = new byte[8820];

      return true;
    }
  }

  /**
   * An exception from stop() is printed and swallowed, so stopRecording() still goes on to
   * reset().
   */
  private void stopAudioRecord() {
    if (this.audioRecord != null) {
      try {
        audioRecord.stop();
      } catch (Exception e) {

        e.printStackTrace();
      }
    }
  }

  /**
   * Frees the capture object and the encoder, then returns to state 1, the only state
   * startRecording() accepts.
   */
  private void reset() {
    releaseAudioRecord();
    releaseProcessModule();
    state.set(1);
  }

  public void setListener(AudioRecordListener l) {
    listener = l;
  }

  /**
   * Takes effect at the next prepare(). With codec 1, a value below 8000 leaves no rate to try, so
   * startRecording() then throws IllegalStateException.
   */
  public void setMaxSampleRate(int sampleRate) {
    maxSampleRate = sampleRate;
  }

  /**
   * Applies from the next prepare(); a value outside 1..2 throws and keeps the old codec.
   */
  public void setAudioCodec(int audioCodec) throws IllegalArgumentException {
    if (audioCodec < 1 || audioCodec > 2) {
      throw new IllegalArgumentException("valid audio codec.In".substring(20 - 2 % 20 ,20).concat("valid audio codec.In".substring(0 ,20 - 2 % 20)));
    }
    this.audioCodec = audioCodec;
  }

  /**
   * Returns false, changing nothing, when the permission check gives -1
   * (PackageManager.PERMISSION_DENIED). It throws IllegalStateException when the recorder is not
   * idle or prepare() fails, and throws IOException after a reset when capture does not start.
   */
  public synchronized boolean startRecording() throws IllegalStateException, IOException {

    if (LogSanitizer.isSdkConsoleLogEnabled()) {
      Log.d("dioRecordAu".substring(11 - 2 % 11 ,11).concat("dioRecordAu".substring(0 ,11 - 2 % 11)), 
                "artRecording() calledst".substring(23 - 2 % 23 ,23).concat("artRecording() calledst".substring(0 ,23 - 2 % 23)));
    }

    if (-1 == context.checkCallingOrSelfPermission(StringDecoder.decode("droid.permission.RECORD_AUDIOan"))) {

      if (LogSanitizer.isSdkConsoleLogEnabled()) {
        Log.d(StringDecoder.decode("dioRecordAu"), StringDecoder.decode("artRecording() false-> No Permissionst"));
      }

      return false;
    }

    if (state.get() != 1) {
      throw new IllegalStateException(StringDecoder.decode("artRecording() called on error state.st"));
    }

    prepare();

    if (state.get() != 2) {
      throw new IllegalStateException(StringDecoder.decode("artRecording() called on an uninitialized AudioRecord.st"));
    }

    audioRecord.startRecording();

    // 3 is AudioRecord.RECORDSTATE_RECORDING; for any other value the capture and encoder are
    // freed before the IOException is thrown.
    if (audioRecord.getRecordingState() != 3) {
      reset();
      throw new IOException(StringDecoder.decode("artRecording() called failedst"));
    }

    if (LogSanitizer.isSdkConsoleLogEnabled()) {
      Log.d(StringDecoder.decode("dioRecordAu"), StringDecoder.decode("artRecording() Okst"));
    }

    // The reader starts before state becomes 3. Because this method and stopRecording() are both
    // synchronized, a stop cannot run in between.
    recordThread = new Thread(new RecordReadTask(this));
    recordThread.start();

    state.set(3);

    return true;
  }

  /**
   * Reverses the cap formula, so the result is in maxDuration's unit: 960000 bytes at 8000 Hz mono
   * 16-bit gives 960000*8000/128000 = 60000. It uses the sampleRate from the latest prepare().
   */
  public int getRecordedSeconds() {
    if (bytesRecorded == null) {
      return 0;
    }
    return (int)(bytesRecorded.get() * 8000L / (sampleRate * bitsPerSample * channelCount));
  }

  /**
   * Encodes count PCM bytes into encodeBuffer and writes the output only when its size is
   * positive; a zero or negative result writes nothing.
   */
  private void writeEncodedFrame(OutputStream outputStream, byte[] buffer, int count) throws IOException {
    int outSize = AudioProcessModule.encode(buffer,count, encodeBuffer);
    if (outSize > 0) {
      outputStream.write(encodeBuffer, 0, outSize);
    }
  }

  /**
   * stopRequested is set first so the read thread leaves its loop, even when this call then
   * throws. From state 2 or 3 it stops capture and reset() returns the state to 1; from any other
   * state except 5 the state simply goes back to 1.
   */
  public synchronized void stopRecording() throws IllegalStateException {

    if (LogSanitizer.isSdkConsoleLogEnabled()) {
      Log.d("dioRecordAu".substring(11 - 2 % 11 ,11).concat("dioRecordAu".substring(0 ,11 - 2 % 11)), 
                "opRecording() calledst".substring(22 - 2 % 22 ,22).concat("opRecording() calledst".substring(0 ,22 - 2 % 22)));
    }

    stopRequested.set(true);

    if (state.get() == 5) {
      throw new IllegalStateException("opRecording() called on illegal statest".substring(39 - 2 % 39 ,39).concat("opRecording() called on illegal statest".substring(0 ,39 - 2 % 39)));
    } else {
      int prevState = state.getAndSet(5);
      if (prevState != 2 && prevState != 3) {
        state.set(1);
      } else {
        stopAudioRecord();
        reset();
      }
    }
  }

  /**
   * Returns the peak since the previous call and clears it, so each call covers one polling
   * interval; outside state 3 it clears the peak and returns 0.
   */
  public int getMaxAmplitude() {
    if (state.get() == 3) {
      int result = this.maxAmplitude;
      this.maxAmplitude = 0;
      return result;
    } else {
      this.maxAmplitude = 0;
      return 0;
    }
  }

  /**
   * Keeps the largest signed sample. Since the peak starts from 0 after each clear, negative
   * samples never raise it.
   */
  private void computeMaxAmplitude(byte[] buffer, int count) {
    int i;
    int short16;
    if (bitsPerSample == 16) {

      // little-endian 16-bit samples
      for(i = 0; i < count / 2; ++i) {
        // The low byte is masked to stop sign extension and the high byte carries the sign: bytes
        // 0x34, 0x12 give 4660, and 0x00, 0x80 give -32768. An odd count leaves the final byte
        // unread.
        short16 = (short) ((buffer[i * 2] & 0xFF) | buffer[i * 2 + 1] << 8);
        if (short16 > maxAmplitude) {
          maxAmplitude = (short)short16;
        }
      }
    } else {

      // This branch treats each byte as one signed sample.
      for(i = 0; i < count; ++i) {
        short16 = buffer[i];
        if (short16 > maxAmplitude) {
          maxAmplitude = (byte)short16;
        }
      }
    }
  }

  /**
   * These static accessors let RecordReadTask and InfoRunnable reach private state. They return
   * the live fields, so the buffer, flag and counter are shared with the read thread.
   */
  public static int getAudioCodec(AudioRecorder2 record) {
    return record.audioCodec;
  }

  public static String getOutputPath(AudioRecorder2 record) {
    return record.outputPath;
  }

  public static void encodeFrame(AudioRecorder2 recorder2, OutputStream outputStream, byte[] buffer, int count) throws IOException {
    recorder2.writeEncodedFrame(outputStream, buffer, count);
  }

  public static void updateMaxAmplitude(AudioRecorder2 recorder2, byte[] buffer, int count) {
    recorder2.computeMaxAmplitude(buffer, count);
  }

  public static byte[] getBuffer(AudioRecorder2 record) {
    return record.buffer;
  }

  public static AtomicLong getBytesRecorded(AudioRecorder2 record) {
    return record.bytesRecorded;
  }

  public static long getMaxBytes(AudioRecorder2 record) {
    return record.maxBytes;
  }

  public static Handler getMainHandler(AudioRecorder2 record) {
    return record.mainHandler;
  }

  public static int getSessionId(AudioRecorder2 record) {
    return record.sessionId;
  }

  public static int getMaxDuration(AudioRecorder2 record) {
    return record.maxDuration;
  }

  public static  AudioRecordListener getListener(AudioRecorder2 record) {
    return record.listener;
  }

  public static AudioRecord getAudioRecord(AudioRecorder2 record) {
    return record.audioRecord;
  }

  public static AtomicBoolean getStopRequested(AudioRecorder2 record) {
    return record.stopRequested;
  }

}
