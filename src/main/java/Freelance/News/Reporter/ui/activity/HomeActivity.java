/*
 * Opens the reporter's main screen and picks the first fragment from the saved user's profile. An
 * empty name leads to profile editing. A launch carrying the "fromNotification" extra leads to
 * alerts. Any other launch leads to adding news. While the profile request runs, the toolbar and
 * its menu are set up and location permissions are requested. Menu items then swap fragments
 * through onReplaceFragment. Activity results are passed on to every attached fragment, because
 * fragments do not receive them from this activity otherwise.
 */
package Freelance.News.Reporter.ui.activity;

import Freelance.News.Reporter.R;
import Freelance.News.Reporter.callbacks.GenericApiCallBack;
import Freelance.News.Reporter.manager.client.AllApi;
import Freelance.News.Reporter.pojomodels.ResponsePojo;
import Freelance.News.Reporter.ui.base.BaseActivity;
import Freelance.News.Reporter.ui.fragment.AlertFragment;
import Freelance.News.Reporter.ui.fragment.DeclinedNewsFragment;
import Freelance.News.Reporter.ui.fragment.EditProfileFragment;
import Freelance.News.Reporter.ui.fragment.MyEarningsFragment;
import Freelance.News.Reporter.ui.fragment.MyNewsFragment;
import Freelance.News.Reporter.ui.fragment.NeedHelpFragment;
import Freelance.News.Reporter.ui.fragment.PublishedNews;
import Freelance.News.Reporter.ui.fragment.SubmittedNewsFragment;
import Freelance.News.Reporter.ui.fragment.add_news.AddNewsFragment;
import Freelance.News.Reporter.util.PermissionUtils;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;

public class HomeActivity extends BaseActivity {

    @Override
    public void setUpLayout() {

        // Both callbacks dismiss this loader, so it clears on success or failure alike.
        dialogues().showLoader(this);

        new AllApi().callGetProfile(getSavedPrefrenceValue("PREF_KEY_USER_ID"), new GenericApiCallBack<ResponsePojo>() {
            @Override
            public void onSuccess(ResponsePojo responsePojo) {
                dialogues().dissmissLoaderDialogue();
                // For any message other than "success", and on failure, no fragment is placed, and
                // the container stays as the layout left it.
                if (responsePojo.getMessage().equals("success")) {
                    // A profile whose name is the empty string goes to EditProfileFragment before
                    // any notification or news screen is shown.
                    if (responsePojo.getData().get(0).getName().equals("")) {
                        onReplaceFragment(new EditProfileFragment());
                    } else {
                        // Any non-null value for this extra, even an empty one, selects
                        // AlertFragment.
                        if (getIntent().getStringExtra("fromNotification") != null) {
                            onReplaceFragment(new AlertFragment());
                        } else {
                            onReplaceFragment(new AddNewsFragment());
                        }

                    }

                }
            }


            @Override
            public void onFailuire(Throwable t) {
                dialogues().dissmissLoaderDialogue();
            }
        });

        // These steps run right after the request is issued, not from its callback, so the toolbar
        // and the permission prompt do not wait for the profile.
        showToolbar();
        setToolbarOptionMenu(R.menu.menu_home);

        ArrayList<String> permArrayList = new ArrayList<>();
        permArrayList.add(Manifest.permission.ACCESS_COARSE_LOCATION);
        permArrayList.add(Manifest.permission.ACCESS_FINE_LOCATION);
        // Request code 1 identifies this request. The granted callback is empty, so nothing extra
        // happens when both permissions are allowed.
        checkPermissions(permArrayList, "Allow permissions to move further", 1, new PermissionUtils.PermissionResultCallbackCommon() {
            @Override
            public void PermissionGranted(int request_code) {

            }
        });

    }

    @Override
    public void setUpView() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        // setUpLayout runs after setContentView, so the layout exists before the loader, toolbar
        // and fragment container are used.
        setUpLayout();
    }

    /**
     * Each menu_home item shows its screen in the fragment container.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Each matching case builds a fresh fragment instance and returns true to mark the event
        // handled. Any other id falls through to the base class.
        switch (item.getItemId()) {
            case R.id.menu_add_news:
                onReplaceFragment(new AddNewsFragment());
                return true;
            case R.id.menu_pending_news:
                onReplaceFragment(new MyNewsFragment());
                return true;
            case R.id.menu_submitted_news:
                onReplaceFragment(new SubmittedNewsFragment());
                return true;
            case R.id.menu_published_news:
                onReplaceFragment(new PublishedNews());
                return true;
            case R.id.menu_declined_news:
                onReplaceFragment(new DeclinedNewsFragment());
                return true;
            case R.id.menu_my_earnings:
                onReplaceFragment(new MyEarningsFragment());
                return true;
            case R.id.menu_alerts:
                onReplaceFragment(new AlertFragment());
                return true;
            case R.id.menu_edit_profile:
                onReplaceFragment(new EditProfileFragment());
                return true;
            case R.id.menu_contact_us:
                onReplaceFragment(new NeedHelpFragment());
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every attached fragment sees every result, so each fragment must check requestCode to
        // ignore results it did not request.
        for (Fragment fragment : getSupportFragmentManager().getFragments()) {
            fragment.onActivityResult(requestCode, resultCode, data);
        }
    }
}
