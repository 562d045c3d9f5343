// Stand-in for SVGAPlayer-Android's parsed movie (com.opensource.svgaplayer.SVGAVideoEntity), which no
// registry serves. It parses what the parser hands it, as far as the app and the drawable read it
// back: an SVGA 2 file is a zlib-deflated protobuf MovieEntity (an SVGA 1.x-style zip holding
// movie.binary is read too). Kept are the view box, frame rate and count, the images (PNG bytes,
// decoded to bitmaps when the entity is prepared) and, per sprite, each frame's alpha, layout and
// transform. Vector shapes, mattes and audio are not read.
package com.opensource.svgaplayer;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;

import com.squareup.wire.ProtoReader;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.InflaterInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import okio.Buffer;

public class SVGAVideoEntity {

    /** One layer of the movie: an image and where it is drawn in each frame. */
    public static final class Sprite {
        public String imageKey = "";
        public final List<Frame> frames = new ArrayList<>();
    }

    /** A sprite's state in one frame. */
    public static final class Frame {
        public float alpha;
        public final RectF layout = new RectF();
        public final Matrix transform = new Matrix();
    }

    public float videoWidth;
    public float videoHeight;
    public int FPS = 20;
    public int frames;
    public final List<Sprite> sprites = new ArrayList<>();
    public final Map<String, Bitmap> images = new HashMap<>();
    private final Map<String, byte[]> imageData = new LinkedHashMap<>();

    /** Runs once the entity is prepared; handed out once by takeCallback. */
    Function0<Unit> callback;

    /** The sprites, in drawing order. */
    public List<Sprite> dG() {
        return Collections.unmodifiableList(sprites);
    }

    /** Hands out the callback waiting for this entity's preparation, and clears it. */
    public static Function0<Unit> takeCallback(SVGAVideoEntity entity) {
        Function0<Unit> waiting = entity.callback;
        entity.callback = null;
        return waiting;
    }

    /** Reads a whole SVGA file. */
    static SVGAVideoEntity parse(InputStream stream) throws IOException {
        byte[] bytes = readAll(stream);
        byte[] movie;
        if (bytes.length > 4 && bytes[0] == 'P' && bytes[1] == 'K' && bytes[2] == 3 && bytes[3] == 4) {
            movie = null;
            try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(bytes))) {
                for (ZipEntry entry; (entry = zip.getNextEntry()) != null; ) {
                    if (entry.getName().endsWith("movie.binary")) {
                        movie = readAll(zip);
                    }
                }
            }
            if (movie == null) {
                throw new IOException("SVGA zip without movie.binary");
            }
        } else {
            movie = readAll(new InflaterInputStream(new ByteArrayInputStream(bytes)));
        }
        SVGAVideoEntity entity = new SVGAVideoEntity();
        entity.readMovie(new ProtoReader(new Buffer().write(movie)));
        return entity;
    }

    /** Decodes the images, scaled down by powers of two while they stay at least the target size. */
    void decodeImages(SVGAParser.ParseCompletion.TargetSize target) {
        for (Map.Entry<String, byte[]> entry : imageData.entrySet()) {
            byte[] data = entry.getValue();
            BitmapFactory.Options options = new BitmapFactory.Options();
            if (target != null && target.width > 0 && target.height > 0) {
                options.inJustDecodeBounds = true;
                BitmapFactory.decodeByteArray(data, 0, data.length, options);
                int sample = 1;
                while (options.outWidth / (sample * 2) >= target.width && options.outHeight / (sample * 2) >= target.height) {
                    sample *= 2;
                }
                options = new BitmapFactory.Options();
                options.inSampleSize = sample;
            }
            Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length, options);
            if (bitmap != null) {
                images.put(entry.getKey(), bitmap);
            }
        }
    }

    // MovieEntity: 1 version, 2 params, 3 images (map<string, bytes>), 4 sprites, 5 audios.
    private void readMovie(ProtoReader reader) throws IOException {
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1; ) {
            switch (tag) {
                case 2:
                    readParams(reader);
                    break;
                case 3:
                    readImage(reader);
                    break;
                case 4:
                    sprites.add(readSprite(reader));
                    break;
                default:
                    reader.skip();
            }
        }
        reader.endMessageAndGetUnknownFields(token);
    }

    // MovieParams: 1 viewBoxWidth, 2 viewBoxHeight, 3 fps, 4 frames.
    private void readParams(ProtoReader reader) throws IOException {
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1; ) {
            switch (tag) {
                case 1:
                    videoWidth = Float.intBitsToFloat(reader.readFixed32());
                    break;
                case 2:
                    videoHeight = Float.intBitsToFloat(reader.readFixed32());
                    break;
                case 3:
                    FPS = reader.readVarint32();
                    break;
                case 4:
                    frames = reader.readVarint32();
                    break;
                default:
                    reader.skip();
            }
        }
        reader.endMessageAndGetUnknownFields(token);
    }

    // Map entry: 1 key, 2 value.
    private void readImage(ProtoReader reader) throws IOException {
        String key = "";
        byte[] value = null;
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1; ) {
            if (tag == 1) {
                key = reader.readString();
            } else if (tag == 2) {
                value = reader.readBytes().toByteArray();
            } else {
                reader.skip();
            }
        }
        reader.endMessageAndGetUnknownFields(token);
        if (value != null) {
            imageData.put(key, value);
        }
    }

    // SpriteEntity: 1 imageKey, 2 frames, 3 matteKey.
    private static Sprite readSprite(ProtoReader reader) throws IOException {
        Sprite sprite = new Sprite();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1; ) {
            if (tag == 1) {
                sprite.imageKey = reader.readString();
            } else if (tag == 2) {
                sprite.frames.add(readFrame(reader));
            } else {
                reader.skip();
            }
        }
        reader.endMessageAndGetUnknownFields(token);
        return sprite;
    }

    // FrameEntity: 1 alpha, 2 layout, 3 transform, 4 clipPath, 5 shapes.
    private static Frame readFrame(ProtoReader reader) throws IOException {
        Frame frame = new Frame();
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1; ) {
            switch (tag) {
                case 1:
                    frame.alpha = Float.intBitsToFloat(reader.readFixed32());
                    break;
                case 2: {
                    float[] v = readFloats(reader, 4);
                    frame.layout.set(v[0], v[1], v[0] + v[2], v[1] + v[3]);
                    break;
                }
                case 3: {
                    // Transform: 1 a, 2 b, 3 c, 4 d, 5 tx, 6 ty; a and d default to 1 when absent.
                    float[] v = readFloats(reader, 6, 1f, 0f, 0f, 1f, 0f, 0f);
                    frame.transform.setValues(new float[] {v[0], v[2], v[4], v[1], v[3], v[5], 0f, 0f, 1f});
                    break;
                }
                default:
                    reader.skip();
            }
        }
        reader.endMessageAndGetUnknownFields(token);
        return frame;
    }

    /** Reads a message of float fields 1..count. */
    private static float[] readFloats(ProtoReader reader, int count, float... defaults) throws IOException {
        float[] values = defaults.length == count ? defaults : new float[count];
        long token = reader.beginMessage();
        for (int tag; (tag = reader.nextTag()) != -1; ) {
            if (tag >= 1 && tag <= count) {
                values[tag - 1] = Float.intBitsToFloat(reader.readFixed32());
            } else {
                reader.skip();
            }
        }
        reader.endMessageAndGetUnknownFields(token);
        return values;
    }

    private static byte[] readAll(InputStream stream) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = stream.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }
}
