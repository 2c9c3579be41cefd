/*
 * Shows the saved list of played links and lets the user play a new link or a saved entry in
 * SeeVideoActivity, or clear the whole list. The list is read with AppConfig.getLinkPlayList and
 * written back with AppConfig.saveLinkPlayList when cleared. Playback parameters are passed by
 * setting SeeVideoActivity's static fields just before starting it. A typed link is started for a
 * result with request code 100, and a matching RESULT_OK reloads the list.
 */
package flc.ast.fragment;

import app.binding.LinkPlayBindingBase;
import app.media.adapter.LinkPlayAdapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import config.AppConfig;

import com.blankj.utilcode.util.ToastUtils;
import com.fongls.sheng.R;

import flc.ast.activity.SeeVideoActivity;
import flc.ast.bean.LinkPlayBean;
import flc.ast.dialog.CleanDialog;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.List;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;

public class LinkFragment extends BaseNoModelFragment<LinkPlayBindingBase> {

    private LinkPlayAdapter mLinkPlayAdapter;

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_link;
    }

    @Override
    public void initData() {
        // Uses mLinkPlayAdapter, which initView creates, so initView must have run first. A null
        // or empty stored list shows the empty view instead of the list.
        List<LinkPlayBean> linkPlayBeans = AppConfig.getLinkPlayList();

        if (linkPlayBeans == null || linkPlayBeans.size() == 0) {
            mDataBinding.emptyView.setVisibility(View.VISIBLE);
            mDataBinding.recyclerView.setVisibility(View.GONE);
        } else {
            mDataBinding.emptyView.setVisibility(View.GONE);
            mDataBinding.recyclerView.setVisibility(View.VISIBLE);
            mLinkPlayAdapter.setList(linkPlayBeans);
        }
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.container);
        mDataBinding.confirmView.setOnClickListener(this);
        mDataBinding.cleanView.setOnClickListener(this);
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mLinkPlayAdapter = new LinkPlayAdapter();
        mDataBinding.recyclerView.setAdapter(mLinkPlayAdapter);
        mLinkPlayAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 ties this to the playback started from onClickCallback.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            mLinkPlayAdapter.getData().clear();
            List<LinkPlayBean> linkPlayBeans = AppConfig.getLinkPlayList();
            mLinkPlayAdapter.setList(linkPlayBeans);
            // Only a size of exactly one makes the list visible, which covers going from an empty
            // list to one entry. For other sizes the visibility stays as it was.
            if (mLinkPlayAdapter.getData().size() == 1) {
                mDataBinding.emptyView.setVisibility(View.GONE);
                mDataBinding.recyclerView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        // When NetworkUtils.isConnected() is false, the tip is shown and the text field is not read.
        if (id == R.id.tvLinkPlayConfirm) {
            if (!com.blankj.utilcode.util.NetworkUtils.isConnected()) {
                ToastUtils.showShort(R.string.link_network_tips);
                return;
            }
            String urlPath = mDataBinding.etContent.getText().toString();

            if (TextUtils.isEmpty(urlPath)) {
                ToastUtils.showShort(R.string.et_link_play_tips);
            } else {
                // The static fields are set before the activity starts. seeVideoRecord is false
                // for a typed link and true for a saved entry.
                SeeVideoActivity.seeVideoPath = urlPath;
                SeeVideoActivity.seeVideoName = getString(R.string.link_play_title);
                SeeVideoActivity.seeVideoRecord = false;
                // Started for a result with code 100 so that onActivityResult can reload the list
                // afterwards.
                startActivityForResult(new Intent(mContext, SeeVideoActivity.class), 100);
            }
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tvLinkClean) {
            // With nothing to clear, a tip is shown and no dialog opens.
            if (mLinkPlayAdapter.getData().size() == 0) {
                ToastUtils.showShort(R.string.no_link_play_tips);
                return;
            }
            CleanDialog cleanDialog = new CleanDialog(mContext);
            cleanDialog.setListener(new CleanDialog.ConfirmListener() {
                @Override
                public void onConfirm() {
                    // Clearing the adapter's own list and then saving it leaves both the screen
                    // data and the stored list empty.
                    mLinkPlayAdapter.getData().clear();
                    AppConfig.saveLinkPlayList(mLinkPlayAdapter.getData());
                    mDataBinding.emptyView.setVisibility(View.VISIBLE);
                    mDataBinding.recyclerView.setVisibility(View.GONE);
                }
            });
            cleanDialog.setType(10);
            cleanDialog.show();
        } else {
            // Any other view goes to the base class handling.
            super.onClick(view);
        }
    }

    @Override
    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The item is fetched before the NetworkUtils.isConnected() check, so the position must be valid even when
        // playback is refused.
        LinkPlayBean linkPlayBean = mLinkPlayAdapter.getItem(position);
        if (!com.blankj.utilcode.util.NetworkUtils.isConnected()) {
            ToastUtils.showShort(R.string.link_network_tips);
            return;
        }
        // Saved entries play with seeVideoRecord true and start without a result, so the list is
        // not reloaded on return.
        SeeVideoActivity.seeVideoPath = linkPlayBean.getUrl();
        SeeVideoActivity.seeVideoName = getString(R.string.link_play_title);
        SeeVideoActivity.seeVideoRecord = true;
        startActivity(SeeVideoActivity.class);
    }

}
