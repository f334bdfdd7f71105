/*
 * Connects an AddNewsFragment to its layout. The constructor finds each required view in source by
 * id, casts it into the matching fragment field, and gives the camera, video, recorder and save
 * views a debouncing click listener that forwards to onViewClicked. unbind undoes this once: it
 * clears the fragment fields and removes those four listeners. The binding keeps its own
 * references to the four clickable views so that unbind can still reach them after the fragment
 * fields are nulled.
 */
package Freelance.News.Reporter.ui.fragment.add_news;

import Freelance.News.Reporter.R;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class AddNewsFragment_ViewBinding implements Unbinder {
    private AddNewsFragment target;

    /**
     * These are kept apart from the fragment fields so that unbind can still remove listeners from
     * these views after target's fields are cleared.
     */
    private View ivCameraView;
    private View ivVideoView;
    private View ivRecorderView;
    private View btnSaveView;

    @UiThread
    public AddNewsFragment_ViewBinding(AddNewsFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent from source. The description string names
        // the field and the method in that error message.
        view = Utils.findRequiredView(source, R.id.iv_camera, "field 'mIvCamera' and method 'onViewClicked'");
        target.mIvCamera = Utils.castView(view, R.id.iv_camera, "field 'mIvCamera'", ImageView.class);
        ivCameraView = view;
        // DebouncingOnClickListener drops a click that comes too soon after one it has just
        // handled, so a quick double tap calls onViewClicked once. All four clickable views share
        // that one handler, which receives v so it can tell them apart.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_video, "field 'mIvVideo' and method 'onViewClicked'");
        target.mIvVideo = Utils.castView(view, R.id.iv_video, "field 'mIvVideo'", ImageView.class);
        ivVideoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_recorder, "field 'mIvRecorder' and method 'onViewClicked'");
        target.mIvRecorder = Utils.castView(view, R.id.iv_recorder, "field 'mIvRecorder'", ImageView.class);
        ivRecorderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These views have no click handler, so each is looked up and cast in a single call.
        target.mEdtTitle = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'mEdtTitle'", EditText.class);
        target.mEdtSelectCategory = Utils.findRequiredViewAsType(source, R.id.edt_select_category, "field 'mEdtSelectCategory'", EditText.class);
        target.mEdtDescription = Utils.findRequiredViewAsType(source, R.id.edt_description, "field 'mEdtDescription'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'mBtnSave' and method 'onViewClicked'");
        target.mBtnSave = Utils.castView(view, R.id.btn_save, "field 'mBtnSave'", Button.class);
        btnSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.mSpinner = Utils.findRequiredViewAsType(source, R.id.spinner, "field 'mSpinner'", Spinner.class);
        target.mTvStop = Utils.findRequiredViewAsType(source, R.id.tv_stop, "field 'mTvStop'", TextView.class);
        target.mCountry = Utils.findRequiredViewAsType(source, R.id.spinner_country, "field 'mCountry'", Spinner.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        AddNewsFragment target = this.target;
        // A second unbind throws instead of passing silently. Because target is nulled right after
        // this check, every later call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mIvCamera = null;
        target.mIvVideo = null;
        target.mIvRecorder = null;
        target.mEdtTitle = null;
        target.mEdtSelectCategory = null;
        target.mEdtDescription = null;
        target.mBtnSave = null;
        target.mSpinner = null;
        target.mTvStop = null;
        target.mCountry = null;

        // Removing the listeners drops the anonymous handlers, each of which holds the fragment
        // passed to the constructor.
        ivCameraView.setOnClickListener(null);
        ivCameraView = null;
        ivVideoView.setOnClickListener(null);
        ivVideoView = null;
        ivRecorderView.setOnClickListener(null);
        ivRecorderView = null;
        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
    }
}
