/*
 * Lists the video files of one of two album folders in a three-column grid and lets the user view,
 * select, delete or transfer them to the other folder. The static albumType, read in initData,
 * picks the folder and titles. A flag switches between browse mode, where a tap opens
 * SeeVideoActivity, and select mode, where taps toggle items. The fields count and hasSelectAll
 * track the selection and are reset whenever selected items leave the list. Returning from
 * LocalPlayActivity goes through onActivityResult, which rebuilds the list from disk.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import app.binding.AlbumBindingBase;
import app.media.adapter.AlbumSelectAdapter;

import com.blankj.utilcode.util.ToastUtils;
import com.fongls.sheng.R;

import flc.ast.BaseAc;
import flc.ast.bean.AlbumBean;

import util.AlbumFileFilter;
import fileutil.DateUtil;
import fileutil.FileHelper;
import fileutil.StorageDirs;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.StkPermissionHelper;

public class AlbumActivity extends BaseAc<AlbumBindingBase> {

    /**
     * Its data list is the live list that delete and importAlbum remove from by index; its
     * selectMode must follow every change of flag.
     */
    private AlbumSelectAdapter mAlbumAdapter;
    /**
     * Filled by initData from the folder listing; it is cleared before each reload so items are
     * not added twice.
     */
    private List<AlbumBean> mAlbumBeanList;
    // 1：浏览模式，2：选择模式
    private int flag;
    /**
     * True when every item is selected; it picks which of the two select-all label texts is shown.
     */
    private boolean hasSelectAll;
    /**
     * Number of currently selected items; delete and importAlbum only show a hint while it is
     * zero.
     */
    private int count;

    /**
     * 相册类型：公开相册：1、加密相册：2
     */
    public static int albumType;

    @Override
    public int onCreate() {
        return R.layout.activity_album;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.containerLayout);
        mAlbumBeanList = new ArrayList<>();

        // Start in browse mode with nothing selected; the adapter's selectMode is set from flag
        // below.
        flag = 1;
        hasSelectAll = false;
        count = 0;

        //点击事件
        mDataBinding.backButton.setOnClickListener(this);
        mDataBinding.selectText.setOnClickListener(this);
        mDataBinding.importButton.setOnClickListener(this);
        mDataBinding.selectAllText.setOnClickListener(this);
        mDataBinding.importOtherText.setOnClickListener(this);
        mDataBinding.deleteText.setOnClickListener(this);

        //设置grid列表
        mDataBinding.albumList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mAlbumAdapter = new AlbumSelectAdapter();
        //绑定adapter
        mDataBinding.albumList.setAdapter(mAlbumAdapter);
        mAlbumAdapter.selectMode = flag;

        mAlbumAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // Any albumType other than 1 or 2 leaves foldName empty, so the storage root itself is
        // listed and the titles are not set.
        String foldName = "";
        switch (albumType) {
            case 1:
                foldName = "/appOpenAlbum";
                mDataBinding.titleText.setText(R.string.open_album_title);
                mDataBinding.importOtherText.setText(R.string.import_encrypt_name);
                break;
            case 2:
                foldName = "/appEncryptAlbum";
                mDataBinding.titleText.setText(R.string.encrypt_album_title);
                mDataBinding.importOtherText.setText(R.string.import_open_name);
                break;
        }
        File folder = FileHelper.getFileByPath(StorageDirs.getRootPath() + foldName);
        // Each listed file becomes an AlbumBean holding its path, name and duration formatted as
        // mm:ss.
        List<File> videoList = FileHelper.listFilesInDir(folder, new AlbumFileFilter(), false);
        // With no files the empty-state image replaces the grid and the adapter is left untouched.
        if (videoList.size() == 0) {
            mDataBinding.noDataImage.setVisibility(View.VISIBLE);
            mDataBinding.albumList.setVisibility(View.GONE);
        } else {
            mDataBinding.noDataImage.setVisibility(View.GONE);
            mDataBinding.albumList.setVisibility(View.VISIBLE);
            for (File file : videoList) {
                mAlbumBeanList.add(new AlbumBean(file.getPath(), file.getName(),
                        DateUtil.formatTime(MediaUtil.getDuration(file.getPath()), "mm:ss")));
            }
            mAlbumAdapter.setList(mAlbumBeanList);
        }
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.ivAlbumBack) {
            finish();
        } else if (i == R.id.tvAlbumDelete) {
            delete();
        } else if (i == R.id.tvAlbumSelect) {
            // Select mode cannot be entered while the grid is empty.
            if (mAlbumAdapter.getData().size() == 0) {
                ToastUtils.showShort(R.string.no_video_tips);
                return;
            }
            // Entering select mode hides import and shows the delete and transfer bar; leaving it
            // clears every selection flag and resets count and hasSelectAll so a later selection
            // starts from zero.
            if (flag == 1) {
                mDataBinding.importButton.setVisibility(View.GONE);
                mDataBinding.bottomLayout.setVisibility(View.VISIBLE);
                mDataBinding.selectText.setText(R.string.cancel_name);
                flag = 2;
                mAlbumAdapter.selectMode = flag;
            } else {
                mDataBinding.importButton.setVisibility(View.VISIBLE);
                mDataBinding.bottomLayout.setVisibility(View.GONE);
                mDataBinding.selectText.setText(R.string.select_name);
                flag = 1;
                mAlbumAdapter.selectMode = flag;
                List<AlbumBean> list = mAlbumAdapter.getValidData();
                for (AlbumBean albumBean : list) {
                    albumBean.setSelected(false);
                }
                hasSelectAll = false;
                count = 0;
                mDataBinding.selectAllText.setText(R.string.select_all_name);
            }
            // Refreshes all items, since the mode and the selection flags of every item may have
            // changed.
            mAlbumAdapter.notifyDataSetChanged();
        } else if (i == R.id.tvAlbumSelectAll) {
            // Each press flips hasSelectAll, applies it to every item and sets count to the full
            // size or zero, e.g. with 5 items count becomes 5, then 0 on the next press.
            hasSelectAll = !hasSelectAll;
            List<AlbumBean> list = mAlbumAdapter.getValidData();
            for (AlbumBean albumBean : list) {
                albumBean.setSelected(hasSelectAll);
            }
            mAlbumAdapter.notifyDataSetChanged();
            mDataBinding.selectAllText.setText(hasSelectAll ? R.string.cancel_select_all_name : R.string.select_all_name);
            count = hasSelectAll ? mAlbumAdapter.getData().size() : 0;
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivAlbumImport) {
            // The import picker opens only after storage permission is granted; request code 100
            // is matched in onActivityResult.
            StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                    .reqPermissionDesc("相册导入需获取手机内的视频文件，需申请文件存储权限，是否申请权限")
                    .callback(new StkPermissionHelper.ACallback() {
                        @Override
                        public void onGranted() {
                            startActivityForResult(new Intent(mContext, LocalPlayActivity.class), 100);
                        }
                    }).request();
        } else if (id == R.id.tvAlbumImportOther) {
            importAlbum();
        }
    }

    private void importAlbum() {
        // With nothing selected, only a hint is shown.
        if (count == 0) {
            ToastUtils.showShort(R.string.import_tips);
            return;
        }
        String foleName = "";
        // The target is the opposite folder: open-album items go to the encrypted folder and
        // encrypted items to the open one.
        switch (albumType) {
            case 1:
                foleName = "/appEncryptAlbum";
                break;
            case 2:
                foleName = "/appOpenAlbum";
                break;
        }

        List<AlbumBean> list = mAlbumAdapter.getData();
        // After removeAt the later items shift down one, so i steps back to check the item now at
        // the same index. E.g. with A, B, C and A, B selected: i=0 removes A, i returns to 0, B is
        // now there and is removed, then C is kept.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelected()) {
                // Each file moves to a newly generated .mp4 path in the target folder, and its list
                // item is removed.
                String cachePath = FileUtil.generateFilePath(foleName, ".mp4");
                File srcFile = FileHelper.getFileByPath(list.get(i).getAlbumPath());
                File cacheFile = FileHelper.getFileByPath(cachePath);
                // Directories and files are copied by separate calls; a null source copies nothing
                // but its item is still removed.
                if (null != srcFile) {
                    if (srcFile.isDirectory()) {
                        FileHelper.copyDir(srcFile, cacheFile, null, true);
                    } else {
                        FileHelper.copyFile(srcFile, cacheFile, null, true);
                    }
                }
                mAlbumAdapter.removeAt(i);
                i--;
            }
        }

        // Every selected item has been removed, so count returns to zero.
        count = 0;
        // An emptied grid drops back to browse mode and restores the empty-state layout, matching
        // what initData shows for an empty folder.
        if (mAlbumAdapter.getData().size() == 0) {
            flag = 1;
            mAlbumAdapter.selectMode = flag;
            mAlbumAdapter.notifyDataSetChanged();

            hasSelectAll = false;
            mDataBinding.selectText.setText(R.string.select_name);
            mDataBinding.bottomLayout.setVisibility(View.GONE);
            mDataBinding.selectAllText.setText(R.string.select_all_name);
            mDataBinding.noDataImage.setVisibility(View.VISIBLE);
            mDataBinding.albumList.setVisibility(View.GONE);
            mDataBinding.importButton.setVisibility(View.VISIBLE);
        }
        ToastUtils.showShort(R.string.import_success);
    }

    private void delete() {
        // Nothing is deleted while count is zero.
        if (count == 0) {
            ToastUtils.showShort(R.string.delete_tips);
            return;
        }
        List<AlbumBean> list = mAlbumAdapter.getData();
        // Deletes each selected file from storage and removes its item, using the same step-back
        // index loop as importAlbum.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).isSelected()) {
                FileHelper.deleteByPath(list.get(i).getAlbumPath());
                mAlbumAdapter.removeAt(i);
                i--;
            }
        }

        count = 0;
        ToastUtils.showShort(R.string.delete_success);
        // An emptied grid returns to browse mode as in importAlbum.
        if (mAlbumAdapter.getData().size() == 0) {
            flag = 1;
            mAlbumAdapter.selectMode = flag;
            mAlbumAdapter.notifyDataSetChanged();

            hasSelectAll = false;
            mDataBinding.selectText.setText(R.string.select_name);
            mDataBinding.bottomLayout.setVisibility(View.GONE);
            mDataBinding.selectAllText.setText(R.string.select_all_name);
            mDataBinding.noDataImage.setVisibility(View.VISIBLE);
            mDataBinding.albumList.setVisibility(View.GONE);
            mDataBinding.importButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> baseQuickAdapter, View view, int position) {
        AlbumBean albumBean = mAlbumAdapter.getItem(position);
        // In browse mode the tapped video's path and name are handed over through
        // SeeVideoActivity's static fields, so they are set before that activity starts.
        if (flag == 1) {
            SeeVideoActivity.seeVideoPath = albumBean.getAlbumPath();
            SeeVideoActivity.seeVideoName = albumBean.getAlbumName();
            SeeVideoActivity.seeVideoRecord = true;
            startActivity(SeeVideoActivity.class);
        } else {
            // In select mode a tap toggles one item and moves count by one; hasSelectAll is
            // recomputed, so selecting the last unselected item, e.g. the third of three, switches
            // the label to cancel-select-all.
            if (albumBean.isSelected()) {
                albumBean.setSelected(false);
                count--;
            } else {
                albumBean.setSelected(true);
                count++;
            }
            mAlbumAdapter.notifyItemChanged(position);
            hasSelectAll = count == mAlbumAdapter.getData().size();
            mDataBinding.selectAllText.setText(hasSelectAll ? R.string.cancel_select_all_name : R.string.select_all_name);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the import picker with request code 100 triggers a reload.
        if (resultCode == RESULT_OK && requestCode == 100) {
            if (mAlbumAdapter.getData().size() == 0) {
                mDataBinding.noDataImage.setVisibility(View.GONE);
                mDataBinding.albumList.setVisibility(View.VISIBLE);
            }
            // Both lists are cleared before initData, which appends to mAlbumBeanList and would
            // otherwise duplicate every item.
            mAlbumAdapter.getData().clear();
            mAlbumBeanList.clear();
            initData();
        }
    }
}
