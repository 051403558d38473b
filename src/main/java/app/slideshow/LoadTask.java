/*
 * Runnable whose step picks one job on a VideoGenerateActivity. Steps 0, 1 and 4 fill the
 * activity's theme, live-design and mix lists with fixed entries and then post a BackgroundTask
 * carrying a code and this task. Steps 2, 3 and 5 post a BackgroundTask with no setup. Any other
 * step shows one playback frame: it loads the path at frameIndex from framePaths through Glide
 * into the activity's backgroundImageView, advances the index and reposts the activity's
 * frameRunnable every 50 ms while stopped is false. start and stopPlayback drive that loop through
 * the activity's handler, sharing stopped, animatorStarted and frameIndex with the activity.
 */
package app.slideshow;

import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.makevideo.imageeditor.utils.UiThreadUtil;
import com.valrerex.makevideo.VideoGenerateActivity;

import app.effects.MixEntry;

import app.task.BackgroundTask;

import app.slideshow.tasks.LiveDesignEntry;

import app.themes.ThemeEntry;

import java.util.ArrayList;

public final class LoadTask implements Runnable {

   
   /**
    * Selects the branch in run; 0 to 5 are list or post jobs, and every other value runs the frame
    * step.
    */
   public final int step;

   
   /**
    * Every branch reads or writes this activity's fields; the task keeps no state of its own
    * besides step.
    */
   public final VideoGenerateActivity activity;


   public LoadTask(VideoGenerateActivity activity, int step) {
      this.step = step;
      this.activity= activity;
   }

   
   /**
    * Starts the frame loop over framePaths from the current frame.
    */
   public final void start() {
      // stopped must be cleared before posting, because the frame step only reposts while it is
      // false; left true, one frame would show and playback would halt.
      this.activity.stopped = false;
      this.activity.animatorStarted = true;
      // Removing pending posts first keeps repeated start calls from leaving an earlier queued
      // frameRunnable alongside the new one.
      this.activity.handler.removeCallbacks(this.activity.frameRunnable);
      this.activity.handler.post(this.activity.frameRunnable);
   }

   public final void stopPlayback() {
      // Setting stopped makes a frame step that is already running skip its repost after loading.
      this.activity.stopped = true;
      this.activity.animatorStarted = false;
      Log.e("==STOP==", "===");
      this.activity.handler.removeCallbacks(this.activity.frameRunnable);
      // start doesn't reset the index, so without this reset the next start would resume
      // mid-sequence instead of at frame 0.
      this.activity.frameIndex = 0;
   }

