// Stand-in for the RenderScript Intrinsics Replacement Toolkit (com.google.android.renderscript.Toolkit),
// which no registry serves. blur() does the work in Java: a Gaussian blur of the given radius
// (1 to 25 pixels), returned as a new ARGB_8888 bitmap.
package com.google.android.renderscript;

import android.graphics.Bitmap;

public final class Toolkit {
    private Toolkit() {
    }

    public static Bitmap blur(Bitmap input, int radius) {
        if (radius < 1 || radius > 25) {
            throw new IllegalArgumentException("The radius should be between 1 and 25. " + radius + " provided.");
        }
        int width = input.getWidth();
        int height = input.getHeight();
        int[] pixels = new int[width * height];
        input.getPixels(pixels, 0, width, 0, 0, width, height);

        float[] kernel = gaussianKernel(radius);
        int[] pass = new int[pixels.length];
        blurPass(pixels, pass, width, height, kernel, radius, true);
        blurPass(pass, pixels, width, height, kernel, radius, false);

        Bitmap output = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        output.setPixels(pixels, 0, width, 0, 0, width, height);
        return output;
    }

    private static float[] gaussianKernel(int radius) {
        float sigma = 0.4f * radius + 0.6f;
        float[] kernel = new float[2 * radius + 1];
        float sum = 0f;
        for (int i = -radius; i <= radius; i++) {
            float weight = (float) Math.exp(-(i * i) / (2f * sigma * sigma));
            kernel[i + radius] = weight;
            sum += weight;
        }
        for (int i = 0; i < kernel.length; i++) {
            kernel[i] /= sum;
        }
        return kernel;
    }

    /** One direction of the separable blur; edge pixels are repeated past the border. */
    private static void blurPass(int[] in, int[] out, int width, int height, float[] kernel, int radius, boolean horizontal) {
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                float a = 0f;
                float r = 0f;
                float g = 0f;
                float b = 0f;
                for (int k = -radius; k <= radius; k++) {
                    int sx = horizontal ? Math.min(width - 1, Math.max(0, x + k)) : x;
                    int sy = horizontal ? y : Math.min(height - 1, Math.max(0, y + k));
                    int color = in[sy * width + sx];
                    float weight = kernel[k + radius];
                    a += weight * (color >>> 24);
                    r += weight * ((color >> 16) & 0xff);
                    g += weight * ((color >> 8) & 0xff);
                    b += weight * (color & 0xff);
                }
                out[y * width + x] = (Math.round(a) << 24) | (Math.round(r) << 16) | (Math.round(g) << 8) | Math.round(b);
            }
        }
    }
}
