/*
 * Stands in for the video renderer's save callback (com.makevideo.imageeditor.SaveListener). IEManager calls
 * it on the main thread: onSaveProgress while saving, then onSaved(file) or onSaveFailed().
 */
package com.makevideo.imageeditor;

import com.makevideo.imageeditor.utils.Logger;

import java.io.File;

public abstract class SaveListener {
    public abstract void onSaveFailed();

    public void onSaveProgress(String message, float percent) {
        Logger.d("SaveListener", message + " " + percent + "%");
    }

    public abstract void onSaved(File file);
}
