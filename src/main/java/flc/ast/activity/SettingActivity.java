/*
 * Shows a switch whose on/off state is kept in the app's shared preferences under KEY_SWITCH, plus
 * a back button and a link to the privacy page.
 */
package flc.ast.activity;

import android.view.View;

import app.binding.SettingBindingBase;

import com.fongls.sheng.R;

import config.AppConfig;

import flc.ast.BaseAc;

import stark.common.basic.base.BaseWebviewActivity;

/**
 * 设置：个性化推荐开关、隐私保护
 */
public class SettingActivity extends BaseAc<SettingBindingBase> {
    private static final String KEY_SWITCH = "key_setting_switch";

    @Override
    public int onCreate() {
        return R.layout.activity_setting;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        mDataBinding.backView.setOnClickListener(this);
        mDataBinding.switchView.setOnClickListener(this);
        mDataBinding.protectView.setOnClickListener(this);
    }

    @Override
    public void initData() {
        // When nothing has been saved yet, the switch starts on, because the default passed to
        // getBoolean is true.
        mDataBinding.switchView.setSelected(AppConfig.preferenceStore.preferences.getBoolean(KEY_SWITCH, true));
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivSettingBack) {
            finish();
        } else if (id == R.id.ivSettingSwitch) {
            // The new state is the view's current state flipped; it is shown first and then saved
            // with apply, which writes in the background without blocking the click.
            boolean on = !mDataBinding.switchView.isSelected();
            mDataBinding.switchView.setSelected(on);
            AppConfig.preferenceStore.preferences.edit().putBoolean(KEY_SWITCH, on).apply();
        } else if (id == R.id.ivSettingProtect) {
            BaseWebviewActivity.openAssetPrivacy(mContext);
        }
    }
}
