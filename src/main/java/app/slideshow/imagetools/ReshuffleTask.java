/*
 * Runs one step of a background pipeline, chosen by mode, that turns the selected photos into
 * square video frames. Mode 0 loads the photo at the activity's selectedCount and fixes its EXIF
 * rotation, then draws the whole photo over a blurred, center-cropped copy of itself. Mode 1
 * writes that frame as a numbered JPEG into the cache folder. Mode 2 advances the progress and
 * reports whether photos remain, and any other mode deletes the entry at the activity's counter.
 * handleResult then queues the activity's next task, so the frame passes between steps through the
 * activity's thumbnail field.
 */
package app.slideshow.imagetools;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;

import com.makevideo.imageeditor.utils.Logger;
import com.valrerex.makevideo.VideoGenerateActivity;
import com.valrerex.photoslideshowwithmusic.OfficeManager;
import com.valrerex.photoslideshowwithmusic.taskscheduler.TaskBase;
import com.valrerex.photoslideshowwithmusic.taskscheduler.TaskRunner;
import com.valrerex.reshufflepic.ReshuffleActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Set;

import store.PathStore;
import model.PathEntry;
import util.PathResolver;

public final class ReshuffleTask extends TaskBase {
    /**
     * This activity's fields carry the pipeline state between runs: thumbnail holds the current
     * frame, selectedCount the photo index, lastState the next file number and counter the entry
     * to delete.
     */
    public final ReshuffleActivity activity;
    public final int mode;

    public ReshuffleTask(ReshuffleActivity reshuffleActivity, int mode) {
        this.mode = mode;
        this.activity = reshuffleActivity;
    }

    @Override // com.valrerex.photoslideshowwithmusic.taskscheduler.TaskBase
    public final Boolean doInBackground() {
        // Every mode runs the same performTask, which makes its own switch on mode.
        switch (this.mode) {
            case 0:
                return performTask();
            case 1:
                return performTask();
            case 2:
                return performTask();
            default:
                return performTask();
        }
    }

    @Override // com.valrerex.photoslideshowwithmusic.taskscheduler.TaskBase
    public final void onCancelled() {
        int mode = this.mode;
        ReshuffleActivity reshuffleActivity = this.activity;
        // The three pipeline modes close the activity when a step is cancelled, while the delete
        // mode only logs.
        switch (mode) {
            case 0:
                reshuffleActivity.finish();
                return;
            case 1:
                reshuffleActivity.finish();
                return;
            case 2:
                reshuffleActivity.finish();
                return;
            default:
                Log.e("Error ", "= cancel");
                return;
        }
    }

    @Override // com.valrerex.photoslideshowwithmusic.taskscheduler.TaskBase
    public final void onFailure(Throwable throwable) {
        int mode = this.mode;
        ReshuffleActivity reshuffleActivity = this.activity;
        // A failed pipeline step ends the activity. A failed delete only logs the throwable's
        // message and leaves the activity open.
        switch (mode) {
            case 0:
                reshuffleActivity.finish();
                return;
            case 1:
                reshuffleActivity.finish();
                return;
            case 2:
                reshuffleActivity.finish();
                return;
            default:
                Log.e("Error ", "=" + throwable.getMessage());
                return;
        }
    }

    @Override // com.valrerex.photoslideshowwithmusic.taskscheduler.TaskBase
    public final void onResult(Object result) {
        int mode = this.mode;
        switch (mode) {
            case 0:
                handleResult((Boolean) result);
                return;
            case 1:
                handleResult((Boolean) result);
                return;
            case 2:
                handleResult((Boolean) result);
                return;
            default:
                handleResult((Boolean) result);
                return;
        }
    }

