package app.prefs;

import com.reyun.solar.engine.utils.SolarEngineFileLogger;

import java.io.File;
import java.io.FilenameFilter;

/**
 * 按 {@code kind} 选择 {@code SolarEngineFileLogger} 的文件名过滤方法：
 * {@code 0} → {@code d(File, String)}，其余 → {@code c(File, String)}。
 */
public final class LogFileFilter implements FilenameFilter {
    public final int kind;

    public LogFileFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean accept(File dir, String name) {
        // Only kind 0 selects d. Every other value, including negatives and unknown kinds, falls
        // through to c.
        switch (kind) {
            case 0:
                return SolarEngineFileLogger.d(dir, name);
            default:
                return SolarEngineFileLogger.c(dir, name);
        }
    }
}
