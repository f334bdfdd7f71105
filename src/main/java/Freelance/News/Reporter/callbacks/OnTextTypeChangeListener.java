/*
 * Receives the changed text as a CharSequence through its one callback.
 */
package Freelance.News.Reporter.callbacks;

public interface OnTextTypeChangeListener {
     void onTextChanged(CharSequence text);
}
