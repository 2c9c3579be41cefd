/*
 * Hosts four fragments in flFragment and switches among them with four tab views. Each fragment is
 * added the first time its tab is picked and afterwards only shown or hidden, so its state
 * survives tab switches. Tabs and fragments are paired by array index.
 */
package flc.ast.activity;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import app.binding.MainTabsBindingBase;

import com.fongls.sheng.R;

import flc.ast.BaseAc;
import flc.ast.fragment.HomeFragment;
import flc.ast.fragment.LinkFragment;
import flc.ast.fragment.MineFragment;
import flc.ast.fragment.PlayerFragment;

/**
 * 首页：投屏、播放器、链接、我的 四个标签页，显示在 flFragment 中
 */
public class MainActivity extends BaseAc<MainTabsBindingBase> {

    /**
     * mFragments[i] pairs with mTabs[i], so both arrays must keep the same length and order.
     */
    private final Fragment[] mFragments = {new HomeFragment(), new PlayerFragment(), new LinkFragment(), new MineFragment()};
    private TextView[] mTabs;

    @Override
    public int onCreate() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        mTabs = new TextView[]{mDataBinding.homeTab, mDataBinding.realTimeTab, mDataBinding.voicePacketTab, mDataBinding.cartoonTab};
        for (TextView tab : mTabs) {
            tab.setOnClickListener(this);
        }
    }

    @Override
    public void initData() {
        selectTab(0);
    }

    @Override
    public void onClickCallback(View v) {
        for (int i = 0; i < mTabs.length; i++) {
            // Clicks on views other than the tabs match no index and are ignored.
            if (v == mTabs[i]) {
                selectTab(i);
            }
        }
    }

    /**
     * Example: selectTab(2) after selectTab(0) adds LinkFragment, shows it and hides HomeFragment.
     * PlayerFragment is left untouched because it was never added. Only tab 2 ends up selected.
     */
    private void selectTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < mFragments.length; i++) {
            mTabs[i].setSelected(i == index);
            if (i == index) {
                if (!mFragments[i].isAdded()) {
                    transaction.add(R.id.flFragment, mFragments[i]);
                }
                transaction.show(mFragments[i]);
            } else if (mFragments[i].isAdded()) {
                transaction.hide(mFragments[i]);
            }
        }
        // commitNow applies the transaction synchronously, so isAdded() is already true by the
        // next tab click and the fragment is not added twice.
        transaction.commitNow();
    }
}
