/*
 * Lists device videos in a three-column grid. In normal mode a tap opens the video for viewing; in
 * selection mode taps check items, which can be copied into a chosen directory or deleted from the
 * MediaStore. flag mirrors the adapter's selectMode, count tracks how many items are checked and
 * hasSelectAll whether all are; each click handler updates all three together. initData loads and
 * filters media in the background and its accept fills the adapter that initView creates. On
 * Android 11 and later, deleting goes through a system confirmation whose answer arrives in
 * onActivityResult; older versions delete directly.
 */
package flc.ast.activity;

import app.media.adapter.SelectMediaAdapter;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.binding.AlbumPickerBindingBase;

import com.blankj.utilcode.util.ToastUtils;
import com.fongls.sheng.R;
import com.stark.picselect.entity.SelectMediaEntity;

import fileutil.FileHelper;

import flc.ast.BaseAc;
import flc.ast.dialog.ImportDialog;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import media.MediaSelector;

import stark.common.basic.utils.FileUtil;
import stark.common.basic.utils.RxUtil;

/**
 * 本地视频
 */
public class LocalPlayActivity extends BaseAc<AlbumPickerBindingBase> {

    private SelectMediaAdapter mSelectVideoAdapter;
    /**
     * 1 means a tap opens the player, 2 means a tap toggles the item's check; kept equal to the
     * adapter's selectMode.
     */
    private int flag;
    private boolean hasSelectAll;
    /**
     * Number of checked items; import and delete require it to be non-zero, and it is compared
     * with the list size to decide select-all.
     */
    private int count;
    /**
     * Request code matched in onActivityResult to recognise the delete confirmation.
     */
    public final int REQUEST_CODE_DELETE_IMAGE = 1001;

    @Override
    public int onCreate() {
        return R.layout.activity_local_play;
    }

