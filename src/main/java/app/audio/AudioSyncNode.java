/*
 * Trims an audio stream to the window from anchor to limit set through setSyncPoints, and handles
 * end of stream around it. transform records in current where each frame ends, trims frames
 * starting before the anchor, drops frames while waitingForSync is set, and cuts PCM frames
 * running past the limit before delivering them itself. The flag, anchor and limit are guarded by
 * syncLock; the flag is set by the first end-of-stream notice or by checkSyncState and cleared by
 * doPrepare and flushPin. processPin shifts outgoing times by the offset trimToSync leaves in
 * scratch.
 */
package app.audio;

import app.callback2.Sentinel;
import app.pipeline.Format2;
import app.registry.StatusCode2;
import app.task2.CommentStats;
import app.task2.Frame;
import app.task2.VideoFormat;
import audio.AudioTimeUtil;
import audio.Timestamp;
import com.sydatro.Infrastructure.media.core.engine.media.audio.utils.ByteBufferHelper;
import audio.AudioFormat2;

public class AudioSyncNode extends TransformProcessor implements Sentinel
{
    @Override
    public final FilterNode.DescriptorFactory createInputPin()
    {
        return new Descriptor(this, 0);
    }

    public static final class Descriptor extends TransformProcessor.TransformInputPin
    {
        public Descriptor(FilterNode runner, int index)
        {
            super(runner, index);
        }

    }

    @Override
    public final FilterNode.FilterOutputPin createOutputPin()
    {
        return new Port(this, 0);
    }

    public static final class Port extends TransformProcessor.TransformOutputPin
    {
        public Port(FilterNode runner, int index)
        {
            super(runner, index);
        }
    }

    //---------------------------------------------------------------------------------------------
    //processing
    //---------------------------------------------------------------------------------------------

    public final Object syncLock = new Object();
    public final Timestamp anchor = new Timestamp(0);
    /**
     * Window end, Long.MAX_VALUE nanoseconds by default, so nothing is cut until setSyncPoints
     * runs.
     */
    public final Timestamp limit = new Timestamp(Long.MAX_VALUE);
    /**
     * End of the latest frame seen by transform, its start plus its duration.
     */
    public final Timestamp current = new Timestamp(0);
    /**
     * Reused temporary: after trimToSync it holds the anchor gap, or the overshoot past the limit
     * when that frame also crossed it, and processPin adds it to later times.
     */
    public final Timestamp scratch = new Timestamp(0);

    /**
     * Volatile for unlocked reads; every write shown happens under syncLock, checkSyncState's
     * because transform holds the lock when calling it.
     */
    public volatile boolean waitingForSync = false;

    public AudioSyncNode(String pidTidTag, FilterNode.Direction direction)
    {
        super(pidTidTag, direction);
    }

    @Override
    public final VideoFormat doPrepare()
    {
        synchronized (syncLock)
        {
            // Cleared on prepare so a restarted stream is not dropped from its first frame.
            waitingForSync = false;
        }
        return StatusCode2.SUCCESS;
    }

    /**
     * Marks the node as waiting for sync; returns true at once if it already was.
     */
    @Override
    public final boolean isPinAtEndOfStream(int pinIndex)
    {
        synchronized (syncLock)
        {
            // Later end-of-stream notices return true without reaching the base class until
            // flushPin or doPrepare clears the flag.
            if (waitingForSync)
            {
                return true;
            } else
            {
                waitingForSync = true;
            }
        }
        return super.isPinAtEndOfStream(pinIndex);
    }

    @Override
    public final boolean flushPin(int pinIndex)
    {
        synchronized (syncLock)
        {
            // A flush ends the wait, so frames after it are no longer dropped.
            waitingForSync = false;
        }
        return super.flushPin(pinIndex);
    }


    /**
     * For audio PCM, times before the anchor are clamped to it; later ones are shifted by the last trim.
     */
    @Override
    public final boolean processPin(int pinIndex, Timestamp time)
    {
        if (inputPin.peerInfo.majorType == Format2.MediaType2.AUDIO &&
                inputPin.peerInfo.subType == Format2.MediaSubType.PCM_DATA)
        {
            if (time.isBefore(anchor))
            {
                return super.processPin(pinIndex, anchor);
            } else
            {
                // add changes the caller's Timestamp in place before it is passed on.
                time.add(scratch);
                return super.processPin(pinIndex, time);
            }
        } else
        {
            return super.processPin(pinIndex, time);
        }
    }

    @Override
    public VideoFormat transform(Frame frame)
    {
        synchronized (syncLock)
        {
            //更新当前输出到了哪里。
            //Update where the current output went.
            current.nanos = frame.getStartTime().nanos;
            // Example: start 100 ms and duration 20 ms give 120 ms, which the limit checks below
            // compare against.
            current.add(frame.getDuration());

            //Frame starts before the anchor: trim it to the window.
            if (frame.getStartTime().isBefore(anchor))
            {
                // Runs before the waitingForSync check, so a frame reaching back before the anchor
                // is trimmed, or dropped, even while waiting.
                return trimToSync(frame);
            }


            //Waiting for sync: drop the frame.
            if (waitingForSync)
            {
                return ProcessResult.FAILED;
            }

            //Frame starts at or after the limit.
            if (frame.getStartTime().isAtLeast(limit))
            {
                // A frame wholly at or past the limit is never delivered; checkSyncState only
                // decides whether to start waiting.
                return checkSyncState();
            }
            //Frame ends past the limit: cut off the part beyond it.
            else if (current.isAfter(limit))
            {
                return alignFrame(frame);
            } else
            {
                return StatusCode2.SUCCESS;
            }
        }
    }

