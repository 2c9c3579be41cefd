/*
 * Shows a horizontal strip of image paths handed in through the static screenPicList, previews the
 * selected one in a large image view and casts it to a receiving device through the shared
 * CastScreenManager's Lelink player. The adapter is filled from screenPicList in initView, so the
 * caller must set that list before launching. initData reloads the saved cast history and then
 * casts the first item straight away. Every cast adds its path to that history at most once and
 * writes the whole list back through AppConfig.
 */
package flc.ast.activity;

import app.binding.ScreenPicBindingBase;

import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.fongls.sheng.R;
import com.hpplay.sdk.source.api.LelinkPlayerInfo;

import config.AppConfig;

import flc.ast.BaseAc;
import flc.ast.bean.ScreenBean;

import fileutil.DateUtil;

import com.chad.library.adapter.base.BaseQuickAdapter;

import cast.CastScreenManager;

import app.media.adapter.ScreenPicAdapter;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import stark.common.basic.utils.StatusBarUtils;
import stark.common.basic.utils.UriUtil;

public class ScreenPicActivity extends BaseAc<ScreenPicBindingBase> {

    /**
     * Static hand-off from the launching screen; it is read only once, in initView.
     */
    public static List<String> screenPicList;
    private ScreenPicAdapter mScreenPicAdapter;
    private CastScreenManager mCastScreenManager;
    /**
     * In-memory copy of the persisted cast history; initData seeds it and saveList writes the
     * whole list back whenever a new path is added.
     */
    private List<ScreenBean> mScreenBeanList;

    @Override
    public int onCreate() {
        return R.layout.activity_screen_pic;
    }

    @Override
    public void initView() {
        mScreenBeanList = new ArrayList<>();
        mCastScreenManager = CastScreenManager.getInstance();
        mDataBinding.backImage.setOnClickListener(this);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false));
        mScreenPicAdapter = new ScreenPicAdapter();
        mDataBinding.recyclerView.setAdapter(mScreenPicAdapter);
        // Highlights the first item to match the automatic cast of position 0 in initData.
        mScreenPicAdapter.selectedPosition = 0;
        mScreenPicAdapter.setList(screenPicList);
        mScreenPicAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View v, int position) {
        // Moves the highlight and redraws every row so the old highlight is cleared, then previews
        // and casts the tapped image.
        mScreenPicAdapter.selectedPosition = position;
        mScreenPicAdapter.notifyDataSetChanged();
        startScreen(position);
    }

    /**
     * Adds the path with the fixed values 0 and 7 and the current time as year/month/day
     * hour:minute, but only if no stored entry has an equal path; a repeated path is neither moved
     * nor re-timestamped. Both branches add and save in the same way, and an empty list simply
     * skips the duplicate scan.
     */
    private void saveList(String path) {
        boolean isAdd = true;
        if (mScreenBeanList.size() == 0) {
            mScreenBeanList.add(new ScreenBean(path, 0, 7, DateUtil.formatDate(new Date(), "yyyy/MM/dd HH:mm")));
            AppConfig.saveScreenList(mScreenBeanList);
        } else {
            for (ScreenBean screenBean : mScreenBeanList) {
                if (screenBean.getPath().equals(path)) {
                    isAdd = false;
                    break;
                }
            }
            if (isAdd) {
                mScreenBeanList.add(new ScreenBean(path, 0, 7, DateUtil.formatDate(new Date(), "yyyy/MM/dd HH:mm")));
                AppConfig.saveScreenList(mScreenBeanList);
            }
        }
    }

    private void startScreen(int position) {
        // The local preview and the cast both use the same adapter item, so the big image always
        // matches what was sent to the device.
        Glide.with(mContext).load(mScreenPicAdapter.getItem(position)).into(mDataBinding.picImage);
        pushPlay(mScreenPicAdapter.getItem(position));
    }

    @Override
    public void initData() {
        // The history is loaded before the first cast so that saveList can see paths that were
        // cast in earlier sessions; this relies on initView having already created
        // mScreenBeanList.
        List<ScreenBean> screenBeanList = AppConfig.getScreenList();
        if (screenBeanList != null && screenBeanList.size() != 0) {
            mScreenBeanList.addAll(screenBeanList);
        }
        startScreen(0);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivScreenPicBack) {
            finish();
        }
    }

    @Override
    public void setStatusBar() {
        StatusBarUtils.with(this).init();
        StatusBarUtils.setSystemStatusTextColor(true, this);
    }

    private void pushPlay(String path) {
        LelinkPlayerInfo lelinkPlayerInfo = new LelinkPlayerInfo();
        lelinkPlayerInfo.setType(103);
        Uri uri = Uri.parse(path);
        if (UriUtil.isContentSchemeUri(uri)) {
            lelinkPlayerInfo.setLocalUri(uri);
        } else {
            lelinkPlayerInfo.setLocalPath(path);
        }
        mCastScreenManager.lelinkPlayer.startPlayMedia(lelinkPlayerInfo);
        // The success toast appears as soon as the play request is issued, without waiting for the
        // device to confirm.
        ToastUtils.showShort(R.string.screen_success);
        saveList(path);
    }
}
