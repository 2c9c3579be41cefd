/*
 * Bottom dialog that shows a single-choice list of video output options and reports the chosen one
 * to a listener. The caller sets a type code and the current value before the view is built.
 * initView fills the list for that type, marks the entry whose name equals the current value, and
 * hands the list to FormatAdapter. Item clicks move the selection through tmpPos, and confirm
 * reads the name and VideoFormat at tmpPos and passes them on.
 */
package flc.ast.dialog;

import app.binding.FormatDialogBindingBase;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.media.adapter.FormatAdapter;

import com.fongls.sheng.R;

import flc.ast.bean.FormatBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import com.chad.library.adapter.base.listener.OnItemClickListener;

import stark.common.basic.base.BaseSmartDialog;
import stark.common.basic.media.video.VideoFormat;

/**
 * 格式的Dialog
 */
public class FormatDialog extends BaseSmartDialog<FormatDialogBindingBase> implements View.OnClickListener, OnItemClickListener {

    public FormatDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_format;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    /**
     * Name of the option to preselect; it must be non-null when initView runs, because the
     * selection loop calls equals on it.
     */
    private String currentContent;//当前内容
    private int currentType;//类型

    public void setType(int type) {
        currentType = type;
    }

    private List<FormatBean> mFormatBeanList;
    private FormatAdapter mFormatAdapter;
    /**
     * Index of the selected row, shared by initView, onItemClick and onClick; it starts at 0, so
     * the first row is reported if nothing matched currentContent.
     */
    private int tmpPos;//临时的位置

    @Override
    public void initView(View rootView) {
        mFormatBeanList = new ArrayList<>();
        tmpPos = 0;

        mDataBinding.cancelText.setOnClickListener(this);
        mDataBinding.confirmText.setOnClickListener(this);

        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mFormatAdapter = new FormatAdapter();
        mDataBinding.recyclerView.setAdapter(mFormatAdapter);
        // Passes the type code to the adapter as displayUnit before any data is set.
        mFormatAdapter.displayUnit = currentType;
        mFormatAdapter.setOnItemClickListener(this);

        // Types 3 to 6 pick format, resolution, bit rate or frame rate; any other value leaves the
        // list empty.
        switch (currentType) {
            case 3://格式
                mDataBinding.titleText.setText(R.string.target_format_name2);
                getFormatData();
                break;
            case 4://分辨率
                mDataBinding.titleText.setText(R.string.resolution_name2);
                getResolutionRatioData();
                break;
            case 5://码率
                mDataBinding.titleText.setText(R.string.bit_rate_name4);
                getBitRateData();
                break;
            case 6://帧数
                mDataBinding.titleText.setText(R.string.frame_rate_name2);
                getFrameRateData();
                break;
        }
        //选中当前内容
        for (int i = 0; i < mFormatBeanList.size(); i++) {
            // Example: with type 4 and content 720P, row 2 is marked selected and tmpPos becomes
            // 2.
            if (currentContent.equals(mFormatBeanList.get(i).getFormatName())) {
                mFormatBeanList.get(i).setSelected(true);
                tmpPos = i;
            }
        }

        //重新设置数据
        mFormatAdapter.setList(mFormatBeanList);
    }

    /**
     * 获取码率数据
     */
    private void getBitRateData() {
        // Every bit-rate entry carries VideoFormat.FLV, so onFormat receives FLV alongside the
        // chosen number for this type.
        mFormatBeanList.add(new FormatBean("250", VideoFormat.FLV));
        mFormatBeanList.add(new FormatBean("2000", VideoFormat.FLV));
        mFormatBeanList.add(new FormatBean("5000", VideoFormat.FLV));
        mFormatBeanList.add(new FormatBean("8000", VideoFormat.FLV));

    }

    /**
     * 获取帧数数据
     */
    private void getFrameRateData() {
        mFormatBeanList.add(new FormatBean("80", VideoFormat.FLV));
        mFormatBeanList.add(new FormatBean("50", VideoFormat.FLV));
        mFormatBeanList.add(new FormatBean("40", VideoFormat.FLV));
        mFormatBeanList.add(new FormatBean("30", VideoFormat.FLV));
        mFormatBeanList.add(new FormatBean("20", VideoFormat.FLV));
    }

    /**
     * 获取分辨率数据
     */
    private void getResolutionRatioData() {
        mFormatBeanList.add(new FormatBean("2k", VideoFormat.FLV));
        mFormatBeanList.add(new FormatBean("1080P", VideoFormat.FLV));
        mFormatBeanList.add(new FormatBean("720P", VideoFormat.FLV));
        mFormatBeanList.add(new FormatBean("540P", VideoFormat.FLV));
        mFormatBeanList.add(new FormatBean("480P", VideoFormat.FLV));
    }

    /**
     * 获取格式数据
     */
    private void getFormatData() {
        // Only the format list pairs each name with its own VideoFormat, for example 3gp with
        // THREE_GP.
        mFormatBeanList.add(new FormatBean("mp4", VideoFormat.MP4));
        mFormatBeanList.add(new FormatBean("avi", VideoFormat.AVI));
        mFormatBeanList.add(new FormatBean("mkv", VideoFormat.MKV));
        mFormatBeanList.add(new FormatBean("3gp", VideoFormat.THREE_GP));
        mFormatBeanList.add(new FormatBean("mov", VideoFormat.MOV));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvFormatCancel) {//取消
            dismiss();
        } else if (id == R.id.tvFormatConfirm) {//确认
            // Dismisses first; without a listener, the confirm click just closes the dialog.
            dismiss();
            if (listener == null) return;
            String content = mFormatAdapter.getItem(tmpPos).getFormatName();
            VideoFormat videoFormat = mFormatAdapter.getItem(tmpPos).getVideoFormatType();
            listener.onFormat(content, videoFormat);
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Clears the old row before marking the new one, so exactly one row ends up selected, and
        // tapping the already selected row keeps it selected; notifyDataSetChanged then redraws
        // every row.
        mFormatAdapter.getItem(tmpPos).setSelected(false);
        mFormatAdapter.getItem(position).setSelected(true);
        tmpPos = position;
        mFormatAdapter.notifyDataSetChanged();
    }

    public interface FormatListener {
        void onFormat(String content, VideoFormat videoFormat);
    }

    private FormatListener listener;

    public void setListener(FormatListener listener) {
        this.listener = listener;
    }

    /**
     * Like setType, this only takes effect if called before initView.
     */
    public void setContent(String content) {
        currentContent = content;
    }
}
