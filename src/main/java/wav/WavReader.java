/*
 * Parses a WAV file's header from a FileInputStream and leaves the stream open at the start of the
 * sample data. decode reads up to 80 header bytes, checks the chunk ids and format code, and
 * returns a ResultCode; on success it fills format and converts the data length to time through
 * AudioTimeUtil. seekTo needs a successful decode first, because it uses header, stream and
 * dataEnd. It moves the file channel to a block-aligned byte offset and records the matching time
 * in currentBuffer, using scratchBuffer as shared working space.
 */
package wav;

import app.flags.StringAppender;

import app.config13.Logger2;

import audio.AudioTimeUtil;
import audio.Timestamp;

import pay.codes.ServerErrors;
import pay.codes.ResultCode;

import audio.AudioFormat2;

import pay.marker.Marker;

import strings.StringResolver;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;

/**
 * A reader for WAV audio files that parses the WAV header and seeks within the audio data.
 */
public final class WavReader implements Marker {
    public FileInputStream stream = null;
    public WavHeader header = null;
    public final AudioFormat2 format = new AudioFormat2();
    public final Timestamp currentBuffer = new Timestamp(0L);
    public final Timestamp nextBuffer = new Timestamp(0L);
    public final Timestamp scratchBuffer = new Timestamp(0L);
    public final Timestamp tempBuffer = new Timestamp(0L);
    /**
     * Length of the sample data in bytes, copied from the header; seekTo never moves past it.
     */
    public int dataEnd = 0;

