/*
 * Runs one of three jobs through TaskBase, chosen by kind. Kind 0 collects background frame paths
 * for VideoGenerateActivity. Kind 1 copies the photos chosen in PuzzleSelectorActivity into
 * PathStore, and other kinds delete the video of a VideoPlayer. doInBackground calls prepareData,
 * and onResult passes its Boolean to handleResult, which updates the target screen. On cancel,
 * kind 0 does nothing, kind 1 closes the selector, and other kinds dismiss the player's dialog and
 * finish it. On failure, only kinds other than 0 and 1 act, in the same way as on cancel. Each
 * branch casts the target, so it must be the activity class that matches its kind.
 */
package app.slideshow;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.makevideo.imageeditor.IEManager;
import com.valrerex.makevideo.VideoGenerateActivity;
import com.valrerex.photoslideshowwithmusic.HomeActivity;
import com.valrerex.photoslideshowwithmusic.OfficeManager;
import com.valrerex.photoslideshowwithmusic.easyphotos.ui.PuzzleSelectorActivity;
import com.valrerex.photoslideshowwithmusic.mymovie.VideoPlayer;
import com.valrerex.photoslideshowwithmusic.taskscheduler.TaskBase;
import com.valrerex.reshufflepic.ReshuffleActivity;

import app.base.BaseActivity;
import media.Photo;
import model.PathEntry;
import store.PathStore;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

public final class VideoTask extends TaskBase {
   // 0: background frames, 1: puzzle selection, other: video player cleanup
   public final int kind;
   /**
    * Cast by kind to VideoGenerateActivity, PuzzleSelectorActivity or VideoPlayer; a mismatched
    * target throws ClassCastException.
    */
   public final BaseActivity target;

