/*
 * Maps a layout resource id to the binding class for a view inflated from that layout. Each case
 * builds the binding directly. For bindings such as FormatPlayBinding, the constructor maps the
 * views by id, clears the root tag and requests the first rebind. The switch is the only routing,
 * so a layout added without a case here gets no binding.
 */
package com.fongls.sheng;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.*;

/**
 * Gives each layout its binding.
 */
public class DataBinderMapperImpl {

    /**
     * The binding of view, inflated from layoutId; null for a layout without one.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Case labels must be compile-time constants, so this switch relies on the R.layout fields
        // being final.
        switch (layoutId) {
            case R.layout.activity_album:
                return new AlbumBinding(component, view);
            case R.layout.activity_local_play:
                return new LocalPlayBinding(component, view);
            case R.layout.activity_format_play:
                return new FormatPlayBinding(component, view);
            // activity_record maps to RecordBinding, not to RecordActivityBinding.
            case R.layout.activity_record:
                return new RecordBinding(component, view);
            case R.layout.activity_resource:
                return new ResourceBinding(component, view);
            case R.layout.activity_screen_pic:
                return new ScreenPicBinding(component, view);
            case R.layout.activity_see_audio:
                return new SeeAudioBinding(component, view);
            case R.layout.activity_see_pic:
                return new SeePicBinding(component, view);
            // The layout and class names differ here: activity_see_video is bound by
            // VideoPlayerBinding.
            case R.layout.activity_see_video:
                return new VideoPlayerBinding(component, view);
            case R.layout.activity_select_video:
                return new SelectVideoBinding(component, view);
            case R.layout.activity_shot_result:
                return new ShotResultBinding(component, view);
            // MainActivity inflates activity_main and reads the result as MainTabsBindingBase, so
            // the binding built here is what it receives.
            case R.layout.activity_main:
                return new MainTabsBinding(component, view);
            case R.layout.activity_setting:
                return new SettingBinding(component, view);
            case R.layout.activity_search:
                return new SearchBinding(component, view);
            case R.layout.activity_shot:
                return new ShotBinding(component, view);
            case R.layout.dialog_change_password:
                return new ChangePasswordBinding(component, view);
            case R.layout.dialog_clean:
                return new CleanDialogBinding(component, view);
            case R.layout.dialog_format:
                return new FormatDialogBinding(component, view);
            case R.layout.dialog_import:
                return new ImportDialogBinding(component, view);
            case R.layout.dialog_input_password:
                return new InputPasswordBinding(component, view);
            case R.layout.dialog_set_password:
                return new SetPasswordBinding(component, view);
            case R.layout.fragment_home:
                return new HomeBinding(component, view);
            case R.layout.fragment_link:
                return new LinkPlayBinding(component, view);
            case R.layout.fragment_mine:
                return new MineBinding(component, view);
            case R.layout.fragment_player:
                return new PlayerBinding(component, view);
            case R.layout.item_audio:
                return new AudioItemBinding(component, view);
            case R.layout.item_format:
                return new FormatNameBinding(component, view);
            // LinkPlayItemBinding maps only the root and tvLinkPlayUrl, so it fits a list row with
            // a single text.
            case R.layout.item_link_play:
                return new LinkPlayItemBinding(component, view);
            case R.layout.item_resource:
                return new ResourceItemBinding(component, view);
            // ScreenPicItemBinding serves item_screen_pic, while ScreenPicRecordAdapter inflates
            // item_select_video instead.
            case R.layout.item_screen_pic:
                return new ScreenPicItemBinding(component, view);
            case R.layout.item_search:
                return new CastScreenItemBinding(component, view);
            // item_select_video gets SelectVideoItemBinding whichever adapter inflates it.
            case R.layout.item_select_video:
                return new SelectVideoItemBinding(component, view);
            // Any id not listed above returns null, so callers must handle a missing binding.
            default:
                return null;
        }
    }
}
