/*
 * Records video with CameraView and shows a running mm:ss timer while recording. A tap on the
 * confirm view either stops the recording or starts takeVideo into a fresh .mp4 under "/appShot"
 * and starts the timer. mRecording, mStartTime and the Handler-driven mTaskUpdateTime runnable
 * hold the timer state, and stopTime resets all of it. When the camera delivers the file, its path
 * is stored in ShotResultActivity.shotResultPath before that screen starts; a camera error only
 * stops the timer and shows a toast.
 */
package flc.ast.activity;

import android.os.Handler;
import android.os.SystemClock;
import android.view.View;

import androidx.annotation.NonNull;

import app.binding.ShotBindingBase;

import com.blankj.utilcode.util.ToastUtils;
import com.fongls.sheng.R;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Mode;

import fileutil.DateUtil;

import flc.ast.BaseAc;

import java.io.File;

import stark.common.basic.utils.FileUtil;

/**
 * 拍摄视频：点击开始录制并计时，再次点击停止，录好后进入结果页
 */
public class ShotActivity extends BaseAc<ShotBindingBase> {

    private Handler mHandler;
    private boolean mRecording;
    private long mStartTime;
    /**
     * Re-posts itself every 1000 ms, so the label tracks the time since mStartTime; for example, a
     * start at elapsedRealtime 10,000 and a current value of 85,000 give 75,000 ms to format.
     */
    private final Runnable mTaskUpdateTime = new Runnable() {
        @Override
        public void run() {
            mDataBinding.shotRecordTimeText.setText(DateUtil.formatTime(SystemClock.elapsedRealtime() - mStartTime, "mm:ss"));
            mHandler.postDelayed(this, 1000);
        }
    };

    @Override
    public int onCreate() {
        return R.layout.activity_shot;
    }

    @Override
    public void initView() {
        // The Handler is created without a looper argument, so it runs the timer on the thread
        // that calls initView.
        mHandler = new Handler();
        // Tying the camera to this activity's lifecycle lets it open and close with the screen,
        // and VIDEO mode must be set before takeVideo can be used.
        mDataBinding.cameraView.setLifecycleOwner(this);
        mDataBinding.cameraView.setMode(Mode.VIDEO);
        mDataBinding.cameraView.addCameraListener(new CameraListener() {
            @Override
            public void onVideoTaken(@NonNull VideoResult result) {
                stopTime();
                ShotResultActivity.shotResultPath = result.getFile().getPath();
                startActivity(ShotResultActivity.class);
            }

            @Override
            public void onCameraError(@NonNull CameraException exception) {
                stopTime();
                ToastUtils.showShort(R.string.shot_fail_tips);
            }
        });
        mDataBinding.shotBackButton.setOnClickListener(this);
        mDataBinding.shotSwitchButton.setOnClickListener(this);
        mDataBinding.shotConfirmLayout.setOnClickListener(this);
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        if (id == R.id.ivShotBack) {
            finish();
        } else if (id == R.id.ivShotSwitch) {
            mDataBinding.cameraView.toggleFacing();
        } else if (id == R.id.flShotConfirm) {
            if (mRecording) {
                // stopVideo ends the file and onVideoTaken then calls stopTime again, which does
                // no harm because removing the callbacks a second time does nothing.
                mDataBinding.cameraView.stopVideo();
                stopTime();
            } else {
                mDataBinding.cameraView.takeVideo(new File(FileUtil.generateFilePath("/appShot", ".mp4")));
                mRecording = true;
                mStartTime = SystemClock.elapsedRealtime();
                mDataBinding.shotTimeLayout.setVisibility(View.VISIBLE);
                // Posting at once updates the label immediately instead of waiting for the first
                // second.
                mHandler.post(mTaskUpdateTime);
            }
        }
    }

    private void stopTime() {
        mRecording = false;
        mHandler.removeCallbacks(mTaskUpdateTime);
        mDataBinding.shotTimeLayout.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the pending runnable keeps it from touching views after the activity is gone.
        mHandler.removeCallbacks(mTaskUpdateTime);
    }
}
