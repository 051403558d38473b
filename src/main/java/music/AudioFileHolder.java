/*
 * Bundles three untyped values for a later check. The fields are Object, so each reader must cast
 * them, as ClickListener does with activity.
 */
package music;

/**
 * What BackgroundTask kind 11 checks after the audio picker returns: the chosen file, the editor
 * and the result intent.
 */
public final class AudioFileHolder {
    public final Object file;
    public final Object activity;
    public final Object intent;

    public AudioFileHolder(Object file, Object activity, Object intent) {
        this.file = file;
        this.activity = activity;
        this.intent = intent;
    }
}
