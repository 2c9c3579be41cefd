/*
 * Home page that starts the casting flows. onResume shows the connected device's name from the
 * shared CastScreenManager, so the name updates after the user returns from SearchActivity. The
 * link button asks for location and Wi‑Fi state permissions before it opens the device search. The
 * picture, video and audio buttons go through openResource, which asks for a storage permission
 * and passes the type code 7, 8 or 9 to ResourceActivity through its static resourceType field.
 * The record button opens RecordActivity directly.
 */
package flc.ast.fragment;

import android.Manifest;
import android.os.Build;
import android.view.View;

import app.binding.HomeBindingBase;

import com.fongls.sheng.R;

import cast.CastScreenManager;

import flc.ast.activity.RecordActivity;
import flc.ast.activity.ResourceActivity;
import flc.ast.activity.SearchActivity;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.basic.utils.StkPermissionHelper;

/**
 * 投屏页：连接设备，投屏图片、视频、音频，查看投屏记录
 */
public class HomeFragment extends BaseNoModelFragment<HomeBindingBase> {

    @Override
    public int getPageType() {
        return 1;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_home;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.container5);
        mDataBinding.tvHomeLink.setOnClickListener(this);
        mDataBinding.ivHomePic.setOnClickListener(this);
        mDataBinding.ivHomeVideo.setOnClickListener(this);
        mDataBinding.ivHomeAudio.setOnClickListener(this);
        mDataBinding.ivHomeRecord.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // 显示已连接的设备
        CastScreenManager castScreenManager = CastScreenManager.getInstance();
        if (castScreenManager.isConnected()) {
            // getConnectedDevice is only called when isConnected is true, so it is expected to
            // return a device here.
            mDataBinding.tvHomeDeviceName.setText(castScreenManager.getConnectedDevice().getName());
        } else {
            mDataBinding.tvHomeDeviceName.setText(R.string.no_device_name);
        }
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.tvHomeLink) {
            // SearchActivity opens only from onGranted; if the permissions are refused, nothing is
            // started.
            StkPermissionHelper.permission(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_WIFI_STATE, Manifest.permission.ACCESS_FINE_LOCATION)
                    .reqPermissionDesc("投屏连接设备需获取位置权限才能连接上相对应的设备，是否申请权限？")
                    .callback(new StkPermissionHelper.ACallback() {
                        @Override
                        public void onGranted() {
                            startActivity(SearchActivity.class);
                        }
                    }).request();
        } else if (id == R.id.ivHomePic) {
            openResource(7, "stark.permission.ACCESS_IMAGE_VIDEO");
        } else if (id == R.id.ivHomeVideo) {
            openResource(8, "stark.permission.ACCESS_IMAGE_VIDEO");
        } else if (id == R.id.ivHomeAudio) {
            // On Android 13 (API 33) and later, reading audio needs READ_MEDIA_AUDIO; older
            // versions use READ_EXTERNAL_STORAGE.
            openResource(9, Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ? Manifest.permission.READ_MEDIA_AUDIO : Manifest.permission.READ_EXTERNAL_STORAGE);
        } else if (id == R.id.ivHomeRecord) {
            startActivity(RecordActivity.class);
        }
    }

    /**
     * 获取存储权限后打开对应类型（7 图片、8 视频、9 音频）的资源选择页
     */
    private void openResource(int type, String permission) {
        StkPermissionHelper.permission(permission)
                .reqPermissionDesc("投屏需获取手机内的媒体文件，需申请文件存储权限，是否申请权限")
                .callback(new StkPermissionHelper.ACallback() {
                    @Override
                    public void onGranted() {
                        // The type is handed over in a static field rather than in the intent, so
                        // it has to be set before startActivity.
                        ResourceActivity.resourceType = type;
                        startActivity(ResourceActivity.class);
                    }
                }).request();
    }
}
