package Freelance.News.Reporter.util;

import android.util.Patterns;

public class Validations {

    /**
     * True when the whole text is an email address, such as "name@example.com".
     */
    public boolean checkEmail(String email) {
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
