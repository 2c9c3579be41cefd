/*
 * Shows the saved cast history from AppConfig in three tabs: entries of type 7 go to the picture
 * grid, type 8 to the video grid and type 9 to the audio list. initView builds the three
 * RecyclerViews and routes their clicks to this activity. initData then loads and splits the
 * history and simulates a tap on the picture tab, so a tab is selected from the start. The current
 * tab is kept in type, which the clean button reads to decide which kind to wipe from the adapter
 * and from the stored history. Tapping an item passes its path and name to a viewer activity
 * through static fields and then starts that viewer.
 */
package flc.ast.activity;

import app.binding.RecordActivityBinding;
import app.media.adapter.ScreenAudioAdapter;
import app.media.adapter.ScreenPicRecordAdapter;
import app.media.adapter.ScreenVideoAdapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import config.AppConfig;

import com.blankj.utilcode.util.ToastUtils;
import com.fongls.sheng.R;

import fileutil.FileHelper;

import flc.ast.BaseAc;
import flc.ast.bean.ScreenBean;
import flc.ast.dialog.CleanDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

public class RecordActivity extends BaseAc<RecordActivityBinding> {

    private ScreenPicRecordAdapter mPicAdapter;
    private ScreenVideoAdapter mVideoAdapter;
    private ScreenAudioAdapter mAudioAdapter;
    /**
     * Full history as loaded, kept so a clean can rewrite storage with only the other kinds left.
     * The three lists below hold the same bean objects, split by type.
     */
    private List<ScreenBean> mTotalBeanList;
    private List<ScreenBean> mPicList;
    private List<ScreenBean> mVideoList;
    private List<ScreenBean> mAudioList;
    /**
     * The selected tab: 7, 8 or 9. It is 0 until initData's performClick sets it to 7, and in that
     * state the switches in onClickCallback match no case.
     */
    private int type;

    @Override
    public int onCreate() {
        return R.layout.activity_record;
    }

    @Override
    public void initView() {
        // All four lists must exist before initData, which fills them and hands the three
        // sub-lists to the adapters.
        mTotalBeanList = new ArrayList<>();
        mPicList = new ArrayList<>();
        mVideoList = new ArrayList<>();
        mAudioList = new ArrayList<>();
        mDataBinding.ivRecordBack.setOnClickListener(this);
        mDataBinding.ivRecordClean.setOnClickListener(this);
        mDataBinding.llPic.setOnClickListener(this);
        mDataBinding.llVideo.setOnClickListener(this);
        mDataBinding.llAudio.setOnClickListener(this);
        // Pictures and videos use three-column grids, while audio below uses a single-column
        // linear list.
        mDataBinding.rvPic.setLayoutManager(new GridLayoutManager(mContext, 3));
        mPicAdapter = new ScreenPicRecordAdapter();
        mDataBinding.rvPic.setAdapter(mPicAdapter);
        // Item clicks from all three adapters arrive at onItemClickCallback, which tells them
        // apart by adapter class.
        mPicAdapter.setOnItemClickListener(this);

        mDataBinding.rvVideo.setLayoutManager(new GridLayoutManager(mContext, 3));
        mVideoAdapter = new ScreenVideoAdapter();
        mDataBinding.rvVideo.setAdapter(mVideoAdapter);
        mVideoAdapter.setOnItemClickListener(this);

        mDataBinding.rvAudio.setLayoutManager(new LinearLayoutManager(mContext));
        mAudioAdapter = new ScreenAudioAdapter();
        mDataBinding.rvAudio.setAdapter(mAudioAdapter);
        mAudioAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        // AppConfig may return null or an empty list when nothing has been cast; the lists then
        // stay empty and every tab shows the empty view.
        List<ScreenBean> list = AppConfig.getScreenList();
        if (list != null && list.size() != 0) {
            mTotalBeanList.addAll(list);
        }
        for (ScreenBean screenBean : mTotalBeanList) {
            // A bean with any type other than 7, 8 or 9 stays in mTotalBeanList but appears in no
            // tab.
            switch (screenBean.getType()) {
                case 7:
                    mPicList.add(screenBean);
                    break;
                case 8:
                    mVideoList.add(screenBean);
                    break;
                case 9:
                    mAudioList.add(screenBean);
                    break;
            }
        }
        mPicAdapter.setList(mPicList);
        mVideoAdapter.setList(mVideoList);
        mAudioAdapter.setList(mAudioList);
        // Simulates a tap on the picture tab, so onClick sets type to 7 and applies that tab's
        // visibility rules. Without it no list would be visible and type would stay 0.
        mDataBinding.llPic.performClick();
    }

