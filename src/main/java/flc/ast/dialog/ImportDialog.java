/*
 * Bottom dialog with three choices. Cancel just closes it, while open and encrypt close it and
 * pass a fixed tag string to one shared listener callback.
 */
package flc.ast.dialog;

import app.binding.ImportDialogBindingBase;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import com.fongls.sheng.R;

import stark.common.basic.base.BaseSmartDialog;

/**
 * 打开或加密的Dialog
 */
public class ImportDialog extends BaseSmartDialog<ImportDialogBindingBase> implements View.OnClickListener {

    public ImportDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_import;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View rootView) {
        mDataBinding.openText.setOnClickListener(this);
        mDataBinding.encryptText.setOnClickListener(this);
        mDataBinding.cancelText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvImportCancel) {//取消
            dismiss();
        } else if (id == R.id.tvImportOpen) {//打开
            dismiss();
            // The listener is checked after dismiss, so with none set the button only closes the
            // dialog.
            if (listener == null) return;
            // The listener can tell the two actions apart only by these exact tag strings, so
            // changing one here changes what the receiver sees.
            listener.onImport("/appOpenAlbum");
        } else if (id == R.id.tvImportEncrypt) {//加密
            dismiss();
            if (listener == null) return;
            listener.onImport("/appEncryptAlbum");
        }
    }

    public interface ImportListener {
        void onImport(String tag);
    }

    private ImportListener listener;

    public void setListener(ImportListener listener) {
        this.listener = listener;
    }
}
