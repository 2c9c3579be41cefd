/*
 * Bottom dialog that asks for the app password and compares it with key_password in shared
 * preferences, the value stored by SetPasswordDialog or ChangePasswordDialog. A match closes the
 * dialog and calls onInput; a mismatch shows a toast and keeps the dialog open. The forgot link
 * calls onForget without closing, leaving the next step to the listener. The input field uses the
 * same six-character cap as the other password dialogs.
 */
package flc.ast.dialog;

import app.binding.InputPasswordBindingBase;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;

import config.AppConfig;

import com.blankj.utilcode.util.ToastUtils;
import com.fongls.sheng.R;

import stark.common.basic.base.BaseSmartDialog;

public class InputPasswordDialog extends BaseSmartDialog<InputPasswordBindingBase> implements View.OnClickListener {

    public InputPasswordDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_input_password;//布局
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View rootView) {
        mDataBinding.forgetText.setOnClickListener(this);
        mDataBinding.cancelView.setOnClickListener(this);
        mDataBinding.confirmView.setOnClickListener(this);

        mDataBinding.passwordInput.addTextChangedListener(new TextWatcher() {
            public CharSequence currentText;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                currentText = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                int editStart = mDataBinding.passwordInput.getSelectionStart();
                int editEnd = mDataBinding.passwordInput.getSelectionEnd();
                // Typing a seventh character removes the one before the caret, writes the text
                // back, moves the caret to 6 and shows the limit toast.
                if (currentText.length() > 6) {
                    s.delete(editStart - 1, editEnd);
                    mDataBinding.passwordInput.setText(s);
                    mDataBinding.passwordInput.setSelection(6);
                    ToastUtils.showShort(getContext().getString(R.string.max_password_tips, 6));
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.tvInputForget) {//忘记密码
            if (listener != null) {
                // The dialog stays open here, so the listener decides whether to dismiss it.
                listener.onForget();
            }
        } else if (id == R.id.ivInputCancel) {//取消
            dismiss();
        } else if (id == R.id.ivInputConfirm) {//确定
            String password = mDataBinding.passwordInput.getText().toString();
            if (TextUtils.isEmpty(password)) {
                ToastUtils.showShort(R.string.et_password_tips);
                return;
            }
            // If no password was ever saved the default is empty, and an empty entry is already
            // rejected above, so no input can match.
            if (password.equals(AppConfig.preferenceStore.preferences.getString("key_password", ""))) {
                // Dismisses before onInput, so the callback runs with the dialog already closing.
                dismiss();
                if (listener != null) {
                    listener.onInput();
                }
            } else {
                ToastUtils.showShort(R.string.input_fail_tips);
            }
        }
    }

    public interface PasswordInputListener {
        void onInput();

        void onForget();
    }

    private PasswordInputListener listener;

    public void setListener(PasswordInputListener listener) {
        this.listener = listener;
    }
}