    @Override
    public void initData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                // 拿到原始数据
                List<SelectMediaEntity> mediaEntities = MediaSelector.loadMedia(mContext, 2);
                // Drops entries whose file no longer exists; i-- makes the item that shifts into
                // slot i get checked as well. E.g. for [a, missing, b], removing index 1 moves b
                // to index 1, i goes back to 0 and then 1, so b is tested.
                for (int i = 0; i < mediaEntities.size(); i++) {
                    // 判断文件是否存在，对不存在需要删除掉
                    if (!FileHelper.isPathExists(mediaEntities.get(i).getPath())) {
                        mediaEntities.remove(i);
                        i--;
                    }
                }
                emitter.onNext(mediaEntities);
            }

            @Override
            public void accept(List<SelectMediaEntity> selectMediaEntities) {
                // An empty result shows the empty view instead of the grid.
                if (selectMediaEntities.size() == 0) {
                    mDataBinding.emptyView.setVisibility(View.VISIBLE);
                    mDataBinding.albumList.setVisibility(View.GONE);
                } else {
                    mDataBinding.emptyView.setVisibility(View.GONE);
                    mDataBinding.albumList.setVisibility(View.VISIBLE);
                    mSelectVideoAdapter.setList(selectMediaEntities);
                }
            }
        });
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.containerLayout);

        flag = 1;
        hasSelectAll = false;
        count = 0;
        mDataBinding.backButton.setOnClickListener(this);
        mDataBinding.selectText.setOnClickListener(this);
        mDataBinding.selectAllText.setOnClickListener(this);
        mDataBinding.importText.setOnClickListener(this);
        mDataBinding.deleteText.setOnClickListener(this);
        mDataBinding.albumList.setLayoutManager(new GridLayoutManager(mContext, 3));
        mSelectVideoAdapter = new SelectMediaAdapter();
        mDataBinding.albumList.setAdapter(mSelectVideoAdapter);
        mSelectVideoAdapter.selectMode = flag;
        mSelectVideoAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvLocalPlayDelete:
                startDelete();
                break;
            case R.id.tvLocalPlayImport:
                showImportDialog();
                break;
        }
    }

    /**
     * Runs after the checked items are gone from the adapter: resets count and, if nothing is
     * left, restores the unselected labels, hides the bottom bar and shows the empty view.
     */
    private void delete() {
        count = 0;
        ToastUtils.showShort(R.string.delete_success);
        //判断数据为空
        if (mSelectVideoAdapter.getData().size() == 0) {
            hasSelectAll = false;
            mDataBinding.selectText.setText(R.string.select_name);
            mDataBinding.bottomLayout.setVisibility(View.GONE);
            mDataBinding.selectAllText.setText(R.string.select_all_name);
            mDataBinding.emptyView.setVisibility(View.VISIBLE);
            mDataBinding.albumList.setVisibility(View.GONE);
        }
    }

    private void showImportDialog() {
        // Nothing to import unless at least one item is checked.
        if (count == 0) {
            ToastUtils.showShort(R.string.import_tips);
            return;
        }
        ImportDialog importDialog = new ImportDialog(mContext);
        importDialog.setListener(new ImportDialog.ImportListener() {
            @Override
            public void onImport(String dir) {
                startImport(dir);
            }
        });
        importDialog.show();
    }

    private void startDelete() {
        if (count == 0) {
            ToastUtils.showShort(R.string.delete_tips);
            return;
        }
        List<SelectMediaEntity> list = mSelectVideoAdapter.getData();

        // On Android 11 and later, the URIs of checked items go into one system delete request,
        // and items leave the list only after RESULT_OK. Earlier versions delete each item through
        // the ContentResolver and remove it from the adapter at once, using i-- as in the
        // filtering loop.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            ArrayList<Uri> uriList = new ArrayList<>();
            for (SelectMediaEntity selectMediaEntity : list) {
                if (selectMediaEntity.isChecked()) {
                    Uri uri = Uri.parse(selectMediaEntity.getUri());
                    uriList.add(uri);
                }
            }
            try {
                PendingIntent pi = MediaStore.createDeleteRequest(mContext.getContentResolver(), uriList);
                startIntentSenderForResult(pi.getIntentSender(), REQUEST_CODE_DELETE_IMAGE, new Intent(), 0, 0, 0);
            } catch (IntentSender.SendIntentException e) {
                Log.e("ResourceActivity", "startIntentSender error:" + e.toString());
            }
        } else {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isChecked()) {
                    mContext.getContentResolver().delete(Uri.parse(list.get(i).getUri()), null, null);
                    this.mSelectVideoAdapter.removeAt(i);
                    i--;
                }
            }
            delete();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a confirmed request removes items; a cancel leaves the list and its checks as they
        // were.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_DELETE_IMAGE) {
            List<SelectMediaEntity> list = mSelectVideoAdapter.getData();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isChecked()) {
                    this.mSelectVideoAdapter.removeAt(i);
                    i--;
                }
            }
            delete();
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> baseAdapter, View view, int position) {
        SelectMediaEntity selectMediaEntity = mSelectVideoAdapter.getItem(position);
        // In normal mode the name and path go to SeeVideoActivity through its static fields before
        // it starts.
        if (flag == 1) {
            SeeVideoActivity.seeVideoName = selectMediaEntity.getMediaName();
            SeeVideoActivity.seeVideoPath = selectMediaEntity.getPath();
            SeeVideoActivity.seeVideoRecord = true;
            startActivity(SeeVideoActivity.class);
        } else {
            // Toggles the check and adjusts count; e.g. checking the third of three items makes
            // count 3, so hasSelectAll becomes true and the label changes to cancel-all.
            if (selectMediaEntity.isChecked()) {
                selectMediaEntity.setChecked(false);
                count--;
            } else {
                selectMediaEntity.setChecked(true);
                count++;
            }
            mSelectVideoAdapter.notifyItemChanged(position);
            hasSelectAll = count == mSelectVideoAdapter.getData().size();
            mDataBinding.selectAllText.setText(hasSelectAll ? R.string.cancel_select_all_name : R.string.select_all_name);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivLocalPlayBack:
                finish();
                break;
            case R.id.tvLocalPlaySelect:
                if (mSelectVideoAdapter.getData().size() == 0) {
                    ToastUtils.showShort(R.string.select_video_tips);
                    return;
                }
                // Entering selection mode shows the bottom bar; leaving it clears every check and
                // resets count and the select-all state.
                if (flag == 1) {
                    mDataBinding.bottomLayout.setVisibility(View.VISIBLE);
                    mDataBinding.selectText.setText(R.string.cancel_name);
                    flag = 2;
                    mSelectVideoAdapter.selectMode = 2;
                } else {
                    mDataBinding.bottomLayout.setVisibility(View.GONE);
                    mDataBinding.selectText.setText(R.string.select_name);
                    flag = 1;
                    mSelectVideoAdapter.selectMode = 1;
                    List<SelectMediaEntity> list = mSelectVideoAdapter.getValidData();
                    for (SelectMediaEntity selectMediaEntity : list) {
                        selectMediaEntity.setChecked(false);
                    }
                    hasSelectAll = false;
                    count = 0;
                    mDataBinding.selectAllText.setText(R.string.select_all_name);
                }
                mSelectVideoAdapter.notifyDataSetChanged();
                break;
            case R.id.tvLocalPlaySelectAll:
                // Toggling select-all checks or unchecks every entry, and count becomes either the
                // full list size or 0 to match.
                hasSelectAll = !hasSelectAll;
                List<SelectMediaEntity> list = mSelectVideoAdapter.getValidData();
                for (SelectMediaEntity selectMediaEntity : list) {
                    selectMediaEntity.setChecked(hasSelectAll);
                }
                mSelectVideoAdapter.notifyDataSetChanged();
                mDataBinding.selectAllText.setText(hasSelectAll ? R.string.cancel_select_all_name : R.string.select_all_name);
                count = hasSelectAll ? mSelectVideoAdapter.getData().size() : 0;
                break;
            default:
                super.onClick(v);
                break;
        }
    }

    /**
     * Copies each checked file to a new .mp4 path generated in dir and counts the copies; it emits
     * only when that number equals count, and accept then shows success, dismisses the dialog and
     * sets RESULT_OK.
     */
    public final void startImport(String dir) {
        //显示对话框
        showDialog(getString(R.string.import_loading));
        RxUtil.create(new RxUtil.Callback<Boolean>() {
            @Override
            public void doBackground(ObservableEmitter<Boolean> emitter) {
                //获取全部数据
                List<SelectMediaEntity> data = mSelectVideoAdapter.getData();
                int index = 0; //导入成功的数量索引
                for (SelectMediaEntity selectMediaEntity : data) {
                    if (selectMediaEntity.isChecked()) {
                        // Every copy gets a new .mp4 path in the chosen directory, whatever the
                        // source file's extension.
                        String saveFilePath = FileUtil.generateFilePath(dir, ".mp4");
                        FileHelper.copy(selectMediaEntity.getPath(), saveFilePath);
                        index++;
                    }
                }
                if (index == count) {
                    emitter.onNext(true);
                }
            }

            @Override
            public void accept(Boolean aBoolean) {
                ToastUtils.showShort(R.string.import_success);
                dismissDialog();
                Intent intent = new Intent();
                // Only sets the result; the activity is not finished here.
                setResult(RESULT_OK, intent);
            }
        });
    }
}
