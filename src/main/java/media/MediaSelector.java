/*
 * Queries MediaStore for all pictures or all videos and turns each row into a SelectMediaEntity
 * built from the file path, a content URI, the display name and the duration.
 */
package media;

import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads the device's pictures or videos from MediaStore.
 */
public class MediaSelector {
    public static final int TYPE_PICTURE = 1;

    /**
     * The pictures (type 1) or videos (type 2) of the device, newest first.
     */
    public static List<SelectMediaEntity> loadMedia(Context context, int type) {
        // Type 1 selects images and any other value selects videos; only the video query asks for
        // the extra DURATION column.
        Uri collection = type == TYPE_PICTURE ? MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                : MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
        String[] columns = type == TYPE_PICTURE
                ? new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME}
                : new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.Video.Media.DURATION};
        List<SelectMediaEntity> list = new ArrayList<>();
        try (Cursor cursor = context.getContentResolver().query(collection, columns, null, null,
                MediaStore.MediaColumns.DATE_ADDED + " DESC")) {
            // A null cursor simply ends the loop and gives an empty list, since try-with-resources
            // skips close for a null resource.
            while (cursor != null && cursor.moveToNext()) {
                // Columns are read by their position in the projection (0 id, 1 DATA path, 2
                // display name, 3 duration), and the id is appended to the collection URI to form
                // the content URI.
                String uri = ContentUris.withAppendedId(collection, cursor.getLong(0)).toString();
                // Pictures get a duration of 0 because their projection has no column 3.
                long duration = type == TYPE_PICTURE ? 0 : cursor.getLong(3);
                list.add(new SelectMediaEntity(cursor.getString(1), uri, cursor.getString(2), duration));
            }
        }
        return list;
    }
}