    /**
     * Cuts the bytes beyond limit from a PCM frame, delivers the shortened frame through
     * myGiftQueue, then checks sync state; non-PCM frames and frames ending before limit stay
     * whole with SUCCESS.
     */
    public VideoFormat alignFrame(Frame frame)
    {
        if (frame.getClock().majorType != Format2.MediaType2.AUDIO ||
                frame.getClock().subType != Format2.MediaSubType.PCM_DATA)
        {
            return StatusCode2.SUCCESS;
        }

        if (current.isBefore(limit))
        {
            return StatusCode2.SUCCESS;
        }

        long diff = current.nanos - limit.nanos;

        long speedInBytes = (long) frame.getOffset();
        AudioFormat2 format = inputPin.peerInfo.audioFormat;
        long blockAlign = (long) format.sampleFormat.bytesPerSample() * format.channels;
        //Bytes past the limit, rounded up to whole sample frames.
        long dataSize = (diff / 1000L * blockAlign * format.sampleRate / 1000000L + blockAlign - 1L) / blockAlign * blockAlign;

        // Example for dataSize: 48 kHz 16-bit stereo (blockAlign 4) and diff 1,010,000 ns give
        // 1010 × 4 × 48000 / 1,000,000 = 193, then (193 + 3) / 4 × 4 = 196 bytes; destBytes is
        // what is left of the frame.
        int destBytes = (int) (speedInBytes - dataSize);

        frame.setSpeed(destBytes);
        // The duration loses exactly diff, while the byte cut may be up to one sample frame
        // longer.
        frame.getDuration().nanos -= diff;
        VideoFormat sendFeedback = myGiftQueue.deliver(frame);
        // A deliver result whose isInterlaced() is false is returned as is; otherwise the sync
        // state is checked too.
        if (!sendFeedback.isInterlaced())
        {
            return sendFeedback;
        }

        VideoFormat resaly = checkSyncState();
        if (!resaly.isInterlaced())
        {
            return resaly;
        }

        // The frame has already gone to deliver, so NO_OUTPUT is returned rather than SUCCESS.
        return ProcessResult.NO_OUTPUT;
    }

    /**
     * Returns SUCCESS only when the node is neither running nor paused; otherwise the frame is
     * dropped with FAILED, and if input pin 0 is at end of stream waitingForSync is set so later
     * frames are dropped too.
     */
    public final VideoFormat checkSyncState()
    {
        if (isNotState(CommentStats.State.STATE_RUNNING) && isNotState(CommentStats.State.STATE_PAUSE))
        {
            return StatusCode2.SUCCESS;
        }
        //First input at end of stream: wait for the next sync.
        PinHost.InputPinBase input = getInputPins().get(0);
        if (input.isEndOfStream())
        {
            waitingForSync = true;
        }
        return ProcessResult.FAILED;
    }

    /**
     * Drops with FAILED a non-PCM frame, one ending at or before the anchor, or one left empty;
     * otherwise cuts the head before the anchor and any tail past limit, moves the kept bytes to
     * the buffer start and restamps the frame at the anchor.
     */
    public final VideoFormat trimToSync(Frame frame)
    {
        if (frame.getClock().majorType != Format2.MediaType2.AUDIO ||
                frame.getClock().subType != Format2.MediaSubType.PCM_DATA)
        {
            return ProcessResult.FAILED;
        }

        if (current.isAtMost(anchor))
        {
            return ProcessResult.FAILED;
        }

        scratch.nanos = 0L;
        anchor.subtractInto(frame.getStartTime(), scratch);
        // alignTimeToBlock turns the anchor gap into a byte offset into the frame.
        int windowStart = (int) AudioTimeUtil.alignTimeToBlock(scratch, inputPin.peerInfo.audioFormat);
        int windowEnd = frame.getOffset();

        if (current.isAfter(limit))
        {
            // The head gap is taken from the duration here because scratch is reused for the tail
            // overshoot on the next line.
            frame.getDuration().subtract(scratch);
            current.subtractInto(limit, scratch);
            windowEnd = (int) (windowEnd - AudioTimeUtil.alignTimeToBlock(scratch, inputPin.peerInfo.audioFormat));
        }

        if (windowStart >= windowEnd)
        {
            // A tail cut reaching back to or before windowStart leaves nothing to keep.
            return ProcessResult.FAILED;
        }

        frame.setSpeed(windowEnd - windowStart);
        frame.getStartTime().nanos = anchor.nanos;
        frame.getDuration().subtract(scratch);
        // Example: windowStart 960 in a 1920-byte frame moves the upper 960 bytes to offset 0.
        ByteBufferHelper.moveBuffer(frame.getBuffer(), windowStart, 0, frame.getOffset());
        return StatusCode2.SUCCESS;
    }

    public final void setSyncPoints(Timestamp begin, Timestamp end)
    {
        synchronized (syncLock)
        {
            // Only the nanos values are copied, so the caller's Timestamp objects are not kept.
            anchor.nanos = begin.nanos;
            limit.nanos = end.nanos;
        }
    }

}