   public VideoTask(BaseActivity target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final Boolean doInBackground() {
      Boolean result;
      // Every case calls prepareData, which does its own switch on kind.
      switch(this.kind) {
      case 0:
         result = this.prepareData();
         break;
      case 1:
         result = this.prepareData();
         break;
      default:
         result = this.prepareData();
      }

      return result;
   }

   @Override
   public final void onCancelled() {
      int kind = this.kind;
      BaseActivity target = this.target;
      switch(kind) {
      case 0:
         return;
      // Cancelling the puzzle job closes the selector without opening the reshuffle screen.
      case 1:
         ((PuzzleSelectorActivity)target).finish();
         return;
      default:
         // The null and isShowing checks cover a dialog that was never created or is already
         // closed, before the player finishes.
         VideoPlayer player = (VideoPlayer)target;
         if (player.progressDialog != null && player.progressDialog.isShowing()) {
            player.progressDialog.dismiss();
         }

         Log.e("Error ", "= cancel");
         player.finish();

         return;
      }
   }

   @Override
   public final void onFailure(Throwable error) {
      int kind = this.kind;
      switch(kind) {
      case 0:
         return;
      case 1:
         return;
      default:
         VideoPlayer player = (VideoPlayer)this.target;
         if (player.progressDialog != null && player.progressDialog.isShowing()) {
            player.progressDialog.dismiss();
         }

         Log.e("Error ", new StringBuilder().append("=").append(error.getMessage()).toString());
         player.finish();
      }
   }

   @Override
   public final void onResult(Object result) {
      int kind = this.kind;
      switch(kind) {
      case 0:
         this.handleResult((Boolean)result);
         return;
      case 1:
         this.handleResult((Boolean)result);
         return;
      default:
         this.handleResult((Boolean)result);

      }
   }

   /**
    * Kind 0 reads the folder named by VideoGenerateActivity.backgroundDirPath, kind 1 reads the
    * target's selectedPhotos, and other kinds use the target's videoPath.
    */
   public final Boolean prepareData() {
      switch (this.kind) {
         case 0:
            Log.e("animated_background", new StringBuilder().append("==").append(VideoGenerateActivity.backgroundDirPath).toString());
            File directory = new File(VideoGenerateActivity.backgroundDirPath);

            try {
               // If the path is not a directory, the list keeps its old contents. True is returned
               // only when the list holds a path, which handleResult loads first.
               if (directory.isDirectory()) {
                  ArrayList paths = VideoGenerateActivity.backgroundPaths;
                  if (paths != null && paths.size() > 0) {
                     paths.clear();
                  }

                  File folder = new File(VideoGenerateActivity.backgroundDirPath);
                  if (folder.exists()) {
                     // Only names starting with "d", in any case, are kept; listFiles returns null
                     // on an I/O error, and the next check handles that.
                     File[] files = folder.listFiles(new DirectoryPrefixFilter());
                     if (files != null) {
                        // Frames play in name order; listFiles gives no order.
                        java.util.Arrays.sort(files);
                        int count = files.length;
                        if (count > 0) {
                           for(int index = 0; index < count; ++index) {
                              // inJustDecodeBounds makes decodeFile read only the image header
                              // without building a bitmap; each listed path is added whatever the
                              // decode finds.
                              BitmapFactory.Options options = new BitmapFactory.Options();
                              options.inJustDecodeBounds = true;
                              BitmapFactory.decodeFile(files[index].getAbsolutePath(), options);
                              VideoGenerateActivity.backgroundPaths.add(files[index].getAbsolutePath().toString());
                           }
                        }
                     }
                  }
               }

               return Boolean.valueOf(!VideoGenerateActivity.backgroundPaths.isEmpty());
            } catch (Exception e) {
               return Boolean.valueOf(false);
            }
         case 1:
            // The three shared PathStore collections are emptied first, so they hold only this
            // selection.
            ArrayList selectedPaths = PathStore.selectedPaths;
            if (selectedPaths.size() > 0) {
               selectedPaths.clear();
            }

            ArrayList pathEntries = PathStore.pathEntries;
            if (pathEntries.size() > 0) {
               pathEntries.clear();
            }

            HashMap pathMap = PathStore.pathMap;
            if (pathMap.size() > 0) {
               pathMap.clear();
            }

            PuzzleSelectorActivity puzzleActivity = (PuzzleSelectorActivity)this.target;
            // selectedPaths and pathEntries keep the same order as selectedPhotos. Each entry gets
            // groupId -1.
            for(int index = 0; index < puzzleActivity.selectedPhotos.size(); ++index) {
               String path = ((Photo)puzzleActivity.selectedPhotos.get(index)).path;
               PathStore.selectedPaths.add(path);
               PathEntry entry = new PathEntry();
               entry.path = ((Photo)puzzleActivity.selectedPhotos.get(index)).path;
               entry.groupId = -1;
               PathStore.pathEntries.add(entry);
            }

            // Always true, even when no photos were chosen, so handleResult then opens
            // ReshuffleActivity.
            return Boolean.valueOf(true);
         default:
            // Deletes the file and then its MediaStore row, matched on the "_data" path column;
            // errors are ignored and true is returned either way.
            File videoFile = new File(((VideoPlayer)this.target).videoPath);
            if (videoFile.exists()) {
               try {
                  videoFile.delete();
                  Uri uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                  ((VideoPlayer)this.target).getContentResolver().delete(uri, "_data=?", new String[]{((VideoPlayer)this.target).videoPath});
               } catch (Exception e) {
               }
            }

            return Boolean.valueOf(true);
      }
   }

   public final void handleResult(Boolean result) {
      int kind = this.kind;
      switch(kind) {
      case 0:
         VideoGenerateActivity videoActivity = (VideoGenerateActivity)this.target;
         if (result.booleanValue()) {
            videoActivity.backgroundImageView.setVisibility(View.VISIBLE);
            videoActivity.backgroundImageView.setAdjustViewBounds(true);
            // A signature taken from the current time gives each load a new cache key, so Glide
            // does not reuse an earlier cached result for the same path.
            ObjectKey signature = new ObjectKey(System.currentTimeMillis());
            Glide.with(videoActivity).asBitmap().load(((String)VideoGenerateActivity.backgroundPaths.get(0)).toString())
                    .apply(new RequestOptions().signature(signature).diskCacheStrategy(DiskCacheStrategy.DATA))
                    .into(new ImageLoadTarget(2, this));
            // The frame animation starts only when OfficeManager's animation setting is 1 and the
            // activity's animatorStarted flag is still false.
            if (OfficeManager.getAnimationPhoto().intValue() == 1 && !videoActivity.animatorStarted) {
               videoActivity.frameRunnable.start();
            }

            // Clips are laid end to end: with clipDuration 3000 and three images the ranges are
            // 0–3000, 3000–6000 and 6000–9000, and totalDuration ends at 9000.
            long startTime = 0L;
            videoActivity.totalDuration = 0L;

            try {
               for(int index = 0; index < ((VideoGenerateActivity)this.target).imageList.size(); ++index) {
                  long duration = VideoGenerateActivity.clipDuration;
                  IEManager.getInstance().setClipDuration(index, duration, startTime, startTime + duration);
                  long step = VideoGenerateActivity.clipDuration;
                  startTime += step;
                  ((VideoGenerateActivity)this.target).totalDuration += step;
               }

               // LoadTask kinds 2 and 3 run on the shared pool, and a failure to submit the first
               // still lets the second be tried.
               try {
                  LoadTask firstTask = new LoadTask(videoActivity, 2);
                  BackgroundExecutor.executor.execute(firstTask);
               } catch (Exception e) {
               }

               LoadTask secondTask = new LoadTask(videoActivity, 3);
               BackgroundExecutor.executor.execute(secondTask);
            } catch (Exception e) {
            }
         } else {
            // With no frame paths, the background view is hidden.
            videoActivity.backgroundImageView.setVisibility(View.GONE);
         }
         return;
      case 1:
         // A true result opens ReshuffleActivity and leaves the selector open; false closes the
         // selector.
         if (result.booleanValue()) {
            PuzzleSelectorActivity puzzleActivity = (PuzzleSelectorActivity)this.target;
            puzzleActivity.startActivity(new Intent(puzzleActivity, ReshuffleActivity.class));
         } else {
            ((PuzzleSelectorActivity)this.target).finish();
         }
         return;
      default:
         // Both outcomes do the same thing: dismiss the dialog, start HomeActivity with flags
         // 335544320 and finish the player.
         if (result.booleanValue()) {
            VideoPlayer player = (VideoPlayer)this.target;
            if (player.progressDialog != null && player.progressDialog.isShowing()) {
               player.progressDialog.dismiss();
            }

            Intent homeIntent = new Intent(player, HomeActivity.class);
            homeIntent.addFlags(335544320);
            player.startActivity(homeIntent);
            player.finish();
         } else {
            VideoPlayer player = (VideoPlayer)this.target;
            if (player.progressDialog != null && player.progressDialog.isShowing()) {
               player.progressDialog.dismiss();
            }

            Intent homeIntent = new Intent(player, HomeActivity.class);
            homeIntent.addFlags(335544320);
            player.startActivity(homeIntent);
            player.finish();
         }
      }
   }
}
