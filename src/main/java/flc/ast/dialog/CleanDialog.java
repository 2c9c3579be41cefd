/*
 * Bottom confirmation dialog for clearing data. The caller picks the title with a type code and
 * gets a callback only when the user confirms.
 */
package flc.ast.dialog;

import app.binding.CleanDialogBindingBase;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.fongls.sheng.R;

import stark.common.basic.base.BaseSmartDialog;

/**
 * 清空的Dialog
 */
public class CleanDialog extends BaseSmartDialog<CleanDialogBindingBase> implements View.OnClickListener {

    public CleanDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_clean;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    private int currentType;//类型

    /**
     * Must be called before initView runs, since the title is chosen there and never updated
     * afterwards.
     */
    public void setType(int type) {
        currentType = type;
    }

    @Override
    public void initView(View rootView) {
        // Type 10 shows the history prompt and 11 the record prompt; any other value leaves
        // whatever title the layout holds.
        switch (currentType) {
            case 10://清空历史记录
                mDataBinding.titleText.setText(R.string.clean_history_tips);
                break;
            case 11://清空记录
                mDataBinding.titleText.setText(R.string.clean_record_tips);
                break;
        }

        mDataBinding.cancelText.setOnClickListener(this);
        mDataBinding.confirmText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvCleanCancel) {//取消
            dismiss();
        } else if (id == R.id.tvCleanConfirm) {//确认
            // The dialog closes before the callback runs, and with no listener set, confirm only
            // closes it.
            dismiss();
            if (listener != null) {
                listener.onConfirm();
            }
        }
    }

    private ConfirmListener listener;

    public interface ConfirmListener {
        void onConfirm();
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }
}
