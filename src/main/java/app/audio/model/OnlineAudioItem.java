/*
 * Builds the download list from a bundled asset CSV. Each entry is resolved to a path in the app's
 * music folder and marked downloaded when that file is present at load time. A read failure is
 * only printed, and the entries parsed before it are still returned.
 */
package app.audio.model;

import android.content.Context;

import app.slideshow.StoragePaths;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * One track of the download catalogue (assets/audio/online_music.csv, one "fileName,name" a line).
 * It is kept in the music folder under its file name, and it is downloaded once that file exists.
 */
public final class OnlineAudioItem {
    public static final String CATALOGUE = "audio/online_music.csv";

    public String name;
    public String fileName;
    public String localPath;
    public boolean downloaded;

    public static ArrayList<OnlineAudioItem> catalogue(Context context) {
        ArrayList<OnlineAudioItem> items = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(context.getAssets().open(CATALOGUE), "UTF-8"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                int comma = line.indexOf(',');
                // Skips lines with no comma (-1) or a leading comma (0), so ",Song" gives no
                // entry.
                if (comma <= 0) {
                    continue;
                }
                OnlineAudioItem item = new OnlineAudioItem();
                item.fileName = line.substring(0, comma).trim();
                // Only the first comma splits, so "a.mp3,Rock, Live" gives file a.mp3 and name
                // "Rock, Live".
                item.name = line.substring(comma + 1).trim();
                item.localPath = StoragePaths.getMusicDir(context) + File.separator + item.fileName;
                // Checked once here; a later download does not update this flag.
                item.downloaded = new File(item.localPath).exists();
                items.add(item);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return items;
    }
}
