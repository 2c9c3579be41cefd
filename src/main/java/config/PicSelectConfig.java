package config;

/**
 * The picture selection's settings, one for the app.
 */
public class PicSelectConfig {
    private static final PicSelectConfig INSTANCE = new PicSelectConfig();

    public static PicSelectConfig getInstance() {
        return INSTANCE;
    }
}
