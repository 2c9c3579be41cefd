/*
 * Shows one image, loaded with Glide from the static seePicPath, with seePicName as the text of
 * the back bar; the caller must set both fields before launch. Tapping that bar closes the screen.
 */
package flc.ast.activity;

import app.binding.SeePicBindingBase;

import android.view.View;

import com.bumptech.glide.Glide;
import com.fongls.sheng.R;

import flc.ast.BaseAc;

import stark.common.basic.utils.StatusBarUtils;

/**
 * Like the other viewers here, it takes its input through static fields rather than intent extras.
 */
public class SeePicActivity extends BaseAc<SeePicBindingBase> {

    public static String seePicName;
    public static String seePicPath;

    @Override
    public int onCreate() {
        return R.layout.activity_see_pic;
    }

    @Override
    public void initView() {
        mDataBinding.backView.setText(seePicName);
        Glide.with(mContext).load(seePicPath).into(mDataBinding.imageView);
        mDataBinding.backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {

    }

    @Override
    public void setStatusBar() {
        StatusBarUtils.with(this).init();
        StatusBarUtils.setSystemStatusTextColor(true, this);
    }
}
