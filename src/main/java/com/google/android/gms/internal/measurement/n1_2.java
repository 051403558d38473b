package com.google.android.gms.internal.measurement;

import java.util.ArrayList;

import app.effects.MixEntry;
import app.slideshow.tasks.LiveDesignEntry;
import app.themes.ThemeEntry;

/**
 * Small helpers of the app that the build moved out of their callers: the editor's list builders
 * and a string join.
 */
public final class n1_2 {
    private n1_2() {
    }

    /** Joins the two strings, e.g. a folder and "/livedesign1". */
    public static String h(String first, String second) {
        return first + second;
    }

    /** Adds the theme frame with this file name to the list. */
    public static void v(String fileName, ArrayList list) {
        list.add(new ThemeEntry(fileName));
    }

    /** Adds the live design with this folder name to the list. */
    public static void r(String name, ArrayList list) {
        list.add(new LiveDesignEntry(name));
    }

    /** Adds the transition preset with this name to the list. */
    public static void w(String name, ArrayList list) {
        list.add(new MixEntry(name));
    }
}
