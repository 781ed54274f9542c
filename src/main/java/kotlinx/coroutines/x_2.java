package kotlinx.coroutines;

import com.lantaza.yinsumianfeiliulanqi.activity.BrowserActivity;

import java.util.Locale;

/**
 * File helpers of the downloads and the audio player.
 */
public final class x_2 {
    private x_2() {
    }

    /**
     * The type label (图片, 视频, 音频, 文档) of a file name, as the browser gives it to a
     * download with no MIME type; a null name counts as a document.
     */
    public static String k(String fileName) {
        return BrowserActivity.fileCategoryOf(null, fileName);
    }

    /**
     * A readable size: bytes, KB, MB or GB with one decimal.
     */
    public static String j(long bytes) {
        if (bytes < 1024) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB"};
        double value = bytes;
        int unit = -1;
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        return String.format(Locale.getDefault(), "%.1f %s", value, units[unit]);
    }
}