    public final Boolean performTask() {
        int mode = this.mode;
        ReshuffleActivity reshuffleActivity = this.activity;
        switch (mode) {
            case 0: {
                Log.e("Task :-", "preparetask");
                // Frees the previous frame's pixels before a new photo is decoded into the same
                // field.
                Bitmap bitmap = reshuffleActivity.thumbnail;
                if (bitmap != null) {
                    bitmap.recycle();
                }
                reshuffleActivity.thumbnail = null;
                ArrayList entries = PathStore.pathEntries;
                String uri;
                // An entry with a positive groupId uses the first path its set in pathMap yields,
                // and an empty set makes next() throw NoSuchElementException. Otherwise the
                // entry's own path is used. The index is selectedCount, which mode 2 advances.
                if (((PathEntry) entries.get(reshuffleActivity.selectedCount)).groupId > 0) {
                    int groupId = ((PathEntry) entries.get(reshuffleActivity.selectedCount)).groupId;
                    uri = (String) ((Set) PathStore.pathMap.get(groupId)).iterator().next();
                } else {
                    uri = ((PathEntry) entries.get(reshuffleActivity.selectedCount)).path;
                }
                String path = null;
                if (uri.startsWith("content://")) {
                    Uri contentUri = Uri.parse(uri);
                    if (DocumentsContract.isDocumentUri(reshuffleActivity, contentUri)) {
                        if ("com.android.externalstorage.documents".equals(contentUri.getAuthority())) {
                            // Document ids look like "primary:DCIM/a.jpg". The primary volume maps
                            // to the external storage directory plus "/DCIM/a.jpg", any other volume
                            // to its mount under /storage.
                            String[] parts = DocumentsContract.getDocumentId(contentUri).split(":");
                            if ("primary".equalsIgnoreCase(parts[0])) {
                                path = Environment.getExternalStorageDirectory() + "/" + parts[1];
                            } else {
                                path = "/storage/" + parts[0] + "/" + parts[1];
                            }
                        } else if ("com.android.providers.downloads.documents".equals(contentUri.getAuthority())) {
                            // Download document ids are parsed as a number, so a non-numeric id
                            // throws NumberFormatException. The number is appended to the public
                            // downloads URI before the path is queried.
                            path = PathResolver.resolvePath(reshuffleActivity, ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(DocumentsContract.getDocumentId(contentUri))), null, null);
                        } else if ("com.android.providers.media.documents".equals(contentUri.getAuthority())) {
                            // Media document ids have the form type:id. The type picks the image,
                            // video or audio collection and the id becomes the _id selection
                            // argument; any other type passes a null URI.
                            String[] parts = DocumentsContract.getDocumentId(contentUri).split(":");
                            String type = parts[0];
                            path = PathResolver.resolvePath(reshuffleActivity, "image".equals(type) ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI : "video".equals(type) ? MediaStore.Video.Media.EXTERNAL_CONTENT_URI : "audio".equals(type) ? MediaStore.Audio.Media.EXTERNAL_CONTENT_URI : null, "_id=?", new String[]{parts[1]});
                        }
                    } else if ("content".equalsIgnoreCase(contentUri.getScheme())) {
                        if ("com.google.android.apps.photos.content".equals(contentUri.getAuthority())) {
                            // For this provider the last path segment is taken as the file path as
                            // is.
                            path = contentUri.getLastPathSegment();
                        } else {
                            path = PathResolver.resolvePath(reshuffleActivity, contentUri, null, null);
                        }
                    } else if ("file".equalsIgnoreCase(contentUri.getScheme())) {
                        path = contentUri.getPath();
                    }
                } else {
                    path = uri.replace("file://", "");
                }
                Log.e("path", "=" + path);
                BitmapFactory.Options options = new BitmapFactory.Options();
                // The first decode only fills outWidth and outHeight. With inJustDecodeBounds set
                // it returns no bitmap, so thumbnail is null until the second decode.
                options.inJustDecodeBounds = true;
                reshuffleActivity.thumbnail = BitmapFactory.decodeFile(path, options);
                int targetSize = ReshuffleActivity.screenWidthPx;
                int outHeight = options.outHeight;
                int outWidth = options.outWidth;
                int sampleSize = 1;
                // Doubles sampleSize while both halved sides, divided by it, still exceed the
                // screen width. Example: a 4000x3000 photo on a 1080 px screen gives halves of
                // 2000 and 1500. At sampleSize 1 both exceed 1080, so it becomes 2. At 2 the
                // height gives 750, the loop stops, and the image is decoded at about 2000x1500.
                if (outHeight > targetSize || outWidth > targetSize) {
                    int halfHeight = outHeight / 2;
                    int halfWidth = outWidth / 2;
                    while (halfHeight / sampleSize > targetSize && halfWidth / sampleSize > targetSize) {
                        sampleSize *= 2;
                    }
                }
                options.inSampleSize = sampleSize;
                options.inJustDecodeBounds = false;
                // The second decode applies the sample size and returns real pixels at the reduced
                // size.
                reshuffleActivity.thumbnail = BitmapFactory.decodeFile(path, options);
                File imageFile = new File(path);
                Bitmap decoded = reshuffleActivity.thumbnail;
                // stays unrotated when the EXIF data cannot be read
                Bitmap oriented = null;
                try {
                    String absolutePath = imageFile.getAbsolutePath();
                    // Reads the EXIF orientation, defaulting to 1. The values 3, 6 and 8 map to
                    // rotations of 180, 90 and 270 degrees, and any other value leaves the bitmap
                    // as decoded.
                    int orientation = new ExifInterface(absolutePath).getAttributeInt("Orientation", 1);
                    int degrees = 0;
                    if (orientation == 3) {
                        degrees = 180;
                    } else if (orientation == 6) {
                        degrees = 90;
                    } else if (orientation == 8) {
                        degrees = 270;
                    }
                    if (degrees != 0) {
                        int width = decoded.getWidth();
                        int height = decoded.getHeight();
                        Matrix matrix = new Matrix();
                        matrix.preRotate(degrees);
                        // The rotated bitmap is new, and for 90 and 270 degrees its width and
                        // height are swapped.
                        decoded = Bitmap.createBitmap(decoded, 0, 0, width, height, matrix, false);
                    }
                    // The mutable ARGB_8888 copy is made whether or not the EXIF read succeeds, so
                    // the later steps get a bitmap they can draw on.
                    oriented = decoded.copy(Bitmap.Config.ARGB_8888, true);
                } catch (IOException e) {
                    oriented = decoded.copy(Bitmap.Config.ARGB_8888, true);
                }
                reshuffleActivity.thumbnail = oriented;
                new Canvas();
                new Paint();
                new Rect(0, 0, Resources.getSystem().getDisplayMetrics().widthPixels, Resources.getSystem().getDisplayMetrics().widthPixels);
                Bitmap source = reshuffleActivity.thumbnail;
                int squareSize = ReshuffleActivity.screenWidthPx;
                int sourceWidth = source.getWidth();
                int sourceHeight = source.getHeight();
                // Scales by the larger of the two ratios so the square is fully covered, then
                // centers the image and crops the overflow. Example: a 2000x1500 bitmap and a 1080
                // square give scale max(0.54, 0.72)=0.72 and a 1440x1080 rectangle. With left -180
                // and top 0, 180 px are cut from each side. A bitmap that already matches the
                // square is used unchanged.
                if (sourceWidth != squareSize || sourceHeight != squareSize) {
                    float size = (float) squareSize;
                    float scale = Math.max(size / sourceWidth, size / sourceHeight);
                    float scaledWidth = sourceWidth * scale;
                    float scaledHeight = scale * sourceHeight;
                    float left = (size - scaledWidth) / 2.0f;
                    float top = (size - scaledHeight) / 2.0f;
                    RectF rectF = new RectF(left, top, scaledWidth + left, scaledHeight + top);
                    Bitmap cropped = Bitmap.createBitmap(squareSize, squareSize, source.getConfig());
                    new Canvas(cropped).drawBitmap(source, (Rect) null, rectF, (Paint) null);
                    source = cropped;
                }
                // original keeps the uncropped, rotated photo for the sharp foreground. The
                // possibly cropped source is copied to become the blurred background.
                Bitmap original = reshuffleActivity.thumbnail;
                Bitmap blurred = source.copy(source.getConfig(), true);
                // stack blur with a radius of 25 for the background
                int blurWidth = blurred.getWidth();
                int blurHeight = blurred.getHeight();
                int[] pixels = new int[blurWidth * blurHeight];
                blurred.getPixels(pixels, 0, blurWidth, 0, 0, blurWidth, blurHeight);
                int widthMax = blurWidth - 1;
                int heightMax = blurHeight - 1;
                int[] reds = new int[pixels.length];
                int[] greens = new int[pixels.length];
                int[] blues = new int[pixels.length];
                // vMin caches the index of the incoming pixel, per column in the first pass and
                // per row in the second. It is sized for the longer side so both passes can use
                // it.
                int[] vMin = new int[Math.max(blurWidth, blurHeight)];
                // The weights 26-|k| for k from -25 to 25 add up to 26+2*(1+...+25)=676, so
                // divTable turns a weighted sum into an average by lookup. Its 173056 = 256*676
                // entries cover the largest possible sum, 255*676.
                int[] divTable = new int[173056];
                for (int i = 0; i < 173056; i++) {
                    divTable[i] = i / 676;
                }
                // The 51 rows form a circular window holding the red, green and blue of the center
                // pixel and the 25 pixels on each side.
                int[] stackDimensions = {51, 3};
                int[][] stack = (int[][]) Array.newInstance((Class<?>) Integer.TYPE, stackDimensions);
                int index = 0;
                int rowOffset = 0;
                // In the horizontal pass each row is blurred into the separate reds, greens and
                // blues arrays. pixels is only read here.
                for (int y = 0; y < blurHeight; y++) {
                    int redSum = 0;
                    int greenSum = 0;
                    int blueSum = 0;
                    int redOutSum = 0;
                    int greenOutSum = 0;
                    int blueOutSum = 0;
                    int redInSum = 0;
                    int greenInSum = 0;
                    int blueInSum = 0;
                    // Fills the window for the row's first pixel. Offsets left of column 0 repeat
                    // column 0, and offsets past the end repeat the last column. outSum gets the
                    // center and left half, and inSum gets the right half.
                    for (int k = -25; k <= 25; k++) {
                        int pixel = pixels[Math.min(widthMax, Math.max(k, 0)) + index];
                        int[] entry = stack[k + 25];
                        entry[0] = (pixel & 16711680) >> 16;
                        entry[1] = (pixel & 65280) >> 8;
                        entry[2] = pixel & 255;
                        int weight = 26 - Math.abs(k);
                        redSum += entry[0] * weight;
                        greenSum += entry[1] * weight;
                        blueSum += weight * entry[2];
                        if (k > 0) {
                            redInSum += entry[0];
                            greenInSum += entry[1];
                            blueInSum += entry[2];
                        } else {
                            redOutSum += entry[0];
                            greenOutSum += entry[1];
                            blueOutSum += entry[2];
                        }
                    }
                    int stackPointer = 25;
                    // Slides the window one pixel right per step. The whole left half is dropped
                    // from the weighted sum, and the leaving pixel's slot is refilled with the
                    // pixel entering at x+26, clamped to the last column. The right half is added,
                    // and the new center moves from inSum to outSum, so each step costs the same
                    // whatever the radius.
                    for (int x = 0; x < blurWidth; x++) {
                        reds[index] = divTable[redSum];
                        greens[index] = divTable[greenSum];
                        blues[index] = divTable[blueSum];
                        redSum -= redOutSum;
                        greenSum -= greenOutSum;
                        blueSum -= blueOutSum;
                        int[] entry = stack[(stackPointer - 25 + 51) % 51];
                        redOutSum -= entry[0];
                        greenOutSum -= entry[1];
                        blueOutSum -= entry[2];
                        // The entering column depends only on x, so it is computed on the first
                        // row and reused for every later row.
                        if (y == 0) {
                            vMin[x] = Math.min(x + 25 + 1, widthMax);
                        }
                        int pixel = pixels[rowOffset + vMin[x]];
                        entry[0] = (pixel & 16711680) >> 16;
                        entry[1] = (pixel & 65280) >> 8;
                        entry[2] = pixel & 255;
                        redInSum += entry[0];
                        greenInSum += entry[1];
                        blueInSum += entry[2];
                        redSum += redInSum;
                        greenSum += greenInSum;
                        blueSum += blueInSum;
                        stackPointer = (stackPointer + 1) % 51;
                        int[] next = stack[stackPointer % 51];
                        redOutSum += next[0];
                        greenOutSum += next[1];
                        blueOutSum += next[2];
                        redInSum -= next[0];
                        greenInSum -= next[1];
                        blueInSum -= next[2];
                        index++;
                    }
                    rowOffset += blurWidth;
                }
                // In the vertical pass each column of the channel arrays is blurred and the result
                // is written back into pixels.
                for (int x = 0; x < blurWidth; x++) {
                    int offset = (-25) * blurWidth;
                    int redSum = 0;
                    int greenSum = 0;
                    int blueSum = 0;
                    int redOutSum = 0;
                    int greenOutSum = 0;
                    int blueOutSum = 0;
                    int redInSum = 0;
                    int greenInSum = 0;
                    int blueInSum = 0;
                    for (int k = -25; k <= 25; k++) {
                        // Negative offsets are clamped to row 0, so the top edge repeats for the
                        // part of the window above the image.
                        int sourceIndex = Math.max(0, offset) + x;
                        int[] entry = stack[k + 25];
                        entry[0] = reds[sourceIndex];
                        entry[1] = greens[sourceIndex];
                        entry[2] = blues[sourceIndex];
                        int weight = 26 - Math.abs(k);
                        redSum += reds[sourceIndex] * weight;
                        greenSum += greens[sourceIndex] * weight;
                        blueSum += blues[sourceIndex] * weight;
                        if (k > 0) {
                            redInSum += entry[0];
                            greenInSum += entry[1];
                            blueInSum += entry[2];
                        } else {
                            redOutSum += entry[0];
                            greenOutSum += entry[1];
                            blueOutSum += entry[2];
                        }
                        if (k < heightMax) {
                            offset += blurWidth;
                        }
                    }
                    int position = x;
                    int stackPointer = 25;
                    for (int y = 0; y < blurHeight; y++) {
                        // Keeps each pixel's alpha byte and replaces red, green and blue with the
                        // averaged values.
                        pixels[position] = (pixels[position] & (-16777216)) | (divTable[redSum] << 16) | (divTable[greenSum] << 8) | divTable[blueSum];
                        redSum -= redOutSum;
                        greenSum -= greenOutSum;
                        blueSum -= blueOutSum;
                        int[] entry = stack[(stackPointer - 25 + 51) % 51];
                        redOutSum -= entry[0];
                        greenOutSum -= entry[1];
                        blueOutSum -= entry[2];
                        if (x == 0) {
                            // Stores the start index of row y+26, clamped to the last row, once
                            // during the first column.
                            vMin[y] = Math.min(y + 26, heightMax) * blurWidth;
                        }
                        int sourceIndex = vMin[y] + x;
                        entry[0] = reds[sourceIndex];
                        entry[1] = greens[sourceIndex];
                        entry[2] = blues[sourceIndex];
                        redInSum += entry[0];
                        greenInSum += entry[1];
                        blueInSum += entry[2];
                        redSum += redInSum;
                        greenSum += greenInSum;
                        blueSum += blueInSum;
                        stackPointer = (stackPointer + 1) % 51;
                        int[] next = stack[stackPointer];
                        redOutSum += next[0];
                        greenOutSum += next[1];
                        blueOutSum += next[2];
                        redInSum -= next[0];
                        greenInSum -= next[1];
                        blueInSum -= next[2];
                        position += blurWidth;
                    }
                }
                // The blurred background is written back first. The foreground is then drawn over
                // it, and its transparent border lets the blur show around the photo.
                blurred.setPixels(pixels, 0, blurWidth, 0, 0, blurWidth, blurHeight);
                Canvas canvas = new Canvas(blurred);
                Paint paint = new Paint();
                int rectSize = ReshuffleActivity.screenWidthPx;
                new Rect(0, 0, rectSize, rectSize);
                int frameSize = ReshuffleActivity.screenWidthPx;
                Bitmap foreground = Bitmap.createBitmap(frameSize, frameSize, Bitmap.Config.ARGB_8888);
                float originalWidth = original.getWidth();
                float originalHeight = original.getHeight();
                Canvas foregroundCanvas = new Canvas(foreground);
                float frame = frameSize;
                float widthScale = frame / originalWidth;
                float scale = frame / originalHeight;
                // Fits the whole photo inside the square. The width ratio is tried first, and
                // yOffset is the vertical margin it would leave. A negative yOffset means the
                // photo is too tall, so the height ratio is used and the photo is centered
                // horizontally instead. Example: 2000x1500 in 1080 gives widthScale 0.54, height
                // 810 and yOffset 135, so the photo is drawn at x 0, y 135.
                float yOffset = (frame - originalHeight * widthScale) / 2.0f;
                float xOffset;
                if (yOffset < 0.0f) {
                    xOffset = (frame - originalWidth * scale) / 2.0f;
                    yOffset = 0.0f;
                } else {
                    scale = widthScale;
                    xOffset = 0.0f;
                }
                // Square photos are drawn at a plain position rather than through the matrix. A
                // square wider than the frame is scaled to the frame minus 100 px: a 1080 frame
                // gives 980 px and a 50 px margin on each side. A square that fits is drawn at its
                // own size, centered.
                if (originalWidth == originalHeight) {
                    Log.v("ifcondition", "ifcondition");
                    if (originalWidth > frame) {
                        frameSize -= 100;
                        original = Bitmap.createScaledBitmap(original, frameSize, frameSize, false);
                        originalWidth = frameSize;
                    }
                    int margin = (int) (frame - originalWidth) / 2;
                    Matrix matrix = new Matrix();
                    matrix.postTranslate(2.0f, 2.0f);
                    Log.d("translation", "xTranslation :" + xOffset + " yTranslation :" + yOffset);
                    matrix.preScale(scale, scale);
                    float marginPosition = (float) margin;
                    foregroundCanvas.drawBitmap(original, marginPosition, marginPosition, (Paint) null);
                } else {
                    Matrix matrix = new Matrix();
                    matrix.postTranslate(1.0f * xOffset, yOffset + 0.0f);
                    Log.d("translation", "xTranslation :" + xOffset + " yTranslation :" + yOffset);
                    matrix.preScale(scale, scale);
                    // Filtering smooths the drawing when the photo is scaled.
                    Paint filterPaint = new Paint();
                    filterPaint.setFilterBitmap(true);
                    foregroundCanvas.drawBitmap(original, matrix, filterPaint);
                }
                canvas.drawBitmap(foreground, 0.0f, 0.0f, paint);
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OVER));
                // The blurred bitmap, now holding the finished frame, becomes thumbnail for the
                // save step to write.
                reshuffleActivity.thumbnail = blurred;
                return Boolean.TRUE;
            }
            case 1: {
                Log.e("Task :-", "saveimage");
                String folder = reshuffleActivity.cachePath;
                // Names the file from lastState padded to five digits, so 1 gives frame_00001.jpg.
                // lastState grows before the write, so a failed write still uses up its number.
                String fileName = "frame_" + String.format(Locale.US, "%05d", Integer.valueOf(reshuffleActivity.lastState)) + ".jpg";
                File file = new File(folder, fileName);
                reshuffleActivity.lastState++;
                try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                    reshuffleActivity.thumbnail.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);
                    fileOutputStream.flush();
                    fileOutputStream.close();
                    // The path is queued only after compress and close succeed. An exception skips
                    // the queueing and is printed, and the step still returns TRUE.
                    OfficeManager.pendingItems.add(file.getAbsolutePath());
                    Log.e("saved path", "=" + file.getAbsolutePath());
                    Bitmap savedBitmap = reshuffleActivity.thumbnail;
                    if (savedBitmap != null) {
                        // Releases the frame once it is on disk and clears the field.
                        savedBitmap.recycle();
                        reshuffleActivity.thumbnail = null;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return Boolean.TRUE;
            }
            case 2: {
                Log.e("Task :-", "callintent");
                // Computes percent done from the index before it is advanced, so selectedCount 3
                // of a pendingIndex of 10 gives 30. A pendingIndex of 0 throws
                // ArithmeticException.
                int progress = reshuffleActivity.selectedCount * 100 / reshuffleActivity.pendingIndex;
                reshuffleActivity.progressDialog.setProgress(progress);
                // Advances to the next photo. Returns FALSE while photos remain and TRUE once
                // selectedCount reaches pendingIndex.
                return ++reshuffleActivity.selectedCount < reshuffleActivity.pendingIndex ? Boolean.FALSE : Boolean.TRUE;
            }
            default: {
                // Removes the same index from both lists so that selectedPaths and pathEntries
                // stay aligned.
                PathStore.selectedPaths.remove(reshuffleActivity.counter);
                PathStore.pathEntries.remove(reshuffleActivity.counter);
                return Boolean.TRUE;
            }
        }
    }

    /**
     * Picks the task that runs next from the finished step's result.
     */
    public final void handleResult(Boolean result) {
        int mode = this.mode;
        ReshuffleActivity reshuffleActivity = this.activity;
        switch (mode) {
            case 0:
                // A TRUE result hands the frame to the activity's saveTask, and FALSE ends the
                // activity.
                if (result) {
                    TaskRunner.execute(reshuffleActivity.saveTask);
                } else {
                    reshuffleActivity.finish();
                }
                return;
            case 1:
                if (result) {
                    // After a save, the progress step runs; a FALSE result queues nothing.
                    TaskRunner.execute(reshuffleActivity.progressTask);
                }
                return;
            case 2:
                // TRUE means every photo has been framed. The counters go back to their start
                // values, so the next run begins at the first photo and at frame_00001.
                if (result) {
                    reshuffleActivity.selectedCount = 0;
                    reshuffleActivity.lastState = 1;
                    if (reshuffleActivity.progressDialog.isShowing()) {
                        // The dialog is dismissed only if its host activity is not finishing. A
                        // context that is not an Activity is dismissed directly.
                        Context baseContext = ((ContextWrapper) reshuffleActivity.progressDialog.getContext()).getBaseContext();
                        if (baseContext instanceof Activity) {
                            if (!((Activity) baseContext).isFinishing()) {
                                reshuffleActivity.progressDialog.dismiss();
                            }
                        } else {
                            reshuffleActivity.progressDialog.dismiss();
                        }
                    }
                    ArrayList<String> savedPaths = OfficeManager.pendingItems;
                    // When isStarted is already set, the launch is skipped. Otherwise the flag is
                    // set before starting, so a repeated TRUE result does not start a second
                    // activity. The saved paths are copied into a new list for the intent extra.
                    if (VideoGenerateActivity.isStarted) {
                        Logger.d("VideoGenerateActivity", "VideoGenerateActivity started already, no need!");
                    } else {
                        VideoGenerateActivity.isStarted = true;
                        ArrayList<String> list = new ArrayList<>(savedPaths);
                        Intent intent = new Intent(reshuffleActivity, VideoGenerateActivity.class);
                        intent.putStringArrayListExtra("image path list", list);
                        reshuffleActivity.startActivity(intent);
                    }
                } else {
                    // FALSE means photos remain, so the prepare step runs for the next
                    // selectedCount.
                    TaskRunner.execute(reshuffleActivity.prepareTask);
                }
                return;
            default:
                if (result) {
                    // After a delete, shows the remaining entry count in parentheses, such as (4).
                    int size = PathStore.pathEntries.size();
                    reshuffleActivity.countText.setText("(" + size + ")");
                }
                return;
        }
    }
}
