/*
 * Static text helpers: a category label delegated to the browser activity, and a human-readable
 * byte size.
 */
package app.util;

import com.lantaza.yinsumianfeiliulanqi.activity.BrowserActivity;

import java.util.Locale;

/**
 * File helpers of the downloads and the audio player.
 */
public final class FileTexts {
    private FileTexts() {
    }

    /**
     * The type label (图片, 视频, 音频, 文档) of a file name, as the browser gives it to a
     * download with no MIME type; a null name counts as a document.
     */
    public static String typeLabel(String fileName) {
        // Passes null as the MIME type, so the category comes from the file name alone.
        return BrowserActivity.fileCategoryOf(null, fileName);
    }

    /**
     * A readable size: bytes, KB, MB or GB with one decimal.
     */
    public static String sizeText(long bytes) {
        // Negative sizes also take this branch and print as, for example, -5 B.
        if (bytes < 1024) {
            return bytes + " B";
        }
        String[] units = {"KB", "MB", "GB"};
        double value = bytes;
        int unit = -1;
        // Divides by 1024 until the value is below 1024 or GB is reached: 1572864 bytes gives 1.5
        // MB, and 5 TB stays in GB as 5120.0 GB.
        while (value >= 1024 && unit < units.length - 1) {
            value /= 1024;
            unit++;
        }
        // The default locale sets the decimal separator, so a German device prints 1,5 MB.
        return String.format(Locale.getDefault(), "%.1f %s", value, units[unit]);
    }
}
