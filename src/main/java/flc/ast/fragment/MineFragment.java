/*
 * Page of rows that lead to settings, the privacy page, email feedback and the about page; each
 * row is a single click that opens another screen.
 */
package flc.ast.fragment;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.binding.MineBindingBase;

import com.fongls.sheng.R;
import com.stark.more.about.DefAboutActivity;

import flc.ast.activity.SettingActivity;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.base.BaseWebviewActivity;
import stark.common.basic.event.EventStatProxy;

/**
 * 我的：设置、隐私政策、意见反馈、关于我们
 */
public class MineFragment extends BaseNoModelFragment<MineBindingBase> {

    @Override
    public int getPageType() {
        return 4;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_mine;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(getActivity(), mDataBinding.container);
        mDataBinding.settingView.setOnClickListener(this);
        mDataBinding.privacyView.setOnClickListener(this);
        mDataBinding.feedbackView.setOnClickListener(this);
        mDataBinding.aboutView.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.ivMineSetting) {
            startActivity(SettingActivity.class);
        } else if (id == R.id.ivMinePrivacy) {
            BaseWebviewActivity.openAssetPrivacy(mContext);
        } else if (id == R.id.ivMineFeedback) {
            // ACTION_SENDTO with a mailto: URI limits the choice to email apps; the address and
            // the subject both come from string resources.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.feedback_email)));
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feedback_subject));
            // Wrapping the intent in a chooser titled with the subject shows the app picker every
            // time instead of using a remembered default.
            startActivity(Intent.createChooser(intent, getString(R.string.feedback_subject)));
        } else if (id == R.id.ivMineAboutUs) {
            startActivity(DefAboutActivity.class);
        }
    }
}
