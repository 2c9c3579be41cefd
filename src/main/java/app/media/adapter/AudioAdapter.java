/*
 * Binds audio entries to rows that show the name and the duration formatted as mm:ss, and marks
 * the selected row by swapping the selector's background.
 */
package app.media.adapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fongls.sheng.R;

import fileutil.DateUtil;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.media.bean.AudioBean;

public class AudioAdapter extends StkProviderMultiAdapter<AudioBean> {
    public AudioAdapter() {
        addItemProvider(new AudioProvider());
    }

    public class AudioProvider extends BaseItemProvider<AudioBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_audio;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, AudioBean data) {
            baseViewHolder.setText(R.id.tvAudioName, data.getName());
            baseViewHolder.setText(R.id.tvAudioTime, DateUtil.formatTime(data.getDuration(), "mm:ss"));
            // Both branches set the background, so a recycled row never keeps the highlight of the
            // item it showed before.
            if (data.isSelected()) {
                baseViewHolder.setBackgroundResource(R.id.ivAudioSelector, R.drawable.audio_bg);
            } else {
                // -1 as an int color is 0xFFFFFFFF, which is opaque white.
                baseViewHolder.setBackgroundColor(R.id.ivAudioSelector, -1);
            }
        }
    }
}
