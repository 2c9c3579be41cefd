/*
 * Ties an audio playback layout to typed references for a back text view, a play image, a seek
 * bar, and start and end time texts, all passed to PlaybackBindingBase. The LinearLayout root has
 * its tag cleared and then carries this binding. With no variables or observable fields, the
 * rebind requested at construction only clears the dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fongls.sheng.R;

public class SeeAudioBinding extends PlaybackBindingBase {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Slots are numbered in id order here, but the constructor passes them as 1, 2, 5, 4, 3.
        // So the seek bar in slot 5 comes before the end time in slot 4 and the start time in slot
        // 3.
        viewIds.put(R.id.ivSeeAudioBack, 1);
        viewIds.put(R.id.ivSeeAudioPlay, 2);
        viewIds.put(R.id.tvSeeAudioStartTime, 3);
        viewIds.put(R.id.tvSeeAudioEndTime, 4);
        viewIds.put(R.id.sbSeeAudio, 5);

    }

    public SeeAudioBinding(DataBindingComponent bindingComponent, android.view.View root) {
        // Size 6 covers the root plus the five mapped views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewIds));
    }

    private SeeAudioBinding(DataBindingComponent bindingComponent, android.view.View root,
                      Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.SeekBar) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

        @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }





    @Override
    public void executeBindings() {
        synchronized(this) {
            dirtyFlags = 0;
        }
            return;
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
