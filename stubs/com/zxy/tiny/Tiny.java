// Stand-in for Tiny (com.zxy.tiny, not served by Maven Central): compresses an image file to a smaller JPEG.
package com.zxy.tiny;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * {@code Tiny.getInstance().source(path).asFile().withOptions(new FileCompressOptions()).compressSync()}
 * decodes the image scaled down so its longer side is at most {@link FileCompressOptions#maxSize},
 * turns it upright by its EXIF orientation and writes it as a JPEG into the temporary directory.
 */
public class Tiny {

    private static final Tiny INSTANCE = new Tiny();

    public static Tiny getInstance() {
        return INSTANCE;
    }

    public FileSource source(String path) {
        return new FileSource(path);
    }

    public static class FileCompressOptions {
        /** JPEG quality, 0..100. */
        public int quality = 76;
        /** Longest side of the output in px. */
        public int maxSize = 1920;
    }

    public static class FileResult {
        public boolean success;
        /** Path of the compressed JPEG, null when compression failed. */
        public String outfile;
        public Throwable throwable;
    }

    public static class FileSource {
        private final String path;

        FileSource(String path) {
            this.path = path;
        }

        public FileCompressor asFile() {
            return new FileCompressor(path);
        }
    }

    public static class FileCompressor {
        private final String path;
        private FileCompressOptions options = new FileCompressOptions();

        FileCompressor(String path) {
            this.path = path;
        }

        public FileCompressor withOptions(FileCompressOptions options) {
            this.options = options;
            return this;
        }

        /** Compresses on the calling thread. */
        public FileResult compressSync() {
            FileResult result = new FileResult();
            try {
                Bitmap bitmap = decode(path, options.maxSize);
                if (bitmap == null) {
                    throw new IOException("Cannot decode image " + path);
                }
                File out = File.createTempFile("tiny-", ".jpg");
                try (OutputStream stream = new FileOutputStream(out)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, options.quality, stream);
                } finally {
                    bitmap.recycle();
                }
                result.success = true;
                result.outfile = out.getAbsolutePath();
            } catch (IOException | RuntimeException e) {
                result.throwable = e;
            }
            return result;
        }

        private static Bitmap decode(String path, int maxSize) throws IOException {
            BitmapFactory.Options bounds = new BitmapFactory.Options();
            bounds.inJustDecodeBounds = true;
            decodeFile(path, bounds);
            int sample = 1;
            while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= maxSize) {
                sample *= 2;
            }
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sample;
            Bitmap bitmap = decodeFile(path, options);
            if (bitmap == null) {
                return null;
            }
            float scale = Math.min(1f, (float) maxSize / Math.max(bitmap.getWidth(), bitmap.getHeight()));
            Matrix matrix = new Matrix();
            matrix.postScale(scale, scale);
            matrix.postRotate(rotation(path));
            if (matrix.isIdentity()) {
                return bitmap;
            }
            Bitmap transformed = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            if (transformed != bitmap) {
                bitmap.recycle();
            }
            return transformed;
        }

        /** Reads through a stream it closes itself (BitmapFactory.decodeFile's own close fails under the JVM test host's native graphics). */
        private static Bitmap decodeFile(String path, BitmapFactory.Options options) throws IOException {
            try (InputStream in = new FileInputStream(path)) {
                return BitmapFactory.decodeStream(in, null, options);
            }
        }

        private static int rotation(String path) {
            int orientation;
            try {
                orientation = new ExifInterface(path).getAttributeInt(
                        ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            } catch (IOException e) {
                return 0;
            }
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        }
    }
}
