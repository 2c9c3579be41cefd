/*
 * Binds screen entries to audio rows that show the file name taken from each entry's path and the
 * duration as mm:ss, marking the selected entry by the selector's background. It uses the same row
 * layout as the plain audio list.
 */
package app.media.adapter;

import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.fongls.sheng.R;

import flc.ast.bean.ScreenBean;

import fileutil.DateUtil;
import fileutil.FileHelper;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class ScreenAudioAdapter extends StkProviderMultiAdapter<ScreenBean> {

    public ScreenAudioAdapter() {
        addItemProvider(new ScreenAudioProvider());
    }

    public class ScreenAudioProvider extends BaseItemProvider<ScreenBean> {

        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_audio;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, ScreenBean data) {
            // The label comes from the stored path and not from a separate title, so renaming the
            // file changes what the row shows.
            baseViewHolder.setText(R.id.tvAudioName, FileHelper.getFileName(data.getPath()));
            baseViewHolder.setText(R.id.tvAudioTime, DateUtil.formatTime(data.getDuration(), "mm:ss"));
            if (data.isSelected()) {
                baseViewHolder.setBackgroundResource(R.id.ivAudioSelector, R.drawable.audio_bg);
            } else {
                // -1 is opaque white, which clears any highlight left on a recycled row.
                baseViewHolder.setBackgroundColor(R.id.ivAudioSelector, -1);
            }
        }
    }
}
