/*
 * Lists the cast receivers that CastScreenManager finds and lets the user connect or disconnect
 * one by tapping it. initData shows the current Wi‑Fi name and starts the first search, and the
 * "search again" view repeats it. Each search first switches to a loading state, then shows either
 * the empty image or the list once the results arrive. The adapter's linkedName field is the
 * shared state: it is set from the manager's connected device after each search and on every tap,
 * and the list is redrawn after each change.
 */
package flc.ast.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.SearchBindingBase;
import app.media.adapter.CastDeviceAdapter;

import com.blankj.utilcode.util.NetworkUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.fongls.sheng.R;
import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

import cast.CastScreenManager;

import flc.ast.BaseAc;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import stark.common.basic.utils.RxUtil;

/**
 * 搜索投屏设备：点击连接，再次点击断开
 */
public class SearchActivity extends BaseAc<SearchBindingBase> {

    private CastDeviceAdapter mCastDeviceAdapter;
    private CastScreenManager mCastScreenManager;

    @Override
    public int onCreate() {
        return R.layout.activity_search;
    }

    @Override
    public void initView() {
        // The manager comes from its shared instance, so a connection made here is the same one
        // HomeFragment reads in onResume.
        mCastScreenManager = CastScreenManager.getInstance();
        mDataBinding.ivSearchBack.setOnClickListener(this);
        mDataBinding.tvSearchAgain.setOnClickListener(this);
        mDataBinding.rvSearch.setLayoutManager(new LinearLayoutManager(mContext));
        mCastDeviceAdapter = new CastDeviceAdapter();
        mDataBinding.rvSearch.setAdapter(mCastDeviceAdapter);
        mCastDeviceAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {
        mDataBinding.tvSearchWifiName.setText(NetworkUtils.getSSID());
        search();
    }

    private void search() {
        // Loading is shown and both result views are hidden first, so a repeated search never
        // shows the previous list while the new one runs.
        mDataBinding.llSearchLoading.setVisibility(View.VISIBLE);
        mDataBinding.ivNoData.setVisibility(View.GONE);
        mDataBinding.rvSearch.setVisibility(View.GONE);
        RxUtil.create(new RxUtil.Callback<List<LelinkServiceInfo>>() {
            @Override
            public void doBackground(ObservableEmitter<List<LelinkServiceInfo>> emitter) {
                // The search result is emitted as one whole list, and accept below receives it and
                // makes all the view updates.
                emitter.onNext(mCastScreenManager.search());
            }

            @Override
            public void accept(List<LelinkServiceInfo> list) {
                mDataBinding.llSearchLoading.setVisibility(View.GONE);
                if (list.size() == 0) {
                    mDataBinding.ivNoData.setVisibility(View.VISIBLE);
                } else {
                    mDataBinding.rvSearch.setVisibility(View.VISIBLE);
                }
                // linkedName is set before setList so the rows are bound already knowing which
                // device is connected; it is null when nothing is connected.
                LelinkServiceInfo device = mCastScreenManager.getConnectedDevice();
                mCastDeviceAdapter.linkedName = device == null ? null : device.getName();
                mCastDeviceAdapter.setList(list);
            }
        });
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivSearchBack) {
            finish();
        } else if (id == R.id.tvSearchAgain) {
            search();
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        LelinkServiceInfo device = mCastDeviceAdapter.getItem(position);
        // Devices are matched by name only: tapping the row whose name equals linkedName
        // disconnects, and tapping any other row connects to that device.
        if (device.getName().equals(mCastDeviceAdapter.linkedName)) {
            mCastScreenManager.disconnect();
            mCastDeviceAdapter.linkedName = null;
        } else {
            mCastScreenManager.connect(device);
            mCastDeviceAdapter.linkedName = device.getName();
        }
        // Both the previously linked row and the tapped row change their look, so the whole list
        // is refreshed instead of a single item.
        mCastDeviceAdapter.notifyDataSetChanged();
    }
}
