/*
 * Drives the downloads tab, the image viewer and the audio and video players of a started
 * MainActivity under Robolectric, using download records made by ListsFlow.record. Each test
 * starts the app, records files, opens one through ListsFlow.open and takes the next started
 * activity with AppFlow.next. The Speaker shadow lets AudioTrack's playback head advance only as
 * the looper clock does, so play() and AppFlow.idleFor move playback forward in step with the
 * assertions. MediaStoreProvider answers MediaStore queries from a temporary folder for files that
 * have left the downloads folder.
 */
package com.lantaza.yinsumianfeiliulanqi;

import static org.junit.Assert.*;
import static com.lantaza.yinsumianfeiliulanqi.ListsFlow.text;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.GradientDrawable;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.*;

import androidx.core.content.ContextCompat;
import androidx.media3.common.Player;
import androidx.recyclerview.widget.RecyclerView;

import com.lantaza.yinsumianfeiliulanqi.activity.PlayerTime;
import com.lantaza.yinsumianfeiliulanqi.activity.AudioPlayerActivity;
import com.lantaza.yinsumianfeiliulanqi.activity.ImageViewerActivity;
import com.lantaza.yinsumianfeiliulanqi.activity.MainActivity;
import com.lantaza.yinsumianfeiliulanqi.activity.VideoPlayerActivity;
import com.lantaza.yinsumianfeiliulanqi.data.AppDataManager;
import com.lantaza.yinsumianfeiliulanqi.data.DownloadItem;
import com.lantaza.yinsumianfeiliulanqi.databinding.FragmentDownloadsBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.*;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileNotFoundException;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import app.adapters.*;
import app.fragments.DownloadsFragment;
import app.util.FileTexts;

