/*
 * Checks the contact form. Once its topics arrive, the spinner holds a prompt followed by the
 * topics. Submitting with no message toasts a request for one. Submitting with a topic and a
 * message brings the thanks toast and leaves the chosen topic in the fragment's item field.
 */
package Freelance.News.Reporter.ui.fragment;

import static org.junit.Assert.assertEquals;

import Freelance.News.Reporter.AppTest;
import Freelance.News.Reporter.R;
import Freelance.News.Reporter.ui.activity.HomeActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class NeedHelpFragmentTest extends AppTest {

    @Test
    public void sendsTheTopicAndMessage() {
        HomeActivity home = openHome();
        // The first screen is left before its topics come, which then find no view to fill.
        choose(home, R.id.menu_contact_us);
        NeedHelpFragment help = open(home, R.id.menu_contact_us, NeedHelpFragment.class);
        // Five entries means the Select Topic prompt at position 0 plus the topics. The 300 ms
        // pause after that lets the reply meant for the abandoned first screen land before the
        // checks.
        waitFor(() -> help.mSpinner.getCount() == 5);
        long replied = System.currentTimeMillis() + 300;
        waitFor(() -> System.currentTimeMillis() > replied);
        assertEquals("Select Topic", help.mSpinner.getItemAtPosition(0));
        assertEquals("Payments", help.mSpinner.getItemAtPosition(1));

        // With neither a topic nor a message set, the toast asks for the message.
        tap(help.mBtnSubmit);
        assertEquals("Please write something", ShadowToast.getTextOfLatestToast());

        help.mSpinner.setSelection(1);
        help.mEdtMessage.setText("My December payment is missing");
        tap(help.mBtnSubmit);
        waitFor(() -> "Thank you, we will get back to you soon".equals(ShadowToast.getTextOfLatestToast()));
        // Selecting position 1 is what sets item, so it must now hold that entry's text.
        assertEquals("Payments", help.item);
    }
}
