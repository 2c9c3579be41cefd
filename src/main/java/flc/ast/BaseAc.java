/*
 * Sets up a data-bound activity: the layout id from the abstract onCreate() goes into
 * DataBindingUtil.setContentView, and the binding is kept in mDataBinding for the subclass hooks.
 * It also forwards view clicks and list item clicks to overridable callbacks, so subclasses pass
 * this as the listener. One progress dialog, created lazily and non-cancelable, is reused across
 * showDialog calls.
 */
package flc.ast;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;

import stark.common.basic.event.EventStatProxy;

/**
 * 所有页面的基类：绑定 onCreate() 返回的布局，然后依次执行 setStatusBar、initView、initData。
 * 控件点击交给 onClickCallback，列表项点击交给 onItemClickCallback。
 */
public abstract class BaseAc<DB extends ViewDataBinding> extends AppCompatActivity
        implements View.OnClickListener, OnItemClickListener {
    /**
     * Null until onCreate(Bundle) runs, so subclass field initializers cannot use it, while
     * initView and initData can.
     */
    protected DB mDataBinding;
    protected Context mContext;
    private ProgressDialog mProgressDialog;

    /**
     * 页面的布局
     */
    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The binding is set before setStatusBar, initView and initData run, so each of them may
        // use mDataBinding.
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        setStatusBar();
        initView();
        initData();
    }

    public void setStatusBar() {
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    public void onClickCallback(View v) {
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    public void onItemClickCallback(BaseQuickAdapter<?, ?> adapter, View view, int position) {
    }

    public void startActivity(Class<?> clazz) {
        startActivity(new Intent(this, clazz));
    }

    /**
     * 显示进度对话框；已显示时只更新文字
     */
    public void showDialog(String message) {
        // The dialog is created on first use only; setCancelable(false) keeps a back press from
        // closing it.
        if (mProgressDialog == null) {
            mProgressDialog = new ProgressDialog(this);
            mProgressDialog.setCancelable(false);
        }
        mProgressDialog.setMessage(message);
        if (!mProgressDialog.isShowing()) {
            mProgressDialog.show();
        }
    }

    /**
     * The dialog object survives dismiss, so a later showDialog reuses it. Calling this before any
     * showDialog does nothing.
     */
    public void dismissDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * 在 container 中展示广告
     */
    public void getStartEvent1(View container) {
        // The cast requires container to be a ViewGroup, otherwise a ClassCastException follows.
        EventStatProxy.getInstance().statEvent1(this, (ViewGroup) container);
    }
}
