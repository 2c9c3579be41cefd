/*
 * Lets the user pick pictures, or one video or audio file, from the device and cast it to a
 * connected receiver, recording each cast path in the history stored by AppConfig. The static
 * resourceType chooses the mode: 9 uses an audio list, 7 and 8 use a three-column grid, and
 * initData sets the title and loads media off the main flow. Picture picks collect in the shared
 * SelectedMedia.selectedList. Video and audio picks are single choices tracked by tmpPos,
 * mSelectPath and mSelectDuration. Confirm first requires a connection, then either forwards the
 * pictures to ScreenPicActivity or casts the chosen file through pushPlay.
 */
package flc.ast.activity;

import app.binding.ResourceBindingBase;
import app.media.adapter.AudioAdapter;
import app.media.adapter.ResourceAdapter;

import android.Manifest;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import config.AppConfig;

import com.blankj.utilcode.util.ToastUtils;
import com.fongls.sheng.R;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;
import com.stark.picselect.entity.SelectMediaEntity;

import config.PicSelectConfig;

import media.MediaSelector;
import media.SelectedMedia;

import fileutil.DateUtil;
import fileutil.FileHelper;

import flc.ast.BaseAc;
import flc.ast.bean.ScreenBean;

import com.chad.library.adapter.base.BaseQuickAdapter;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import stark.common.basic.media.MediaLoader;
import stark.common.basic.media.bean.AudioBean;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;
import stark.common.basic.utils.UriUtil;

import cast.CastScreenManager;

public class ResourceActivity extends BaseAc<ResourceBindingBase> {
    /**
     * Read in initView and initData, so it must be set before this activity starts. 7 loads
     * pictures, 8 videos and 9 audio, the same type codes stored in the history.
     */
    public static int resourceType;
    private ResourceAdapter mResourceAdapter;
    private AudioAdapter mAudioAdapter;

    /**
     * Copy of the stored history; pushPlay appends to it and saves the whole list back.
     */
    private List<ScreenBean> mScreenBeanList;
    private String mSelectPath;
    private long mSelectDuration;
    /**
     * Position of the last single-selected item in video or audio mode. Because it starts at 0,
     * the first pick unchecks item 0 before checking the tapped item.
     */
    private int tmpPos;
    private CastScreenManager mCastScreenManager;

    @Override
    public int onCreate() {
        return R.layout.activity_resource;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        tmpPos = 0;
        mSelectPath = "";
        mSelectDuration = 0;
        mScreenBeanList = new ArrayList<>();
        // The selection list is static and shared, so it is emptied here to drop picks left from
        // an earlier visit.
        SelectedMedia.selectedList.clear();
        mCastScreenManager = CastScreenManager.getInstance();
        mDataBinding.backImage.setOnClickListener(this);
        mDataBinding.confirmButton.setOnClickListener(this);
        // Only one of the two adapters is created, so the other stays null for the life of this
        // activity.
        if (resourceType == 9) {
            mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
            mAudioAdapter = new AudioAdapter();
            mDataBinding.recyclerView.setAdapter(mAudioAdapter);
            mAudioAdapter.setOnItemClickListener(this);
        } else {
            mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
            mResourceAdapter = new ResourceAdapter();
            // The adapter is told the mode, 7 or 8, through selectMode.
            mResourceAdapter.selectMode = resourceType;
            mDataBinding.recyclerView.setAdapter(mResourceAdapter);
            mResourceAdapter.setOnItemClickListener(this);
        }
    }

    private void getAudioData() {
        // Loading and filtering happen in doBackground, and the list emitted there is what accept
        // receives to update the views.
        RxUtil.create(new RxUtil.Callback<List<AudioBean>>() {
            @Override
            public void doBackground(ObservableEmitter<List<AudioBean>> emitter) {
                List<AudioBean> list = MediaLoader.loadAudio();
                // Drops entries whose file no longer exists, stepping i back after each removal so
                // the shifted element is checked. For example, paths [a, missing, b] become [a,
                // b].
                for (int i = 0; i < list.size(); i++) {
                    if (!FileHelper.isPathExists(list.get(i).getPath())) {
                        list.remove(i);
                        i--;
                    }
                }
                emitter.onNext(list);
            }

            @Override
            public void accept(List<AudioBean> list) {
                // An empty or null result shows the no-data text in place of the list.
                if (list == null || list.size() == 0) {
                    mDataBinding.noDataText.setVisibility(View.VISIBLE);
                    mDataBinding.recyclerView.setVisibility(View.GONE);
                } else {
                    mDataBinding.noDataText.setVisibility(View.GONE);
                    mDataBinding.recyclerView.setVisibility(View.VISIBLE);
                    mAudioAdapter.setList(list);
                }
            }
        });
    }

