/*
 * Offers the player's entry points: camera recording, local and format playback, an album reached
 * through a password dialog, and an open album. Each id in onClickCallback leads to one activity
 * or dialog. Camera and media actions first request runtime permissions through
 * StkPermissionHelper and start their activity only from onGranted. The album mode is chosen by
 * setting the static AlbumActivity.albumType before starting it: 1 for the open album, 2 after
 * password input.
 */
package flc.ast.fragment;

import app.binding.PlayerBindingBase;

import android.text.TextUtils;
import android.view.View;

import config.AppConfig;

import com.fongls.sheng.R;

import flc.ast.activity.AlbumActivity;
import flc.ast.activity.LocalPlayActivity;
import flc.ast.activity.SelectVideoActivity;
import flc.ast.activity.ShotActivity;
import flc.ast.dialog.ChangePasswordDialog;
import flc.ast.dialog.InputPasswordDialog;
import flc.ast.dialog.SetPasswordDialog;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;

public class PlayerFragment extends BaseNoModelFragment<PlayerBindingBase> {

    @Override
    public int getPageType() {
        return 2;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_player;
    }

    @Override
    public void initData() {
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.container);
        mDataBinding.shotView.setOnClickListener(this);
        mDataBinding.localView.setOnClickListener(this);
        mDataBinding.formatView.setOnClickListener(this);
        mDataBinding.privacyView.setOnClickListener(this);
        mDataBinding.openView.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.tvPlayerShot) {
            // Recording needs both the camera and the audio permission. ShotActivity starts only
            // from onGranted, and otherwise the screen is left unchanged.
            StkPermissionHelper.permission("android.permission.CAMERA", "android.permission.RECORD_AUDIO")
                    .reqPermissionDesc("\u76f8\u673a\u62cd\u6444\u89c6\u9891\u9700\u7533\u8bf7\u76f8\u673a\u548c\u5f55\u97f3\u6743\u9650\uff0c\u662f\u5426\u7533\u8bf7\u6743\u9650\uff1f")
                    .callback(new StkPermissionHelper.ACallback() {
                        @Override
                        public void onGranted() {
                            startActivity(ShotActivity.class);
                        }
                    }).request();
        } else if (id == R.id.ivPlayerPrivacy) {
            // An empty stored password under "key_password" means none is set yet, so the
            // set-password dialog opens instead of the input dialog.
            String pass = AppConfig.preferenceStore.preferences.getString("key_password", "");
            if (TextUtils.isEmpty(pass)) {
                showSetPasswordDialog();
            } else {
                showInputPasswordDialog();
            }
        } else if (id == R.id.ivPlayerFormat) {
            // Format and local playback request the same media permission string, each with its
            // own description text.
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                    .reqPermissionDesc("\u683c\u5f0f\u64ad\u653e\u9700\u83b7\u53d6\u624b\u673a\u5185\u7684\u89c6\u9891\u6587\u4ef6\uff0c\u9700\u7533\u8bf7\u6587\u4ef6\u5b58\u50a8\u6743\u9650\uff0c\u662f\u5426\u7533\u8bf7\u6743\u9650")
                    .callback(new StkPermissionHelper.ACallback() {
                        @Override
                        public void onGranted() {
                            startActivity(SelectVideoActivity.class);
                        }
                    }).request();
        } else if (id == R.id.ivPlayerLocal) {
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                    .reqPermissionDesc("\u672c\u5730\u64ad\u653e\u9700\u83b7\u53d6\u624b\u673a\u5185\u7684\u89c6\u9891\u6587\u4ef6\uff0c\u9700\u7533\u8bf7\u6587\u4ef6\u5b58\u50a8\u6743\u9650\uff0c\u662f\u5426\u7533\u8bf7\u6743\u9650")
                    .callback(new StkPermissionHelper.ACallback() {
                        @Override
                        public void onGranted() {
                            startActivity(LocalPlayActivity.class);
                        }
                    }).request();
        } else if (id == R.id.ivPlayerOpen) {
            // albumType is a static field, so it is set before startActivity: 1 here, against 2
            // after password input.
            AlbumActivity.albumType = 1;
            startActivity(AlbumActivity.class);
        }
    }

    /**
     * 设置密码
     */
    private void showSetPasswordDialog() {
        // Only shows the dialog; saving the password is left to SetPasswordDialog.
        SetPasswordDialog setPasswordDialog = new SetPasswordDialog(mContext);
        setPasswordDialog.show();
    }

    /**
     * 输入密码
     */
    private void showInputPasswordDialog() {
        InputPasswordDialog inputPasswordDialog = new InputPasswordDialog(mContext);
        // The listener's onInput opens the album in mode 2, and onForget opens the change-password
        // dialog instead.
        inputPasswordDialog.setListener(new InputPasswordDialog.PasswordInputListener() {
            @Override
            public void onInput() {
                AlbumActivity.albumType = 2;
                startActivity(AlbumActivity.class);
            }

            @Override
            public void onForget() {
                new ChangePasswordDialog(mContext).show();
            }
        });
        inputPasswordDialog.show();
    }

}
