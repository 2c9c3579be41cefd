package media;

import com.stark.picselect.entity.SelectMediaEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures picked for casting, in pick order.
 */
public class SelectedMedia {
    public static List<SelectMediaEntity> selectedList = new ArrayList<>();
}
