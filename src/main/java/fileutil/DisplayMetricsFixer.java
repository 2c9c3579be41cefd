/*
 * Forces the xdpi of the display metrics back to the system value on the system Resources, on the
 * application's Resources, and on each DisplayMetrics object held in a field of the system
 * Resources class or its superclasses. The first run walks that class chain by reflection and
 * records in the shared FieldCache.metricsFields list each field that held a non-null
 * DisplayMetrics. Later runs skip the walk and only rewrite through the recorded fields.
 */
package fileutil;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 修复xdpi变量，使其都为系统的默认的xdpi.
 */
public class DisplayMetricsFixer implements Runnable {

    /**
     * Sets xdpi back to the system value on system Resources, on the resources from Utils.getApp(), and
     * on every DisplayMetrics field found in the system Resources class chain.
     */
    @Override
    public void run() {
        Resources systemResources = Resources.getSystem();
        float systemXdpi = Resources.getSystem().getDisplayMetrics().xdpi;
        systemResources.getDisplayMetrics().xdpi = systemXdpi;
        // The application's Resources are written separately from the system ones, so both end up
        // with the same xdpi.
        com.blankj.utilcode.util.Utils.getApp().getResources().getDisplayMetrics().xdpi = systemXdpi;
        List<Field> displayMetricsField = FieldCache.metricsFields;
        // A null list marks the first run: it is created empty here and filled by the reflective
        // walk below. An existing list, even an empty one, means the walk already happened.
        if (displayMetricsField == null) {
            FieldCache.metricsFields = new ArrayList<>();
        } else {
            for (Field field : displayMetricsField) {
                try {
                    DisplayMetrics mDisplayMetrics = (DisplayMetrics) field.get(systemResources);
                    if (mDisplayMetrics != null) {
                        mDisplayMetrics.xdpi = systemXdpi;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            return;
        }
        // Walks from the runtime class of the system Resources up through each superclass until
        // getSuperclass returns null.
        Class clGetDisplayManager = systemResources.getClass();
        while (clGetDisplayManager != null) {
            Field[] orgFields = clGetDisplayManager.getDeclaredFields();
            if (orgFields == null || orgFields.length <= 0) {
                return;
            }

            for (Field field : orgFields) {
                // isAssignableFrom matches fields declared as DisplayMetrics or as any supertype
                // of it, such as Object. A matching field that holds some other type fails the
                // cast, and the catch skips it.
                if (field.getType().isAssignableFrom(DisplayMetrics.class)) {
                    // Lets get read fields that are not public.
                    field.setAccessible(true);
                    DisplayMetrics mDisplayMetrics = null;
                    try {
                        mDisplayMetrics = (DisplayMetrics) field.get(systemResources);
                    } catch (Exception e) {
                    }
                    if (mDisplayMetrics != null) {
                        // Only fields that held a non-null value are recorded, so later runs touch
                        // the same set.
                        FieldCache.metricsFields.add(field);
                        mDisplayMetrics.xdpi = systemXdpi;
                    }
                }
            }
            clGetDisplayManager = clGetDisplayManager.getSuperclass();
        }
    }
}
