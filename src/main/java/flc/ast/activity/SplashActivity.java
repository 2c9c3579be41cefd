/*
 * Once the terms are agreed, opens MainActivity and finishes this screen so that Back does not
 * return to it.
 */
package flc.ast.activity;

import stark.common.core.base.BaseActivityWithTerms;

/**
 * 启动页：首次启动先同意用户协议和隐私政策，之后进入首页
 */
public class SplashActivity extends BaseActivityWithTerms {

    @Override
    protected void onTermsAgreed() {
        startActivity(new android.content.Intent(this, MainActivity.class));
        finish();
    }
}