    public final ResultCode decode(String path) throws IOException {
        FileInputStream stream = new FileInputStream(path);
        this.stream = stream;
        WavHeader parsed = new WavHeader();
        stream.getChannel().position(0L);
        AudioFormat2.SampleFormat sampleFormat = null;
        // Files under 44 bytes skip parsing and end with error10001; for example, a 30-byte file
        // does.
        if (stream.available() >= 44) {
            // The buffer holds at most the first 80 bytes, so every header field, including any
            // extension or fact chunk, has to lie within them; values are read in native byte
            // order.
            ByteBuffer chunkHeader = ByteBuffer.allocateDirect(Math.min(80, stream.available()))
                    .order(ByteOrder.nativeOrder());
            // The read advances the buffer position, so the rewind below returns to offset 0
            // before the fields are taken.
            stream.getChannel().read(chunkHeader);
            ((Buffer) chunkHeader).rewind();
            chunkHeader.get(parsed.riffTag);
            parsed.riffLength = chunkHeader.getInt();
            // format "WAVE"
            chunkHeader.get(parsed.format);
            // format tag "fmt "
            chunkHeader.get(parsed.fmtChunkId);
            parsed.formatCode = chunkHeader.getInt();
            parsed.channelCount = chunkHeader.getShort();
            parsed.sampleRate = chunkHeader.getShort();
            parsed.byteRate = chunkHeader.getInt();
            parsed.blockAlign = chunkHeader.getInt();
            parsed.bitsPerSample = chunkHeader.getShort();
            parsed.bitDepth = chunkHeader.getShort();

            // Optional extra format bytes
            if (parsed.formatCode > 16) {
                // A 16-bit size follows the standard fields, and that many extension bytes are
                // skipped.
                short extraSize = chunkHeader.getShort();
                ((Buffer) chunkHeader).position(chunkHeader.position() + extraSize);
            }

            byte[] buffer = new byte[4];
            chunkHeader.get(buffer);
            // An optional fact chunk is skipped by its length, and the next four bytes are the
            // data chunk id; without it, the four bytes just read are already that id.
            boolean isFact = new String(buffer, StandardCharsets.UTF_8).equals("fa".concat("ct"));
            if (isFact) {
                int factLength = chunkHeader.getInt();
                ((Buffer) chunkHeader).position(chunkHeader.position() + factLength);
                chunkHeader.get(parsed.dataChunkId);
            } else {
                System.arraycopy(buffer, 0, parsed.dataChunkId, 0, 4);
            }

            // Length of the data segment in bytes
            parsed.dataLength = chunkHeader.getInt();
            // Position where the audio data begins
            parsed.dataOffset = chunkHeader.position();
            // Move to the end of header
            stream.getChannel().position(parsed.dataOffset);
            // No audio data after the header
            if (stream.available() <= 0) {
                // A header with no bytes left behind it is reported like a too-short file.
                parsed = null;
            }
        } else {
            parsed = null;
        }
        header = parsed;

        if (parsed == null) {
            String s1 = "vReaderWa".substring(0, 7);
            String tag = "vReaderWa".substring(7, 9).concat(s1);
            StringBuilder builder = new StringBuilder();
            StringAppender.appendSlices("LE_LENGTH_TOO_SHORT file size = FI", 32, 34,
                    "LE_LENGTH_TOO_SHORT file size = FI".substring(0, 32), builder);
            Logger2.log(tag, builder.append(this.stream.available()).toString());
            return ServerErrors.error10001;
        }

        ResultCode success = ResultCode.SUCCESS;
        // The checks run in order and the first mismatch decides the code, from the first chunk id
        // (error10003) through the format code (error10007).
        ResultCode result;
        // RIFF magic
        if (!new String(parsed.riffTag).equals(StringResolver.resolve("FFRI"))) {
            result = ServerErrors.error10003;
        // WAVE format
        } else if (!new String(parsed.format).equals(StringResolver.resolve("VEWA"))) {
            result = ServerErrors.error10004;
        // fmt tag
        } else if (!new String(parsed.fmtChunkId).equals(StringResolver.resolve("t fm"))) {
            result = ServerErrors.error10005;
        // data tag
        } else if (!new String(parsed.dataChunkId).equals(StringResolver.resolve("tada"))) {
            result = ServerErrors.error10006;
        } else {
            // Only PCM and IEEE float are supported
            short pcmCode = WaveFormat.WAVE_FORMAT_PCM.code();
            short floatCode = WaveFormat.WAVE_FORMAT_IEEE_FLOAT.code();
            short code = header.channelCount;
            if (code != pcmCode && code != floatCode) {
                result = ServerErrors.error10007;
            } else {
                result = success;
            }
        }
        if (!result.isSuccess()) {
            return result;
        }

        String s1 = "vReaderWa".substring(0, 7);
        Logger2.log("vReaderWa".substring(7, 9).concat(s1), header.toString());

        WavHeader current = header;
        dataEnd = current.dataLength;
        AudioFormat2 format = this.format;
        // format takes byteRate, the 32-bit value after the two shorts, as its sample rate, and
        // the header's sampleRate field as its channel count.
        format.sampleRate = current.byteRate;
        format.channels = current.sampleRate;

        // Only 8, 16, 24 and 32 are mapped, and any other bitDepth leaves sampleFormat null. At
        // 32, the format code picks float or 32-bit integer PCM.
        switch (current.bitDepth) {
            case 8:
                sampleFormat = AudioFormat2.SampleFormat.PCM_8_BIT;
                break;
            case 16:
                sampleFormat = AudioFormat2.SampleFormat.PCM_16_BIT;
                break;
            case 24:
                sampleFormat = AudioFormat2.SampleFormat.PCM_24_BIT;
                break;
            case 32:
                sampleFormat = current.channelCount == WaveFormat.WAVE_FORMAT_IEEE_FLOAT.code()
                        ? AudioFormat2.SampleFormat.PCM_FLOAT
                        : AudioFormat2.SampleFormat.PCM_32_BIT;
                break;
        }
        format.sampleFormat = sampleFormat;

        // seekTo reuses scratchBuffer, so the converted length is kept in tempBuffer;
        // currentBuffer and nextBuffer restart at 0 for the new file.
        AudioTimeUtil.framesToTime(dataEnd, this.format, scratchBuffer);
        // Copy the available period.
        tempBuffer.nanos = scratchBuffer.nanos;
        currentBuffer.nanos = 0L;
        nextBuffer.nanos = 0L;
        return success;
    }

    public final boolean seekTo(Timestamp position) throws IOException {
        scratchBuffer.nanos = position.nanos;
        // Byte offset of the target, limited to the data length
        long offset = Math.min(AudioTimeUtil.alignTimeToBlock(scratchBuffer, format), dataEnd) + header.dataOffset;
        // For example, with dataEnd 1000, dataOffset 44 and an aligned value of 1500, the minimum
        // gives 1000 and the channel moves to byte 1044, the end of the data.
        stream.getChannel().position(offset);
        currentBuffer.nanos = 0L;
        // currentBuffer is rebuilt from the clamped byte position, not the requested time, so it
        // reports where reading actually resumes.
        AudioTimeUtil.framesToTime((int) (offset - header.dataOffset), format, scratchBuffer);
        currentBuffer.add(scratchBuffer);
        return true;
    }
}
