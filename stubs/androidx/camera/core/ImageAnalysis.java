package androidx.camera.core;

import java.util.concurrent.Executor;

/**
 * Stand-in for CameraX's ImageAnalysis use case (camera-core is not served here, and the camera
 * is a device): it keeps its analyzer and executor; with no camera, no frame ever reaches the
 * analyzer.
 */
public final class ImageAnalysis extends UseCase {
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;

    /**
     * Receives each camera frame; it must close the frame when done.
     */
    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    /**
     * The strategy is never read here, unlike CameraX, where it decides which frames are dropped
     * while the analyzer is busy.
     */
    private final int backpressureStrategy;
    private Executor analyzerExecutor;
    private Analyzer analyzer;

    ImageAnalysis(int backpressureStrategy) {
        this.backpressureStrategy = backpressureStrategy;
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.analyzerExecutor = executor;
        this.analyzer = analyzer;
    }

    public void clearAnalyzer() {
        this.analyzerExecutor = null;
        this.analyzer = null;
    }

    public static final class Builder {
        private int backpressureStrategy = STRATEGY_KEEP_ONLY_LATEST;

        public Builder setBackpressureStrategy(int strategy) {
            this.backpressureStrategy = strategy;
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis(backpressureStrategy);
        }
    }
}
