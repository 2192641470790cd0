/*
 * Exercises the saved-media gallery. A chooser screen starts a grid of files from MediaStorage's
 * folder, a tapped cell starts a viewer, and the viewer deletes, shares or plays the file. Each
 * test writes small files with chosen modification times, then follows the real intents from
 * chooser to grid to viewer by building each activity from the intent the previous one started.
 * The grid helper lays the RecyclerView out at a fixed size, so its cells exist and can be counted
 * and tapped.
 */
package com.telvotia.geotag.gps.timestampcamera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenImageActivity;
import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenPhotoSaveClass;
import com.telvotia.geotag.gps.timestampcamera.Activity.ClassScreenTakenPhotoActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowVideoView;
import app.util.MediaStorage;

@RunWith(RobolectricTestRunner.class)
public class SavedMediaTest {
    private File folder;

    @Before
    public void setUp() throws Exception {
        // FileProvider caches its roots statically, and every test has its own storage folder.
        java.lang.reflect.Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
        // Roots external storage at the public directory, so MediaStorage.folderPath resolves
        // under it.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        Context app = RuntimeEnvironment.getApplication();
        // Reports no active network and an inactive default network, so the screens run as if
        // offline.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        shadowOf(cm).setDefaultNetworkActive(false);
        folder = new File(MediaStorage.folderPath());
        // The result of mkdirs is ignored because the folder may already exist.
        folder.mkdirs();
    }