    private void getPicData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                // Pictures are loaded with MediaSelector.TYPE_PICTURE; the video loader below
                // passes the literal 2 and prunes missing files the same way.
                List<SelectMediaEntity> list = MediaSelector.loadMedia(mContext, MediaSelector.TYPE_PICTURE);
                for (int i = 0; i < list.size(); i++) {
                    if (!FileHelper.isPathExists(list.get(i).getPath())) {
                        list.remove(i);
                        i--;
                    }
                }
                emitter.onNext(list);
            }

            @Override
            public void accept(List<SelectMediaEntity> list) {
                if (list.size() == 0) {
                    mDataBinding.noDataText.setVisibility(View.VISIBLE);
                    mDataBinding.recyclerView.setVisibility(View.GONE);
                } else {
                    mDataBinding.noDataText.setVisibility(View.GONE);
                    mDataBinding.recyclerView.setVisibility(View.VISIBLE);
                    mResourceAdapter.setList(list);
                }
            }
        });
    }

    private void getVideoData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                List<SelectMediaEntity> list = MediaSelector.loadMedia(mContext, 2);
                for (int i = 0; i < list.size(); i++) {
                    if (!FileHelper.isPathExists(list.get(i).getPath())) {
                        list.remove(i);
                        i--;
                    }
                }
                emitter.onNext(list);
            }

            @Override
            public void accept(List<SelectMediaEntity> list) {
                if (list.size() == 0) {
                    mDataBinding.noDataText.setVisibility(View.VISIBLE);
                    mDataBinding.recyclerView.setVisibility(View.GONE);
                } else {
                    mDataBinding.noDataText.setVisibility(View.GONE);
                    mDataBinding.recyclerView.setVisibility(View.VISIBLE);
                    mResourceAdapter.setList(list);
                }
            }
        });
    }

    @Override
    public void initData() {
        // History is loaded first, so pushPlay can check a new cast against entries already saved.
        List<ScreenBean> list = AppConfig.getScreenList();
        if (list != null && list.size() != 0) {
            mScreenBeanList.addAll(list);
        }
        // Sets the title and starts the matching loader; any other resourceType leaves the list
        // unloaded and untitled.
        switch (resourceType) {
            case 7:
                mDataBinding.titleText.setText(R.string.select_pic_title);
                getPicData();
                break;
            case 8:
                mDataBinding.titleText.setText(R.string.select_video_title);
                getVideoData();
                break;
            case 9:
                mDataBinding.titleText.setText(R.string.select_audio_title);
                getAudioData();
                break;
        }
    }


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivResourceBack) {
            finish();
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivResourceConfirm) {
            // Without a connected receiver nothing is cast. The user is sent to SearchActivity
            // instead, and only after the location and Wi-Fi state permissions are granted.
            if (!mCastScreenManager.isConnected()) {
                StkPermissionHelper.ACallback stkPermissionCallback = new StkPermissionHelper.ACallback(){
                    @Override
                    public void onGranted() {
                        startActivity(SearchActivity.class);
                    }
                };
                // Only onGranted is overridden here, so only a grant leads anywhere from this
                // callback. The return below stops the cast path in either case.
                StkPermissionHelper.permission(Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_WIFI_STATE,Manifest.permission.ACCESS_FINE_LOCATION).reqPermissionDesc("投屏连接设备需获取位置权限才能连接上相对应的设备，是否申请权限？").callback(stkPermissionCallback).request();
                return;
            }
            switch (resourceType) {
                case 7:
                    // At least one picture must be picked. The paths of all picks, in pick order,
                    // reach ScreenPicActivity through its static field.
                    if (SelectedMedia.selectedList.size() < 1) {
                        ToastUtils.showShort(R.string.screen_pic_tips);
                    } else {
                        ArrayList<String> list = new ArrayList<>();
                        for (SelectMediaEntity entity : SelectedMedia.selectedList) {
                            list.add(entity.getPath());
                        }
                        ScreenPicActivity.screenPicList = list;
                        startActivity(ScreenPicActivity.class);
                    }
                    break;
                case 8:
                    // Video and audio need a single pick, whose path was stored by
                    // onItemClickCallback. An empty path means nothing has been picked yet.
                    if (TextUtils.isEmpty(mSelectPath)) {
                        ToastUtils.showShort(R.string.screen_video_tips);
                    } else {
                        pushPlay(mSelectPath);
                    }
                    break;
                case 9:
                    if (TextUtils.isEmpty(mSelectPath)) {
                        ToastUtils.showShort(R.string.screen_audio_tips);
                    } else {
                        pushPlay(mSelectPath);
                    }
                    break;
            }
        }
    }

    /**
     * Casts the file at path to the connected receiver, then records it in the history if that
     * path is not already there.
     */
    private void pushPlay(String path) {
        //配置投屏参数
        LelinkPlayerInfo info = new LelinkPlayerInfo();
        // Audio mode passes media type 101, and every other mode passes 102.
        info.setType(resourceType == 9 ? 101 : 102);
        Uri uri = Uri.parse(path);
        if (UriUtil.isContentSchemeUri(uri)){
            info.setLocalUri(uri);
        }else {
            info.setLocalPath(path);
        }

        //开始投屏
        mCastScreenManager.lelinkPlayer.startPlayMedia(info);
        ToastUtils.showShort(R.string.screen_success);
        // A path already in the history is not added again, so recasting a file keeps its first
        // entry and timestamp. A new entry stores the selected duration, the current mode and the
        // current time formatted as yyyy/MM/dd HH:mm.
        boolean contains = false;
        if (mScreenBeanList.size() == 0) {
            mScreenBeanList.add(new ScreenBean(path, mSelectDuration, resourceType, DateUtil.formatDate(new Date(), "yyyy/MM/dd HH:mm")));
            AppConfig.saveScreenList(mScreenBeanList);
        } else {
            for (ScreenBean screenBean : mScreenBeanList) {
                if (screenBean.getPath().equals(path)) {
                    contains = true;
                    break;
                }
            }
            if (!contains) {
                mScreenBeanList.add(new ScreenBean(path, mSelectDuration, resourceType, DateUtil.formatDate(new Date(), "yyyy/MM/dd HH:mm")));
                AppConfig.saveScreenList(mScreenBeanList);
            }
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (adapter instanceof AudioAdapter) {
            AudioBean audioBean = mAudioAdapter.getItem(position);
            // Single selection in audio mode: the item at tmpPos is unchecked before the tapped
            // one is checked, so at most one row stays selected. Tapping the same row again leaves
            // it selected.
            mAudioAdapter.getItem(tmpPos).setSelected(false);
            audioBean.setSelected(true);
            tmpPos = position;
            mAudioAdapter.notifyDataSetChanged();
            mSelectPath = audioBean.getPath();
            // The duration is kept for the history entry that pushPlay writes.
            mSelectDuration = audioBean.getDuration();
        } else if (adapter instanceof ResourceAdapter) {
            SelectMediaEntity selectMediaEntity = mResourceAdapter.getItem(position);
            if (resourceType == 7) {
                // Pictures toggle: a checked picture is unchecked and removed from the shared
                // list, and an unchecked one is added unless nine are already picked. With nine
                // picked, tapping a tenth shows the limit toast and returns with nothing changed.
                if (selectMediaEntity.isChecked()) {
                    selectMediaEntity.setChecked(false);
                    SelectedMedia.selectedList.remove(selectMediaEntity);
                } else {
                    Objects.requireNonNull(PicSelectConfig.getInstance());
                    if (SelectedMedia.selectedList.size() == 9) {
                        ToastUtils.showShort(getString(R.string.max_select_pic_number_name, 9));
                        return;
                    }
                    selectMediaEntity.setChecked(true);
                    SelectedMedia.selectedList.add(selectMediaEntity);
                }
                // A full refresh redraws the check marks after either change.
                mResourceAdapter.notifyDataSetChanged();
            } else if (resourceType == 8) {
                // Video mode uses the same single-selection scheme as audio. tmpPos is shared
                // between them because only one mode is active per screen.
                mResourceAdapter.getItem(tmpPos).setChecked(false);
                selectMediaEntity.setChecked(true);
                tmpPos = position;
                mResourceAdapter.notifyDataSetChanged();
                mSelectPath = selectMediaEntity.getPath();
                mSelectDuration = selectMediaEntity.getDuration();
            }
        }
    }
}