    /**
     * Resets all three tabs to unselected, with their indicator and list hidden. Each tab handler
     * calls this first and then turns on only its own tab, so at most one list is visible at a
     * time.
     */
    private void initControl() {
        mDataBinding.tvPic.setSelected(false);
        // INVISIBLE rather than GONE keeps the indicator's space in the layout, so the tab row
        // does not shift.
        mDataBinding.picIndicator.setVisibility(View.INVISIBLE);
        mDataBinding.rvPic.setVisibility(View.GONE);

        mDataBinding.tvVideo.setSelected(false);
        mDataBinding.videoIndicator.setVisibility(View.INVISIBLE);
        mDataBinding.rvVideo.setVisibility(View.GONE);

        mDataBinding.tvAudio.setSelected(false);
        mDataBinding.audioIndicator.setVisibility(View.INVISIBLE);
        mDataBinding.rvAudio.setVisibility(View.GONE);
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Stays null only if the adapter is none of the three known kinds, in which case nothing
        // is launched.
        Class<?> clazz = null;
        if (adapter instanceof ScreenPicRecordAdapter) {
            ScreenBean screenBean = mPicAdapter.getItem(position);
            // The viewer activities read their input from static fields, so these must be set
            // before startActivity. The displayed name is derived from the stored path.
            SeePicActivity.seePicName = FileHelper.getFileName(screenBean.getPath());
            SeePicActivity.seePicPath = screenBean.getPath();
            clazz = SeePicActivity.class;
        } else if (adapter instanceof ScreenVideoAdapter) {
            ScreenBean screenBean = mVideoAdapter.getItem(position);
            // The video viewer also gets its seeVideoRecord flag set to true before launch.
            SeeVideoActivity.seeVideoRecord = true;
            SeeVideoActivity.seeVideoPath = screenBean.getPath();
            SeeVideoActivity.seeVideoName = FileHelper.getFileName(screenBean.getPath());
            clazz = SeeVideoActivity.class;
        } else if (adapter instanceof ScreenAudioAdapter) {
            ScreenBean screenBean = mAudioAdapter.getItem(position);
            SeeAudioActivity.seeAudioPath = screenBean.getPath();
            SeeAudioActivity.seeAudioName = FileHelper.getFileName(screenBean.getPath());
            clazz = SeeAudioActivity.class;
        }
        if (clazz == null) return;
        startActivity(clazz);
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivRecordClean) {
            // If the current tab's adapter has no data, a toast is shown and the confirm dialog
            // never opens.
            switch (type) {
                case 7:
                    if (mPicAdapter.getData().size() == 0) {
                        ToastUtils.showShort(R.string.pic_no_tips);
                        return;
                    }
                    break;
                case 8:
                    if (mVideoAdapter.getData().size() == 0) {
                        ToastUtils.showShort(R.string.video_no_tips);
                        return;
                    }
                    break;
                case 9:
                    if (mAudioAdapter.getData().size() == 0) {
                        ToastUtils.showShort(R.string.audio_no_tips);
                        return;
                    }
                    break;
            }
            CleanDialog dialog = new CleanDialog(mContext);
            dialog.setListener(new CleanDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                    // Runs only after the user confirms, and acts on whatever tab type holds at
                    // that moment.
                    switch (type) {
                        case 7:
                            // Both the adapter data and the field list are cleared, because
                            // onClick chooses between the list and the empty view from the field
                            // list's size.
                            mPicAdapter.getData().clear();
                            mPicList.clear();
                            mPicAdapter.notifyDataSetChanged();
                            mDataBinding.rvPic.setVisibility(View.GONE);
                            break;
                        case 8:
                            mVideoAdapter.getData().clear();
                            mVideoList.clear();
                            mVideoAdapter.notifyDataSetChanged();
                            mDataBinding.rvVideo.setVisibility(View.GONE);
                            break;
                        case 9:
                            mAudioAdapter.getData().clear();
                            mAudioList.clear();
                            mAudioAdapter.notifyDataSetChanged();
                            mDataBinding.rvAudio.setVisibility(View.GONE);
                            break;
                    }
                    // Removes every history entry of the current type, stepping i back after each
                    // removal so the element shifted into slot i is also checked. For example,
                    // with types [7, 7, 8] and type 7, both 7 entries are removed and [8] remains.
                    for (int i = 0; i < mTotalBeanList.size(); i++) {
                        if (mTotalBeanList.get(i).getType() == type) {
                            mTotalBeanList.remove(i);
                            i--;
                        }
                    }
                    // The remaining entries overwrite the stored history, so the cleared kind
                    // stays gone the next time this screen or ResourceActivity loads it.
                    AppConfig.saveScreenList(mTotalBeanList);
                    mDataBinding.noDataView.setVisibility(View.VISIBLE);
                }
            });
            dialog.setType(11);
            dialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ivRecordBack:
                finish();
                break;
            case R.id.llPic:
                // Each tab handler sets type first, so a later clean acts on this tab, then resets
                // all tabs and highlights its own.
                type = 7;
                initControl();
                mDataBinding.tvPic.setSelected(true);
                mDataBinding.picIndicator.setVisibility(View.VISIBLE);
                // An empty list shows the shared empty view in place of the grid. The video and
                // audio tabs follow the same rule with their own lists.
                if (mPicList.size() == 0) {
                    mDataBinding.noDataView.setVisibility(View.VISIBLE);
                    mDataBinding.rvPic.setVisibility(View.GONE);
                } else {
                    mDataBinding.noDataView.setVisibility(View.GONE);
                    mDataBinding.rvPic.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.llVideo:
                type = 8;
                initControl();
                mDataBinding.tvVideo.setSelected(true);
                mDataBinding.videoIndicator.setVisibility(View.VISIBLE);
                if (mVideoList.size() == 0) {
                    mDataBinding.noDataView.setVisibility(View.VISIBLE);
                    mDataBinding.rvVideo.setVisibility(View.GONE);
                } else {
                    mDataBinding.noDataView.setVisibility(View.GONE);
                    mDataBinding.rvVideo.setVisibility(View.VISIBLE);
                }
                break;
            case R.id.llAudio:
                type = 9;
                initControl();
                mDataBinding.tvAudio.setSelected(true);
                mDataBinding.audioIndicator.setVisibility(View.VISIBLE);
                if (mAudioList.size() == 0) {
                    mDataBinding.noDataView.setVisibility(View.VISIBLE);
                    mDataBinding.rvAudio.setVisibility(View.GONE);
                } else {
                    mDataBinding.noDataView.setVisibility(View.GONE);
                    mDataBinding.rvAudio.setVisibility(View.VISIBLE);
                }
                break;
            default:
                // Any other id, the clean button among them, falls through to the base class
                // handler.
                super.onClick(v);
                break;
        }
    }
}
