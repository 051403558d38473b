package app.slideshow;

import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;
import com.google.android.gms.internal.measurement.n1_2;
import com.makevideo.imageeditor.utils.UiThreadUtil;
import com.valrerex.makevideo.VideoGenerateActivity;

import app.effects.MixEntry;

import app.task.BackgroundTask;

import app.slideshow.tasks.LiveDesignEntry;

import app.themes.ThemeEntry;

import java.util.ArrayList;

/**
 * What run does depends on step. Steps 0, 1 and 4 rebuild a list on the activity and then post a
 * follow-up. Steps 2, 3 and 5 only post a follow-up. Any other value shows one preview frame.
 */
public final class LoadTask implements Runnable {

   
   /**
    * Fixed at construction, so one instance always does the same job.
    */
   public final int step;

   
   public final VideoGenerateActivity activity;


   public LoadTask(VideoGenerateActivity activity, int step) {
      this.step = step;
      this.activity= activity;
   }

   
   /**
    * Starts the frame loop over framePaths from the current frame.
    */
   public final void start() {
      this.activity.stopped = false;
      this.activity.animatorStarted = true;
      this.activity.handler.removeCallbacks(this.activity.frameRunnable);
      this.activity.handler.post(this.activity.frameRunnable);
   }

   /**
    * stopped is set before the pending frame is removed, so a frame already running does not
    * reschedule itself. Resetting frameIndex makes the next playback start at the first path.
    */
   public final void stopPlayback() {
      this.activity.stopped = true;
      this.activity.animatorStarted = false;
      Log.e("==STOP==", "===");
      this.activity.handler.removeCallbacks(this.activity.frameRunnable);
      this.activity.frameIndex = 0;
   }

