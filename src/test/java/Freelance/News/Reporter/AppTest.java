package Freelance.News.Reporter;

import static org.robolectric.Shadows.shadowOf;

import Freelance.News.Reporter.manager.client.AppConfig;

import android.os.Looper;

import java.util.function.BooleanSupplier;

import newsserver.NewsServer;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
        server.stop();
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
