package Freelance.News.Reporter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import Freelance.News.Reporter.callbacks.GenericApiCallBack;
import Freelance.News.Reporter.manager.client.AllApi;
import Freelance.News.Reporter.manager.client.AppConfig;
import Freelance.News.Reporter.manager.db.PreferenceHandler;
import Freelance.News.Reporter.pojomodels.ResponsePojo;
import Freelance.News.Reporter.ui.activity.HomeActivity;
import Freelance.News.Reporter.ui.fragment.add_news.AddNewsFragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import newsserver.NewsServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/**
 * Runs each test against a fresh server from stubs/, which the app reaches through AppConfig's
 * setting.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected NewsServer server;

    @Before
    public void startServer() throws Exception {
        server = new NewsServer();
        System.setProperty(AppConfig.LOCAL_URL_PROPERTY, server.start());
    }

    @After
    public void stopServer() throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
    }

    /** A tap as the user makes it: ButterKnife takes the next tap only once the main thread ran. */
    public static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Leaves the app as a sign-in with this phone does: login.php's uid saved; gives the uid. */
    public static String signIn(String phone) {
        AtomicReference<String> uid = new AtomicReference<>();
        new AllApi().callLogin(phone, "", new GenericApiCallBack<ResponsePojo>() {
            @Override
            public void onSuccess(ResponsePojo response) {
                uid.set(response.getData().get(0).getUid());
            }

            @Override
            public void onFailuire(Throwable t) {
                throw new AssertionError(t);
            }
        });
        waitFor(() -> uid.get() != null);
        new PreferenceHandler().putString("PREF_KEY_USER_ID", uid.get());
        return uid.get();
    }

    /** Signs the seeded reporter in and opens home on its first screen, Add news. */
    public static HomeActivity openHome() {
        signIn("+254700000001");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        waitForScreen(home, AddNewsFragment.class);
        return home;
    }

    /** Chooses the menu_home item and waits for its screen. */
    public static <T extends Fragment> T open(HomeActivity home, int menuItem, Class<T> screen) {
        choose(home, menuItem);
        return waitForScreen(home, screen);
    }

    /** Chooses the menu_home item, without waiting for its screen. */
    public static void choose(HomeActivity home, int menuItem) {
        home.onOptionsItemSelected(shadowOf(home).getOptionsMenu().findItem(menuItem));
    }

    /** Takes "take photo" in the picker dialog shown; the camera the app starts answers with a photo. */
    public static ShadowActivity.IntentForResult takePhoto(Activity activity) {
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.text_TakePhoto));
        ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)));
        return camera;
    }

    /** Waits until the activity's fragment container shows a fragment of that class. */
    public static <T extends Fragment> T waitForScreen(FragmentActivity activity, Class<T> screen) {
        waitFor(() -> screen.isInstance(activity.getSupportFragmentManager().findFragmentById(R.id.container)));
        return screen.cast(activity.getSupportFragmentManager().findFragmentById(R.id.container));
    }

    /** The text that each row shown in the list holds in the given view. */
    public static List<String> rowTexts(RecyclerView list, int textView) {
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            texts.add(((TextView) list.getChildAt(i).findViewById(textView)).getText().toString());
        }
        return texts;
    }

    /** Runs the main thread until the condition holds, while the server's answers arrive. */
    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met in time");
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