   @Override
   public final void run() {
         switch(step) {
         case 0:
         	// A new list replaces the old one, so code holding the previous list does not see
         	// these entries.
         	this.activity.themeList = new ArrayList<>();
            this.activity.themeList.clear();
            // The calls run in this order, starting with "none"; theme55 is added directly after
            // them.
            n1_2.v("none", activity.themeList);
            n1_2.v("theme2.png", activity.themeList);
            n1_2.v("theme3.png", activity.themeList);
            n1_2.v("theme4.png", activity.themeList);
            n1_2.v("theme5.png", activity.themeList);
            n1_2.v("theme6.png", activity.themeList);
            n1_2.v("theme7.png", activity.themeList);
            n1_2.v("theme8.png", activity.themeList);
            n1_2.v("theme9.png", activity.themeList);
            n1_2.v("theme10.png", activity.themeList);
            n1_2.v("theme11.png", activity.themeList);
            n1_2.v("theme12.png", activity.themeList);
            n1_2.v("theme13.png", activity.themeList);
            n1_2.v("theme14.png", activity.themeList);
            n1_2.v("theme15.png", activity.themeList);
            n1_2.v("theme16.png", activity.themeList);
            n1_2.v("theme17.png", activity.themeList);
            n1_2.v("theme18.png", activity.themeList);
            n1_2.v("theme19.png", activity.themeList);
            n1_2.v("theme20.png", activity.themeList);
            n1_2.v("theme21.png", activity.themeList);
            n1_2.v("theme22.png", activity.themeList);
            n1_2.v("theme23.png", activity.themeList);
            n1_2.v("theme24.png", activity.themeList);
            n1_2.v("theme25.png", activity.themeList);
            n1_2.v("theme26.png", activity.themeList);
            n1_2.v("theme27.png", activity.themeList);
            n1_2.v("theme28.png", activity.themeList);
            n1_2.v("theme29.png", activity.themeList);
            n1_2.v("theme30.png", activity.themeList);
            n1_2.v("theme31.png", activity.themeList);
            n1_2.v("theme32.png", activity.themeList);
            n1_2.v("theme33.png", activity.themeList);
            n1_2.v("theme34.png", activity.themeList);
            n1_2.v("theme35.png", activity.themeList);
            n1_2.v("theme36.png", activity.themeList);
            n1_2.v("theme37.png", activity.themeList);
            n1_2.v("theme38.png", activity.themeList);
            n1_2.v("theme39.png", activity.themeList);
            n1_2.v("theme40.png", activity.themeList);
            n1_2.v("theme41.png", activity.themeList);
            n1_2.v("theme42.png", activity.themeList);
            n1_2.v("theme43.png", activity.themeList);
            n1_2.v("theme44.png", activity.themeList);
            n1_2.v("theme45.png", activity.themeList);
            n1_2.v("theme46.png", activity.themeList);
            n1_2.v("theme47.png", activity.themeList);
            n1_2.v("theme48.png", activity.themeList);
            n1_2.v("theme49.png", activity.themeList);
            n1_2.v("theme50.png", activity.themeList);
            n1_2.v("theme51.png", activity.themeList);
            n1_2.v("theme52.png", activity.themeList);
            n1_2.v("theme53.png", activity.themeList);
            n1_2.v("theme54.png", activity.themeList);
            activity.themeList.add(new ThemeEntry("theme55.png"));
            // Posted only after the list is filled, so task 8 runs against the finished list.
            UiThreadUtil.post(new BackgroundTask(8, this));
            return;
         case 1:
         	// Same pattern as step 0: a new list, "none" first, and livedesign42 added directly at
         	// the end.
         	this.activity.liveDesignList = new ArrayList<>();
        	this.activity.liveDesignList.clear();
    		n1_2.r("none", this.activity.liveDesignList);
    		n1_2.r("livedesign1", this.activity.liveDesignList);
    		n1_2.r("livedesign2", this.activity.liveDesignList);
    		n1_2.r("livedesign3", this.activity.liveDesignList);
    		n1_2.r("livedesign4", this.activity.liveDesignList);
    		n1_2.r("livedesign5", this.activity.liveDesignList);
    		n1_2.r("livedesign6", this.activity.liveDesignList);
    		n1_2.r("livedesign7", this.activity.liveDesignList);
    		n1_2.r("livedesign8", this.activity.liveDesignList);
    		n1_2.r("livedesign9", this.activity.liveDesignList);
    		n1_2.r("livedesign10", this.activity.liveDesignList);
    		n1_2.r("livedesign11", this.activity.liveDesignList);
    		n1_2.r("livedesign12", this.activity.liveDesignList);
    		n1_2.r("livedesign13", this.activity.liveDesignList);
    		n1_2.r("livedesign14", this.activity.liveDesignList);
    		n1_2.r("livedesign15", this.activity.liveDesignList);
    		n1_2.r("livedesign16", this.activity.liveDesignList);
    		n1_2.r("livedesign17", this.activity.liveDesignList);
    		n1_2.r("livedesign18", this.activity.liveDesignList);
    		n1_2.r("livedesign19", this.activity.liveDesignList);
    		n1_2.r("livedesign20", this.activity.liveDesignList);
    		n1_2.r("livedesign21", this.activity.liveDesignList);
    		n1_2.r("livedesign22", this.activity.liveDesignList);
    		n1_2.r("livedesign23", this.activity.liveDesignList);
    		n1_2.r("livedesign24", this.activity.liveDesignList);
    		n1_2.r("livedesign25", this.activity.liveDesignList);
    		n1_2.r("livedesign26", this.activity.liveDesignList);
    		n1_2.r("livedesign27", this.activity.liveDesignList);
    		n1_2.r("livedesign28", this.activity.liveDesignList);
    		n1_2.r("livedesign29", this.activity.liveDesignList);
    		n1_2.r("livedesign30", this.activity.liveDesignList);
    		n1_2.r("livedesign31", this.activity.liveDesignList);
    		n1_2.r("livedesign32", this.activity.liveDesignList);
    		n1_2.r("livedesign33", this.activity.liveDesignList);
    		n1_2.r("livedesign34", this.activity.liveDesignList);
    		n1_2.r("livedesign35", this.activity.liveDesignList);
    		n1_2.r("livedesign36", this.activity.liveDesignList);
    		n1_2.r("livedesign37", this.activity.liveDesignList);
    		n1_2.r("livedesign38", this.activity.liveDesignList);
    		n1_2.r("livedesign39", this.activity.liveDesignList);
    		n1_2.r("livedesign40", this.activity.liveDesignList);
    		n1_2.r("livedesign41", this.activity.liveDesignList);
    		this.activity.liveDesignList.add(new LiveDesignEntry("livedesign42"));
            // Handed off with code 9 once the list is built.
            UiThreadUtil.post(new BackgroundTask(9, this));
            return;
         case 2:
            // Steps 2, 3 and 5 build nothing here; they only hand off, with codes 10, 12 and 17.
            UiThreadUtil.post(new BackgroundTask(10, this));
            return;
         case 3:
            UiThreadUtil.post(new BackgroundTask(12, this));
            return;
         case 4:
        	// Mix1 to Mix10 come first, then E1 to E64; E65 is added directly last.
        	this.activity.mixList = new ArrayList<>();
        	this.activity.mixList.clear();
    		n1_2.w("Mix1", this.activity.mixList);
    		n1_2.w("Mix2", this.activity.mixList);
    		n1_2.w("Mix3", this.activity.mixList);
    		n1_2.w("Mix4", this.activity.mixList);
    		n1_2.w("Mix5", this.activity.mixList);
    		n1_2.w("Mix6", this.activity.mixList);
    		n1_2.w("Mix7", this.activity.mixList);
    		n1_2.w("Mix8", this.activity.mixList);
    		n1_2.w("Mix9", this.activity.mixList);
    		n1_2.w("Mix10", this.activity.mixList);
    		n1_2.w("E1", this.activity.mixList);
    		n1_2.w("E2", this.activity.mixList);
    		n1_2.w("E3", this.activity.mixList);
    		n1_2.w("E4", this.activity.mixList);
    		n1_2.w("E5", this.activity.mixList);
    		n1_2.w("E6", this.activity.mixList);
    		n1_2.w("E7", this.activity.mixList);
    		n1_2.w("E8", this.activity.mixList);
    		n1_2.w("E9", this.activity.mixList);
    		n1_2.w("E10", this.activity.mixList);
    		n1_2.w("E11", this.activity.mixList);
    		n1_2.w("E12", this.activity.mixList);
    		n1_2.w("E13", this.activity.mixList);
    		n1_2.w("E14", this.activity.mixList);
    		n1_2.w("E15", this.activity.mixList);
    		n1_2.w("E16", this.activity.mixList);
    		n1_2.w("E17", this.activity.mixList);
    		n1_2.w("E18", this.activity.mixList);
    		n1_2.w("E19", this.activity.mixList);
    		n1_2.w("E20", this.activity.mixList);
    		n1_2.w("E21", this.activity.mixList);
    		n1_2.w("E22", this.activity.mixList);
    		n1_2.w("E23", this.activity.mixList);
    		n1_2.w("E24", this.activity.mixList);
    		n1_2.w("E25", this.activity.mixList);
    		n1_2.w("E26", this.activity.mixList);
    		n1_2.w("E27", this.activity.mixList);
    		n1_2.w("E28", this.activity.mixList);
    		n1_2.w("E29", this.activity.mixList);
    		n1_2.w("E30", this.activity.mixList);
    		n1_2.w("E31", this.activity.mixList);
    		n1_2.w("E32", this.activity.mixList);
    		n1_2.w("E33", this.activity.mixList);
    		n1_2.w("E34", this.activity.mixList);
    		n1_2.w("E35", this.activity.mixList);
    		n1_2.w("E36", this.activity.mixList);
    		n1_2.w("E37", this.activity.mixList);
    		n1_2.w("E38", this.activity.mixList);
    		n1_2.w("E39", this.activity.mixList);
    		n1_2.w("E40", this.activity.mixList);
    		n1_2.w("E41", this.activity.mixList);
    		n1_2.w("E42", this.activity.mixList);
    		n1_2.w("E43", this.activity.mixList);
    		n1_2.w("E44", this.activity.mixList);
    		n1_2.w("E45", this.activity.mixList);
    		n1_2.w("E46", this.activity.mixList);
    		n1_2.w("E47", this.activity.mixList);
    		n1_2.w("E48", this.activity.mixList);
    		n1_2.w("E49", this.activity.mixList);
    		n1_2.w("E50", this.activity.mixList);
    		n1_2.w("E51", this.activity.mixList);
    		n1_2.w("E52", this.activity.mixList);
    		n1_2.w("E53", this.activity.mixList);
    		n1_2.w("E54", this.activity.mixList);
    		n1_2.w("E55", this.activity.mixList);
    		n1_2.w("E56", this.activity.mixList);
    		n1_2.w("E57", this.activity.mixList);
    		n1_2.w("E58", this.activity.mixList);
    		n1_2.w("E59", this.activity.mixList);
    		n1_2.w("E60", this.activity.mixList);
    		n1_2.w("E61", this.activity.mixList);
    		n1_2.w("E62", this.activity.mixList);
    		n1_2.w("E63", this.activity.mixList);
    		n1_2.w("E64", this.activity.mixList);
    		this.activity.mixList.add(new MixEntry("E65"));
            UiThreadUtil.post(new BackgroundTask(16, this));
            return;
         case 5:
            UiThreadUtil.post(new BackgroundTask(17, this));
            return;
         default:
			 // Shows the next animation frame and reschedules itself until playback is stopped.
			 synchronized (this.activity) {
				 // Locks on the activity, so frame updates do not interleave with other code that
				 // locks it.
				 try {
					 // The modulo makes playback loop: with 5 paths, index 5 becomes 0. An empty
					 // framePaths makes this throw ArithmeticException, which the catch below
					 // swallows.
					 this.activity.frameIndex = this.activity.frameIndex % VideoGenerateActivity.framePaths.size();
					 Log.e("===id", "===" + ((String) VideoGenerateActivity.framePaths.get(this.activity.frameIndex)));
					 // Target kind 1 puts the loaded bitmap into the activity's backgroundImageView.
					 Glide.with(this.activity)
							 .asBitmap()
							 .load((String) VideoGenerateActivity.framePaths.get(this.activity.frameIndex))
							 .apply(new RequestOptions().signature(
									 new ObjectKey(System.currentTimeMillis())).diskCacheStrategy(DiskCacheStrategy.ALL))
							 .into(new ImageLoadTarget(1, this.activity));
					 // Advanced only after the request is issued. If anything above throws, the
					 // index stays put and the same frame is tried on the next run.
					 this.activity.frameIndex = this.activity.frameIndex + 1;
					 Glide.get(this.activity).clearMemory();
				 } catch (Exception ignored) {
				 }

			 }
			 // Checked outside the lock. Once stopPlayback sets stopped, the loop ends after the
			 // current frame.
			 if (!this.activity.stopped) {
				 // A 50 ms delay, about 20 frames per second when each run is quick. It reposts
				 // frameRunnable, not this instance.
				 this.activity.handler.postDelayed(this.activity.frameRunnable, (long)Math.round(50.0F));
			 }
            
         }

   }
}