/**
 * The downloads tab, the viewer and the players, with files the browser downloaded. Rows can't be
 * made (see ListsFlow.downloadsTab), so the tests run the listeners rows would wire. The sounds are
 * WAV (the video's too, named .mp4: ExoPlayer goes by the content), played into the Speaker.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = DownloadsPlayersTest.Speaker.class)
public class DownloadsPlayersTest {
    /**
     * Set by each test from ListsFlow.start(); assertSelected resolves its colours through it.
     */
    private MainActivity main;

    @Test
    public void chipsFilterTheDownloadsOtherFilesOpenThroughTheProviderAndDeleteRemovesThatRowsRecord() throws Exception {
        main = ListsFlow.start();
        FragmentDownloadsBinding b = (FragmentDownloadsBinding) ListsFlow.downloadsTab(main).binding;
        // Five chips, with 全部 selected at first; with no records yet, the empty view shows.
        assertEquals(5, b.downloadsChips.getChildCount());
        assertSelected(b, "全部");
        assertTrue(b.downloadsEmpty.isShown());
        assertTrue("native ad", b.downloadsAd.getChildCount() > 0);
        // As on a device, the public Download folder lies in the external storage (the provider's root).
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        // Records four downloads; record returns their files in the same order, so files[3] is
        // gone.pdf.
        File[] files = ListsFlow.record(main, "photo.png", "image/png", ListsFlow.png(), "song.wav", "audio/wav",
                ListsFlow.wav(1), "readme.txt", "text/plain", "hi".getBytes(), "gone.pdf", "application/pdf", "x".getBytes());
        // Deleting the file but keeping its record makes gone.pdf a row that can't open, which is
        // checked below.
        assertTrue(files[3].delete());
        // The tab is fetched again after recording so that its list is built from the four
        // records.
        DownloadsFragment tab = ListsFlow.downloadsTab(main);
        b = (FragmentDownloadsBinding) tab.binding;
        assertFalse(b.downloadsEmpty.isShown());
        // Each chip keeps only its kind: 图片 leaves the PNG, 视频 leaves nothing, and 文档 leaves the
        // PDF and the text file.
        chip(b, "图片");
        assertSelected(b, "图片");
        assertEquals(List.of("photo.png"), names(tab.adapter.items));
        chip(b, "视频");
        assertTrue(b.downloadsEmpty.isShown());
        chip(b, "文档");
        assertEquals(List.of("gone.pdf", "readme.txt"), names(tab.adapter.items));

        // A file that exists opens with ACTION_VIEW on a content URI under the app's FileProvider
        // authority, with its MIME type and a read grant.
        ListsFlow.open(tab, "readme.txt");
        Intent view = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(main.getPackageName() + ".fileprovider", view.getData().getAuthority());
        assertEquals("text/plain", view.getType());
        assertTrue((view.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // A record whose file is gone starts nothing and toasts file_not_found instead.
        ListsFlow.open(tab, "gone.pdf");
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals(main.getString(R.string.file_not_found), ShadowToast.getTextOfLatestToast());

        chip(b, "音频");
        // Under 音频 the only row is song.wav, at position 0.
        DownloadViewHolder row = row(tab, 0);
        // Listener 0 hides the more button and shows the action layout; listener 1 reverses it.
        new ToggleClickListener(row, 0).onClick(row.moreButton);
        assertEquals(View.GONE, row.moreButton.getVisibility());
        assertEquals(View.VISIBLE, row.actionLayout.getVisibility());
        new ToggleClickListener(row, 1).onClick(null);
        assertEquals(View.VISIBLE, row.moreButton.getVisibility());
        assertEquals(View.GONE, row.actionLayout.getVisibility());
        // Action 2 removes the row's record from AppDataManager. The stored list runs newest
        // first, so the three left read gone.pdf, readme.txt, photo.png, and the audio filter now
        // has no rows.
        new ActionClickListener(2, tab.adapter, row).onClick(null);
        assertEquals(List.of("gone.pdf", "readme.txt", "photo.png"), names(AppDataManager.getInstance(main).getDownloads()));
        assertEquals("已删除下载记录", AppFlow.toastText());
        assertTrue(b.downloadsEmpty.isShown());
        assertTrue(b.downloadsChips.isShown()); // the chips stay
        chip(b, "全部");
        // Under 全部 the rows are gone.pdf, readme.txt, photo.png, so position 1 removes readme.txt
        // from both the store and the adapter's items.
        new ActionClickListener(2, tab.adapter, row(tab, 1)).onClick(null);
        assertEquals(List.of("gone.pdf", "photo.png"), names(AppDataManager.getInstance(main).getDownloads()));
        assertEquals(List.of("gone.pdf", "photo.png"), names(tab.adapter.items));
    }

    /**
     * Clicks every chip whose text equals the label; the five labels differ, so exactly one chip
     * is clicked.
     */
    private static void chip(FragmentDownloadsBinding b, String label) {
        for (int i = 0; i < b.downloadsChips.getChildCount(); i++) {
            TextView chip = (TextView) b.downloadsChips.getChildAt(i);
            if (text(chip).equals(label)) {
                chip.performClick();
            }
        }
    }

    /**
     * The chip with the label must have the primary background and white text, and every other
     * chip the surface background and text_primary text.
     */
    private void assertSelected(FragmentDownloadsBinding b, String label) {
        for (int i = 0; i < b.downloadsChips.getChildCount(); i++) {
            TextView chip = (TextView) b.downloadsChips.getChildAt(i);
            boolean selected = text(chip).equals(label);
            assertEquals(ContextCompat.getColor(main, selected ? R.color.primary : R.color.surface),
                    ((GradientDrawable) chip.getBackground()).getColor().getDefaultColor());
            assertEquals(selected ? 0xFFFFFFFF : ContextCompat.getColor(main, R.color.text_primary), chip.getCurrentTextColor());
        }
    }

    /**
     * Maps DownloadItem entries to their file names in order, so whole lists can be compared.
     */
    private static List<String> names(List<?> downloads) {
        return downloads.stream().map(item -> ((DownloadItem) item).fileName).collect(Collectors.toList());
    }

    /**
     * The holder of the row at a position, as the list binds it. Its constructor parses the hidden
     * blank colours and throws, so it is allocated without it and given the row layout's views.
     */
    private static DownloadViewHolder row(DownloadsFragment tab, int position) throws Exception {
        // Reaches Unsafe.allocateInstance by reflection, which makes a holder without running any
        // constructor.
        Field unsafe = Class.forName("sun.misc.Unsafe").getDeclaredField("theUnsafe");
        unsafe.setAccessible(true);
        DownloadViewHolder holder = (DownloadViewHolder) unsafe.getType().getMethod("allocateInstance", Class.class)
                .invoke(unsafe.get(null), DownloadViewHolder.class);
        // The row layout is inflated with the list as parent but not attached, so moreButton and
        // actionLayout are real views from item_download.
        RecyclerView list = ((FragmentDownloadsBinding) tab.binding).downloadsList;
        View view = LayoutInflater.from(tab.requireContext()).inflate(R.layout.item_download, list, false);
        // Besides the two views, the holder gets the RecyclerView fields that a bound holder
        // carries: its position, the bound flag, its adapter and its list. Listeners that ask the
        // holder for its position and adapter then find the given row.
        Object[] fields = {"moreButton", view.findViewById(R.id.iv_more), "actionLayout", view.findViewById(R.id.ll_actions),
            "itemView", view, "mPosition", position, "mFlags", 1 /* bound */, "mBindingAdapter", tab.adapter, "mOwnerRecyclerView", list};
        // Even entries are field names and odd entries their values.
        for (int i = 0; i < fields.length; i += 2) {
            ReflectionHelpers.setField(holder, (String) fields[i], fields[i + 1]);
        }
        return holder;
    }

    /** The audio output, playing at the pace of the test's clock (Robolectric's plays all at once). */
    @Implements(AudioTrack.class)
    public static class Speaker extends ShadowAudioTrack {
        /**
         * The AudioTrack this shadow belongs to, read for its sample rate.
         */
        @RealObject
        private AudioTrack track;
        /**
         * Milliseconds played up to the last pause or flush.
         */
        private long playedMs;
        /**
         * Uptime at which the current stretch of playing began, or -1 while not playing.
         */
        private long since = -1;

        @Implementation
        protected void play() {
            // super.play() keeps the base shadow's play state; this override only marks when the
            // stretch began.
            super.play();
            since = SystemClock.uptimeMillis();
        }

        @Implementation
        protected void pause() {
            // Banks the time played so far and stops the clock.
            playedMs = playedMs();
            since = -1;
        }

        @Implementation
        protected void flush() {
            super.flush();
            // A flush restarts the count at zero. If the track is playing, the new stretch begins
            // now; otherwise it stays stopped.
            playedMs = 0;
            since = since < 0 ? -1 : SystemClock.uptimeMillis();
        }

        @Implementation
        protected int getPlaybackHeadPosition() {
            // The head is the smaller of the frames the base shadow has taken and the frames
            // elapsed time allows; at 8000 Hz after 250 ms played, that is at most 2000 frames
            // however much was written.
            return (int) Math.min(super.getPlaybackHeadPosition(), playedMs() * track.getSampleRate() / 1000);
        }

        private long playedMs() {
            // Banked time plus the running stretch: with 200 banked, play at uptime 1000 and now
            // 1250, the result is 450.
            return playedMs + (since < 0 ? 0 : SystemClock.uptimeMillis() - since);
        }
    }

    @Test
    public void imageViewerShowsTheFileItsInfoCardAndTheNotFoundText() throws Exception {
        main = ListsFlow.start();
        // [0] is the recorded PNG's file in the downloads folder.
        File photo = ListsFlow.record(main, "photo.png", "image/png", ListsFlow.png())[0];
        ListsFlow.open(ListsFlow.downloadsTab(main), "photo.png");
        // Peeked, not taken, so the same intent can start a second viewer once the file is gone.
        Intent intent = shadowOf(main).peekNextStartedActivity();
        ImageViewerActivity viewer = AppFlow.next(main, ImageViewerActivity.class);
        // contentUri stays null when the recorded path exists; the MediaStore test shows it set
        // when the path doesn't.
        assertNull("a local file goes as a file", viewer.contentUri);
        // The picture loads after start, so the test waits for the drawable.
        AppFlow.waitUntil(() -> viewer.photoView.getDrawable() != null);
        assertNotNull("the picture shows", viewer.photoView.getDrawable());
        assertEquals("photo.png", text(viewer.fileNameView));
        assertFalse(viewer.errorView.isShown());

        // The info card shows the size through FileTexts.sizeText, the modification time as
        // yyyy-MM-dd HH:mm in the default locale, and the full path.
        tap(viewer.infoButton);
        assertTrue(viewer.infoCard.isShown());
        assertEquals(FileTexts.sizeText(photo.length()), text(viewer.sizeView));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(photo.lastModified())),
                text(viewer.timeView));
        assertEquals(photo.getPath(), text(viewer.pathView));
        viewer.backButton.performClick();
        assertTrue(viewer.isFinishing());

        assertTrue(photo.delete()); // gone by the time the viewer opens
        // The same intent now names a missing file, so the error view shows file_not_found and no
        // picture loads.
        ImageViewerActivity missing = AppFlow.start(ImageViewerActivity.class, intent);
        assertEquals(main.getString(R.string.file_not_found), text(missing.errorView));
        assertTrue(missing.errorView.isShown());
        assertNull(missing.photoView.getDrawable());
    }

    /** The MediaStore as far as the downloads tab and the players ask it: one folder's files, by display name or by id. */
    public static class MediaStoreProvider extends ContentProvider {
        /**
         * The folder whose files are served; the test sets it before registering the provider.
         */
        static File folder;

        /**
         * Sorted so ids are stable: id n is the nth file, counting from 1.
         */
        private static File[] files() {
            File[] files = folder.listFiles();
            Arrays.sort(files);
            return files;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // With selection args, it returns rows whose display name equals args[0]; without
            // them, the row whose id is the URI's last segment. With photo.png and song.wav in the
            // folder, photo.png is id 1 and song.wav id 2, which matches the /1 and /2 URIs
            // asserted below.
            MatrixCursor cursor = new MatrixCursor(new String[]{"_id", "_display_name", "_size"});
            File[] files = files();
            for (int i = 0; i < files.length; i++) {
                if (args != null ? files[i].getName().equals(args[0]) : uri.getLastPathSegment().equals(String.valueOf(i + 1))) {
                    cursor.addRow(new Object[]{i + 1, files[i].getName(), files[i].length()});
                }
            }
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Opens the file with the URI's id read-only: /2 opens files()[1].
            return ParcelFileDescriptor.open(files()[Integer.parseInt(uri.getLastPathSegment()) - 1], ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public boolean onCreate() {
            // Nothing to set up, since the folder is a static field.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Test
    public void downloadsMovedOutOfReachOpenByTheirMediaStoreUriInTheViewerAndThePlayer() throws Exception {
        main = ListsFlow.start();
        File[] files = ListsFlow.record(main, "photo.png", "image/png", ListsFlow.png(), "song.wav", "audio/wav", ListsFlow.wav(5));
        // The files move to a temporary folder, so their recorded paths no longer exist and the
        // app must find them through MediaStore.
        MediaStoreProvider.folder = java.nio.file.Files.createTempDirectory("media").toFile();
        for (File file : files) {
            assertTrue(file.renameTo(new File(MediaStoreProvider.folder, file.getName())));
        }
        // Registers the provider under MediaStore.AUTHORITY so the app's MediaStore queries reach
        // it.
        Robolectric.setupContentProvider(MediaStoreProvider.class, MediaStore.AUTHORITY);
        DownloadsFragment tab = ListsFlow.downloadsTab(main);

        ListsFlow.open(tab, "photo.png");
        ImageViewerActivity viewer = AppFlow.next(main, ImageViewerActivity.class);
        // The viewer gets the image collection URI with photo.png's id 1.
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI + "/1", viewer.contentUri);
        AppFlow.waitUntil(() -> viewer.photoView.getDrawable() != null);
        assertNotNull("the picture shows", viewer.photoView.getDrawable());

        ListsFlow.open(tab, "song.wav");
        AudioPlayerActivity audio = AppFlow.next(main, AudioPlayerActivity.class);
        // The player takes the audio collection URI with song.wav's id 2 as its path, and the
        // title drops the extension.
        assertEquals(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI + "/2", audio.filePath);
        assertEquals("song", text(audio.titleText));
        // Waits for playing or for an error, so a failure to open the URI shows in the assertion
        // below rather than as a timeout.
        play(() -> audio.player.isPlaying() || audio.player.getPlayerError() != null);
        AppFlow.idleFor(300);
        assertNull(audio.player.getPlayerError());
        // wav(5) gives the five-second duration reported as 00:05.
        assertEquals("00:05", text(audio.durationText));
    }

    @Test
    public void audioPlayerPlaysTheFinishedAudioDownloadsAsItsPlaylist() throws Exception {
        main = ListsFlow.start();
        File[] songs = ListsFlow.record(main, "one.wav", "audio/wav", ListsFlow.wav(5), "two.wav", "audio/wav", ListsFlow.wav(5));
        ListsFlow.open(ListsFlow.downloadsTab(main), "one.wav");
        AudioPlayerActivity audio = AppFlow.next(main, AudioPlayerActivity.class);
        // The playlist is the audio downloads newest first: two.wav, then one.wav.
        assertEquals(List.of(songs[1].getPath(), songs[0].getPath()), audio.fileList);
        assertEquals("one", text(audio.titleText));
        assertEquals(FileTexts.sizeText(songs[0].length()), text(audio.sizeText));
        // one.wav sits at index 1, so its chip is the highlighted one.
        assertEquals(1, highlightedChip(audio));
        assertTrue("native ad", audio.adContainer.getChildCount() > 0);

        play(() -> audio.player.isPlaying());
        // 300 ms more lets the progress updates run before the texts are read.
        AppFlow.idleFor(300);
        assertEquals("00:05", text(audio.durationText));
        // The bar's max is the duration in milliseconds.
        assertEquals(5000, audio.progressBar.getMax());
        assertEquals(PlayerTime.text(audio.progressBar.getProgress()), text(audio.currentTimeText));
        tap(audio.playPauseButton);
        assertFalse(audio.player.getPlayWhenReady());
        assertIcon(R.drawable.ic_play, audio.playPauseButton);
        // Seeking while paused moves the player to the bar's progress and updates the time text.
        drag(audio.progressBar, 0.5f);
        assertEquals(audio.progressBar.getProgress(), audio.player.getCurrentPosition());
        assertEquals(PlayerTime.text(audio.progressBar.getProgress()), text(audio.currentTimeText));
        tap(audio.playPauseButton);
        assertTrue(audio.player.getPlayWhenReady());
        assertIcon(R.drawable.ic_pause, audio.playPauseButton);

        tap(audio.nextButton);
        assertEquals("two", text(audio.titleText));
        tap(audio.prevButton);
        assertEquals("one", text(audio.titleText));
        // Chip 0 is two.wav; tapping it plays that track and moves the highlight.
        tap(audio.playlistContainer.getChildAt(0));
        assertEquals("two", text(audio.titleText));
        assertEquals(0, highlightedChip(audio));
        tap(audio.shuffleButton);
        // Shuffle sets playMode 1 and repeat sets 2.
        assertEquals(1, audio.playMode);
        tap(audio.repeatButton);
        assertEquals(2, audio.playMode);
        Player first = audio.player;
        // Seeking to 98% lets the track end within a few clock steps; in repeat mode a new player
        // starts on the same index 0.
        drag(audio.progressBar, 0.98f);
        play(() -> audio.player != first);
        assertEquals("repeat plays the track again", 0, audio.currentIndex);
        // Repeat is tapped again, and at the end the next track, index 1 (one.wav), plays.
        tap(audio.repeatButton);
        drag(audio.progressBar, 0.98f);
        play(() -> audio.currentIndex == 1);
        assertEquals("the next track follows at the end", "one", text(audio.titleText));
        audio.backButton.performClick();
        assertTrue(audio.isFinishing());
    }

    @Test
    public void videoPlayerPlaysTheDownloadWithControlsThatHideAndSeek() throws Exception {
        main = ListsFlow.start();
        // The 30 passed to wav gives the 30000 ms max asserted below.
        ListsFlow.record(main, "clip.mp4", "video/mp4", ListsFlow.wav(30));
        ListsFlow.open(ListsFlow.downloadsTab(main), "clip.mp4");
        VideoPlayerActivity video = AppFlow.next(main, VideoPlayerActivity.class);
        assertSame(video.player, video.playerView.getPlayer());
        assertEquals("clip.mp4", text(video.fileNameText));
        play(() -> video.player.isPlaying());
        AppFlow.idleFor(300);
        assertEquals(30000, video.progressSeekBar.getMax());
        assertEquals("00:30", text(video.durationText));
        assertEquals(PlayerTime.text(video.progressSeekBar.getProgress()), text(video.currentTimeText));

        tap(video.playPauseButton);
        assertFalse(video.player.getPlayWhenReady());
        assertIcon(R.drawable.play, video.playPauseButton);
        drag(video.progressSeekBar, 0.5f);
        long at = video.player.getCurrentPosition();
        assertEquals(video.progressSeekBar.getProgress(), at);
        assertEquals(PlayerTime.text(at), text(video.currentTimeText));
        // Forward and rewind each move the position by 10 s, so it returns to at.
        tap(video.forwardButton);
        assertEquals(at + 10000, video.player.getCurrentPosition());
        tap(video.rewindButton);
        assertEquals(at, video.player.getCurrentPosition());

        // Robolectric doesn't apply the manifest's portrait: the first tap asks for it, the next switches.
        tap(video.fullscreenButton);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, video.getRequestedOrientation());
        assertIcon(R.drawable.ts_fangda, video.fullscreenButton);
        tap(video.fullscreenButton);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, video.getRequestedOrientation());
        assertIcon(R.drawable.ts_suoxiao, video.fullscreenButton);

        tap(video.playPauseButton);
        assertIcon(R.drawable.pause, video.playPauseButton);
        // Resuming restarts the hide timer: at 2.9 s the controls still show, and by 3.1 s they
        // are hidden.
        AppFlow.idleFor(2900);
        assertTrue(video.controlsLayout.isShown());
        AppFlow.idleFor(200);
        assertFalse("hidden 3 s after the last tap", video.controlsLayout.isShown());
        // Each tap on the player view toggles the controls.
        video.playerView.performClick();
        assertTrue(video.controlsLayout.isShown());
        video.playerView.performClick();
        assertFalse(video.controlsLayout.isShown());
        video.backButton.performClick();
        assertTrue(video.isFinishing());
    }

    /** A tap; the buttons act after the reward ad. */
    private static void tap(View view) {
        view.performClick();
        // Idling runs the posted work, including the action that waits on the ad.
        AppFlow.idle();
    }

    /** Lets the sound play on until the condition holds. */
    private static void play(BooleanSupplier condition) throws InterruptedException {
        // At most 600 rounds of 100 ms of clock time, which is 60 s. The 2 ms real sleep gives the
        // player's own threads time to work between rounds.
        for (int i = 0; i < 600 && !condition.getAsBoolean(); i++) {
            AppFlow.idleFor(100);
            Thread.sleep(2);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** A finger drags the seek bar's thumb from its start to the given part of its length. */
    private static void drag(SeekBar bar, float part) {
        long t = SystemClock.uptimeMillis();
        float y = bar.getHeight() / 2f;
        // x is the given part of the track between the paddings: width 200, paddings 10 and part
        // 0.5 give 10 + 0.5 × 180 = 100.
        float x = bar.getPaddingLeft() + part * (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight());
        // Down at the track's start, then a move and an up at x, 10 ms apart.
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, bar.getPaddingLeft(), y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_UP, x, y, 0));
        AppFlow.idle();
        // Progress must land within 5% of max from the target: for max 5000 and part 0.5, strictly
        // between 2250 and 2750.
        assertTrue(Math.abs(bar.getProgress() - part * bar.getMax()) < bar.getMax() / 20f);
    }

    /** The chip in white text. */
    private static int highlightedChip(AudioPlayerActivity audio) {
        int i = 0;
        // Returns the first chip index whose text colour is white.
        while (((TextView) audio.playlistContainer.getChildAt(i)).getCurrentTextColor() != 0xFFFFFFFF) {
            i++;
        }
        return i;
    }

    private static void assertIcon(int drawable, ImageView view) {
        // Compares the resource id the shown drawable was created from, as Robolectric's drawable
        // shadow records it.
        assertEquals(drawable, shadowOf(view.getDrawable()).getCreatedFromResId());
    }
}
