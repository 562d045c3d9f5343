/*
 * Sets up a transform stage that accepts normal video texture frames and advertises one video
 * output format copying the input's width, height and frame rate. The input port checks an offered
 * format, keeps a copy of its frame info, and when the format is set builds a FrameRateLimiter
 * wired to FrameJankListener. The output port builds its format from the input pin's negotiated
 * format, so the input side must be set before the output side is queried. getSupportedFormats
 * must also run before acceptsPin, because acceptsPin matches against the format it stores.
 * transform reports success without touching the frame.
 */
package app.audio;

import android.util.ArrayMap;

import dispatch.FieldWriters;
import app.metrics2.FrameStats;
import app.pipeline.Format2;
import app.pipeline.Format2.MediaSubType;
import app.pipeline.Format2.MediaType2;
import app.pipeline.FormatNegotiator;
import app.registry.StatusCode2;
import app.task2.CommentStats;
import app.task2.ConnectResult;
import app.task2.Frame;
import app.task2.VideoFormat;
import app.config13.Logger2;
import pay.marker.Marker;
import strings.StringCodec;
import video.render.FrameRateLimiter;

import java.util.Map;
import java.util.Vector;

public final class FrameOutputProcessor extends TransformProcessor {

    /**
     * Replaced each time FrameInputPort.setFormat runs, built from the negotiated frame rate; it
     * is null until a format has been set, and nothing else in this class reads it.
     */
    public FrameRateLimiter frameStats;

    public FrameOutputProcessor(String name, FilterNode.Direction direction) {
        super(name, direction);
    }

    @Override
    public final FilterNode.DescriptorFactory createInputPin() {
        return new FrameInputPort(this);
    }

    @Override
    public final FilterNode.FilterOutputPin createOutputPin() {
        return new FrameOutputPort(this);
    }

    @Override
    public final VideoFormat transform(Frame frame) {

        // Both branches return SUCCESS, so the frame is passed over the same way in the running
        // state and in every other state.
        if (isState(CommentStats.State.STATE_RUNNING)) {
            return StatusCode2.SUCCESS;
        }

        return StatusCode2.SUCCESS;
    }

    public static final class FrameOutputPort extends TransformOutputPin {
        public final FrameOutputProcessor owner;
        /**
         * Null until getSupportedFormats runs; acceptsPin compares offered formats against it.
         */
        public Format2 outputFormat;

        public FrameOutputPort(FrameOutputProcessor owner) {
            super(owner, 0);
            this.owner = owner;
        }

        @Override
        public final Vector<Format2> getSupportedFormats() {
            // Reads the format set on the owner's input pin, so the input side must be connected
            // first; each call replaces outputFormat with a new object.
            Format2 inputFormat = owner.inputPin.peerInfo;
            outputFormat = new Format2(MediaType2.VIDEO, inputFormat.subType, null, null);
            FrameStats inputStats = inputFormat.frameInfo;
            FrameStats stats = outputFormat.frameInfo;
            // The three frame fields are copied one to one, so an input of 1280x720 at 30 is
            // advertised as 1280x720 at 30 on the output.
            stats.width = inputStats.width;
            stats.height = inputStats.height;
            stats.frameRate = inputStats.frameRate;

            Vector<Format2> list = new Vector<Format2>();
            list.add(outputFormat);
            return list;
        }

        @Override
        public final int getBufferCount() {
            return 1;
        }

        @Override
        public final int getPinIndex(Format2 format) {
            // Returns 1 whatever format is passed.
            return 1;
        }

        @Override
        public final ConnectResult acceptsPin(Format2 format) {
            // The FormatNegotiator match result is turned directly into the connect result.
            FormatNegotiator.MatchResult result = FormatNegotiator.match(outputFormat, format);
            return ConnectResult.of(result);
        }
    }

    public static final class FrameInputPort extends TransformInputPin {
        public final FrameOutputProcessor owner;
        /**
         * Holds a copy of the frame info of the last offer that passed checkConnection, while its
         * subtype stays TEXTURE_NORMAL.
         */
        public final Format2 inputFormat = new Format2(MediaType2.VIDEO, MediaSubType.TEXTURE_NORMAL, null, null);

        public FrameInputPort(FrameOutputProcessor owner) {
            super(owner, 0);
            this.owner = owner;
        }

        @Override
        public final int getMinBuffers() {
            return 1;
        }

        @Override
        public final int getBufferSize() {
            return 1;
        }

        @Override
        public final void setFormat(Format2 format) {
            // peerInfo is what FrameOutputPort.getSupportedFormats reads later; a new limiter and
            // listener replace any earlier ones on the owner.
            this.peerInfo = format;
            owner.frameStats = new FrameRateLimiter(format.frameInfo.frameRate);
            owner.frameStats.listener = new FrameJankListener();
        }

        @Override
        public final ConnectResult checkConnection(Format2 inputFormat) {
            // The parameter shadows the field, so these checks read the offered format while the
            // copy below writes this.inputFormat.
            if (inputFormat.majorType != MediaType2.VIDEO) {
                return ConnectResult.MAJOR_TYPE_NOT_MATCHED;
            }

            MediaSubType subType = inputFormat.subType;
            // Both the plain and the live stream normal texture subtypes are accepted; every other
            // subtype is rejected.
            if (subType != MediaSubType.TEXTURE_NORMAL && subType != MediaSubType.TEXTURE_NORMAL_BY_LIVE_STREAM) {
                return ConnectResult.SUB_TYPE_NOT_MATCHED;
            }

            FrameStats otherStats = inputFormat.frameInfo;
            // frame info is a must
            if (otherStats == null) {
                return ConnectResult.FORMAT_TYPE_NOT_OFFER;
            }

            // width and height must be > 0
            if (otherStats.width <= 0 || otherStats.height <= 0) {
                return ConnectResult.RANGE_INVALIDATE;
            }

            // this format is supported
            FrameStats stats = this.inputFormat.frameInfo;
            // Frame info is copied only after every check has passed, so a rejected offer leaves
            // the stored values as they were.
            stats.width = otherStats.width;
            stats.height = otherStats.height;
            stats.frameRate = otherStats.frameRate;

            return ConnectResult.CONNECTED_SUCCESS;
        }
    }

    public static final class FrameJankListener implements FrameRateLimiter.FrameCallback, Marker {

        @Override
        public final void onRateUpdate(int frames, long costPf, long max) {
            String tag = StringCodec.decode("deoFrameOutputProcessorVi");
            StringBuilder builder = new StringBuilder();
            // The debug line carries the frame count, and the per-frame cost is appended after it.
            FieldWriters.write("JankHappened: on", builder, frames, "rames, cost  f");
            Logger2.debug(tag, builder.append(costPf).append(StringCodec.decode("er frame p")).toString());
            String code = StringCodec.decode("ternal_processing_jankex");
            // The three arguments are stored as strings in an ArrayMap and written in one
            // error-level line together with the code, a priority of 0 and a percent of 100.
            Map<String, String> params = new ArrayMap<String, String>();
            params.put(StringCodec.decode("t0ex"), String.valueOf(frames));
            params.put(StringCodec.decode("t1ex"), String.valueOf(costPf));
            params.put(StringCodec.decode("t2ex"), String.valueOf(max));
            Logger2.error(("St" + "atisticsManager"),
                    ("li" + "stener == null, lost: ") +
                            StringCodec.decode("atisticsLog{mCode='St")
                            + code + '\'' + StringCodec.decode("mParams=, ") + params +
                            StringCodec.decode("mPriority=, ") + ("0") + StringCodec.decode("mPercent=, ") + ("100}"));
        }
    }
}
