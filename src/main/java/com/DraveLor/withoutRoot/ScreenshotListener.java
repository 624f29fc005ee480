/*
 * Turns a frame from the image reader into a PNG screenshot. It copies plane 0 into a bitmap,
 * writes it to the save folder under a timestamped name, then detaches itself, stops the
 * projection, posts a notification and shows the home fragment. The finally block clears the
 * recording flag and releases the stream, bitmap and image, whether the save succeeded, failed or
 * found no frame.
 */
package com.DraveLor.withoutRoot;

import android.graphics.Bitmap;
import android.media.Image;
import android.media.ImageReader;
import android.util.Log;

import com.DraveLor.withoutRoot.fragment.HomeFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Date;

// get the capture of the screen
class ScreenshotListener implements ImageReader.OnImageAvailableListener {
    final MainActivity activity;

    ScreenshotListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onImageAvailable(ImageReader reader) {
        Image image = null;
        FileOutputStream fos = null;
        Bitmap bitmap = null;
        try {
            Log.v("Record", "in OnImageAvailable");
            // acquireLatestImage skips older frames and may return null when none is ready; then
            // only the cleanup in finally runs.
            image = reader.acquireLatestImage();
            if (image != null) {
                Image.Plane[] planes = image.getPlanes();
                if (planes[0].getBuffer() == null) {
                    return;
                }
                // Create bitmap
                int width = image.getWidth();
                int height = image.getHeight();
                int pixelStride = planes[0].getPixelStride();
                int rowStride = planes[0].getRowStride();
                // Rows can be padded. For example, width 1080, pixelStride 4 and rowStride 4352
                // give rowPadding 4352 - 4320 = 32 bytes.
                int rowPadding = rowStride - pixelStride * width;
                ByteBuffer buffer = planes[0].getBuffer();
                // The bitmap is widened by rowPadding/pixelStride pixels (32/4 = 8, so 1088 wide)
                // so that copyPixelsFromBuffer can take each padded row as it is.
                bitmap = Bitmap.createBitmap(width + rowPadding
                        / pixelStride, height, Bitmap.Config.ARGB_8888);
                bitmap.copyPixelsFromBuffer(buffer);

                // Write bitmap to file
                String date = activity.dateFormat.format(new Date(System.currentTimeMillis()));
                String fileName = "screenshot_" + date + ".png";
                File file = new File(MainActivity.saveFolder, fileName);
                activity.outputPath = MainActivity.saveFolder + fileName;
                fos = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                Log.v("Record", "image saved in " + MainActivity.saveFolder + fileName);
                image.close();
                // Removing the listener keeps later frames from this capture from producing more
                // screenshots.
                activity.imageReader.setOnImageAvailableListener(null, null);
                activity.mediaProjection.stop();
                activity.showScreenshotNotification();
                activity.showFragment(HomeFragment.newInstance(), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The flag is cleared even on the early return and on failure, so a failed capture
            // does not leave the activity marked as recording.
            activity.recording = false;
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException ioe) {
                    ioe.printStackTrace();
                }
            }

            if (bitmap != null) {
                bitmap.recycle();
            }

            if (image != null) {
                image.close();
            }
        }
    }
}
