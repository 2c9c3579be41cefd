/*
 * Lets the user pick one video from the device's media in a three-column grid and opens
 * FormatPlayActivity with the chosen path. initData loads the media list on a background thread
 * through RxUtil, drops entries whose files no longer exist, and then shows either the list or the
 * empty view on the UI side. Single selection is tracked by tmpPos and selectPath; the confirm
 * button is handled in onClickCallback and refuses to continue while nothing has been picked.
 */
package flc.ast.activity;

import app.binding.SelectVideoBindingBase;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.fongls.sheng.R;
import com.stark.picselect.entity.SelectMediaEntity;

import media.MediaSelector;

import flc.ast.BaseAc;

import fileutil.FileHelper;

import com.chad.library.adapter.base.BaseQuickAdapter;

import app.media.adapter.SelectMediaAdapter;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

public class SelectVideoActivity extends BaseAc<SelectVideoBindingBase> {

    private SelectMediaAdapter mSelectVideoAdapter;
    /**
     * Stays null until the first tap; confirm checks it with TextUtils.isEmpty.
     */
    private String selectPath;
    /**
     * Index of the item currently checked; it starts at 0, so the first tap unchecks item 0 before
     * checking the new item.
     */
    private int tmpPos;

    @Override
    public int onCreate() {
        return R.layout.activity_select_video;
    }

    @Override
    public void initView() {
        getStartEvent1(mDataBinding.container);
        tmpPos = 0;
        mDataBinding.backView.setOnClickListener(this);
        mDataBinding.confirmView.setOnClickListener(this);
        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        mSelectVideoAdapter = new SelectMediaAdapter();
        mDataBinding.recyclerView.setAdapter(mSelectVideoAdapter);
        mSelectVideoAdapter.selectMode = 2;
        mSelectVideoAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View v, int position) {
        // Unchecks the previous item before checking the new one; tapping the same item unchecks
        // it and then checks it again, so it stays selected.
        mSelectVideoAdapter.getItem(tmpPos).setChecked(false);
        mSelectVideoAdapter.getItem(position).setChecked(true);
        tmpPos = position;
        mSelectVideoAdapter.notifyDataSetChanged();
        selectPath = mSelectVideoAdapter.getItem(position).getPath();
    }

    @Override
    public void initData() {
        RxUtil.create(new RxUtil.Callback<List<SelectMediaEntity>>() {
            @Override
            public void doBackground(ObservableEmitter<List<SelectMediaEntity>> emitter) {
                List<SelectMediaEntity> selectVideoList = MediaSelector.loadMedia(mContext, 2);
                // Decrementing i after a removal re-examines the element that moved into slot i:
                // for [a, b, c] with b missing, b is removed at i=1, i drops to 0 and the loop
                // goes on to i=1, which is now c.
                for (int i = 0; i < selectVideoList.size(); i++) {
                    boolean pathExists = FileHelper.isPathExists(selectVideoList.get(i).getPath());
                    if (!pathExists) {
                        selectVideoList.remove(i);
                        i--;
                    }
                }
                emitter.onNext(selectVideoList);
            }

            @Override
            public void accept(List<SelectMediaEntity> selectVideoList) {
                // An empty result, including the case where every file was filtered out, shows the
                // empty view in place of the grid.
                if (selectVideoList.size() == 0) {
                    mDataBinding.emptyView.setVisibility(View.VISIBLE);
                    mDataBinding.recyclerView.setVisibility(View.GONE);
                } else {
                    mDataBinding.emptyView.setVisibility(View.GONE);
                    mDataBinding.recyclerView.setVisibility(View.VISIBLE);
                    mSelectVideoAdapter.setList(selectVideoList);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ivSelectVideoBack) {
            finish();
        } else {
            // Clicks other than back go to the base class; the confirm button is handled in
            // onClickCallback.
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.ivSelectVideoConfirm) {
            if (TextUtils.isEmpty(selectPath)) {
                ToastUtils.showShort(R.string.select_video_tips2);
                return;
            }
            // The chosen path is handed over through the static field before the next screen
            // starts.
            FormatPlayActivity.formatPlayPath = selectPath;
            startActivity(FormatPlayActivity.class);
        }
    }
}
