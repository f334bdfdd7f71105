/*
 * Loads the signed-in user's profile into name, email and payment fields and a round avatar,
 * checks edits, and posts them back with an optional newly picked picture. setUpLayout fetches the
 * profile using the user id kept in preferences, fills the fields and sets the IS_PROFILE_DONE
 * flag when a name exists. Tapping the avatar asks for camera and storage permissions and then
 * opens the picker; its result comes back through onActivityResult and is kept in imageUri. Saving
 * sends the text fields, plus imageUri when one is set, then replaces this screen with
 * AddNewsFragment.
 */
package Freelance.News.Reporter.ui.fragment;

import Freelance.News.Reporter.R;
import Freelance.News.Reporter.callbacks.GenericApiCallBack;
import Freelance.News.Reporter.manager.client.AllApi;
import Freelance.News.Reporter.pojomodels.ResponsePojo;
import Freelance.News.Reporter.ui.base.BaseActivity;
import Freelance.News.Reporter.ui.base.BaseFragment;
import Freelance.News.Reporter.ui.fragment.add_news.AddNewsFragment;
import Freelance.News.Reporter.util.PermissionUtils;

import android.Manifest;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.HashMap;

public class EditProfileFragment extends BaseFragment
{

    @BindView(R.id.edt_full_name)
    EditText mEdtFullName;
    @BindView(R.id.edt_email)
    EditText mEdtEmail;
    @BindView(R.id.edt_payment)
    EditText mEdtPayment;
    @BindView(R.id.btn_save)
    Button mBtnSave;
    @BindView(R.id.civ_user)
    CircleImageView mCivUser;
    Unbinder unbinder;
    /**
     * Holds the last value returned by OnActivityResultGetImageUri; it starts empty, so a save
     * made before any picture is picked sends no "file" entry.
     */
    String imageUri = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_edit_profile, container, false);
        // Binding happens before setUpLayout, so the fields are already assigned when the profile
        // reply fills them; the Unbinder is kept so onDestroyView can release the views.
        unbinder = ButterKnife.bind(this, view);
        setUpLayout();
        return view;
    }

    @Override
    public void setUpLayout()
    {
        setTitle(getResources().getString(R.string.edit_profile));
        // The menu starts in the incomplete-profile state and is switched only after the fetched
        // profile turns out to have a name.
        hideOptionMenu(false);
        // Both callbacks dismiss this loader, so every outcome of the fetch closes it.
        dialogue().showLoader(getActivity());
        new AllApi().callGetProfile(getSavedPrefrenceValue("PREF_KEY_USER_ID"), new GenericApiCallBack<ResponsePojo>()
        {
            @Override
            public void onSuccess(ResponsePojo response)
            {

                dialogue().dissmissLoaderDialogue();
                // Only a reply whose message is exactly "success" fills the form, otherwise the
                // fields stay empty; the first entry of the data list is read as this user's
                // profile.
                if (response.getMessage().equals("success"))
                {
                    // A profile with a name counts as completed
                    if (!response.getData().get(0).getName().equals(""))
                    {
                        hideOptionMenu(true);
                        savePrefrenceValueBoolean("IS_PROFILE_DONE", true);
                    } else
                    {
                        hideOptionMenu(false);
                    }

                    mEdtFullName.setText(response.getData().get(0).getName());
                    // Moving the cursor to the end of the loaded text, for example to position 5
                    // for "Alice", lets the user keep typing after the existing value.
                    mEdtFullName.setSelection(mEdtFullName.getText().toString().length());
                    mEdtEmail.setText(response.getData().get(0).getEmail());
                    mEdtEmail.setSelection(mEdtEmail.getText().toString().length());

                    mEdtPayment.setText(response.getData().get(0).getPayment());
                    mEdtPayment.setSelection(mEdtPayment.getText().toString().length());

                    loadPic(response.getData().get(0).getImage(), mCivUser);
                }
            }

            @Override
            public void onFailuire(Throwable throwable)
            {
                dialogue().dissmissLoaderDialogue();
            }
        });
    }

    @Override
    public void setUpView()
    {

    }


    @OnClick({R.id.btn_save, R.id.civ_user})
    public void onViewClicked(View view)
    {
        switch (view.getId())
        {
            case R.id.btn_save:
                // Checks run in order: name present, email present, email well formed; the first
                // failure shows its toast and nothing is sent, while payment may be left blank.
                if (mEdtFullName.getText().toString().isEmpty())
                {
                    Toast.makeText(getActivity(), "Please enter Name", Toast.LENGTH_SHORT).show();
                } else if (mEdtEmail.getText().toString().isEmpty())
                {
                    Toast.makeText(getActivity(), "Please enter Email", Toast.LENGTH_SHORT).show();
                } else if (!checkValidation().checkEmail(mEdtEmail.getText().toString()))
                {
                    Toast.makeText(getActivity(), "Please enter a valid email", Toast.LENGTH_SHORT).show();
                } else
                {
                    // Request fields: uid from preferences, the three text values, and "file" only
                    // when a picture has been picked.
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put("uid", getSavedPrefrenceValue("PREF_KEY_USER_ID"));
                    hashMap.put("name", mEdtFullName.getText().toString());
                    hashMap.put("email", mEdtEmail.getText().toString());
                    hashMap.put("payment", mEdtPayment.getText().toString());
                    if (imageUri != null && !imageUri.equals(""))
                    {
                        hashMap.put("file", imageUri);
                    }
                    dialogue().showLoader(getActivity());
                    new AllApi().callEditProfile(hashMap, new GenericApiCallBack<ResponsePojo>()
                    {
                        @Override
                        public void onSuccess(ResponsePojo response)
                        {

                            dialogue().dissmissLoaderDialogue();
                            // Any non-null reply counts as a save: the profile is marked done, the
                            // server's alert text is shown, and the add-news form replaces this
                            // screen.
                            if (response != null)
                            {
                                hideOptionMenu(true);
                                savePrefrenceValueBoolean("IS_PROFILE_DONE", true);
                                Toast.makeText(getActivity(), "" + response.getAlert(), Toast.LENGTH_SHORT).show();
                                ((BaseActivity) getActivity()).onReplaceFragment(new AddNewsFragment());
                            }
                        }

                        @Override
                        public void onFailuire(Throwable throwable)
                        {
                            dialogue().dissmissLoaderDialogue();
                        }
                    });


                }
                break;
            case R.id.civ_user:
                ArrayList<String> arrayList = new ArrayList<>();
                // All three permissions are requested together under request code 1, and the
                // picker opens only from the granted callback.
                arrayList.add(Manifest.permission.CAMERA);
                arrayList.add(Manifest.permission.READ_EXTERNAL_STORAGE);
                arrayList.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
                ((BaseActivity) getActivity()).checkPermissions(arrayList, "Grant camera permission to capture picture", 1, new PermissionUtils.PermissionResultCallbackCommon()
                {
                    @Override
                    public void PermissionGranted(int request_code)
                    {
                        showImagePicker();
                    }
                });


                break;
        }
    }

    @Override
    public void onDestroyView()
    {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        // The activity turns the result into a bitmap; a null bitmap leaves the avatar as it was.
        super.onActivityResult(requestCode, resultCode, data);
        Bitmap profileImageBitmap = ((BaseActivity) getActivity()).OnActivityResultGetImage(requestCode, resultCode, data);
        if (profileImageBitmap != null)
        {
            mCivUser.setImageBitmap(profileImageBitmap);
        }
        // imageUri is overwritten on every activity result, so the latest result decides what a
        // later save uploads.
        imageUri = OnActivityResultGetImageUri(requestCode, resultCode, data);
    }


}
