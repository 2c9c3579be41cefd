/*
 * Bottom dialog that lets the user replace the stored password by answering the security question
 * saved earlier. initView shows the saved question as the hint of the answer field and caps the
 * new password field at six characters. The confirm click checks the three fields in turn, and
 * only when the answer matches the saved one does it write the new password to shared preferences.
 * The key names match those written by SetPasswordDialog and read by InputPasswordDialog.
 */
package flc.ast.dialog;

import app.binding.ChangePasswordBindingBase;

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

public class ChangePasswordDialog extends BaseSmartDialog<ChangePasswordBindingBase> implements View.OnClickListener {

    public ChangePasswordDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_change_password;//布局
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public void initView(View rootView) {
        //设置问题
        mDataBinding.answerEdit.setHint(AppConfig.preferenceStore.preferences.getString("key_problem", ""));

        mDataBinding.cancelButton.setOnClickListener(this);
        mDataBinding.confirmButton.setOnClickListener(this);

        mDataBinding.passwordEdit.addTextChangedListener(new TextWatcher() {
            public CharSequence currentText;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Keeps the latest text so afterTextChanged can test its length.
                currentText = s;
            }

            @Override
            public void afterTextChanged(Editable s) {
                int editStart = mDataBinding.passwordEdit.getSelectionStart();
                int editEnd = mDataBinding.passwordEdit.getSelectionEnd();
                // On a seventh character, the character before the caret (plus any selection) is
                // removed, the text is written back and the caret is placed at 6, so typing
                // 1234567 leaves 123456 and shows the limit toast.
                if (currentText.length() > 6) {
                    s.delete(editStart - 1, editEnd);
                    mDataBinding.passwordEdit.setText(s);
                    mDataBinding.passwordEdit.setSelection(6);
                    ToastUtils.showShort(getContext().getString(R.string.max_password_tips, 6));
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.ivChangeCancel) {
            dismiss();
        } else if (id == R.id.ivChangeConfirm) {//修改
            String password = mDataBinding.passwordEdit.getText().toString();
            if (TextUtils.isEmpty(password)) {
                ToastUtils.showShort(R.string.et_password_tips);
                return;
            }
            String againPassword = mDataBinding.againPasswordEdit.getText().toString();
            if (TextUtils.isEmpty(againPassword)) {
                ToastUtils.showShort(R.string.et_again_password_tips);
                return;
            }
            String answer = mDataBinding.answerEdit.getText().toString();
            if (TextUtils.isEmpty(answer)) {
                ToastUtils.showShort(R.string.et_answer_tips);
                return;
            }
            // Checked only after the emptiness checks; together with the six-character cap in the
            // watcher, a typed password must be exactly six characters.
            if (password.length() < 6) {
                ToastUtils.showShort(R.string.min_password_tips);
                return;
            }
            if (!password.equals(againPassword)) {
                ToastUtils.showShort(R.string.password_fail_tips);
                return;
            }
            // Only a correct answer changes key_password; apply() writes asynchronously and the
            // dialog closes, while a wrong answer shows a toast and keeps the dialog open for
            // another try.
            if (answer.equals(AppConfig.preferenceStore.preferences.getString("key_answer", ""))) {
                AppConfig.preferenceStore.preferences.edit().putString("key_password", password).apply();
                ToastUtils.showShort(R.string.password_change_success);
                dismiss();
            } else {
                ToastUtils.showShort(R.string.answer_fail_tips);
            }
        }
    }
}
