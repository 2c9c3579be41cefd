package formatterholder;

import formatter.VideoFormatter;
import formatterimpl.VideoFormatterImpl;

/**
 * The formatter the app converts with.
 */
public class FormatterHolder {
    public static VideoFormatter formatter = new VideoFormatterImpl();
}
