package fileutil;

import java.lang.reflect.Field;
import java.util.List;

public final class FieldCache {
    /**
     * The DisplayMetrics fields of the system Resources that DisplayMetricsFixer found on its first
     * run; null until then.
     */
    public static List<Field> metricsFields;
}
