/*
 * Bottom dialog for setting the app password together with a security question and answer.
 * Questions come from the problem_name string array, and the user cycles through them with the
 * change button; the current question is shown as the answer field's hint. On confirm the fields
 * are checked in order, and the password, question text and answer are written to shared
 * preferences under the keys that InputPasswordDialog and ChangePasswordDialog read.
 */
package flc.ast.dialog;

import app.binding.SetPasswordBindingBase;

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

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import stark.common.basic.base.BaseSmartDialog;

/**
 * 设置密码的Dialog
 */
public class SetPasswordDialog extends BaseSmartDialog<SetPasswordBindingBase> implements View.OnClickListener {

    public SetPasswordDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_set_password;
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    private List<String> mProblemList;
    /**
     * Index of the question on show; the question text at this index is what gets saved.
     */
    private int tmpPos;//临时的位置

    @Override
    public void initView(View rootView) {
        mProblemList = new ArrayList<>();
        tmpPos = 0;

        String[] problemName = getContext().getResources().getStringArray(R.array.problem_name);
        Collections.addAll(mProblemList, problemName);
        // Assumes problem_name has at least one entry; the first question is shown when the dialog
        // opens.
        mDataBinding.answerInput.setHint(mProblemList.get(tmpPos));

        mDataBinding.changeImage.setOnClickListener(this);
        mDataBinding.cancelText.setOnClickListener(this);
        mDataBinding.confirmButton.setOnClickListener(this);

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
                // Same six-character cap as the other password dialogs: a seventh typed character
                // is cut and the caret is placed at 6.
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
        if (id == R.id.ivSetCancel) {//取消
            dismiss();
        } else if (id == R.id.ivSetChange) {//换一个问题
            // Wraps back to the start, so with three questions the index runs 0, 1, 2, 0.
            tmpPos = tmpPos == mProblemList.size() - 1 ? 0 : tmpPos + 1;
            mDataBinding.answerInput.setHint(mProblemList.get(tmpPos));
        } else if (id == R.id.ivSetConfirm) {//设置密码
            String password = mDataBinding.passwordInput.getText().toString();
            if (TextUtils.isEmpty(password)) {
                ToastUtils.showShort(R.string.et_password_tips);
                return;
            }
            String againPassword = mDataBinding.againPasswordInput.getText().toString();
            if (TextUtils.isEmpty(againPassword)) {
                ToastUtils.showShort(R.string.et_again_password_tips);
                return;
            }
            String answer = mDataBinding.answerInput.getText().toString();
            if (TextUtils.isEmpty(answer)) {
                ToastUtils.showShort(R.string.et_answer_tips);
                return;
            }
            // Runs after the emptiness checks, so a blank field gets its own toast first; together
            // with the cap, a typed password must be six characters.
            if (password.length() < 6) {
                ToastUtils.showShort(R.string.min_password_tips);
                return;
            }
            if (!password.equals(againPassword)) {
                ToastUtils.showShort(R.string.password_fail_tips);
                return;
            }
            // Three separate edits, each applied asynchronously; the question is stored as its
            // text rather than its index, so ChangePasswordDialog can show it as a hint without
            // needing the array.
            AppConfig.preferenceStore.preferences.edit().putString("key_password", password).apply();
            AppConfig.preferenceStore.preferences.edit().putString("key_problem", mProblemList.get(tmpPos)).apply();
            AppConfig.preferenceStore.preferences.edit().putString("key_answer", answer).apply();
            ToastUtils.showShort(R.string.password_success);
            dismiss();
        }
    }
}
