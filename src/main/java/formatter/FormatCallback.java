package formatter;

/**
 * Hears how a conversion goes; called on the main thread.
 */
public interface FormatCallback {
    /**
     * The converted file's path.
     */
    void onSuccess(String path);

    void onFailure(String msg);

    /**
     * Percent done, 0 to 100.
     */
    void onProgress(int progress);
}