    /**
     * Writes three bytes so the file is non-empty, then sets its last-modified time, which decides
     * its place in the newest-first order.
     */
    private File media(String name, long modified) throws Exception {
        File file = new File(folder, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[] {1, 2, 3});
        }
        file.setLastModified(modified);
        return file;
    }

    /** Opens the chooser, taps "Photos"/"Videos", and starts the grid it asked for. */
    private ActivityController<ClassScreenImageActivity> openGrid(int choice) {
        // Returns the grid's controller rather than the activity, so tests can pause and resume it
        // later.
        ClassScreenPhotoSaveClass chooser = Robolectric.buildActivity(ClassScreenPhotoSaveClass.class).setup().get();
        chooser.findViewById(choice).performClick();
        Intent grid = shadowOf(chooser).getNextStartedActivity();
        return Robolectric.buildActivity(ClassScreenImageActivity.class, grid).setup();
    }

    private static RecyclerView grid(ClassScreenImageActivity activity) {
        RecyclerView recycler = activity.findViewById(R.id.gpscamimagesrv);
        // Robolectric does not lay views out on its own, and a RecyclerView creates view holders
        // only during layout. Without this measure and layout at 720 by 1280, the child count
        // would be 0 and findViewHolderForAdapterPosition would return null.
        recycler.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        recycler.layout(0, 0, 720, 1280);
        return recycler;
    }

    /** Taps the grid cell at position and starts the viewer with the intent it sent. */
    private static ActivityController<ClassScreenTakenPhotoActivity> openCell(ClassScreenImageActivity activity, int position) {
        // The viewer is built from the exact intent the tapped cell started, so its extras are the
        // ones the grid sends.
        grid(activity).findViewHolderForAdapterPosition(position).itemView.performClick();
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        return Robolectric.buildActivity(ClassScreenTakenPhotoActivity.class, viewer).setup();
    }

    @Test
    public void gridListsTheFolderPhotosNewestFirst() throws Exception {
        File older = media("GPSCamera_01-01-2026_10-00-00.jpeg", 1_000_000_000_000L);
        File newer = media("GPSCamera_02-01-2026_10-00-00.jpeg", 1_100_000_000_000L);
        // Only the two GPSCamera .jpeg files are expected in the grid. other.jpg and the .mp4 are
        // left out even though they are the newest.
        media("other.jpg", 1_200_000_000_000L);
        media("GPSCamera_03-01-2026_10-00-00.mp4", 1_200_000_000_000L);

        ClassScreenImageActivity activity = openGrid(R.id.gpscamimages).get();

        RecyclerView recycler = grid(activity);
        assertEquals(2, recycler.getAdapter().getItemCount());
        assertEquals(Arrays.asList(newer.getAbsolutePath(), older.getAbsolutePath()), activity.mediaPaths);
        assertEquals(2, recycler.getLayoutManager().getChildCount());
        // gpscamtvmain, the empty-state text, is INVISIBLE while the grid has items.
        assertEquals(View.INVISIBLE, activity.findViewById(R.id.gpscamtvmain).getVisibility());

        activity.findViewById(R.id.gpscamback).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void photoOpensInTheViewerAndDeleteRemovesItFromTheGrid() throws Exception {
        File photo = media("GPSCamera_01-01-2026_10-00-00.jpeg", 1_000_000_000_000L);
        ActivityController<ClassScreenImageActivity> gridController = openGrid(R.id.gpscamsimage);

        ClassScreenTakenPhotoActivity viewer = openCell(gridController.get(), 0).get();
        assertEquals(photo.getAbsolutePath(), viewer.imagePath);
        assertEquals(View.VISIBLE, viewer.findViewById(R.id.gpscamclickedphoto).getVisibility());
        assertEquals(View.GONE, viewer.findViewById(R.id.gpscamvideo).getVisibility());

        viewer.findViewById(R.id.gpscamdelete).performClick();
        assertFalse(photo.exists());
        assertTrue(viewer.isFinishing());

        // Pausing and then resuming re-runs the resume path, which reloads the folder. With the
        // file deleted, the adapter is empty and the empty-state text turns VISIBLE.
        gridController.pause().resume();
        assertEquals(0, grid(gridController.get()).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, gridController.get().findViewById(R.id.gpscamtvmain).getVisibility());

        // A photo taken meanwhile fills the grid again and hides the empty-state text.
        media("GPSCamera_02-01-2026_10-00-00.jpeg", 1_100_000_000_000L);
        gridController.pause().resume();
        assertEquals(1, grid(gridController.get()).getAdapter().getItemCount());
        assertEquals(View.INVISIBLE, gridController.get().findViewById(R.id.gpscamtvmain).getVisibility());
    }

    @Test
    public void shareStartsAChooserWithAContentUri() throws Exception {
        File photo = media("GPSCamera_01-01-2026_10-00-00.jpeg", 1_000_000_000_000L);
        ClassScreenTakenPhotoActivity viewer = openCell(openGrid(R.id.gpscamsivimage).get(), 0).get();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));

        viewer.findViewById(R.id.gpscamshare).performClick();

        Intent chooser = shadowOf(viewer).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The shared stream is a content URI whose authority is the package name, not a plain file
        // path, and its path ends with the file's name.
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        assertNotNull(stream);
        assertEquals(ContentResolver.SCHEME_CONTENT, stream.getScheme());
        assertEquals(viewer.getPackageName(), stream.getAuthority());
        assertTrue(stream.getPath().endsWith("/" + photo.getName()));
    }

    @Test
    public void videoPlaysPausesAndPlaysAgain() throws Exception {
        File video = media("GPSCamera_01-01-2026_10-00-00.mp4", 1_000_000_000_000L);
        ClassScreenTakenPhotoActivity viewer = openCell(openGrid(R.id.gpscamvideos).get(), 0).get();
        ShadowVideoView videoView = shadowOf(viewer.binding.videoView);
        // The viewer hands the VideoView the file's absolute path as its URI.
        assertEquals(video.getAbsolutePath(), videoView.getVideoURIString());
        View play = viewer.findViewById(R.id.gpscamplay);
        View pause = viewer.findViewById(R.id.gpscampause);

        // Play and pause swap visibility on each tap, and ShadowVideoView records the last start
        // or pause call as its state.
        play.performClick();
        assertEquals(View.GONE, play.getVisibility());
        assertEquals(View.VISIBLE, pause.getVisibility());

        pause.performClick();
        assertEquals(ShadowVideoView.PAUSE, videoView.getCurrentVideoState());
        assertEquals(View.VISIBLE, play.getVisibility());
        assertEquals(View.GONE, pause.getVisibility());

        play.performClick();
        assertEquals(ShadowVideoView.START, videoView.getCurrentVideoState());
        assertTrue(viewer.binding.videoView.isPlaying());
        assertEquals(View.VISIBLE, pause.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