   @Override
   public final void run() {
         switch(step) {
         case 0:
         	// A fresh list object is assigned, so anything still holding the previous list keeps
         	// its old contents.
         	this.activity.themeList = new ArrayList<>();
            this.activity.themeList.clear();
            // The "none" entry sits at index 0, so themeN.png lands at index N-1: theme2.png at 1
            // and theme55.png at 54, 55 entries in all.
            activity.themeList.add(new ThemeEntry("none"));
            activity.themeList.add(new ThemeEntry("theme2.png"));
            activity.themeList.add(new ThemeEntry("theme3.png"));
            activity.themeList.add(new ThemeEntry("theme4.png"));
            activity.themeList.add(new ThemeEntry("theme5.png"));
            activity.themeList.add(new ThemeEntry("theme6.png"));
            activity.themeList.add(new ThemeEntry("theme7.png"));
            activity.themeList.add(new ThemeEntry("theme8.png"));
            activity.themeList.add(new ThemeEntry("theme9.png"));
            activity.themeList.add(new ThemeEntry("theme10.png"));
            activity.themeList.add(new ThemeEntry("theme11.png"));
            activity.themeList.add(new ThemeEntry("theme12.png"));
            activity.themeList.add(new ThemeEntry("theme13.png"));
            activity.themeList.add(new ThemeEntry("theme14.png"));
            activity.themeList.add(new ThemeEntry("theme15.png"));
            activity.themeList.add(new ThemeEntry("theme16.png"));
            activity.themeList.add(new ThemeEntry("theme17.png"));
            activity.themeList.add(new ThemeEntry("theme18.png"));
            activity.themeList.add(new ThemeEntry("theme19.png"));
            activity.themeList.add(new ThemeEntry("theme20.png"));
            activity.themeList.add(new ThemeEntry("theme21.png"));
            activity.themeList.add(new ThemeEntry("theme22.png"));
            activity.themeList.add(new ThemeEntry("theme23.png"));
            activity.themeList.add(new ThemeEntry("theme24.png"));
            activity.themeList.add(new ThemeEntry("theme25.png"));
            activity.themeList.add(new ThemeEntry("theme26.png"));
            activity.themeList.add(new ThemeEntry("theme27.png"));
            activity.themeList.add(new ThemeEntry("theme28.png"));
            activity.themeList.add(new ThemeEntry("theme29.png"));
            activity.themeList.add(new ThemeEntry("theme30.png"));
            activity.themeList.add(new ThemeEntry("theme31.png"));
            activity.themeList.add(new ThemeEntry("theme32.png"));
            activity.themeList.add(new ThemeEntry("theme33.png"));
            activity.themeList.add(new ThemeEntry("theme34.png"));
            activity.themeList.add(new ThemeEntry("theme35.png"));
            activity.themeList.add(new ThemeEntry("theme36.png"));
            activity.themeList.add(new ThemeEntry("theme37.png"));
            activity.themeList.add(new ThemeEntry("theme38.png"));
            activity.themeList.add(new ThemeEntry("theme39.png"));
            activity.themeList.add(new ThemeEntry("theme40.png"));
            activity.themeList.add(new ThemeEntry("theme41.png"));
            activity.themeList.add(new ThemeEntry("theme42.png"));
            activity.themeList.add(new ThemeEntry("theme43.png"));
            activity.themeList.add(new ThemeEntry("theme44.png"));
            activity.themeList.add(new ThemeEntry("theme45.png"));
            activity.themeList.add(new ThemeEntry("theme46.png"));
            activity.themeList.add(new ThemeEntry("theme47.png"));
            activity.themeList.add(new ThemeEntry("theme48.png"));
            activity.themeList.add(new ThemeEntry("theme49.png"));
            activity.themeList.add(new ThemeEntry("theme50.png"));
            activity.themeList.add(new ThemeEntry("theme51.png"));
            activity.themeList.add(new ThemeEntry("theme52.png"));
            activity.themeList.add(new ThemeEntry("theme53.png"));
            activity.themeList.add(new ThemeEntry("theme54.png"));
            activity.themeList.add(new ThemeEntry("theme55.png"));
            // Posted only after the list is complete, so the BackgroundTask sees all 55 entries.
            UiThreadUtil.post(new BackgroundTask(8, this));
            return;
         case 1:
         	// Same pattern as the theme list: "none" at index 0 and livedesignN at index N, 43
         	// entries in all.
         	this.activity.liveDesignList = new ArrayList<>();
        	this.activity.liveDesignList.clear();
    		this.activity.liveDesignList.add(new LiveDesignEntry("none"));
    		this.activity.liveDesignList.add(new LiveDesignEntry("livedesign1"));
    		this.activity.liveDesignList.add(new LiveDesignEntry("livedesign2"));
    		this.activity.liveDesignList.add(new LiveDesignEntry("livedesign3"));
    		this.activity.liveDesignList.add(new LiveDesignEntry("livedesign4"));
    		this.activity.liveDesignList.add(new LiveDesignEntry("livedesign5"));
    		this.activity.liveDesignList.add(new LiveDesignEntry("livedesign6"));
    		this.activity.liveDesignList.add(new LiveDesignEntry("livedesign7"));
    		this.activity.liveDesignList.add(new LiveDesignEntry("livedesign8"));
    		this.activity.liveDesignList.add(new LiveDesignEntry("livedesign9"));
    		this.activity.liveDesignList.add(new LiveDesignEntry("livedesign10"));
    		this.activity.liveDesignList.add(new LiveDesignEntry("livedesign11"));
    		this.activity.liveDesignList.add(new LiveDesignEntry("livedesign12"));
    		this.activity.liveDesignList.add(new LiveDesignEntry("livedesign13"));
    		this.activity.liveDesignList.add(new LiveDesignEntry("livedesign14"));
    		this.activity.liveDesignList.add(new LiveDesignEntry("livedesign15"));
    		this.activity.liveDesignList.add(new LiveDesignEntry("livedesign16"));
    		this.activity.liveDesignList.add(new LiveDesignEntry("livedesign17"));
    		this.activity.liveDesignList.add(new LiveDesignEntry("livedesign18"));
    		this.activity.liveDesignList.add(new LiveDesignEntry("livedesign19"));
    		this.activity.liveDesignList.add(new LiveDesignEntry("livedesign20"));
    		this.activity.liveDesignList.add(new LiveDesignEntry("livedesign21"));
    		this.activity.liveDesignList.add(new LiveDesignEntry("livedesign22"));
    		this.activity.liveDesignList.add(new LiveDesignEntry("livedesign23"));
    		this.activity.liveDesignList.add(new LiveDesignEntry("livedesign24"));
    		this.activity.liveDesignList.add(new LiveDesignEntry("livedesign25"));
    		this.activity.liveDesignList.add(new LiveDesignEntry("livedesign26"));
    		this.activity.liveDesignList.add(new LiveDesignEntry("livedesign27"));
    		this.activity.liveDesignList.add(new LiveDesignEntry("livedesign28"));
    		this.activity.liveDesignList.add(new LiveDesignEntry("livedesign29"));
    		this.activity.liveDesignList.add(new LiveDesignEntry("livedesign30"));
    		this.activity.liveDesignList.add(new LiveDesignEntry("livedesign31"));
    		this.activity.liveDesignList.add(new LiveDesignEntry("livedesign32"));
    		this.activity.liveDesignList.add(new LiveDesignEntry("livedesign33"));
    		this.activity.liveDesignList.add(new LiveDesignEntry("livedesign34"));
    		this.activity.liveDesignList.add(new LiveDesignEntry("livedesign35"));
    		this.activity.liveDesignList.add(new LiveDesignEntry("livedesign36"));
    		this.activity.liveDesignList.add(new LiveDesignEntry("livedesign37"));
    		this.activity.liveDesignList.add(new LiveDesignEntry("livedesign38"));
    		this.activity.liveDesignList.add(new LiveDesignEntry("livedesign39"));
    		this.activity.liveDesignList.add(new LiveDesignEntry("livedesign40"));
    		this.activity.liveDesignList.add(new LiveDesignEntry("livedesign41"));
    		this.activity.liveDesignList.add(new LiveDesignEntry("livedesign42"));
            // Posted after all 43 live-design entries are in place.
            UiThreadUtil.post(new BackgroundTask(9, this));
            return;
         case 2:
            // Steps 2 and 3 build nothing; they only post a BackgroundTask with their own code.
            UiThreadUtil.post(new BackgroundTask(10, this));
            return;
         case 3:
            UiThreadUtil.post(new BackgroundTask(12, this));
            return;
         case 4:
        	// No "none" entry here: Mix1 to Mix10 take indices 0 to 9 and EN takes index N+9, so
        	// E65 is at 74, 75 entries in all.
        	this.activity.mixList = new ArrayList<>();
        	this.activity.mixList.clear();
    		this.activity.mixList.add(new MixEntry("Mix1"));
    		this.activity.mixList.add(new MixEntry("Mix2"));
    		this.activity.mixList.add(new MixEntry("Mix3"));
    		this.activity.mixList.add(new MixEntry("Mix4"));
    		this.activity.mixList.add(new MixEntry("Mix5"));
    		this.activity.mixList.add(new MixEntry("Mix6"));
    		this.activity.mixList.add(new MixEntry("Mix7"));
    		this.activity.mixList.add(new MixEntry("Mix8"));
    		this.activity.mixList.add(new MixEntry("Mix9"));
    		this.activity.mixList.add(new MixEntry("Mix10"));
    		this.activity.mixList.add(new MixEntry("E1"));
    		this.activity.mixList.add(new MixEntry("E2"));
    		this.activity.mixList.add(new MixEntry("E3"));
    		this.activity.mixList.add(new MixEntry("E4"));
    		this.activity.mixList.add(new MixEntry("E5"));
    		this.activity.mixList.add(new MixEntry("E6"));
    		this.activity.mixList.add(new MixEntry("E7"));
    		this.activity.mixList.add(new MixEntry("E8"));
    		this.activity.mixList.add(new MixEntry("E9"));
    		this.activity.mixList.add(new MixEntry("E10"));
    		this.activity.mixList.add(new MixEntry("E11"));
    		this.activity.mixList.add(new MixEntry("E12"));
    		this.activity.mixList.add(new MixEntry("E13"));
    		this.activity.mixList.add(new MixEntry("E14"));
    		this.activity.mixList.add(new MixEntry("E15"));
    		this.activity.mixList.add(new MixEntry("E16"));
    		this.activity.mixList.add(new MixEntry("E17"));
    		this.activity.mixList.add(new MixEntry("E18"));
    		this.activity.mixList.add(new MixEntry("E19"));
    		this.activity.mixList.add(new MixEntry("E20"));
    		this.activity.mixList.add(new MixEntry("E21"));
    		this.activity.mixList.add(new MixEntry("E22"));
    		this.activity.mixList.add(new MixEntry("E23"));
    		this.activity.mixList.add(new MixEntry("E24"));
    		this.activity.mixList.add(new MixEntry("E25"));
    		this.activity.mixList.add(new MixEntry("E26"));
    		this.activity.mixList.add(new MixEntry("E27"));
    		this.activity.mixList.add(new MixEntry("E28"));
    		this.activity.mixList.add(new MixEntry("E29"));
    		this.activity.mixList.add(new MixEntry("E30"));
    		this.activity.mixList.add(new MixEntry("E31"));
    		this.activity.mixList.add(new MixEntry("E32"));
    		this.activity.mixList.add(new MixEntry("E33"));
    		this.activity.mixList.add(new MixEntry("E34"));
    		this.activity.mixList.add(new MixEntry("E35"));
    		this.activity.mixList.add(new MixEntry("E36"));
    		this.activity.mixList.add(new MixEntry("E37"));
    		this.activity.mixList.add(new MixEntry("E38"));
    		this.activity.mixList.add(new MixEntry("E39"));
    		this.activity.mixList.add(new MixEntry("E40"));
    		this.activity.mixList.add(new MixEntry("E41"));
    		this.activity.mixList.add(new MixEntry("E42"));
    		this.activity.mixList.add(new MixEntry("E43"));
    		this.activity.mixList.add(new MixEntry("E44"));
    		this.activity.mixList.add(new MixEntry("E45"));
    		this.activity.mixList.add(new MixEntry("E46"));
    		this.activity.mixList.add(new MixEntry("E47"));
    		this.activity.mixList.add(new MixEntry("E48"));
    		this.activity.mixList.add(new MixEntry("E49"));
    		this.activity.mixList.add(new MixEntry("E50"));
    		this.activity.mixList.add(new MixEntry("E51"));
    		this.activity.mixList.add(new MixEntry("E52"));
    		this.activity.mixList.add(new MixEntry("E53"));
    		this.activity.mixList.add(new MixEntry("E54"));
    		this.activity.mixList.add(new MixEntry("E55"));
    		this.activity.mixList.add(new MixEntry("E56"));
    		this.activity.mixList.add(new MixEntry("E57"));
    		this.activity.mixList.add(new MixEntry("E58"));
    		this.activity.mixList.add(new MixEntry("E59"));
    		this.activity.mixList.add(new MixEntry("E60"));
    		this.activity.mixList.add(new MixEntry("E61"));
    		this.activity.mixList.add(new MixEntry("E62"));
    		this.activity.mixList.add(new MixEntry("E63"));
    		this.activity.mixList.add(new MixEntry("E64"));
    		this.activity.mixList.add(new MixEntry("E65"));
            // Posted after all 75 mix entries are in place.
            UiThreadUtil.post(new BackgroundTask(16, this));
            return;
         case 5:
            // Like steps 2 and 3, step 5 only posts.
            UiThreadUtil.post(new BackgroundTask(17, this));
            return;
         default:
			 // Shows the next animation frame and reschedules itself until playback is stopped.
			 synchronized (this.activity) {
				 // The request signature uses the current time, so each frame request gets a new
				 // cache key instead of matching an earlier request for the same path.
				 try {
					 // Wraps the index so playback loops: with 10 paths, index 10 becomes 0. An
					 // empty framePaths makes the modulo throw ArithmeticException, which the
					 // catch drops, so nothing loads but the repost below still runs.
					 this.activity.frameIndex = this.activity.frameIndex % VideoGenerateActivity.framePaths.size();
					 Log.e("===id", "===" + ((String) VideoGenerateActivity.framePaths.get(this.activity.frameIndex)));
					 // Target kind 1 puts the loaded bitmap into the activity's backgroundImageView.
					 Glide.with(this.activity)
							 .asBitmap()
							 .load((String) VideoGenerateActivity.framePaths.get(this.activity.frameIndex))
							 .apply(new RequestOptions().signature(
									 new ObjectKey(System.currentTimeMillis())).diskCacheStrategy(DiskCacheStrategy.ALL))
							 .into(new ImageLoadTarget(1, this.activity));
					 // The index advances as soon as the request is issued, not when the bitmap
					 // arrives, since Glide loads asynchronously.
					 this.activity.frameIndex = this.activity.frameIndex + 1;
					 // Empties Glide's memory cache after every frame request, so frame bitmaps
					 // aren't held in memory between ticks.
					 Glide.get(this.activity).clearMemory();
				 } catch (Exception ignored) {
				 }

			 }
			 // Checked after the activity's monitor is released; Math.round(50.0F) is 50, so
			 // frames are at least 50 ms apart, at most about 20 per second.
			 if (!this.activity.stopped) {
				 this.activity.handler.postDelayed(this.activity.frameRunnable, (long)Math.round(50.0F));
			 }
            
         }

   }
}
