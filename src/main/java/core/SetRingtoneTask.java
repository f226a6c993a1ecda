/*
 * Does all its work in run(). It builds the audio row's values, opens an output for the sound by
 * one of two routes, copies the raw resource in and sets the new uri as the default for type. It
 * then posts the outcome to RingtoneSetCallback on the UI thread. Any exception in those steps
 * ends the work and reports false.
 */
package core;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import callbacks.RingtoneSetCallback;

import compat.CompatActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies the raw sound into the device's audio, titled with its name and marked for its type,
 * makes it that type's default, and reports to the callback on the main thread.
 */
public final class SetRingtoneTask implements Runnable {
    private final CompatActivity activity;
    private final String name;
    private final int soundId;
    private final int type;
    private final RingtoneSetCallback callback;

    public SetRingtoneTask(CompatActivity activity, String name, int soundId, int type, RingtoneSetCallback callback, Object continuation) {
        this.activity = activity;
        this.name = name;
        this.soundId = soundId;
        this.type = type;
        this.callback = callback;
    }

    @Override
    public final void run() {
        boolean set;
        try {
            ContentResolver resolver = activity.getContentResolver();
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.TITLE, name);
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "audio/x-wav");
            // type is compared with RingtoneManager's constants, so exactly one flag is true when
            // type is one of the three.
            values.put(MediaStore.Audio.AudioColumns.IS_RINGTONE, type == RingtoneManager.TYPE_RINGTONE);
            values.put(MediaStore.Audio.AudioColumns.IS_NOTIFICATION, type == RingtoneManager.TYPE_NOTIFICATION);
            values.put(MediaStore.Audio.AudioColumns.IS_ALARM, type == RingtoneManager.TYPE_ALARM);
            Uri uri;
            OutputStream out;
            // From API 29 the row is inserted first and written through its content uri; before
            // that, a wav file is written in the public Ringtones folder and its path is stored in
            // DATA.
            if (Build.VERSION.SDK_INT >= 29) {
                uri = resolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values);
                out = resolver.openOutputStream(uri);
            } else {
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_RINGTONES), name + ".wav");
                // Creates the Ringtones folder if it is missing, since FileOutputStream cannot
                // create folders.
                file.getParentFile().mkdirs();
                out = new FileOutputStream(file);
                values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
                uri = resolver.insert(MediaStore.Audio.Media.getContentUriForPath(file.getAbsolutePath()), values);
            }
            // Both streams close even when the copy fails; out is named here only so that
            // try-with-resources closes it.
            try (InputStream in = activity.getResources().openRawResource(soundId); OutputStream target = out) {
                byte[] buffer = new byte[8192];
                // Copies in 8192-byte chunks: a 20000-byte sound is written as 8192, 8192 and 3616
                // bytes.
                for (int read; (read = in.read(buffer)) > 0; ) {
                    target.write(buffer, 0, read);
                }
            }
            RingtoneManager.setActualDefaultRingtoneUri(activity, type, uri);
            set = true;
        } catch (Exception e) {
            set = false;
        }
        // set is assigned in two branches, so it is copied into a final variable for the lambda.
        final boolean result = set;
        activity.runOnUiThread(() -> callback.invoke(result));
    }
}
