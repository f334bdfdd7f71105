/*
 * Lets a reporter compose a news item with a title, category, county, description, one media file
 * and the device's GPS position, then submit it. setUpLayout, run from onCreateView after binding,
 * checks GPS, asks the presenter for the category and county lists and wires the stop button;
 * onSuccessList fills the two spinners, whose listeners keep category and county current. The
 * camera, video and recorder buttons ask for permissions first; pictures and videos come back
 * through onActivityResult into filePath or videoPath, while recordings go to
 * AudioSavePathInDevice. Save validates the form, picks one media path and hands a field map to
 * the presenter, whose onSuccess clears the form and moves to MyNewsFragment.
 */
package Freelance.News.Reporter.ui.fragment.add_news;

import Freelance.News.Reporter.R;
import Freelance.News.Reporter.pojomodels.ResponsePojo;
import Freelance.News.Reporter.ui.base.BaseActivity;
import Freelance.News.Reporter.ui.base.BaseFragment;
import Freelance.News.Reporter.ui.fragment.MyNewsFragment;
import Freelance.News.Reporter.util.GPSTracker;
import Freelance.News.Reporter.util.PermissionUtils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class AddNewsFragment extends BaseFragment {

  @BindView(R.id.iv_video) ImageView mIvVideo;
  @BindView(R.id.iv_camera) ImageView mIvCamera;
  @BindView(R.id.iv_recorder) ImageView mIvRecorder;
  @BindView(R.id.edt_title) EditText mEdtTitle;
  @BindView(R.id.edt_select_category) EditText mEdtSelectCategory;
  @BindView(R.id.spinner) Spinner mSpinner;
  @BindView(R.id.spinner_country) Spinner mCountry;
  @BindView(R.id.edt_description) EditText mEdtDescription;
  @BindView(R.id.btn_save) Button mBtnSave;
  @BindView(R.id.tv_stop) TextView mTvStop;
  Unbinder unbinder;
  /**
   * Both start empty and are set only by the spinner listeners from onSuccessList, so save rejects
   * them until the lists have loaded; county is sent under the key "country".
   */
  String category = "";
  String county = "";
  /**
   * Filled from mGPS only at save time, as decimal strings made by String.valueOf.
   */
  String latitude = "";
  String longitude = "";

  @Override
  public void setUpLayout() {
    setTitle(getResources().getString(R.string.add_news));
    // Created before any recording can start, since CreateRandomAudioFileName draws from it.
    random = new Random();
    locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
    // When GPS is off, mGPS stays unset and the dialog offers the settings screen; save checks GPS
    // again and builds its own tracker.
    if(locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)){
       mGPS = new GPSTracker(getActivity());
    }else {
      showGPSDisabledAlertToUser();
    }
    addNewsPresenter = new AddNewsPresenter(addNewsPresenterCallback);
    // The loader shown here is dismissed by onSuccessList or onFailure of
    // addNewsPresenterCallback.
    dialogue().showLoader(getActivity());
    addNewsPresenter.callGetAppData(getSavedPrefrenceValue("PREF_KEY_USER_ID"));
    mTvStop.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View view) {
        try {

          // stop() throws a RuntimeException when no valid data was recorded, for example right
          // after start(); that is logged and the recorder is still released in finally.
          mediaRecorder.stop();

        } catch (RuntimeException e) {
          e.printStackTrace();
        } finally {
          mediaRecorder.release();
          mediaRecorder = null;
        }
        // Clearing the picture and video paths while keeping AudioSavePathInDevice makes the
        // finished recording the media that save will send.
        filePath = "";
        videoPath = "";
        mTvStop.setVisibility(View.GONE);
      }
    });
  }

  @Override
  public void setUpView() {

  }

  /**
   * Shared by all three permission requests below; onActivityResult also compares requestCode
   * against 1.
   */
  public static final int RequestPermissionCode = 1;
  MediaPlayer mediaPlayer;
  MediaRecorder mediaRecorder;
  Random random;
  /**
   * Alphabet for CreateRandomAudioFileName; its 16 letters are the only characters that can appear
   * in the random part of a recording's file name.
   */
  String RandomAudioFileName = "ABCDEFGHIJKLMNOP";
  /**
   * Empty means no recording; set when recording permission is granted and reset to empty when
   * prepare or start fails or after a successful submit.
   */
  String AudioSavePathInDevice = "";
  LocationManager locationManager;
  GPSTracker mGPS;
  /**
   * filePath holds a picked picture and videoPath a picked video; onActivityResult keeps at most
   * one of them set, and the stop button clears both.
   */
  String filePath = "";
  String videoPath = "";

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    // Inflate the layout for this fragment
    View view = inflater.inflate(R.layout.fragment_add_news, container, false);
    unbinder = ButterKnife.bind(this, view);
    setUpLayout();
    return view;
  }

  /**
   * Leaves the recorder configured but not prepared; the caller must call prepare() and then
   * start().
   */
  public void MediaRecorderReady(){
    // A recording still running is stopped first, as the stop button does, so its recorder does
    // not keep the microphone.
    if (mediaRecorder != null) {
      mTvStop.callOnClick();
    }
    // MediaRecorder requires this order: audio source, then output format, then encoder and output
    // file, all before prepare() in the permission callback.
    mediaRecorder=new MediaRecorder();
    mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
    mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.THREE_GPP);
    mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
    mediaRecorder.setOutputFile(AudioSavePathInDevice);
    mTvStop.setVisibility(View.VISIBLE);
  }

  /**
   * Builds a string of exactly `length` letters, each picked uniformly from RandomAudioFileName.
   * For example, 5 gives something like "KADPB", and 0 gives "".
   */
  public String CreateRandomAudioFileName(int length){
    StringBuilder stringBuilder = new StringBuilder( length );
    int i = 0 ;
    while(i < length ) {
      stringBuilder.append(RandomAudioFileName.
          charAt(random.nextInt(RandomAudioFileName.length())));

      i++ ;
    }
    return stringBuilder.toString();
  }

  @OnClick({R.id.iv_video, R.id.btn_save, R.id.iv_recorder, R.id.iv_camera}) public void onViewClicked(View view) {
    switch (view.getId()) {
      // Video and picture ask for the same permission set; the picker opens only from
      // PermissionGranted, so a denial does nothing here.
      case R.id.iv_video:
        ArrayList<String> values = new ArrayList<>();
        values.add("android.permission.CAMERA");
        values.add("android.permission.READ_EXTERNAL_STORAGE");
        values.add("android.permission.WRITE_EXTERNAL_STORAGE");
        ((BaseActivity) getActivity()).checkPermissions(values,
            "Grant camera permission to capture picture", RequestPermissionCode,
            new PermissionUtils.PermissionResultCallbackCommon() {
              @Override
              public void PermissionGranted(int request_code) {
                showVideoPicker();
              }
            });
        break;
      case R.id.iv_camera:
        ArrayList<String> values2 = new ArrayList<>();
        values2.add("android.permission.CAMERA");
        values2.add("android.permission.READ_EXTERNAL_STORAGE");
        values2.add("android.permission.WRITE_EXTERNAL_STORAGE");
        ((BaseActivity) getActivity()).checkPermissions(values2,
            "Grant camera permission to capture picture", RequestPermissionCode,
            new PermissionUtils.PermissionResultCallbackCommon() {
              @Override
              public void PermissionGranted(int request_code) {
                showImagePicker();
              }
            });
        break;
      case R.id.iv_recorder:
        ArrayList<String> audiovalues = new ArrayList<>();
        audiovalues.add("android.permission.RECORD_AUDIO");
        audiovalues.add("android.permission.READ_EXTERNAL_STORAGE");
        audiovalues.add("android.permission.WRITE_EXTERNAL_STORAGE");
        ((BaseActivity) getActivity()).checkPermissions(audiovalues,
            "Allow permissions to move further", RequestPermissionCode,
            new PermissionUtils.PermissionResultCallbackCommon() {
              @Override
              public void PermissionGranted(int request_code) {
                // Example: CreateRandomAudioFileName(5) returning "KADPB" gives the external
                // storage directory plus "/KADPBAudioRecording.mp3"; each tap makes a new name, so
                // earlier recordings are kept unless the five letters repeat.
                AudioSavePathInDevice =
                    Environment.getExternalStorageDirectory().getAbsolutePath() + "/" +
                        CreateRandomAudioFileName(5) + "AudioRecording.mp3";
                // MediaRecorderReady sets the output file from AudioSavePathInDevice, so the path
                // must be assigned before this call.
                MediaRecorderReady();
                try {
                  // prepare() must succeed before start(). Either failure frees the recorder and
                  // keeps no recording to send.
                  mediaRecorder.prepare();
                  mediaRecorder.start();
                  Toast.makeText(getActivity(), "Recording started",
                      Toast.LENGTH_LONG).show();
                } catch (IllegalStateException | IOException e) {
                  e.printStackTrace();
                  mediaRecorder.release();
                  mediaRecorder = null;
                  AudioSavePathInDevice = "";
                  mTvStop.setVisibility(View.GONE);
                }

              }
            });
        break;
      case R.id.btn_save:
        // Checks run in a fixed order, title, category, county, description, media, then GPS, and
        // only the first failing one is reported by a toast.
        if (!mEdtTitle.getText().toString().equals("") && !mEdtTitle.getText().toString().isEmpty()){
          // category and county hold the placeholder text while position 0 is selected, and stay
          // empty until the lists have come. These strings must match the ones added in
          // onSuccessList.
          if (category.isEmpty() || category.equals("Select Category")){
            Toast.makeText(getActivity(),"Please select category",Toast.LENGTH_SHORT).show();
          }else if (county.isEmpty() || county.equals("Select County")){
            Toast.makeText(getActivity(),"Please select county",Toast.LENGTH_SHORT).show();
          }else if (!mEdtDescription.getText().toString().equals("") && !mEdtDescription.getText().toString().isEmpty()){
            // A recording still running is stopped first, as the stop button does, so the file
            // sent is complete.
            if (mediaRecorder != null) {
              mTvStop.callOnClick();
            }
            HashMap<String,String> hashMap =  new HashMap<>();
            String mediaType = "";
            // Only one path goes under "file", with priority picture, then video, then audio; for
            // example, a picture and a recording both set send the picture with media_type
            // "image".
            if(filePath != null && !filePath.equals("")){
              mediaType = "image";
              hashMap.put("file",filePath);
            }else if(videoPath != null && !videoPath.equals("")){
              hashMap.put("file",videoPath);
              mediaType = "video";
            }else if(AudioSavePathInDevice != null && !AudioSavePathInDevice.equals("")){
              hashMap.put("file",AudioSavePathInDevice);
              mediaType = "audio";
            }
            // If no path is set, mediaType stays empty and nothing is sent.
            if(filePath.equals("") && videoPath.equals("") && AudioSavePathInDevice.equals("")){
              Toast.makeText(getActivity(),"Please select at least one media file",Toast.LENGTH_SHORT).show();
            }else {
              // GPS is checked again at submit time; if it was turned off the form is kept and the
              // user must press save again after enabling it.
              if(locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)){
                // A new tracker is built here so the position is read at submit time rather than
                // taken from the one made in setUpLayout.
                mGPS = new GPSTracker(getActivity());
                latitude = String.valueOf(mGPS.getLatitude());
                longitude = String.valueOf(mGPS.getLongitude());
                hashMap.put("uid",getSavedPrefrenceValue("PREF_KEY_USER_ID"));
                hashMap.put("media_type",mediaType);
                hashMap.put("title",mEdtTitle.getText().toString());
                hashMap.put("category",category);
                hashMap.put("country",county);
                hashMap.put("latitude",latitude);
                hashMap.put("longitude",longitude);
                hashMap.put("description",mEdtDescription.getText().toString());
                // Dismissed by the presenter callback, like the loader in setUpLayout.
                dialogue().showLoader(getActivity());
                addNewsPresenter.callAddNewsApi(hashMap);
              }else {
                showGPSDisabledAlertToUser();
              }
            }

          }else {
            Toast.makeText(getActivity(),"Please enter description",Toast.LENGTH_SHORT).show();
          }
        }else {
          Toast.makeText(getActivity(),"Please enter title",Toast.LENGTH_SHORT).show();
        }
        break;
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // A recording still running when the screen goes is stopped, as the stop button does.
    if (mediaRecorder != null) {
      mTvStop.callOnClick();
    }
    unbinder.unbind();
  }

  @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    Uri uri1 = null;
    if (requestCode == 1 && resultCode == Activity.RESULT_OK
        && data != null) {
      uri1 = data.getData();
    }
    // A video result clears filePath, and a picture result below clears videoPath, so a later pick
    // replaces an earlier one of the other kind; AudioSavePathInDevice is left as it is.
    if(onActivityResultVideoUri(requestCode, resultCode, data) != null){
      filePath = "";
      // The content URI is turned into a file path through getRealPathFromURI before it is stored.
      videoPath = getRealPathFromURI(getActivity(),onActivityResultVideoUri(requestCode, resultCode, data));
    }
    // Each call saves the photo to a new file, so it is made once.
    String imagePath = OnActivityResultGetImageUri(requestCode, resultCode, data);
    if(imagePath != null){
      videoPath = "";
      filePath = imagePath;
    }
  }

  public String getRealPathFromURI(Context context, Uri contentUri) {
    Cursor cursor = null;
    try {
      // Asks the content resolver for the DATA column, which holds the file path, and reads it
      // from the first row; the cursor is closed in finally whether or not the read succeeds.
      String[] proj = { MediaStore.Images.Media.DATA };
      cursor = context.getContentResolver().query(contentUri,  proj, null, null, null);
      int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
      cursor.moveToFirst();
      return cursor.getString(column_index);
    } finally {
      if (cursor != null) {
        cursor.close();
      }
    }
  }


  /**
   * Created in setUpLayout with addNewsPresenterCallback, which is already set then because field
   * initializers run when the fragment is constructed, before onCreateView.
   */
  AddNewsPresenter addNewsPresenter;

  AddNewsPresenter.AddNewsPresenterCallback addNewsPresenterCallback = new AddNewsPresenter.AddNewsPresenterCallback() {
    @Override
    public void onSuccess(ResponsePojo responsePojo) {
      dialogue().dissmissLoaderDialogue();
      // On "success" the form and all three media paths are cleared before the screen is replaced
      // by MyNewsFragment; any other message only dismisses the loader and keeps the form.
      if(responsePojo.getMessage().equals("success")){
        mEdtDescription.setText("");
        mEdtTitle.setText("");
        filePath = "";
        videoPath = "";
        AudioSavePathInDevice = "";
        ((BaseActivity)getActivity()).onReplaceFragment(new MyNewsFragment());
        Toast.makeText(getActivity(),""+responsePojo.getAlert(),Toast.LENGTH_SHORT).show();
        mTvStop.setVisibility(View.GONE);

      }
    }

    @Override
    public void onSuccessList(ResponsePojo responsePojo) {
      dialogue().dissmissLoaderDialogue();
      if(responsePojo.getMessage().equals("success")){
        // Index 0 of each list is a placeholder, so the server's items start at position 1; for
        // example, categories ["Sports", "Politics"] give ["Select Category", "Sports",
        // "Politics"]. Only the first element of getData() is read.
        ArrayList<String> categoryList = new ArrayList<>();
        ArrayList<String> countyList = new ArrayList<>();
        categoryList.add("Select Category");
        countyList.add("Select County");

        for (int i=0; i<responsePojo.getData().get(0).getCategory().size(); i++){
          categoryList.add(responsePojo.getData().get(0).getCategory().get(i));
        }
        for (int i=0; i<responsePojo.getData().get(0).getCounty().size(); i++){
          countyList.add(responsePojo.getData().get(0).getCounty().get(i));
        }
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, categoryList);
        ArrayAdapter<String> dataAdapterCountry = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, countyList);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        dataAdapterCountry.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        mSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
          @Override
          public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            ((TextView) adapterView.getChildAt(0)).setTextColor(getResources().getColor(R.color.black_opacity));
            category = adapterView.getItemAtPosition(i).toString();
          }

          @Override
          public void onNothingSelected(AdapterView<?> adapterView) {

          }
        });

        mCountry.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
          @Override
          public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            ((TextView) adapterView.getChildAt(0)).setTextColor(getResources().getColor(R.color.black_opacity));
            county = adapterView.getItemAtPosition(i).toString();
          }

          @Override
          public void onNothingSelected(AdapterView<?> adapterView) {

          }
        });
        // Listeners are attached before the adapters so the spinner's initial selection of
        // position 0 reaches them and sets category and county.
        mSpinner.setAdapter(dataAdapter);
        mCountry.setAdapter(dataAdapterCountry);
      }
    }

    @Override
    public void onFailure(Throwable throwable) {
      // Only the loader is dismissed; the spinners stay empty, so category and county stay empty
      // and save keeps asking for them.
      dialogue().dissmissLoaderDialogue();
    }
  };

  private void showGPSDisabledAlertToUser() {
    AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
    // Not cancelable, so the user must choose a button; the positive one opens the system location
    // settings, and neither button retries the action that raised the dialog.
    alertDialogBuilder
        .setMessage("GPS is disabled in your device. Would you like to enable it?")
        .setCancelable(false)
        .setPositiveButton("Goto Settings Page To Enable GPS",
            new DialogInterface.OnClickListener() {
              public void onClick(DialogInterface dialog, int id) {
                Intent callGPSSettingIntent = new Intent(
                    android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(callGPSSettingIntent);
              }
            });
    alertDialogBuilder.setNegativeButton("Cancel",
        new DialogInterface.OnClickListener() {
          public void onClick(DialogInterface dialog, int id) {
            dialog.cancel();
          }
        });
    AlertDialog alert = alertDialogBuilder.create();
    alert.show();
  }

}
