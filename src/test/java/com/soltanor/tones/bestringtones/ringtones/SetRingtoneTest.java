/*
 * Robolectric tests of the set-ringtone screen, opened for the sound rings5 under the name Robin.
 * Each button leads through the ad dialog to a MediaStore insert whose written bytes are captured
 * and checked, and cancel saves nothing. At API 28 the storage-permission path runs with grant,
 * denial and rationale. The last test checks the intents that open this screen from the player and
 * search screens.
 */
package com.soltanor.tones.bestringtones.ringtones;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.widget.Button;

import com.soltanor.tones.bestringtones.R;
import com.soltanor.tones.bestringtones.activities.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;
import java.util.List;

import data.BirdDataTest;

@RunWith(RobolectricTestRunner.class)
public class SetRingtoneTest {
    /**
     * Captured when each test instance is created, before any test changes SDK_INT.
     */
    private final int sdk = Build.VERSION.SDK_INT;

    @After
    public void restoreSdk() {
        // SDK_INT is a static field, so without this reset a changed value would carry into later
        // tests.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
    }

    private static SetRingtoneActivity open() {
        // IdKey is the raw sound to save, and NameKey is the title each insert must carry.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SetRingtoneActivity.class)
                .putExtra("IdKey", R.raw.rings5).putExtra("NameKey", "Robin");
        return Robolectric.buildActivity(SetRingtoneActivity.class, intent).setup().get();
    }

    /** Clicks a button of the latest dialog, then lets the save finish. */
    private static void answer(int button) throws Exception {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick();
        BirdDataTest.settle();
    }

    private static List<ShadowContentResolver.InsertStatement> inserts() {
        // Reads the inserts the shadow content resolver has recorded; lastInsert takes the final
        // entry and fails if none exist.
        return shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).getInsertStatements();
    }

    private static ContentValues lastInsert() {
        return inserts().get(inserts().size() - 1).getContentValues();
    }

    @Test
    public void eachButtonSetsThatTypesDefaultAfterTheAdDialog() throws Exception {
        SetRingtoneActivity activity = open();
        Button[] buttons = {activity.binding.ringtoneButton, activity.binding.notificationButton, activity.binding.alarmButton};
        int[] types = {RingtoneManager.TYPE_RINGTONE, RingtoneManager.TYPE_NOTIFICATION, RingtoneManager.TYPE_ALARM};
        String[] marks = {MediaStore.Audio.AudioColumns.IS_RINGTONE, MediaStore.Audio.AudioColumns.IS_NOTIFICATION, MediaStore.Audio.AudioColumns.IS_ALARM};
        // Byte length of the raw sound, which each captured stream must match to show that the
        // whole file was written.
        int soundSize = activity.getResources().openRawResource(R.raw.rings5).readAllBytes().length;
        for (int i = 0; i < 3; i++) {
            ByteArrayOutputStream sound = new ByteArrayOutputStream();
            // The test expects inserted rows to be numbered 1, 2, 3, so save i lands at id i+1;
            // for example, i 0 gives row 1. The stream registered for that URI captures what is
            // written there.
            Uri saved = Uri.withAppendedPath(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, String.valueOf(i + 1));
            shadowOf(activity.getContentResolver()).registerOutputStream(saved, sound);
            buttons[i].performClick();
            answer(AlertDialog.BUTTON_POSITIVE);
            assertEquals(i + 1, inserts().size());
            assertEquals("Robin", lastInsert().getAsString(MediaStore.MediaColumns.TITLE));
            // Each insert must carry its type's flag column, and the saved URI must become that
            // type's default.
            assertTrue(lastInsert().getAsBoolean(marks[i]));
            assertEquals(saved, RingtoneManager.getActualDefaultRingtoneUri(activity, types[i]));
            assertEquals(soundSize, sound.size());
        }
    }

    @Test
    public void cancelOnTheAdDialogSavesNothing() throws Exception {
        open().binding.ringtoneButton.performClick();
        // The negative button must save nothing and close the dialog.
        answer(AlertDialog.BUTTON_NEGATIVE);
        assertTrue(inserts().isEmpty());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void storagePermissionOnApi23To28() throws Exception {
        // At SDK 28 the write-storage permission is checked. With it granted, the alarm save goes
        // through without any prompt.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 28);
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        app.grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        open().binding.alarmButton.performClick();
        answer(AlertDialog.BUTTON_POSITIVE);
        assertEquals(1, inserts().size());
        assertEquals("Robin", lastInsert().getAsString(MediaStore.MediaColumns.TITLE));

        app.denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        SetRingtoneActivity activity = open();
        // With the permission denied and a rationale due, each attempt shows the rationale dialog.
        // Its OK launches the request, which is answered denied first and granted second.
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE, true);
        for (int answer : new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_GRANTED}) {
            activity.binding.ringtoneButton.performClick();
            answer(AlertDialog.BUTTON_POSITIVE);
            assertEquals("Storage permission need for access files", shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getMessage().toString());
            answer(AlertDialog.BUTTON_POSITIVE);
            ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
            assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, request.requestedPermissions[0]);
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{answer});
            BirdDataTest.settle();
        }
        // Only the granted answer adds a save, giving two inserts in all: the earlier alarm save
        // and this one.
        assertEquals(2, inserts().size());
    }

    @Test
    public void opensFromThePlayersPopupAndFromABirdRow() throws Exception {
        // The media stubs must be in place before MainActivity creates its player.
        com.soltanor.tones.bestringtones.Start.host();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(getMainLooper()).idle();
        android.widget.ListView list = main.findViewById(R.id.grid);
        list.getChildAt(0).findViewById(R.id.menu).performClick();
        // Clicking the popup's content must start this screen for row 0, with that row's raw id
        // and display name.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().performClick();
        Intent fromPlayer = shadowOf(main).getNextStartedActivity();
        assertEquals(SetRingtoneActivity.class.getName(), fromPlayer.getComponent().getClassName());
        assertEquals(R.raw.rings1, fromPlayer.getIntExtra("IdKey", 0));
        assertEquals("Ringtone 1", fromPlayer.getStringExtra("NameKey"));

        SearchActivity search = SearchTest.open(false);
        // Clicking the first bird's name, Blackbird, must open the screen with rings2. The search
        // screen's interstitial is then expected to be null.
        search.getBinding().rvSearch.getChildAt(0).findViewById(R.id.birdName).performClick();
        Intent fromBird = shadowOf(search).getNextStartedActivity();
        assertEquals(R.raw.rings2, fromBird.getIntExtra("IdKey", 0));
        assertEquals("Blackbird", fromBird.getStringExtra("NameKey"));
        assertNull(search.getInterstitialAds().interstitialAd);
    }
}
