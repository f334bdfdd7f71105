/*
 * Shows one news item described entirely by intent extras. The "media_type" extra selects how
 * "file" is shown: as an image, through the VideoView, or as audio through a MediaPlayer. The play
 * and stop buttons share state. A non-null mp means audio mode and a null mp means video.
 * isAudioStop and isVideoStop record a stop, so the next play rebuilds playback instead of
 * resuming. Going back releases the audio player unless the stop button already did.
 */
package Freelance.News.Reporter.ui.activity;

import Freelance.News.Reporter.R;
import Freelance.News.Reporter.ui.base.BaseActivity;

import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.io.IOException;

public class NewsDetailActivity extends BaseActivity {


    @BindView(R.id.iv_news_image)
    ImageView mIvNewsImage;
    @BindView(R.id.video_view_news)
    VideoView mVideoViewNews;
    @BindView(R.id.tv_submitted_on)
    TextView mTvSubmittedOn;
    @BindView(R.id.tv_earnings)
    TextView mTvEarnings;
    @BindView(R.id.tv_total_views)
    TextView mTvTotalViews;
    @BindView(R.id.tv_views_today)
    TextView mTvViewsToday;
    @BindView(R.id.tv_cat)
    TextView mTvCat;
    @BindView(R.id.tv_description)
    TextView mTvDescription;
    @BindView(R.id.tv_title)
    TextView mTvTitle;
    @BindView(R.id.iv_play)
    ImageView mIvPlayPause;
    @BindView(R.id.iv_stop)
    ImageView mIvStop;

    String media_url = "";
    /**
     * Set only by the stop button and cleared by the next play, which then calls startAudio or
     * startVideo.
     */
    boolean isAudioStop = false, isVideoStop = false;

    /**
     * Assigned only in startAudio, so it stays null for images and video. Both button handlers
     * rely on that to tell audio mode from video mode.
     */
    MediaPlayer mp;

    @Override
    public void setUpLayout() {
        setToolbarTitle(getResources().getString(R.string.news_detail));

        // Any media_type other than "image" or "video" is treated as audio.
        if (getIntent().getStringExtra("media_type").equals("image")) {
            // INVISIBLE hides the video view but keeps its space in the layout.
            mVideoViewNews.setVisibility(View.INVISIBLE);
            loadPic(getIntent().getStringExtra("file"), mIvNewsImage);
        } else if (getIntent().getStringExtra("media_type").equals("video")) {
            startVideo();
        } else {
            startAudio();
        }


        mIvStop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The icon returns to play on every stop, whichever mode is active.
                mIvPlayPause.setImageResource(R.drawable.play);
                // After release the player cannot be started again, which is why isAudioStop is
                // set and play builds a new one. A second stop finds it released and does nothing.
                if (mp != null && !isAudioStop) {
                    isAudioStop = true;
                    mp.stop();
                    mp.release();
                } else if (mp == null) {
                    // In video mode the stop ends VideoView playback and flags that the next play
                    // must reload the path through startVideo.
                    isVideoStop = true;
                    mVideoViewNews.stopPlayback();
                }

            }
        });

        mIvPlayPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // After an audio stop, play builds a new player. The icon shows pause at once,
                // though sound starts only when prepareAsync completes.
                if (isAudioStop) {
                    isAudioStop = false;
                    mIvPlayPause.setImageResource(R.drawable.pause);
                    startAudio();
                    return;
                }


                // Audio mode toggles pause and resume. The video blocks below do nothing here,
                // since isVideoStop is set only when mp is null and mp never returns to null once
                // assigned.
                if (mp != null) {
                    if (mp.isPlaying()) {
                        mp.pause();
                        mIvPlayPause.setImageResource(R.drawable.play);
                    } else {
                        mp.start();
                        mIvPlayPause.setImageResource(R.drawable.pause);
                    }
                }

                // As with audio, startVideo already starts playback, so return before the toggle.
                if (isVideoStop) {
                    isVideoStop = false;
                    mIvPlayPause.setImageResource(R.drawable.pause);
                    startVideo();
                    return;
                }


                // Video mode toggles the VideoView between pause and play and updates the icon to
                // match.
                if (mp == null) {
                    if (mVideoViewNews.isPlaying()) {
                        mVideoViewNews.pause();
                        mIvPlayPause.setImageResource(R.drawable.play);
                    } else {
                        mVideoViewNews.start();
                        mIvPlayPause.setImageResource(R.drawable.pause);

                    }
                }

            }
        });

        // Text fields are filled straight from extras, with no formatting of dates, view counts or
        // amounts.
        mTvTitle.setText(getIntent().getStringExtra("title"));
        mTvSubmittedOn.setText(getIntent().getStringExtra("created"));
        mTvCat.setText(getIntent().getStringExtra("category"));
        mTvDescription.setText(getIntent().getStringExtra("description"));
        mTvTotalViews.setText(getIntent().getStringExtra("views"));
        mTvViewsToday.setText(getIntent().getStringExtra("today"));
        mTvEarnings.setText(getIntent().getStringExtra("amount"));


    }

    @Override
    public void setUpView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news_detail);
        // bind must come before setUpLayout, because setUpLayout uses the bound views at once.
        ButterKnife.bind(this);
        setUpLayout();
    }

    @Override
    public void onBackPressed() {
        // After super finishes the activity, the audio player is stopped and released so sound
        // does not go on. In video mode mp is null and this is skipped.
        super.onBackPressed();
        // the stop button already released the player
        if (mp != null && !isAudioStop) {
            mp.stop();
            mp.release();
        }
    }

    /**
     * Creates a new player on every call and starts it once it is prepared, off the main thread. A
     * failed setDataSource is only printed; then, as after a failed prepare, nothing plays.
     */
    void startAudio() {
        mIvPlayPause.setVisibility(View.VISIBLE);
        mIvStop.setVisibility(View.VISIBLE);
        mp = new MediaPlayer();
        try {
            media_url = getIntent().getStringExtra("file");
            mp.setDataSource(getIntent().getStringExtra("file"));
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }

        // The listener's parameter shadows the field and starts the player that has just been
        // prepared.
        mp.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                mp.start();
            }
        });
        mp.prepareAsync();
    }

    /**
     * Points the VideoView at the "file" extra and starts it straight away. The VideoView begins
     * playing once the file is prepared, and the loader stays on screen until the prepared
     * callback dismisses it.
     */
    void startVideo() {
        mIvNewsImage.setVisibility(View.INVISIBLE);
        mIvPlayPause.setVisibility(View.VISIBLE);
        mIvStop.setVisibility(View.VISIBLE);
        media_url = getIntent().getStringExtra("file");
        mVideoViewNews.setVideoPath(getIntent().getStringExtra("file"));
        mVideoViewNews.start();
        dialogues().showLoader(this);
        mVideoViewNews.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {
                dialogues().dissmissLoaderDialogue();
            }
        });
    }
}
